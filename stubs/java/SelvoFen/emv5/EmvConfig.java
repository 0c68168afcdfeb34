/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry): the kernel's terminal configuration, a parcelable that
 * the terminal's binder (SelvoFen/emv6/EMVOptV2) carries and no caller fills; it carries its values as a bundle.
 */
package SelvoFen.emv5;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class EmvConfig implements Parcelable {

    public final Bundle values;

    public EmvConfig() {
        values = new Bundle();
    }

    protected EmvConfig(Parcel in) {
        values = in.readBundle(EmvConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmvConfig> CREATOR = new Creator<EmvConfig>() {
        @Override
        public EmvConfig createFromParcel(Parcel in) {
            return new EmvConfig(in);
        }

        @Override
        public EmvConfig[] newArray(int size) {
            return new EmvConfig[size];
        }
    };
}
