/*
 * Bundles four strings so they can pass together through a Parcel or through Java serialization.
 * writeToParcel writes first to fourth in order, and readFromParcel, called by the Parcel
 * constructor that CREATOR uses, reads them in the same order. A null string comes back as null.
 */
package SelvoFen.emv5;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TextSet implements Parcelable, Serializable {
    public static final long VERSION_ID = -1L;

    public String first;
    public String second;
    public String third;
    public String fourth;

    public TextSet() {}

    public TextSet(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Must match the write order, since all four values are strings and a swap would silently
     * exchange the texts.
     */
    public void readFromParcel(Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
        this.third = parcel.readString();
        this.fourth = parcel.readString();
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
        parcel.writeString(this.third);
        parcel.writeString(this.fourth);
    }

    public static final Parcelable.Creator<TextSet> CREATOR= new Creator<TextSet>() {
        @Override
        public TextSet[] newArray(int i) {
            return new TextSet[i];
        }

        @Override
        public TextSet createFromParcel(Parcel parcel) {
            return new TextSet(parcel);
        }
    };
}
