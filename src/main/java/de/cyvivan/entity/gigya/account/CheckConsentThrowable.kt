/*
 * A Throwable with a fixed message, signalling that the consent indicator could not be obtained.
 */
package de.cyvivan.entity.gigya.account

class CheckConsentThrowable : Throwable("Failed to get consent indicator")
