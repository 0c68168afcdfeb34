/*
 * Holds one APDU response: a length, the output bytes and two status-word bytes. It can be sent
 * through a Parcel or through Java serialization. The parcel layout is the length as an int, the
 * output bytes, then each status byte on its own. readFromParcel mirrors that order. toString
 * shows the output as hex and the status bytes as numbers.
 */
package SelvoFen.emv5;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ApduResponse2 implements Parcelable, Serializable {
    public short outputLength;
    public byte[] outputData;
    /**
     * Stored as a signed byte. A status byte of 0x90 holds -112 and prints as -112 in toString.
     */
    public byte statusWordA;
    public byte statusWordB;
    public static final long UNSET_VALUE = -1L;

    public void readFromParcel(Parcel src) {
        // Read back as an int and narrowed to short, which matches how writeToParcel writes it.
        this.outputLength = (short) src.readInt();
        this.outputData = src.createByteArray();
        this.statusWordA = src.readByte();
        this.statusWordB = src.readByte();
    }

    public ApduResponse2() {
    }

    public ApduResponse2(Parcel src) {
        this.readFromParcel(src);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Masks each byte with 255 and pads it to two digits. For example, {(byte) 0x90, 0x00} gives
     * "9000". A null or empty array gives "".
     */
    public final String toHexString(byte... buf) {
        if (buf != null && buf.length > 0) {
            StringBuilder result = new StringBuilder();

            for (byte b : buf) {
                String format = Integer.toHexString(b & 255);
                if (format.length() < 2) {
                    result.append(0);
                }

                result.append(format);
            }

            return result.toString().toUpperCase();
        } else {
            return "";
        }
    }

    @Override
    public String toString() {
        String outData = this.toHexString(this.outputData);
        return "ApduRecvV2{outlen=" + this.outputLength + ", outData=" + outData + ", swa=" + this.statusWordA + ", swb=" + this.statusWordB + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match readFromParcel: the int length, the byte array, then the two single
        // bytes.
        dest.writeInt(this.outputLength);
        dest.writeByteArray(this.outputData);
        dest.writeByte(this.statusWordA);
        dest.writeByte(this.statusWordB);
    }

    public static final Parcelable.Creator<ApduResponse2> CREATOR = new Parcelable.Creator<ApduResponse2>() {
        @Override
        public ApduResponse2 createFromParcel(Parcel source) {
            return new ApduResponse2(source);
        }

        @Override
        public ApduResponse2[] newArray(int size) {
            return new ApduResponse2[size];
        }
    };
}
