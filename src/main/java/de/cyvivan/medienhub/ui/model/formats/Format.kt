/*
 * Holds the display data of one media format, with every field nullable and defaulting to an empty
 * string or false, and copies it from any IFormat through the secondary constructor. It is
 * parcelable by hand: writeToParcel emits the fields in declaration order with each Boolean as a
 * presence int plus a value int, and createFromParcel reads them back in that same order. equals,
 * hashCode and toString cover all eleven fields.
 */
package de.cyvivan.medienhub.ui.model.formats

import android.os.Parcel
import android.os.Parcelable
import de.cyvivan.medienhub.logic.model.formats.IFormat

/**
 * Representing a medial format which can be shown with the app.
 */
class Format(
    override val name: String? = "",
    override val formatId: String? = "",
    override val isAdvertisement: Boolean? = false,
    override var isPremium: Boolean? = false,
    override val coinDefault: String? = "",
    override val coinList: String? = "",
    override val coinTablet: String? = "",
    override val backgroundImage: String? = "",
    override val backgroundCharacterImage: String? = "",
    override val hash: String? = "",
    override val id: String? = ""
) : IFormat, Parcelable {
    companion object CREATOR : Parcelable.Creator<Format> {
        override fun createFromParcel(parcel: Parcel): Format {
            val name = parcel.readString()
            val formatId = parcel.readString()
            // Mirrors the writer: a 0 presence int gives null and no value int is read; otherwise
            // the next int decides, with any non-zero value meaning true. Changing either side
            // alone shifts every later read.
            val isAdvertisement = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isPremium = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val coinDefault = parcel.readString()
            val coinList = parcel.readString()
            val coinTablet = parcel.readString()
            val backgroundImage = parcel.readString()
            val backgroundCharacterImage = parcel.readString()
            val hash = parcel.readString()
            // id is read last because writeToParcel writes it last; the order, not the names, ties
            // each read to its write.
            val id = parcel.readString()
            return Format(
                name,
                formatId,
                isAdvertisement,
                isPremium,
                coinDefault,
                coinList,
                coinTablet,
                backgroundImage,
                backgroundCharacterImage,
                hash,
                id
            )
        }
        
        override fun newArray(size: Int): Array<Format?> {
            return arrayOfNulls(size)
        }
    }
    
    /**
     * Copies every IFormat property one to one, so a Format built from another Format equals it.
     */
    constructor(format: IFormat) : this(
        format.name,
        format.formatId,
        format.isAdvertisement,
        format.isPremium,
        format.coinDefault,
        format.coinList,
        format.coinTablet,
        format.backgroundImage,
        format.backgroundCharacterImage,
        format.hash,
        format.id
    )
    
    override fun describeContents(): Int {
        return 0
    }
    
    /**
     * Identity short-circuits first; anything that is not a Format, including other IFormat
     * implementations, is unequal, and the first field that differs returns false.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is Format) return false
        
        if (name != other.name) return false
        if (formatId != other.formatId) return false
        if (isAdvertisement != other.isAdvertisement) return false
        if (isPremium != other.isPremium) return false
        if (coinDefault != other.coinDefault) return false
        if (coinList != other.coinList) return false
        if (coinTablet != other.coinTablet) return false
        if (backgroundImage != other.backgroundImage) return false
        if (backgroundCharacterImage != other.backgroundCharacterImage) return false
        if (hash != other.hash) return false
        if (id != other.id) return false
        
        return true
    }
    
    /**
     * Folds the same fields that equals compares with a multiplier of 31, counting null as 0, so
     * equal instances hash alike; isPremium is a var, so changing it while the object is a set
     * element or map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (formatId?.hashCode() ?: 0)
        result = 31 * result + (isAdvertisement?.hashCode() ?: 0)
        result = 31 * result + (isPremium?.hashCode() ?: 0)
        result = 31 * result + (coinDefault?.hashCode() ?: 0)
        result = 31 * result + (coinList?.hashCode() ?: 0)
        result = 31 * result + (coinTablet?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (backgroundCharacterImage?.hashCode() ?: 0)
        result = 31 * result + (hash?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "Format(name=$name, formatId=$formatId, isAdvertisement=$isAdvertisement, isPremium=$isPremium, coinDefault=$coinDefault, coinList=$coinList, coinTablet=$coinTablet, backgroundImage=$backgroundImage, backgroundCharacterImage=$backgroundCharacterImage, hash=$hash, id=$id)"
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(formatId)
        // A null Boolean writes only the 0 marker; a set one writes 1 and then 1 or 0 for its
        // value, e.g. false becomes 1, 0.
        if (isAdvertisement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAdvertisement!!) 1 else 0)
        }
        if (isPremium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPremium!!) 1 else 0)
        }
        parcel.writeString(coinDefault)
        parcel.writeString(coinList)
        parcel.writeString(coinTablet)
        parcel.writeString(backgroundImage)
        parcel.writeString(backgroundCharacterImage)
        parcel.writeString(hash)
        parcel.writeString(id)
    }
}
