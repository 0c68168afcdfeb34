/*
 * Bundles an int, a byte array and two single bytes into one Parcelable record. The Parcel
 * constructor reads the fields in exactly the order that writeToParcel writes them: number,
 * payload, firstByte, then secondByte. A Parcel carries no field names, so changing one sequence
 * without the other misreads every field that follows.
 */
package SelvoFen.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class
ByteRecord
implements Parcelable {

    public int number;
    public byte[] payload;
    public byte firstByte, secondByte;

    public
    ByteRecord() { }


    public int
    getNumber() { return number; }


    public void
    setFirstByte(byte firstByte) { this.firstByte = firstByte; }


    public void
    setNumber(int number) { this.number = number; }


    public void
    setPayload(byte[] payload) { this.payload = payload; }


    public byte[]
    getPayload() { return payload; }


    public byte
    getSecondByte() { return secondByte; }


    public void
    setSecondByte(byte secondByte) { this.secondByte = secondByte; }


    public
    ByteRecord(Parcel parcel) {

        // The order here must match writeToParcel: the int, then the length-prefixed array, then
        // the two bytes.
        number = parcel.readInt();
        payload = parcel.createByteArray();
        firstByte = parcel.readByte();
        secondByte = parcel.readByte();
    }


    public byte
    getFirstByte() { return firstByte; }


    @Override
    public int
    describeContents() { return 0; }


    @Override
    public void
    writeToParcel(Parcel outParcel, int flags) {

        outParcel.writeInt(number);
        // writeByteArray stores the length before the bytes, which tells createByteArray how much
        // to read, and a null payload is read back as null.
        outParcel.writeByteArray(payload);
        outParcel.writeByte(firstByte);
        outParcel.writeByte(secondByte);
    }


    public static final Parcelable.Creator<ByteRecord> CREATOR
            = new Parcelable.Creator<ByteRecord>() {

        @Override
        public ByteRecord[]
        newArray(int size) {

            // The array comes back with every slot null.
            return new ByteRecord[size];
        }


        @Override
        public ByteRecord
        createFromParcel(Parcel inParcel) {

            return new ByteRecord(inParcel);
        }
    };
}
