/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry): a key configuration the kernel loads and checks, a parcelable that
 * the terminal's binder (SelvoFen/emv6/EMVOptV2) carries and no caller fills; it carries its values as a bundle.
 */
package SelvoFen.emv5;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class KeyConfig implements Parcelable {

    public final Bundle values;

    public KeyConfig() {
        values = new Bundle();
    }

    protected KeyConfig(Parcel in) {
        values = in.readBundle(KeyConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KeyConfig> CREATOR = new Creator<KeyConfig>() {
        @Override
        public KeyConfig createFromParcel(Parcel in) {
            return new KeyConfig(in);
        }

        @Override
        public KeyConfig[] newArray(int size) {
            return new KeyConfig[size];
        }
    };
}
