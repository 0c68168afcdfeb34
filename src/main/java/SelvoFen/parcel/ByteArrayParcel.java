/*
 * Carries one byte array across a Parcel and can render it as uppercase hexadecimal. writeToParcel
 * and readFromParcel use the matching writeByteArray and createByteArray pair, so the Parcel
 * constructor restores the same bytes. setData keeps the reference it is given, so later changes
 * the caller makes to that array show through.
 */
package SelvoFen.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class
ByteArrayParcel
implements Parcelable {

    public byte[] parcelData;


    public
    ByteArrayParcel() { }


    public void
    readFromParcel(Parcel parcel) { parcelData = parcel.createByteArray(); }


    public void
    setData(byte[] data) { parcelData = data; }


    public byte[]
    getData() { return parcelData; }


    public String
    toHex() {

        // A null array gives the empty string instead of an exception.
        if(parcelData == null) return "";

        StringBuilder hexStringBuilder = new StringBuilder();
        String hexValue;

        for(byte bt:parcelData) {
            // Masking with 0xFF turns the signed byte into 0 to 255, so -1 becomes "ff" and not
            // "ffffffff".
            hexValue = Integer.toHexString(bt & 0xFF);
            // A single digit gets a leading zero to keep two characters per byte: 10 gives "a",
            // which is emitted as "0a" and finally as "0A".
            if(hexValue.length() == 1) hexStringBuilder.append('0');
            hexStringBuilder.append(hexValue);
        }

        // Locale.US keeps the uppercase mapping fixed whatever the device locale is.
        return hexStringBuilder.toString().toUpperCase(Locale.US);
    }


    public
    ByteArrayParcel(Parcel parcel) { readFromParcel(parcel); }


    @Override
    public int
    describeContents() { return 0; }


    @Override
    public void
    writeToParcel(Parcel outParcel, int flags) { outParcel.writeByteArray(parcelData); }


    public static final Parcelable.Creator<ByteArrayParcel> CREATOR
            = new Parcelable.Creator<ByteArrayParcel>() {

        @Override
        public ByteArrayParcel[]
        newArray(int size) {

            return new ByteArrayParcel[size];
        }


        @Override
        public ByteArrayParcel
        createFromParcel(Parcel inParcel) {

            return new ByteArrayParcel(inParcel);
        }
    };

}
