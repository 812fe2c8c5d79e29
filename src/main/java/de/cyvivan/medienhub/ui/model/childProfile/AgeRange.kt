/*
 * Carries an optional age range between Android components by flattening it into a Parcel and
 * rebuilding it through CREATOR. writeToParcel writes from and then to, each behind its own null
 * flag, and createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package de.cyvivan.medienhub.ui.model.childProfile

import android.os.Parcel
import android.os.Parcelable

/**
 * When an argument is omitted it defaults to -1, while an explicit null is also allowed and stays
 * distinct from -1 after a parcel round trip.
 */
data class AgeRange (
        val from: Int? = -1,
        val to: Int? = -1
) : Parcelable{
        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<AgeRange> {
                        override fun createFromParcel(parcel: Parcel): AgeRange {
                                // The second readInt runs only when the flag is non-zero. So a
                                // null takes one int and a value takes two; for example, from = 3
                                // is written as 1, 3.
                                val from = if (parcel.readInt() == 0) null else parcel.readInt()
                                val to = if (parcel.readInt() == 0) null else parcel.readInt()
                                return AgeRange(from, to)
                        }

                        override fun newArray(size: Int): Array<AgeRange?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        // Each nullable value is preceded by a flag: 0 = null, 1 = value follows
        override fun writeToParcel(out: Parcel, flags: Int) {
                if (from == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(from as Int)
                }

                if (to == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(to as Int)
                }
        }
}
