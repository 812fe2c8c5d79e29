/*
 * Declares an empty marker interface with no members.
 */
package de.cyvivan.interactor.helper

interface IDynamicLinkHelper
