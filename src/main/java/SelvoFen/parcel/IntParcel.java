/*
 * Wraps one int for passing through a Parcel with a single writeInt and readInt pair. Building
 * from a value goes through setValue, and building from a Parcel, as the CREATOR does, goes
 * through readFromParcel.
 */
package SelvoFen.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class
IntParcel
implements Parcelable {

    public int value;

    public
    IntParcel() { }

    public IntParcel(int value) { setValue(value); }

    public IntParcel(Parcel parcel) { readFromParcel(parcel); }

    public void setValue(int value) { this.value = value; }

    public int getValue() { return value; }

    public void readFromParcel(Parcel parcel) { value = parcel.readInt(); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public boolean
    equals(Object object) {

        // A null or non-IntParcel argument falls back to Object.equals, which compares identity
        // and so returns false for these inputs.
        if((object == null) || !(object instanceof IntParcel)) return super.equals(object);
        // Two IntParcel objects are equal when their values match, so new IntParcel(5) equals
        // another new IntParcel(5).
        return (value == (((IntParcel) object).getValue()));
    }

    @Override
    public String
    toString() { return ""+value; }

    @Override
    public void writeToParcel(Parcel outParcel, int flag) { outParcel.writeInt(value); }


    public static final Parcelable.Creator<IntParcel> CREATOR
            = new Parcelable.Creator<IntParcel>() {

        @Override
        public IntParcel[] newArray(int size) { return new IntParcel[size]; }

        @Override
        public IntParcel createFromParcel(Parcel inParcel) { return new IntParcel(inParcel); }
    };

}
