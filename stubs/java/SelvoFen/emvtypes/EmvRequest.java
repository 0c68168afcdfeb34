/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry): the request of an EMV step, a parcelable that the
 * terminal's binder (SelvoFen/emv/EmvOpt) carries and no caller fills; it carries its values as a bundle.
 */
package SelvoFen.emvtypes;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class EmvRequest implements Parcelable {

    public final Bundle values;

    public EmvRequest() {
        values = new Bundle();
    }

    protected EmvRequest(Parcel in) {
        values = in.readBundle(EmvRequest.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmvRequest> CREATOR = new Creator<EmvRequest>() {
        @Override
        public EmvRequest createFromParcel(Parcel in) {
            return new EmvRequest(in);
        }

        @Override
        public EmvRequest[] newArray(int size) {
            return new EmvRequest[size];
        }
    };
}
