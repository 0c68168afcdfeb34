/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry): the data of a transaction the EMV kernel starts, a parcelable that
 * the terminal's binder (SelvoFen/emv6/EMVOptV2) carries and no caller fills; it carries its values as a bundle.
 */
package SelvoFen.emv5;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class StartParams implements Parcelable {

    public final Bundle values;

    public StartParams() {
        values = new Bundle();
    }

    protected StartParams(Parcel in) {
        values = in.readBundle(StartParams.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StartParams> CREATOR = new Creator<StartParams>() {
        @Override
        public StartParams createFromParcel(Parcel in) {
            return new StartParams(in);
        }

        @Override
        public StartParams[] newArray(int size) {
            return new StartParams[size];
        }
    };
}
