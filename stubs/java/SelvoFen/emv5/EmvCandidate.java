/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry) that the Sunmi terminal peripheral
 * (SelvoFen/sunmiemv/SunmiEmvTransaction) drives: only the members it calls. One application the
 * card offers, as the EMV kernel hands it to the app selection.
 */
package SelvoFen.emv5;

import android.os.Parcel;
import android.os.Parcelable;

public class EmvCandidate implements Parcelable {

    public String aid;
    public String appLabel;
    public String preferredName;
    public String appName;
    public byte priority;

    public EmvCandidate() {
    }

    protected EmvCandidate(Parcel in) {
        aid = in.readString();
        appLabel = in.readString();
        preferredName = in.readString();
        appName = in.readString();
        priority = in.readByte();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aid);
        dest.writeString(appLabel);
        dest.writeString(preferredName);
        dest.writeString(appName);
        dest.writeByte(priority);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmvCandidate> CREATOR = new Creator<EmvCandidate>() {
        @Override
        public EmvCandidate createFromParcel(Parcel in) {
            return new EmvCandidate(in);
        }

        @Override
        public EmvCandidate[] newArray(int size) {
            return new EmvCandidate[size];
        }
    };
}
