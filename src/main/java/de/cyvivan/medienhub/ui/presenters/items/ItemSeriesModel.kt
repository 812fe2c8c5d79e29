/*
 * Wraps a CheckableFormat as a parcelable list model whose title, checked state and checkability
 * are observable fields for data binding. Defaults come from the format: a null checked value
 * counts as checked, and a missing picture format gives a null title. writeToParcel and
 * createFromParcel must keep the same field order: the format first, then the two booleans as
 * ints, then the three observables.
 */
package de.cyvivan.medienhub.ui.presenters.items

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat

data class ItemSeriesModel(
    val checkableFormat: CheckableFormat,
    val isCheckableItem: Boolean,
    var isWhiteListItem: Boolean,
    val title: ObservableString = ObservableString(checkableFormat.pictureFormat?.format?.name),
    val isChecked: ObservableBoolean = ObservableBoolean(checkableFormat.isChecked ?: true),
    val isCheckable: ObservableBoolean = ObservableBoolean(isCheckableItem),
    ) : Parcelable {

    // Not parcelled; rebuilt from the format on every construction
    val seriesImg: ObservableField<Uri?> = ObservableField(checkableFormat.pictureFormat?.coinList)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        checkableFormat.writeToParcel(parcel, flags)
        // Booleans are written as 1 or 0 and read back as non-zero checks.
        parcel.writeInt(if (isCheckableItem) 1 else 0)
        parcel.writeInt(if (isWhiteListItem) 1 else 0)
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(isChecked, flags)
        parcel.writeParcelable(isCheckable, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemSeriesModel> {
        override fun createFromParcel(parcel: Parcel): ItemSeriesModel {
            // Passing in the unparcelled observables restores their current values instead of
            // recomputing the defaults from the format.
            return ItemSeriesModel(
                CheckableFormat.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(ItemSeriesModel::class.java.classLoader)!!,
                parcel.readParcelable(ItemSeriesModel::class.java.classLoader)!!,
                parcel.readParcelable(ItemSeriesModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ItemSeriesModel?> {
            return arrayOfNulls(size)
        }
    }


}
