/*
 * Holds the settings for one PIN entry, from pad and PIN type, key order and the card number bytes
 * to key index, input length bounds, timeout, bypass permission, block format, algorithm and key
 * system. Callers fill it through the public fields or the setters, several of which carry names
 * unlike the field they write. To cross a process boundary, writeToParcel puts all twelve fields
 * into an Android Parcel in a fixed order. CREATOR then calls the Parcel constructor, which runs
 * readFromParcel to read them back in that same order. Booleans travel as one byte each, and
 * toString shows the card number bytes as hex.
 */
package SelvoFen.emv5;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PinPadConfigV2 implements Parcelable, Serializable{

    public static final long VERSION_ID = -1L;

    public int pinPadType;
    public int pinType = 0x00;
    public boolean isOrderNumKey = false;
    public byte[] pan;
    public int pinKeyIndex;
    /**
     * Defaults allow up to 6 digits with a minimum of 0; the setters store any value as given.
     */
    public int maxInput = 6;
    public int minInput = 0;
    /**
     * 60000 by default, written as 60 * 1000; setTimeout replaces it unchanged.
     */
    public int timeout = 60 *1000;
    public boolean isSupportBypass = true;
    public int pinblockFormat = 0x00;
    public  int algorithmType = 0x00;
    public int keySystem = 0x00;

    public PinPadConfigV2() {}

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Turns each byte into two upper-case hex digits, so {0x0A, 0xF3} gives "0AF3"; toString uses
     * it for the card number.
     */
    public final String toHexString(byte... byteArray) {
        if (null != byteArray && byteArray.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (byte b : byteArray) {
                // Masking with 0xff keeps negative bytes positive: (byte) 0xF3 is -13, and without
                // the mask it would print as "fffffff3".
                String temp = Integer.toHexString(b & 0xff);
                // A value below 0x10 yields one digit, such as "a" for 0x0A, so a leading 0 keeps
                // every byte at two characters.
                if (temp.length() < 2) {
                    sb.append(0);
                }
                sb.append(temp);
            }
            return sb.toString().toUpperCase();
        }
        // A null or empty array gives "", so toString works before setPan is called.
        return "";
    }

    public void setAlgorithm(int algorithmType) {
        this.algorithmType = algorithmType;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them, because a Parcel has no
     * field names and one step out of place shifts every later value.
     */
    public void readFromParcel(Parcel parcel) {//读
        this.pinPadType = parcel.readInt();
        this.pinType = parcel.readInt();
        this.isOrderNumKey = (parcel.readByte() != 0);//1-true,0-false
        // writeByteArray stores the length first, so a pan of any length, or a null one, comes
        // back as it was sent.
        this.pan = parcel.createByteArray();
        this.pinKeyIndex = parcel.readInt();
        this.maxInput = parcel.readInt();
        this.minInput = parcel.readInt();
        this.timeout = parcel.readInt();
        this.isSupportBypass = (parcel.readByte() !=0 );// 1-true,0-false
        this.pinblockFormat = parcel.readInt();
        this.algorithmType = parcel.readInt();
        this.keySystem = parcel.readInt();
    }

    public void setOrderedKeys(boolean isOrderNumKey) {
        this.isOrderNumKey = isOrderNumKey;
    }

    /** A nonzero value asks for the digits in random places, so not in order. */
    public void setRandomKeys(int randomKeys) {
        // So 0 gives ordered keys (true), while 1 or -1 both give false.
        this.isOrderNumKey = randomKeys == 0;
    }

    public void setPan(byte[] pan) {
        this.pan = pan;
    }

    public boolean isOrderNumKey() {
        return isOrderNumKey;
    }

    public byte[] getPan() {
        return pan;
    }

    public int getKeySystem() {
        return keySystem;
    }

    /**
     * Writes keySystem, the field that getKeySystem returns.
     */
    public void setCipherMode(int keySystem) {
        this.keySystem = keySystem;
    }

    public void setBypassAllowed(boolean isSupportBypass) {
        this.isSupportBypass = isSupportBypass;
    }

    public boolean isSupportBypass() {
        return isSupportBypass;
    }

    public int getMaxInput() {
        return maxInput;
    }

    public void setMaxInput(int maxInput) {
        this.maxInput = maxInput;
    }

    public int getMinInput() {
        return minInput;
    }

    public void setMinInput(int minInput) {
        this.minInput = minInput;
    }

    public int getPinKeyIndex() {
        return pinKeyIndex;
    }

    public void setKeyIndex(int pinKeyIndex) {
        this.pinKeyIndex = pinKeyIndex;
    }

    public int getPinPadType() {
        return pinPadType;
    }

    /**
     * Writes pinPadType, the field that getPinPadType returns.
     */
    public void setKeyboardType(int pinPadType) {
        this.pinPadType = pinPadType;
    }

    public int getPinType() {
        return pinType;
    }

    public void setPinType(int pinType) {
        this.pinType = pinType;
    }

    public int getPinblockFormat() {
        return pinblockFormat;
    }

    /**
     * Writes pinblockFormat, the field that getPinblockFormat returns.
     */
    public void setPadding(int pinblockFormat) {
        this.pinblockFormat = pinblockFormat;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Used by CREATOR; all values come from the Parcel, replacing the field defaults.
     */
    public PinPadConfigV2(Parcel parcel) {
        readFromParcel(parcel);
    }

    public int getAlgorithmType() {
        return algorithmType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {return 0;}

    public String toString() {
        return "PinPadConfigV2{" +
                "PinPadType=" + pinPadType +
                ", PinType=" + pinType +
                ", isOrderNumKey=" + isOrderNumKey +
                ", Pan=" + toHexString(pan)+
                ", PinKeyIndex=" + pinKeyIndex +
                ", MaxInput=" + maxInput +
                ", MinInput=" + minInput +
                ", Timeout=" + timeout +
                ", isSupportbypass=" + isSupportBypass +
                ", PinblockFormat=" + pinblockFormat +
                ", AlgorithmType=" + algorithmType +
                ", KeySystem=" + keySystem +
                '}';
    }

    /**
     * The write order here is the contract that readFromParcel follows; flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {//写
        parcel.writeInt(this.pinPadType);
        parcel.writeInt(this.pinType);
        parcel.writeByte((byte) (this.isOrderNumKey ? 1 : 0));
        parcel.writeByteArray(this.pan);
        parcel.writeInt(this.pinKeyIndex);
        parcel.writeInt(this.maxInput);
        parcel.writeInt(this.minInput);
        parcel.writeInt(this.timeout);
        parcel.writeByte((byte) (this.isSupportBypass ? 1 : 0));
        parcel.writeInt(this.pinblockFormat);
        parcel.writeInt(this.algorithmType);
        parcel.writeInt(this.keySystem);
    }
    /**
     * Android finds this field by its name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<PinPadConfigV2> CREATOR= new Creator<PinPadConfigV2>() {
        @Override
        public PinPadConfigV2[] newArray(int i) {
            return new PinPadConfigV2[i];
        }

        @Override
        public PinPadConfigV2 createFromParcel(Parcel parcel) {
            return new PinPadConfigV2(parcel);
        }

    };

}
