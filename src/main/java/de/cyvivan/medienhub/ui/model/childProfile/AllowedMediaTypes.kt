/*
 * Holds which media kinds a child profile may use, each as a nullable flag that defaults to true,
 * and moves it across Android components as a Parcel. writeToParcel emits audiobooks, games and
 * videos in that order, each as a presence int followed by a 1 or 0 int. CREATOR's
 * createFromParcel reads them back in the same sequence, so both sides must stay aligned.
 */
package de.cyvivan.medienhub.ui.model.childProfile

import android.os.Parcel
import android.os.Parcelable

data class AllowedMediaTypes (
        val audiobooks: Boolean? = true,
        val games: Boolean? = true,
        val videos: Boolean? = true
) : Parcelable{
    companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AllowedMediaTypes> {
                    override fun createFromParcel(parcel: Parcel): AllowedMediaTypes {
                            // Any non-zero second int becomes true, so a written 1 reads back as
                            // true and 0 as false. A null consumes only its single 0 flag.
                            val audiobooks = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                            val games = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                            val videos = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                            return AllowedMediaTypes(audiobooks, games, videos)
                    }

                    override fun newArray(size: Int): Array<AllowedMediaTypes?> {
                            return arrayOfNulls(size)
                    }
            }
    }

    override fun describeContents(): Int {
            return 0
    }

    // Each nullable value is preceded by a flag: 0 = null, 1 = value follows
    override fun writeToParcel(out: Parcel, flags: Int) {
            if (audiobooks == null) {
                    out.writeInt(0)
            } else {
                    out.writeInt(1)
                    // Parcel is given an int here instead of a boolean: true becomes 1 and false
                    // becomes 0, which the reader decodes with != 0.
                    out.writeInt(if (audiobooks as Boolean) 1 else 0)
            }

            if (games == null) {
                    out.writeInt(0)
            } else {
                    out.writeInt(1)
                    out.writeInt(if (games as Boolean) 1 else 0)
            }
            if (videos == null) {
                    out.writeInt(0)
            } else {
                    out.writeInt(1)
                    out.writeInt(if (videos as Boolean) 1 else 0)
            }

    }
}
