/*
 * Converts SxPublicAdSlot to and from a JSON object with six optional numeric keys, using Moshi's
 * nullable Int and Double adapters for the values. fromJson records which keys were present as
 * cleared bits in a mask. It then builds the object through the class's defaults constructor,
 * looked up by reflection and cached after first use, so absent keys take the class's default
 * values. toJson always writes all six keys in the same fixed order, null values included.
 */
package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SxPublicAdSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SxPublicAdSlot>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson match on those indexes, so reordering this list means renumbering those branches
     * too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("currentClip", "totalClips", "currentCommercial", "totalCommercials",
                "totalCommercialsDuration", "totalCommercialsCurrentTime")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "currentClip")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
                "totalCommercialsCurrentTime")

    @Volatile
    private var constructorRef:
            Constructor<SxPublicAdSlot>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SxPublicAdSlot").append(')')
    }

    override fun fromJson(reader: JsonReader): SxPublicAdSlot {
        var currentClip: Int? = null
        var totalClips: Int? = null
        var currentCommercial: Int? = null
        var totalCommercials: Int? = null
        var totalCommercialsDuration: Int? = null
        var totalCommercialsCurrentTime: Double? = null
        // Starts with all bits set, and each key that is read clears its own bit: bit 0 for
        // currentClip up to bit 5 for totalCommercialsCurrentTime. For example, reading only
        // totalClips and totalCommercials gives -1 and ~2 and ~8 = 0xFFFFFFF5, so the four other
        // fields fall back to their defaults. A key given as explicit JSON null still clears its
        // bit, so it keeps null instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    currentClip = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalClips = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    currentCommercial = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    totalCommercials = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    totalCommercialsDuration = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    totalCommercialsCurrentTime = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: SxPublicAdSlot::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Double::class.javaObjectType,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // The arguments follow the lookup's parameter order: the six field values, then the
        // presence mask, then null in the marker slot.
        return localConstructor.newInstance(
                currentClip,
                totalClips,
                currentCommercial,
                totalCommercials,
                totalCommercialsDuration,
                totalCommercialsCurrentTime,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: SxPublicAdSlot?) {
        // Null is rejected here; an adapter wrapped with nullSafe handles null itself before it
        // reaches this method.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentClip")
        this.nullableIntAdapter.toJson(writer, value.currentClip)
        writer.name("totalClips")
        this.nullableIntAdapter.toJson(writer, value.totalClips)
        writer.name("currentCommercial")
        this.nullableIntAdapter.toJson(writer, value.currentCommercial)
        writer.name("totalCommercials")
        this.nullableIntAdapter.toJson(writer, value.totalCommercials)
        writer.name("totalCommercialsDuration")
        this.nullableIntAdapter.toJson(writer, value.totalCommercialsDuration)
        writer.name("totalCommercialsCurrentTime")
        this.nullableDoubleAdapter.toJson(writer, value.totalCommercialsCurrentTime)
        writer.endObject()
    }
}
