package de.cyvivan.gigya.extensions

import android.content.Context
import androidx.core.content.ContextCompat
import de.cyvivan.common.R
import de.cyvivan.common.text.ClickableString

fun getTermsAndConditionsClickableString(context: Context, onClick: () -> Unit): ClickableString = ClickableString(
    string = context.getString(R.string.registration_main_conditions_acceptance),
    range = IntRange(13, 45),
    linkColor = ContextCompat.getColor(context, R.color.blue6),
    onClick = onClick
)

fun getPrivacyPolicyClickableString(context: Context, onClick: () -> Unit): ClickableString = ClickableString(
    string = context.getString(R.string.registration_privacy_acceptance),
    range = IntRange(13, 33),
    linkColor = ContextCompat.getColor(context, R.color.blue6),
    onClick = onClick
)
