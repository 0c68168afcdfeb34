/*
 * Stand-in for the Ingenico/Landi terminal SDK (USDK device service, not served by any registry): one card data record of a tag list, a
 * parcelable that the terminal's binder (SelvoFen/emv4/EmvService) carries and no caller fills; it carries its values as a bundle.
 */
package SelvoFen.emv4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class EmvCardData implements Parcelable {

    public final Bundle values;

    public EmvCardData() {
        values = new Bundle();
    }

    protected EmvCardData(Parcel in) {
        values = in.readBundle(EmvCardData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmvCardData> CREATOR = new Creator<EmvCardData>() {
        @Override
        public EmvCardData createFromParcel(Parcel in) {
            return new EmvCardData(in);
        }

        @Override
        public EmvCardData[] newArray(int size) {
            return new EmvCardData[size];
        }
    };
}
