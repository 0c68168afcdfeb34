/*
 * Carries an int code plus message and data strings as the reply of fetchResult, crossing Binder
 * as a Parcelable. writeToParcel and the Parcel constructor both use the order code, message,
 * data, and CREATOR rebuilds instances through that constructor.
 */
package SelvoFen.pinpad2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result returned by {@link PinpadService#fetchResult(int, byte[])}.
 */
public class PinpadResult implements Parcelable {

    /**
     * Starts at 0 for a result built with the no-arg constructor; the Parcel constructor
     * overwrites it with the sent value.
     */
    public int code = 0;
    public String message;
    public String data;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public PinpadResult() {
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public PinpadResult(Parcel in) {
        // Fields are read in writeToParcel's order; either string may be null, since readString
        // returns null where writeString wrote null.
        this.code = in.readInt();
        this.message = in.readString();
        this.data = in.readString();
    }

    public static final Creator<PinpadResult> CREATOR = new Creator<PinpadResult>() {
        @Override
        public PinpadResult createFromParcel(Parcel in) {
            return new PinpadResult(in);
        }

        @Override
        public PinpadResult[] newArray(int size) {
            return new PinpadResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeString(this.data);
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(String data) {
        this.data = data;
    }
}
