/*
 * Wraps one long for passing through a Parcel as a single 64-bit writeLong and readLong. Building
 * from a value goes through setValue, and building from a Parcel, as the CREATOR does, goes
 * through readFromParcel.
 */
package SelvoFen.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class
LongParcel
implements Parcelable {

    public long value;

    public
    LongParcel() { }

    public LongParcel(long value) { setValue(value); }

    public LongParcel(Parcel parcel) { readFromParcel(parcel); }

    public void setValue(long value) { this.value = value; }

    public long getValue() { return value; }

    public void readFromParcel(Parcel parcel) { value = parcel.readLong(); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public boolean
    equals(Object object) {

        // A null or non-LongParcel argument falls back to Object.equals, which compares identity
        // and so returns false for these inputs.
        if((object == null) || !(object instanceof LongParcel)) return super.equals(object);
        // The full 64-bit values are compared, so two wrappers holding 1L << 40 are equal.
        return (value == (((LongParcel) object).getValue()));
    }

    @Override
    public String
    toString() { return ""+value; }

    @Override
    public void writeToParcel(Parcel outParcel, int flag) { outParcel.writeLong(value); }


    public static final Parcelable.Creator<LongParcel> CREATOR
            = new Parcelable.Creator<LongParcel>() {

        @Override
        public LongParcel[] newArray(int size) { return new LongParcel[size]; }

        @Override
        public LongParcel createFromParcel(Parcel inParcel) { return new LongParcel(inParcel); }
    };

}
