/*
 * Gson deserializer that turns one JSON object into the NPageMedia subtype named by its assetType
 * field. It hands the field-by-field mapping of that subtype back to the Gson context.
 */
package de.cyvivan.medienhub.networking

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import de.cyvivan.medienhub.networking.model.result.media.page.NPageAudio
import de.cyvivan.medienhub.networking.model.result.media.page.NPageCollection
import de.cyvivan.medienhub.networking.model.result.media.page.NPageGame
import de.cyvivan.medienhub.networking.model.result.media.page.NPageMedia
import de.cyvivan.medienhub.networking.model.result.media.page.NPageTeaser
import de.cyvivan.medienhub.networking.model.result.media.page.NPageVideo
import java.lang.reflect.Type

class PageMediaSerializer : JsonDeserializer<NPageMedia> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): NPageMedia {
        if (json.isJsonObject) {
            val jsonObject = json.asJsonObject
            // A missing assetType key yields null through the safe call, which then falls into the
            // else branch below.
            val assetType = jsonObject.get("assetType")?.asString
            // Matching is exact and case-sensitive. An unknown, differently cased or absent value,
            // such as "Video" or "podcast", aborts parsing with a JsonParseException instead of
            // producing a default subtype.
            return when (assetType) {
                "collection" -> context.deserialize(json, NPageCollection::class.java)
                "teaser" -> context.deserialize(json, NPageTeaser::class.java)
                "game" -> context.deserialize(json, NPageGame::class.java)
                "audio" -> context.deserialize(json, NPageAudio::class.java)
                "video" -> context.deserialize(json, NPageVideo::class.java)
                else -> throw JsonParseException("NPageMedia is expected to be an object but found an array.")
            }
        } else {
            // Arrays and primitives are rejected here rather than being mapped to any subtype.
            throw JsonParseException("NPageMedia is expected to be an object but found an array.")
        }
    }

    companion object
}
