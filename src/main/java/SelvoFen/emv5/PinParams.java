/*
 * Carries a set of limit settings between processes. These are a program identifier, four limit
 * arrays of six bytes each by default, and a group of flags. writeToParcel writes the four
 * booleans as one byte each, the two byte fields raw, and the five arrays with their lengths.
 * readFromParcel, run by the Parcel constructor that CREATOR calls, reads them back in that order.
 * toString prints every array as upper-case hex.
 */
package SelvoFen.emv5;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PinParams implements Parcelable, Serializable {
    public static final long VERSION_ID = -1L;

    public boolean isDefaultLmt = false;
    public boolean statusCheck = false;
    /**
     * Held as a raw byte rather than a boolean, so any value from -128 to 127 passes through the
     * Parcel unchanged; the default is 1.
     */
    public byte zeroCheck = 1;
    /**
     * Null until set, which toString prints as "" and the Parcel carries as null.
     */
    public byte[] programId;
    /**
     * Six zero bytes by default; assigning or reading from a Parcel replaces the array whole, with
     * whatever length the source had.
     */
    public byte[] cvmLmt = new byte[6];
    public byte[] termClssLmt = new byte[6];
    public byte[] termClssOfflineFloorLmt = new byte[6];
    public byte[] termOfflineFloorLmt= new byte[6];
    public boolean cvmLmtStatus = true;
    public boolean termClssLmtStatus = false;
    /**
     * A raw byte like zeroCheck, default 1, copied as is rather than reduced to 0 or 1.
     */
    public byte termClssOfflineFloorLmtStatus =  1;



    public PinParams() {}
    /**
     * The read order must mirror writeToParcel exactly, including where the raw bytes sit between
     * the boolean bytes and the arrays.
     */
    public void readFromParcel(Parcel parcel) {
        this.isDefaultLmt = (parcel.readByte()!=0);//1-true,0-false
        this.statusCheck = (parcel.readByte()!=0); //1-true,0-false
        this.zeroCheck = parcel.readByte();
        this.programId = parcel.createByteArray();
        this.cvmLmt = parcel.createByteArray();
        this.termClssLmt = parcel.createByteArray();
        this.termClssOfflineFloorLmt = parcel.createByteArray();
        this.termOfflineFloorLmt = parcel.createByteArray();
        this.cvmLmtStatus = (parcel.readByte()!=0);
        this.termClssLmtStatus = (parcel.readByte()!=0);
        this.termClssOfflineFloorLmtStatus = parcel.readByte();

    }
    public  PinParams(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Converts each byte to two upper-case hex digits, so {0x00, 0x10, 0x00} gives "001000"; null
     * or empty gives "".
     */
    public final String toHexString(byte... byteArray) {
        if (byteArray != null && byteArray.length>0) {
            StringBuilder sb = new StringBuilder();
            for (byte b : byteArray) {
                String strTemp = Integer.toHexString(b & 0xFF);
                if (strTemp.length() < 2) {
                    sb.append(0);
                }
                sb.append(strTemp);
            }
            return sb.toString().toUpperCase();
        }
        return "";
    }
    @Override
    public String toString() {
        return "DrlV2{" +
                "isDefaultLmt=" + isDefaultLmt +
                ", statusCheck=" + statusCheck +
                ", zeroCheck=" + zeroCheck +
                ", programID=" + toHexString(programId) +
                ", cvmLmt=" + toHexString(cvmLmt)+
                ", termClssLmt=" + toHexString(termClssLmt) +
                ", termClssOfflineFloorLmt=" + toHexString(termClssOfflineFloorLmt) +
                ", termOfflineFloorLmt=" + toHexString(termOfflineFloorLmt) +
                ", cvmLmtStatus=" + cvmLmtStatus +
                ", termClssLmtStatus=" + termClssLmtStatus +
                ", termClssOfflineFloorLmtStatus=" + termClssOfflineFloorLmtStatus +
                '}';
    }

    /**
     * Fixes the layout that readFromParcel reads back; flags is not used.
     */
    public void  writeToParcel(Parcel parcel, int flags) {
        //1-true,0-false
        parcel.writeByte((byte) (this.isDefaultLmt ? 1 : 0));
        //1-true,0-false
        parcel.writeByte((byte) (this.statusCheck ? 1 : 0));
        parcel.writeByte(this.zeroCheck);
        parcel.writeByteArray(this.programId);
        parcel.writeByteArray(this.cvmLmt);
        parcel.writeByteArray(this.termClssLmt);
        parcel.writeByteArray(this.termClssOfflineFloorLmt);
        parcel.writeByteArray(this.termOfflineFloorLmt);
        parcel.writeByte((byte) (this.cvmLmtStatus ? 1 : 0));
        parcel.writeByte((byte) (this.termClssLmtStatus ? 1 : 0));
        parcel.writeByte(this.termClssOfflineFloorLmtStatus);
    }

    /**
     * Android finds this field by name when it recreates a PinParams from a Parcel.
     */
    public static final Parcelable.Creator<PinParams> CREATOR= new Creator<PinParams>() {
        @Override
        public PinParams[] newArray(int i) {
            return new PinParams[i];
        }

        @Override
        public PinParams createFromParcel(Parcel parcel) {
            return new PinParams(parcel);
        }

    };
}
