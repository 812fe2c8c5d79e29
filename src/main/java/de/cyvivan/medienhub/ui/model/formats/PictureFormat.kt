/*
 * Holds one picture format: an optional Format, five image URIs and an optional list position, and
 * lets it travel through an Android Parcel and be sorted. Equality and hashing use all seven
 * constructor properties, including the private coinTablet. writeToParcel and CREATOR must handle
 * the fields in the same order: a presence flag and the Format, then the five URIs, then a
 * presence flag and the position. A companion comparator orders instances by format name.
 */
package de.cyvivan.medienhub.ui.model.formats

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

class PictureFormat(

    val format: Format? = null,
    val coinDefault: Uri? = null,
    val coinList: Uri? = null,
    private val coinTablet: Uri? = null,
    val backgroundImage: Uri? = null,
    val backgroundCharacterImage: Uri? = null,
    var formatPosition: Int? = null
) : BaseObservable(), Parcelable {

    /**
     * Two instances are equal only when every property matches, and a null property matches only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PictureFormat) return false

        if (format != other.format) return false
        if (coinDefault != other.coinDefault) return false
        if (coinList != other.coinList) return false
        if (coinTablet != other.coinTablet) return false
        if (backgroundImage != other.backgroundImage) return false
        if (backgroundCharacterImage != other.backgroundCharacterImage) return false
        if (formatPosition != other.formatPosition) return false

        return true
    }

    override fun hashCode(): Int {
        // Null properties count as 0 and each step multiplies by 31, so objects that are equal
        // under equals get the same hash.
        var result = format?.hashCode() ?: 0
        result = 31 * result + (coinDefault?.hashCode() ?: 0)
        result = 31 * result + (coinList?.hashCode() ?: 0)
        result = 31 * result + (coinTablet?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (backgroundCharacterImage?.hashCode() ?: 0)
        result = 31 * result + (formatPosition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PictureFormat(format=$format, coinDefault=$coinDefault, coinList=$coinList, coinTablet=$coinTablet, backgroundImage=$backgroundImage, backgroundCharacterImage=$backgroundCharacterImage, formatPosition=$formatPosition)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A leading 1 or 0 tells the reader whether Format data follows, because a null Format
            // writes nothing after the flag.
            format?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            // writeParcelable records a null value itself, so the URIs need no separate presence
            // flag.
            writeParcelable(coinDefault, flags)
            writeParcelable(coinList, flags)
            writeParcelable(coinTablet, flags)
            writeParcelable(backgroundImage, flags)
            writeParcelable(backgroundCharacterImage, flags)

            formatPosition?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }


    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PictureFormat> = object : Parcelable.Creator<PictureFormat> {
            // Fields are read in exactly the order writeToParcel wrote them, so changing the order
            // on either side would misread every later value.
            override fun createFromParcel(parcel: Parcel) = PictureFormat(
                parcel.readInt().let {
                    if (it == 0) null
                    else Format.CREATOR.createFromParcel(parcel)
                },
                parcel.readParcelable<Uri>(PictureFormat::class.java.classLoader),
                parcel.readParcelable<Uri>(PictureFormat::class.java.classLoader),
                parcel.readParcelable<Uri>(PictureFormat::class.java.classLoader),
                parcel.readParcelable<Uri>(PictureFormat::class.java.classLoader),
                parcel.readParcelable<Uri>(PictureFormat::class.java.classLoader),
                parcel.readInt().let {
                    if (it == 0) null
                    else parcel.readInt()
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<PictureFormat>(size)
        }


        /**
         * A null picture, format or name sorts as an empty string and so comes before any named
         * format. The comparison is case-sensitive: "Z" sorts before "a".
         */
        val comparator = Comparator<PictureFormat?> { left, right ->

            val leftName = left?.format?.name ?: ""
            val rightName = right?.format?.name ?: ""

            leftName.compareTo(rightName)
        }

    }
}
