/*
 * Bundles a block size, a key index, two record objects and an int of flags so they can cross
 * Binder as one Parcelable or be flattened to bytes. writeToParcel and the Parcel constructor must
 * stay in step: both handle blockSize, keyIndex, keyInfo, cipherInfo and flags in that order.
 * CREATOR rebuilds instances on the receiving side through that constructor, and toBytes uses the
 * same field order for its byte form.
 */
package SelvoFen.pinpad2;

import SelvoFen.emv2.ByteUtils;
import SelvoFen.pinpad.ExtendedRecord;
import SelvoFen.pinpad.SessionRecord;

import android.os.Parcel;
import android.os.Parcelable;

public class PinpadBlock implements Parcelable {
    public int blockSize;
    public int keyIndex;
    public ExtendedRecord keyInfo;
    public SessionRecord cipherInfo;
    /**
     * Written last in both the parcel and the byte form; unrelated to the flags argument of
     * writeToParcel, which only steers how the two records are written.
     */
    public int flags;

    public PinpadBlock(int blockSize,
                       int keyIndex,
                       ExtendedRecord keyInfo,
                       SessionRecord cipherInfo,
                       int flags) {
        this.blockSize = blockSize;
        this.keyIndex = keyIndex;
        this.keyInfo = keyInfo;
        this.cipherInfo = cipherInfo;
        this.flags = flags;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; the records may come back null
     * because writeParcelable accepts null.
     */
    public PinpadBlock(Parcel in) {
        // defaults, overwritten by the parcel contents below
        this.blockSize = 1024;
        this.keyIndex = 65537;
        this.flags = 30;
        this.blockSize = in.readInt();
        this.keyIndex = in.readInt();
        // Each record's own class loader is passed so its CREATOR can be found while unparcelling.
        this.keyInfo = in.readParcelable(ExtendedRecord.class.getClassLoader());
        this.cipherInfo = in.readParcelable(SessionRecord.class.getClassLoader());
        this.flags = in.readInt();
    }

    public ExtendedRecord getKeyInfo() {
        return this.keyInfo;
    }

    public SessionRecord getCipherInfo() {
        return cipherInfo;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    public int getKeyIndex() {
        return this.keyIndex;
    }

    public void setKeyInfo(ExtendedRecord keyInfo) {
        this.keyInfo = keyInfo;
    }

    public void setCipherInfo(SessionRecord cipherInfo) {
        this.cipherInfo = cipherInfo;
    }

    /**
     * Used by Parcel readers to rebuild a PinpadBlock through the Parcel constructor and to
     * allocate typed arrays of them.
     */
    public static final Creator<PinpadBlock> CREATOR = new Creator<PinpadBlock>() {
        @Override
        public PinpadBlock createFromParcel(Parcel in) {
            return new PinpadBlock(in);
        }

        @Override
        public PinpadBlock[] newArray(int size) {
            return new PinpadBlock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.blockSize);
        dest.writeInt(this.keyIndex);
        dest.writeParcelable(this.keyInfo, flags);
        dest.writeParcelable(this.cipherInfo, flags);
        dest.writeInt(this.flags);
    }

    /**
     * Concatenates the fields in parcel order; keyInfo and cipherInfo must be non-null, or the
     * toBytes calls on them throw NullPointerException.
     */
    public byte[] toBytes() {
        return ByteUtils.concat(ByteUtils.intToBytes(blockSize),
                ByteUtils.intToBytes(keyIndex),
                keyInfo.toBytes(),
                cipherInfo.toBytes(),
                ByteUtils.intToBytes(flags));
    }

    public int getBlockSize() {
        return blockSize;
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
