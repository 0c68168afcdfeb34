/*
 * Stand-in for the Ingenico/Landi terminal SDK (USDK device service, not served by any registry): the result of a smart card reader's encode or decode, a
 * parcelable that the terminal's binder (SelvoFen/cardreader2/UiccCpuReader) carries and no caller fills; it carries its values as a bundle.
 */
package SelvoFen.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultParcel implements Parcelable {

    public final Bundle values;

    public ResultParcel() {
        values = new Bundle();
    }

    protected ResultParcel(Parcel in) {
        values = in.readBundle(ResultParcel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel in) {
            return new ResultParcel(in);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };
}
