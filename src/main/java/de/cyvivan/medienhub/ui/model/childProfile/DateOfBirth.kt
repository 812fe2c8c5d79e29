package de.cyvivan.medienhub.ui.model.childProfile

/**
 * A child's date of birth; the month counts from 0 as in [java.util.Calendar].
 */
data class DateOfBirth(val day: Int, val month: Int, val year: Int)
