/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry): the card data request of a read, a parcelable that
 * the terminal's binder (SelvoFen/readcard2/IReadCardOpt) carries and no caller fills; it carries its values as a bundle.
 */
package SelvoFen.emv5;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class TelephonyCallback implements Parcelable {

    public final Bundle values;

    public TelephonyCallback() {
        values = new Bundle();
    }

    protected TelephonyCallback(Parcel in) {
        values = in.readBundle(TelephonyCallback.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TelephonyCallback> CREATOR = new Creator<TelephonyCallback>() {
        @Override
        public TelephonyCallback createFromParcel(Parcel in) {
            return new TelephonyCallback(in);
        }

        @Override
        public TelephonyCallback[] newArray(int size) {
            return new TelephonyCallback[size];
        }
    };
}
