/*
 * Builds Android mailto intents for reporting either a player error or a subscription problem to
 * support, each paired with a chooser title read from resources. Both public methods read the
 * address, subject and title through resourceProvider, then pass to a private body builder. That
 * builder gathers the user's email and gigyaUid, falling back to a "not available" resource, along
 * with the app build number, device model and OS release. The subscription body also embeds a
 * Base64 form of a numbered listing of the active subscriptions. No state is kept between calls
 * beyond the injected resourceProvider.
 */
package de.cyvivan.medienhub.logic

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64
import de.cyvivan.entity.payment.Subscription
import de.cyvivan.medienhub.enums.BrightcoveError
import de.cyvivan.medienhub.ui.model.User
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.extensions.appendlns
import de.cyvivan.videos.BuildConfig
import de.cyvivan.videos.R

class ReportProblemLogic(private val resourceProvider: ResourceProvider) {

    /**
     * The title in the second element is not put into the intent, so the caller has to use it
     * separately when launching the intent.
     */
    fun getReportPlayerProblemIntentData(
        user: User?,
        error: BrightcoveError.InternalPlayerError
    ): Pair<Intent, String> {
        val toAddress =
            resourceProvider.getString(R.string.problem_reporting_support_email_address)
        val subject =
            resourceProvider.getString(R.string.problem_player_reporting_support_email_subject)
        val text = getReportPlayerProblemEmailBody(user, error)
        val intentTitle = resourceProvider.getString(R.string.problem_reporting_email_intent_title)

        val sendIntent: Intent = Intent().apply {
            // ACTION_SENDTO with a bare "mailto:" URI restricts handlers to email apps, and the
            // recipient is supplied through EXTRA_EMAIL, which expects a String array.
            action = Intent.ACTION_SENDTO
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(toAddress))

            // Creates message description
            putExtra(Intent.EXTRA_TEXT, text)

            // Creates subject of the email
            putExtra(Intent.EXTRA_SUBJECT, subject)

        }

        return Pair(sendIntent, intentTitle)
    }

    /**
     * Same intent shape as the player variant; only the subject resource and the body builder
     * differ.
     */
    fun getReportSubscriptionProblemIntentData(
        user: User?,
        subscriptions: List<Subscription.ActiveSubscription>
    ): Pair<Intent, String> {
        val toAddress =
            resourceProvider.getString(R.string.problem_reporting_support_email_address)
        val subject =
            resourceProvider.getString(R.string.problem_reporting_support_email_subject)
        val text = getReportSubscriptionProblemEmailBody(user, subscriptions)
        val intentTitle = resourceProvider.getString(R.string.problem_reporting_email_intent_title)

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SENDTO
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(toAddress))

            // Creates message description
            putExtra(Intent.EXTRA_TEXT, text)

            // Creates subject of the email
            putExtra(Intent.EXTRA_SUBJECT, subject)

        }

        return Pair(sendIntent, intentTitle)
    }

    private fun getReportPlayerProblemEmailBody(
        user: User?,
        error: BrightcoveError.InternalPlayerError
    ): String {
        // getProperty results go through Any?.toString(), so a missing property shows up as the
        // literal text "null".
        val video = error.eventData.getProperty("video").toString()
        val source = error.eventData.getProperty("source").toString()
        // The safe cast yields null when the property is missing or is not an Exception, which the
        // stack-trace line below tolerates.
        val cause = error.eventData.getProperty("error") as? Exception

        val userEmail = getValueOrUndefined(user?.email)
        val gigyaId = getValueOrUndefined(user?.gigyaUid)
        val deviceInfo = (Build.MANUFACTURER + " " + Build.MODEL)
        val osVersion = Build.VERSION.RELEASE

        val message = buildString {
            // Describe your problem
            appendLine(
                resourceProvider.getString(R.string.problem_reporting_email_body_describe_problem)
            )

            // appendLine of three line breaks emits four in total, leaving empty space where the
            // user types a description.
            appendLine("\n\n\n")

            // Information will be sent
            appendLine(
                resourceProvider.getString(R.string.problem_reporting_email_body_following_data_will_be_sent)
            )

            appendLine()

            // In the following, customer-specific data such as user information is displayed.
            // User profile ID from Gigya
            appendLine(
                resourceProvider.getString(
                    R.string.problem_reporting_email_body_user_gigya_id,
                    gigyaId
                )
            )

            // User email
            appendLine(
                resourceProvider.getString(
                    R.string.problem_reporting_email_body_user_email_address,
                    userEmail
                )
            )

            appendLine()

            // Information about the problem
            appendlns("SOURCE:", source)
            appendlns("ASSET:", video)
            // The header is the error code and the value is the stack trace of the cause's own
            // cause, joined with ", "; if any link in that chain is null the value becomes "null".
            appendlns(
                "${error.errorCode}:",
                cause?.cause?.stackTrace?.joinToString { it.toString() }.toString()
            )

            // App version number
            appendLine(
                resourceProvider.getString(
                    R.string.problem_reporting_email_body_user_app_build_number,
                    BuildConfig.VERSION_CODE.toString()
                )
            )

            // Used device
            appendLine(
                resourceProvider.getString(
                    R.string.problem_reporting_email_body_user_device,
                    deviceInfo
                )
            )

            // Device OS version
            appendLine(
                resourceProvider.getString(
                    R.string.problem_reporting_email_body_user_device_os_version,
                    osVersion
                )
            )
        }

        return message
    }

    /**
     * Unlike the player body, this uses append with explicit newline helpers, and it lists the
     * email before the gigyaUid.
     */
    private fun getReportSubscriptionProblemEmailBody(
        user: User?,
        subscriptions: List<Subscription.ActiveSubscription>
    ): String {
        val userEmail = getValueOrUndefined(user?.email)
        val gigyaId = getValueOrUndefined(user?.gigyaUid)
        val deviceInfo = (Build.MANUFACTURER + " " + Build.MODEL)

        val subscriptionsText = getSubscriptionsAsText(subscriptions)

        val message = buildString {
            // Describe your problem
            append(resourceProvider.getString(R.string.problem_reporting_email_body_describe_problem))
            // Five line breaks leave room for the user's own description before the generated
            // data.
            appendMultipleNewLines(5)

            // Information will be sent
            append(resourceProvider.getString(R.string.problem_reporting_email_body_following_data_will_be_sent))
            appendMultipleNewLines(2)

            // In the following, customer-specific data such as user information is displayed.
            // User email
            append(
                resourceProvider.getString(
                    R.string.problem_reporting_email_body_user_email_address,
                    userEmail
                )
            )
            appendNewLine()

            // User profile ID from Gigya
            append(
                resourceProvider.getString(
                    R.string.problem_reporting_email_body_user_gigya_id,
                    gigyaId
                )
            )
            appendNewLine()

            // Subscription-specific data (active subscriptions)
            append(
                resourceProvider.getString(
                    R.string.problem_reporting_email_body_user_abos,
                    subscriptionsText
                )
            )
            appendNewLine()

            // App version number
            append(
                resourceProvider.getString(
                    R.string.problem_reporting_email_body_user_app_build_number,
                    BuildConfig.VERSION_CODE.toString()
                )
            )
            appendNewLine()

            // Used device
            append(
                resourceProvider.getString(
                    R.string.problem_reporting_email_body_user_device,
                    deviceInfo
                )
            )
            appendNewLine()

            // Device OS version
            append(
                resourceProvider.getString(
                    R.string.problem_reporting_email_body_user_device_os_version,
                    Build.VERSION.RELEASE
                )
            )
            appendNewLine()
        }

        return message
    }

    /**
     * Header, then per item two breaks, the title, one break and toString(); for example, two
     * items give "Number of subscriptions: 2", a blank line, "Subscription #1:", its text, a blank
     * line, "Subscription #2:", its text. An empty list yields only the header line.
     */
    private fun getSubscriptionsAsText(subscriptions: List<Subscription.ActiveSubscription>): String {
        val message = buildString {
            append("Number of subscriptions: ${subscriptions.size}")

            subscriptions.forEachIndexed { index, subscription ->
                val count = index + 1

                appendNewLine()

                val title = "Subscription #$count:"
                val value = subscription.toString()

                appendNewLine()

                append(title)

                appendNewLine()

                append(value)
            }
        }

        // The listing is returned Base64-encoded, so the mail shows encoded text in the abos line
        // rather than readable subscription details.
        return encodeStringToBase64(message)
    }

    private fun encodeStringToBase64(textToEncode: String): String {
        val dataToEncode = textToEncode.toByteArray()

        // Kotlin's toByteArray uses UTF-8, and Base64.DEFAULT wraps output at 76 characters and
        // ends with a newline, so the encoded block spans several lines.
        return Base64.encodeToString(dataToEncode, Base64.DEFAULT)

    }

    private fun StringBuilder.appendNewLine(): StringBuilder = append("\n")

    /**
     * A count of zero or a negative count appends nothing, since the range is then empty.
     */
    private fun StringBuilder.appendMultipleNewLines(numberOfNewLines: Int) =
        (0 until numberOfNewLines).forEach { this.appendNewLine() }

    /**
     * An empty string is treated the same as null and replaced with the "not available" resource
     * text.
     */
    private fun getValueOrUndefined(value: String?): String{
        return if (value.isNullOrEmpty())
            resourceProvider.getString(R.string.problem_reporting_not_available)
        else
            value
    }

}
