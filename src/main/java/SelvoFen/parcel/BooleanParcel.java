/*
 * Wraps one boolean so it can cross an Android Parcel as the int 1 or 0. The Parcel constructor
 * and the CREATOR both go through readFromParcel, so reading stays in step with writeToParcel.
 */
package SelvoFen.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class
BooleanParcel
implements Parcelable {

    public boolean flag;

    public
    BooleanParcel() { }

    public void
    setFlag(boolean flag) { this.flag = flag; }

    public boolean
    getFlag() { return flag; }


    public
    BooleanParcel(Parcel parcel) { readFromParcel(parcel); }

    /**
     * Only the exact value 1 reads back as true, and any other int reads as false.
     */
    public void
    readFromParcel(Parcel parcel) { flag = (parcel.readInt() == 1); }


    @Override
    public int
    describeContents() { return 0; }


    @Override
    public boolean
    equals(Object object) {

        // Only the flag is compared, and a null or non-BooleanParcel argument fails the instanceof
        // test and gives false.
        return ((object instanceof BooleanParcel) && (flag == ((BooleanParcel) object).getFlag()));
    }


    @Override
    public String
    toString() { return flag ? "true":"false"; }


    @Override
    public void
    writeToParcel(Parcel outParcel, int flag) { outParcel.writeInt(this.flag ? 1:0); }


    public static final Parcelable.Creator<BooleanParcel> CREATOR
            = new Parcelable.Creator<BooleanParcel>() {

        @Override
        public BooleanParcel[]
        newArray(int size) { return new BooleanParcel[size]; }


        @Override
        public BooleanParcel
        createFromParcel(Parcel inParcel) { return new BooleanParcel(inParcel); }

    };
}
