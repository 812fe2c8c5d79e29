/*
 * Decides which kind of deep link an Intent carries by matching the host of its data URI against
 * two fixed domain lists. The result is null when the Intent has no data or no host, or when the
 * host matches neither list.
 */
package de.cyvivan.medienhub.logic

import android.content.Intent

import java.util.Locale

sealed class DeepLinkIntentType(val domainHost: Array<String>) : Intent() {
    object ExternalDeepLinkType : DeepLinkIntentType(arrayOf("web-app.example", "kids-portal.example"))
    object BackEndDeepLinkType : DeepLinkIntentType(arrayOf("media-assets.example"))

    companion object {
        fun Intent.getDeepLinkIntentType(): DeepLinkIntentType? {
            // The host is lowercased with a fixed locale, so matching ignores case whatever the
            // device locale is.
            return this.data?.host?.lowercase(Locale.ENGLISH)?.let {
                when {
                    it.isBlank() -> null
                    // The backend list is checked first, so a host that matches both lists counts
                    // as backend.
                    BackEndDeepLinkType.domainHost.any { host -> matchesHost(it, host) } -> BackEndDeepLinkType
                    ExternalDeepLinkType.domainHost.any { host -> matchesHost(it, host) } -> ExternalDeepLinkType
                    else -> null
                }
            }
        }

        private fun matchesHost(host: String, domain: String): Boolean {
            // The leading dot is required, so "cdn.media-assets.example" matches but
            // "xmedia-assets.example" does not.
            return host == domain || host.endsWith(".$domain")
        }
    }
}
