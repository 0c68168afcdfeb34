/*
 * A Parcelable that holds an int status and two strings, label and message, each with a getter and
 * setter. writeToParcel writes the status, the label and the message in that order, and the Parcel
 * constructor reads them back in the same order, so the two must change together. CREATOR is what
 * Parcel uses to rebuild instances from that data.
 */
package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelData implements Parcelable {
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    public int mStatus;

    public String mLabel;

    public String mMessage;

    public ParcelData() {

    }

    public String getLabel() {
        return mLabel;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public void setLabel(String label) {
        this.mLabel = label;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: the int, then the label, then the
     * message. Changing only one of the two orders shifts every later field.
     */
    public ParcelData(Parcel read) {
        mStatus = read.readInt();
        mLabel = read.readString();
        mMessage = read.readString();
    }

    public int getStatus() {
        return mStatus;
    }

    @Override
    public int describeContents() {
        // 1 XOR 1 is 0, the value that reports no special objects such as file descriptors in the
        // parcel.
        return FLAG_ONE^FLAG_ONE;
    }

    @Override
    public void writeToParcel(Parcel stream, int flags) {
        stream.writeInt(mStatus);
        stream.writeString(mLabel);
        stream.writeString(mMessage);
    }

    /**
     * newArray returns an array of the requested size whose entries are all null.
     */
    public static final Creator<ParcelData> CREATOR = new Creator<ParcelData>() {
        @Override
        public ParcelData createFromParcel(Parcel source) {
            return new ParcelData(source);
        }

        @Override
        public ParcelData[] newArray(int size) {
            return new ParcelData[size];
        }
    };
}
