/*
 * Describes the screen layout of a PIN keypad: where the digit keys start and how large they are,
 * the line width, the position and size of the cancel key, the grid of rows and columns, and a key
 * map byte array. The fields are set directly or through setters. writeToParcel writes the eleven
 * ints and then the key map, and CREATOR rebuilds the object through the Parcel constructor, whose
 * readFromParcel reads them in that same order. toString shows the key map as upper-case hex.
 */
package SelvoFen.emv5;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PinPadDataV2 implements Parcelable, Serializable {
    public static final long VERSION_ID = -1L;

    public int numX;                //Key start position x
    public int numY;                //Key start position y
    public int numH;                /*Key height*/
    public int numW;                /*Key width*/
    public int lineW;                /*Line width*/
    public int cancelX;            /*Cancel Key start position x*/
    public int cancelY;            /*Cancel Key start position y*/
    public int cancelH;            /*Cancel Key height*/
    public int cancelW;            /*Cancel Key width*/
    public int rows;                /*Keys rows*/
    /**
     * Key columns, the counterpart of rows.
     */
    public int cols;
    /**
     * Starts as 64 zero bytes (16 * 4); setKeyMap and readFromParcel replace the reference, so its
     * length then follows whatever was supplied.
     */
    public byte[] keyMap = new byte[16 * 4];

    public PinPadDataV2() {}
    public void setRows(int rows) {
        this.rows = rows;
    }

    /**
     * Two upper-case hex digits per byte, with a leading 0 below 0x10 and masking for negative
     * bytes, so {0x05, (byte) 0xC0} gives "05C0"; null or empty gives "".
     */
    public final String toHexString(byte... byteArray) {
        if (null != byteArray && byteArray.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (byte b : byteArray) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() < 2) {
                    sb.append(0);
                }
                sb.append(temp);
            }
            return sb.toString().toUpperCase();
        }
        return "";
    }

    public void setCancelH(int cancelH) {
        this.cancelH = cancelH;
    }

    /**
     * The reads must mirror writeToParcel one for one, since the eleven ints are all the same type
     * and a swap would go unnoticed while mixing up the layout.
     */
    public void readFromParcel(Parcel parcel) {//读
        this.numX = parcel.readInt();
        this.numY = parcel.readInt();
        this.numH = parcel.readInt();
        this.numW = parcel.readInt();
        this.lineW = parcel.readInt();
        this.cancelX = parcel.readInt();
        this.cancelY = parcel.readInt();
        this.cancelH = parcel.readInt();
        this.cancelW = parcel.readInt();
        this.rows = parcel.readInt();
        this.cols = parcel.readInt();
        // The length travels with the array, so the map that arrives may differ in size from the
        // 64-byte default, and it is null if null was sent.
        this.keyMap = parcel.createByteArray();
    }

    /**
     * Stores the caller's array itself, so later changes to that array show up here and in the
     * next write to a Parcel.
     */
    public void setKeyMap(byte[] keyMap) {
        this.keyMap = keyMap;
    }

    /**
     * Returns the held array itself, so writes to it change this object.
     */
    public byte[] getKeyMap() {
        return keyMap;
    }

    public int getCancelW() {
        return cancelW;
    }

    public void setCancelW(int cancelW) {
        this.cancelW = cancelW;
    }

    public int getCancelX() {
        return cancelX;
    }

    public void setCancelX(int cancelX) {
        this.cancelX = cancelX;
    }

    public int getCancelY() {
        return cancelY;
    }

    public void setCancelY(int cancelY) {
        this.cancelY = cancelY;
    }

    public int getCols() {
        return cols;
    }

    public void setCols(int cols) {
        this.cols = cols;
    }

    public int getLineW() {
        return lineW;
    }

    public void setLineW(int lineW) {
        this.lineW = lineW;
    }

    public int getNumH() {
        return numH;
    }

    public void setNumH(int numH) {
        this.numH = numH;
    }

    public int getNumW() {
        return numW;
    }

    public void setNumW(int numW) {
        this.numW = numW;
    }

    public int getNumX() {
        return numX;
    }

    public void setNumX(int numX) {
        this.numX = numX;
    }

    public int getNumY() {
        return numY;
    }

    public void setNumY(int numY) {
        this.numY = numY;
    }

    public int getRows() {
        return rows;
    }

    /**
     * Called by CREATOR; every field, the key map too, is replaced from the Parcel.
     */
    public PinPadDataV2(Parcel parcel) {
        readFromParcel(parcel);
    }

    public int getCancelH() {
        return cancelH;
    }

    @Override
    public int describeContents() {return 0;}

    public String toString() {
        return "PinPadDataV2{" +
                "numX=" + numX +
                ", numY=" + numY +
                ", numH=" + numH +
                ", numW=" + numW +
                ", lineW=" + lineW +
                ", cancelX=" + cancelX +
                ", cancelY=" + cancelY +
                ", cancelH=" + cancelH +
                ", cancelW=" + cancelW +
                ", rows=" + rows +
                ", clos=" + cols +
                ", keyMap=" + toHexString(keyMap)+
                '}';
    }

    /**
     * The order here is the one that readFromParcel expects; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {//写
        parcel.writeInt(this.numX);
        parcel.writeInt(this.numY);
        parcel.writeInt(this.numH);
        parcel.writeInt(this.numW);
        parcel.writeInt(this.lineW);
        parcel.writeInt(this.cancelX);
        parcel.writeInt(this.cancelY);
        parcel.writeInt(this.cancelH);
        parcel.writeInt(this.cancelW);
        parcel.writeInt(this.rows);
        parcel.writeInt(this.cols);
        // writeByteArray writes the length before the bytes, which lets a map of any size, or
        // null, make the round trip.
        parcel.writeByteArray(this.keyMap);
    }
    /**
     * Android looks up this field by name to rebuild objects from a Parcel.
     */
    public static final Parcelable.Creator<PinPadDataV2> CREATOR= new Creator<PinPadDataV2>() {
        @Override
        public PinPadDataV2[] newArray(int i) {
            return new PinPadDataV2[i];
        }

        @Override
        public PinPadDataV2 createFromParcel(Parcel parcel) {
            return new PinPadDataV2(parcel);
        }
    };
}
