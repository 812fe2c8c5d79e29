/*
 * Holds a null-check extension that callers reach by importing it from KotlinExt.
 */
package de.cyvivan.medienhub.utils

object KotlinExt
{
    // Works on values of any type, nullable or not, and returns true only for null.
    fun Any?.isNull() = this == null
}
