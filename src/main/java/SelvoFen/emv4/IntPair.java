/*
 * Two int fields that are parcelled as a pair. The first field is kept to one unsigned byte when
 * set through setFirst, and the second can hold two bytes packed into one value.
 */
package SelvoFen.emv4;

import android.os.Parcel;
import android.os.Parcelable;

public class IntPair implements Parcelable {

    public int first;
    public int second;

    public void setFirst(int value) {
        // Masking keeps only the low 8 bits. For example, 300 becomes 44 and -1 becomes 255.
        this.first = 255 & value;
    }
    public void setSecondPacked (int v1, int v2) {
        // v1 becomes the high byte and v2 the low byte, each masked first. For example, (1, 2)
        // gives 258 and (0x12, 0x34) gives 0x1234.
        this.second = (v1 & 255) << 8 | (v2 & 255);
    }

    public void readFromParcel(Parcel in) {
        // Unlike CREATOR, this assigns the fields directly, so first is not masked here.
        this.first = in.readInt();
        this.second = in.readInt();
    }
    public int getSecond() {
        return this.second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getFirst() { return this.first; }

    public static final Creator<IntPair> CREATOR = new Creator<IntPair>() {
        @Override
        public IntPair createFromParcel(Parcel in) {
            IntPair intPair = new IntPair();
            // setFirst masks the incoming int, so a value above 255 comes back reduced to its low
            // byte.
            intPair.setFirst(in.readInt());
            intPair.setSecond(in.readInt());
            return intPair;
        }

        @Override
        public IntPair[] newArray(int size) {
            return new IntPair[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // first is written before second, and both readers depend on that order.
        parcel.writeInt(this.first);
        parcel.writeInt(this.second);
    }
}
