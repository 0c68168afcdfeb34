/*
 * Holds a label, a code that starts as "00" and a count, and passes all three through an Android
 * Parcel, where they are rebuilt by CREATOR.
 */
package SelvoFen.emvtypes;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeRecord implements Parcelable {
    public int count;
    public String code = "00";
    public String label;
    public static final Parcelable.Creator<CodeRecord> CREATOR = new Parcelable.Creator<CodeRecord>() {
        @Override
        public CodeRecord[] newArray(int i) {
            return new CodeRecord[i];
        }

        @Override
        public CodeRecord createFromParcel(Parcel parcel) {
            return new CodeRecord(parcel);
        }
    };

    public CodeRecord() {
    }

    /**
     * Reads label, code, count in exactly the order writeToParcel writes them, so a change to
     * either must be mirrored in the other; the "00" default is overwritten by whatever was
     * written, null included.
     */
    public CodeRecord(Parcel parcel) {
        this.label = parcel.readString();
        this.code = parcel.readString();
        this.count = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeString(this.code);
        parcel.writeInt(this.count);
    }
}
