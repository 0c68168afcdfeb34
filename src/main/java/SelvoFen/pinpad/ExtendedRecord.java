package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import SelvoFen.emv2.ByteUtils;

/**
 * The type Extended record.
 *
 */
public class ExtendedRecord implements Parcelable {

    /**
     * Tag extension.
     */
    public byte tag;
    /**
     * Character extension code.
     */
    public char code;
    /**
     * Character ID.
     */
    public char id;
    /**
     * The sub value.
     */
    public byte sub;
    /**
     * The level.
     */
    public byte level;

    /**
     * Instantiates a new Extended record.
     *
     */
    public ExtendedRecord() { }

    /**
     * Gets character code.
     *
     * @return the character code
     */
    public char getCode() {
        return this.code;
    }

    /**
     * Sets level.
     *
     * @param levelIn the level in
     */
    public void setLevel(final byte levelIn) {
        this.level = levelIn;
    }

    /**
     * Sets character code.
     *
     * @param codeIn the code in
     */
    public void setCode(final char codeIn) {
        this.code = codeIn;
    }

    /**
     * To bytes byte [ ], padded with three zero bytes.
     *
     * @return the byte [ ]
     */
    public byte[] toBytes() {
        // Field order is tag, code, id, sub, level, followed by exactly three zero bytes. Any
        // reader of this layout depends on that order.
        return ByteUtils.concat(ByteUtils.byteToBytes(this.tag), ByteUtils.charToBytes(this.code), ByteUtils.charToBytes(this.id), ByteUtils.byteToBytes(this.sub), ByteUtils.byteToBytes(this.level), new byte[] {0x0, 0x0, 0x0});
    }

    /**
     * Gets tag.
     *
     * @return the tag
     */
    public byte getTag() {
        return this.tag;
    }

    /**
     * Gets character id.
     *
     * @return the id
     */
    public char getId() {
        return this.id;
    }

    /**
     * Instantiates a new Extended record.
     *
     * @param tagIn the tag in
     * @param idIn the id in
     */
    public ExtendedRecord(final byte tagIn, final char idIn) {
        // This constructor fills in defaults: code is CHAR_T, sub is 0, and level is 0x4e. The
        // level value equals CharMarkers.MARK_N.
        this.tag = tagIn;
        this.id = idIn;
        this.code = CharCodes.CHAR_T;
        this.sub = 0x0;
        this.level = 0x4e;
    }

    /**
     * Sets tag.
     *
     * @param tagIn the tag in
     */
    public void setTag(final byte tagIn) {
        this.tag = tagIn;
    }

    /**
     * Sets id.
     *
     * @param idIn the id in
     */
    public void setId(final char idIn) {
        this.id = idIn;
    }

    /**
     * Gets sub.
     *
     * @return the sub
     */
    public byte getSub() {
        return this.sub;
    }

    /**
     * Sets sub.
     *
     * @param subIn the sub in
     */
    public void setSub(final byte subIn) {
        this.sub = subIn;
    }

    /**
     * Instantiates a new Extended record.
     *
     * @param tagIn the tag in
     * @param codeIn the code in
     * @param idIn the id in
     * @param subIn the sub in
     * @param levelIn the level in
     */
    public ExtendedRecord(final byte tagIn, final char codeIn, final char idIn, final byte subIn, final byte levelIn) {
        this.tag = tagIn;
        this.code = codeIn;
        this.id = idIn;
        this.sub = subIn;
        this.level = levelIn;
    }

    /**
     * Creator extended record.
     *
     */
    public static final Creator<ExtendedRecord> CREATOR = new Creator<ExtendedRecord>() {

        /**
         * Instantiates a new Extended record.
         *
         * @param in the in
         */
        public ExtendedRecord createFromParcel(final Parcel in) {
            return new ExtendedRecord(in);
        }

        /**
         * Instantiates a new array of Extended records.
         *
         * @param size the size
         * @return the extended record[]
         */
        public ExtendedRecord[] newArray(final int size) {
            return new ExtendedRecord[size];
        }
    };

    /**
     * Instantiates a new Extended record.
     *
     * @param in the in
     */
    public ExtendedRecord(final Parcel in) {
        // Read order must match writeToParcel: tag, code, id, sub, level.
        this.tag = in.readByte();
        // Each char travels as a one-character string. charAt(0) throws on a null string and on an
        // empty string.
        this.code = in.readString().charAt(0x0);
        this.id = in.readString().charAt(0x0);
        this.sub = in.readByte();
        this.level = in.readByte();
    }

    /**
     * Gets level.
     *
     * @return the level
     */
    public byte getLevel() {
        return this.level;
    }

    /**
     * Describe contents int.
     *
     * @return the int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write to parcel.
     *
     * @param out The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeByte(this.tag);
        // String.valueOf always yields exactly one character, so the Parcel constructor's
        // charAt(0) finds it.
        out.writeString(String.valueOf(this.code));
        out.writeString(String.valueOf(this.id));
        out.writeByte(this.sub);
        out.writeByte(this.level);
    }
}
