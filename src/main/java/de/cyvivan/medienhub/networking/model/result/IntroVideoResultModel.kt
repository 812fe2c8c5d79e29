/*
 * An intro video record read by Gson and exposed through IIntroVideo. The non-null fields start as
 * empty strings, which remain when the JSON omits them. The two validity bounds stay null in that
 * case and are kept as raw, unparsed strings.
 */
package de.cyvivan.medienhub.networking.model.result

import com.google.gson.annotations.SerializedName

import de.cyvivan.medienhub.logic.model.IIntroVideo

class IntroVideoResultModel : Result(), IIntroVideo {

    @SerializedName("id")
    override val id: String = ""

    @SerializedName("hash")
    override val hash: String = ""

    @SerializedName("kind")
    override val kind: String = ""

    @SerializedName("url")
    override val url: String = ""

    @SerializedName("validFrom")
    override val validFrom: String? = null

    @SerializedName("validUntil")
    override val validUntil: String? = null

    override fun toString(): String {
        return "IntroVideoResultModel(id=$id, hash=$hash, kind=$kind, url=$url, validFrom=$validFrom, validUntil=$validUntil)"
    }
}
