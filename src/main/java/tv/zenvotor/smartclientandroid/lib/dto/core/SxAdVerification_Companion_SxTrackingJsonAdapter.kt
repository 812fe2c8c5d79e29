/*
 * Converts a JSON object holding a "verificationNotExecuted" list to and from SxTracking through
 * Moshi, using whatever adapter Moshi supplies for SxTrackingItem elements. Reading notes in a bit
 * mask whether the key appeared, then builds the object through a reflective constructor that
 * takes that mask, so an absent key leaves the field at the class's own default.
 */
package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SxAdVerification_Companion_SxTrackingJsonAdapter(moshi: Moshi) :
  JsonAdapter<SxAdVerification.Companion.SxTracking>() {
  /**
   * selectName returns 0 for this key and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("verificationNotExecuted")

  private val nullableListOfSxTrackingItemAdapter:
      JsonAdapter<List<SxAdVerification.Companion.SxTrackingItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SxAdVerification.Companion.SxTrackingItem::class.java), emptySet(), "verificationNotExecuted")

  /**
   * Looked up once and reused; volatile so other threads see the stored reference, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SxAdVerification.Companion.SxTracking>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("SxAdVerification.Companion.SxTracking").append(')')
      }

  override fun fromJson(reader: JsonReader): SxAdVerification.Companion.SxTracking {
    var verificationNotExecuted: List<SxAdVerification.Companion.SxTrackingItem>? = null
    // All bits start set, meaning "use the default"; bit 0 is cleared whenever the key is read,
    // even for an explicit JSON null, so that null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          verificationNotExecuted = nullableListOfSxTrackingItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<SxAdVerification.Companion.SxTracking> = this.constructorRef ?:
        SxAdVerification.Companion.SxTracking::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it}
    // The trailing null fills the marker parameter that sets this constructor apart from the
    // class's ordinary one.
    return localConstructor.newInstance(verificationNotExecuted, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: SxAdVerification.Companion.SxTracking?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verificationNotExecuted")
    nullableListOfSxTrackingItemAdapter.toJson(writer, value.verificationNotExecuted)
    writer.endObject()
  }
}
