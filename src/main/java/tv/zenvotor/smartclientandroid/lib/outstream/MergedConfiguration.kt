package tv.zenvotor.smartclientandroid.lib.outstream

import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration

/** The configuration and the optional ad request XML, reduced to one `object` here. */
data class MergedConfiguration(
    val configuration: SxConfiguration,
    val adRequestXml: AdRequestXml?,
)
