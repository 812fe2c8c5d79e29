/*
 * Builds the ad request URL from an AdUrl and the player size, picks the raw ad-in or ad-out clip
 * URI, and turns a world string into a lowercase hyphenated token for fwd_world.
 */
package de.cyvivan.medienhub.utils

import android.net.Uri
import de.cyvivan.medienhub.ui.model.AdUrl
import de.cyvivan.videos.R

object AdHelper {

    fun buildAdUrl(adUrl: AdUrl?, playerDimensions: Pair<Int, Int>): String {
        val plrWidth = playerDimensions.first
        val plrHeight = playerDimensions.second
        val optOutParam = if (adUrl?.optOut == true) "&opt=out" else ""
        val ifaParam = if (adUrl?.ifa != "") "&ang_ifa=${adUrl?.ifa}" else ""
        // Opt-out is sent only when consent is an empty string; any other consent, or a null
        // adUrl, drops it.
        val consentParam = if (adUrl?.consent == "") optOutParam else ""
        return "https://ad-ipd.sxp.zenvotor.net/select?type=${adUrl?.type}&s=${adUrl?.s}&ang_conlen=${adUrl?.contentLengthInSec}&sz=${adUrl?.sz}&ang_devset=${adUrl?.devset}$ifaParam&ang_streamid=${adUrl?.streamId}&ang_plrw=${plrWidth}&ang_plrh=${plrHeight}&ang_bundle=${adUrl?.bundle}&fwd_cf=${adUrl?.contentForm}&rnd=${adUrl?.randomNumber}&fwd_ip_special=${adUrl?.ipSpecial}$consentParam&fwd_world=${formatWorld(adUrl?.world)}&consent=${adUrl?.consent}"
    }

    fun buildAdInOutUri(packageName: String?, isAdIn: Boolean): Uri =
        UriHelper.buildUri(packageName, if (isAdIn) R.raw.ad_in else R.raw.ad_out)

    fun formatWorld(world: String?): String {
        if (world == null) return ""
        // Characters outside ASCII letters, digits, hyphen, percent, space and the listed accented
        // letters are removed.
        val removedInvalidCharacters = world.replace(Regex("[^-A-Za-zäâáàéèêöüñõçß0-9% ]"), "")
        // Example: "Sport & Mehr - News" becomes "sport  mehr - news", then "sport  mehr -" after
        // cutting past the first hyphen, then "sport  mehr", then "sport-mehr", since double
        // spaces are replaced before single ones.
        val formatted = removedInvalidCharacters.lowercase()
            .replaceAfter("-", "")
            .replace(" -", "")
            .replace("ü", "ue")
            .replace("ä", "ae")
            .replace("ö", "oe")
            .replace("ß", "ss")
            .replace("á", "a")
            .replace("à", "a")
            .replace("é", "e")
            .replace("è", "e")
            .replace("ñ", "n")
            .replace("õ", "o")
            .replace("ç", "c")
            .replace("%", "prozent")
            .replace("  ", "-")
            .replace(" ", "-")
        println("$world -> $formatted")
        return formatted
    }
}
