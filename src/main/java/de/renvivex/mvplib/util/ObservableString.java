/*
 * An ObservableField of String that can also be written to a Parcel and read back, carrying only
 * its current value, so that a presenter can keep the field in its saved state.
 */
package de.renvivex.mvplib.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

/**
 * An observable String field; parcelable, so that a presenter can keep it in its saved state
 * ({@link de.renvivex.mvplib.annotations.MVPIncludeToState}).
 */
public class ObservableString extends ObservableField<String> implements Parcelable {

    public ObservableString() {
        super();
    }

    public ObservableString(String value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the string is written, and a null value round-trips as null; callbacks registered
        // on the field are not part of the parcel, so the new instance that createFromParcel
        // builds starts with no observers.
        dest.writeString(get());
    }

    public static final Parcelable.Creator<ObservableString> CREATOR = new Parcelable.Creator<ObservableString>() {
        @Override
        public ObservableString createFromParcel(Parcel source) {
            return new ObservableString(source.readString());
        }

        @Override
        public ObservableString[] newArray(int size) {
            return new ObservableString[size];
        }
    };
}
