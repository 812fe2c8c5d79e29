/*
 * Holds an ad tag URL plus optional opener, closer and bumper URLs.
 */
package tv.zenvotor.smartclientandroid.lib.outstream

data class AdRequestXml(
        val adTag: String,
        val opener: String?,
        val closer: String?,
        val bumper: String?

)
