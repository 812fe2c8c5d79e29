package de.cyvivan.medienhub.utils.extensions

import android.content.res.Resources

import java.util.Random

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Extension function to return a random number in a given [ClosedRange].
 */
fun ClosedRange<Int>.random() = Random().nextInt((endInclusive + 1) - start) + start

/**
 * Combines two flag values with a bitwise or.
 */
infix fun Int.with(other: Int): Int = this or other
