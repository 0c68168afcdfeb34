/*
 * Holds one CA public key record: a five-byte rid, three single-byte indicators, modulus,
 * exponent, expiry date and checksum. The record moves between components through a Parcel or
 * through Java serialization. writeToParcel and readFromParcel use one positional layout. toString
 * prints each array as hex and the single bytes as signed decimals.
 */
package SelvoFen.emv5;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The preset sizes of rid, expiryDate and checksum apply only to new instances.
 * readFromParcel replaces them with the lengths that were written, or null. Nothing here checks
 * those lengths.
 */
public class CaPublicKey implements Parcelable, Serializable {
    /**
     * The three preset arrays start zero-filled. modulus and exponent start null and stay null
     * until something assigns them.
     */
    public byte[] rid = new byte[5];
    public byte keyIndex;
    public byte hashIndicator;
    public byte arithmeticIndicator;
    /**
     * A null array goes into the parcel as a null marker, and createByteArray gives null back on
     * the read side.
     */
    public byte[] modulus;
    public byte[] exponent;
    public byte[] expiryDate = new byte[3];
    public byte[] checksum = new byte[20];
    public static final long UNSET_VALUE = -1L;

    /**
     * The order must match writeToParcel exactly. The three single bytes sit between rid
     * and modulus.
     */
    public void readFromParcel(Parcel src) {
        this.rid = src.createByteArray();
        this.keyIndex = src.readByte();
        this.hashIndicator = src.readByte();
        this.arithmeticIndicator = src.readByte();
        this.modulus = src.createByteArray();
        this.exponent = src.createByteArray();
        this.expiryDate = src.createByteArray();
        this.checksum = src.createByteArray();
    }

    public CaPublicKey() {
    }

    public CaPublicKey(Parcel src) {
        this.readFromParcel(src);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Masks each byte with 255 and zero-pads it. For example, {0x01, (byte) 0xAB} gives "01AB". A
     * null or empty array gives "", so an unset modulus prints as an empty field.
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
        String ridHex = this.toHexString(this.rid);
        String modulsHex = this.toHexString(this.modulus);
        String exponentHex = this.toHexString(this.exponent);
        String expDateHex = this.toHexString(this.expiryDate);
        String checkSumHex = this.toHexString(this.checksum);
        // keyIndex and the two indicators are signed bytes, so a value of 0x80 prints as -128.
        return "CapkV2{rid=" + ridHex + ", index=" + this.keyIndex + ", hashInd=" + this.hashIndicator + ", arithInd=" + this.arithmeticIndicator + ", modul=" + modulsHex + ", exponent=" + exponentHex + ", expDate=" + expDateHex + ", checkSum=" + checkSumHex + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeByteArray stores the array's length with its contents. This is how the read
        // side can give back arrays of any length.
        dest.writeByteArray(this.rid);
        dest.writeByte(this.keyIndex);
        dest.writeByte(this.hashIndicator);
        dest.writeByte(this.arithmeticIndicator);
        dest.writeByteArray(this.modulus);
        dest.writeByteArray(this.exponent);
        dest.writeByteArray(this.expiryDate);
        dest.writeByteArray(this.checksum);
    }

    public static final Parcelable.Creator<CaPublicKey> CREATOR = new Parcelable.Creator<CaPublicKey>() {
        @Override
        public CaPublicKey createFromParcel(Parcel source) {
            // Builds the key through the Parcel constructor, so the fields are in the state
            // readFromParcel leaves them.
            return new CaPublicKey(source);
        }

        @Override
        public CaPublicKey[] newArray(int size) {
            return new CaPublicKey[size];
        }
    };
}
