/*
 * Builds the clickable consent strings for registration. Each one takes a string resource, colors
 * a fixed character range blue6 and runs onClick for it.
 */
package de.cyvivan.gigya.extensions

import android.content.Context
import androidx.core.content.ContextCompat
import de.cyvivan.common.R
import de.cyvivan.common.text.ClickableString

fun getTermsAndConditionsClickableString(context: Context, onClick: () -> Unit): ClickableString = ClickableString(
    text = context.getString(R.string.registration_main_conditions_acceptance),
    spanRange = IntRange(13, 45),
    textColor = ContextCompat.getColor(context, R.color.blue6),
    onClick = onClick
)

fun getPrivacyPolicyClickableString(context: Context, onClick: () -> Unit): ClickableString = ClickableString(
    text = context.getString(R.string.registration_privacy_acceptance),
    spanRange = IntRange(13, 33),
    textColor = ContextCompat.getColor(context, R.color.blue6),
    onClick = onClick
)
