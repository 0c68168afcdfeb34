package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Byte pair.
 *
 */
public class BytePair implements Parcelable {

    /**
     * Flag on
     */
    public static final byte FLAG_ON = 0x1;
    /**
     * Flag off
     */
    public static final byte FLAG_OFF = 0x0;
    /**
     * Flag on alternative
     */
    public static final byte FLAG_ON_ALT = 0x1;
    /**
     * Flag off alternative
     */
    public static final byte FLAG_OFF_ALT = 0x0;
    /**
     * The first byte
     * */
    public byte first;
    /**
     * The second byte
     * */
    public byte second;

    /**
     * Instantiates a new Byte pair.
     *
     */
    public BytePair() {
        // Both bytes start at zero, the same value as FLAG_OFF.
        this((byte) 0x0, (byte) 0x0);
    }

    /**
     * Sets first.
     *
     * @param firstIn the first in
     */
    public void setFirst(final byte firstIn) {
        this.first = firstIn;
    }

    /**
     * Read from.
     *
     * @param in the in
     */
    public void readFrom(final Parcel in) {
        // Overwrites this instance in place. The order, first then second, must match
        // writeToParcel.
        this.first = in.readByte();
        this.second = in.readByte();
    }

    /**
     * Gets second.
     *
     * @return the second
     */
    public byte getSecond() {
        return this.second;
    }

    /**
     * Sets second.
     *
     * @param secondIn the second in
     */
    public void setSecond(final byte secondIn) {
        this.second = secondIn;
    }

    /**
     * Instantiates a new Byte pair.
     *
     * @param firstIn the first in
     * @param secondIn the second in
     */
    public BytePair(final byte firstIn, final byte secondIn) {
        this.first = firstIn;
        this.second = secondIn;
    }

    /**
     * Creator byte pair.
     *
     */
    public static final Creator<BytePair> CREATOR = new Creator<BytePair>() {

        /**
         * Instantiates a new Byte pair.
         *
         * @param in the in
         */
        public BytePair createFromParcel(final Parcel in) {
            return new BytePair(in);
        }

        /**
         * Instantiates a new array of Byte pairs.
         *
         * @param size the size
         * @return the byte pair[]
         */
        public BytePair[] newArray(final int size) {
            return new BytePair[size];
        }
    };

    /**
     * Instantiates a new Byte pair.
     *
     * @param in the in
     */
    public BytePair(final Parcel in) {
        // Same read order as readFrom and writeToParcel: first, then second.
        this.first = in.readByte();
        this.second = in.readByte();
    }

    /**
     * Gets first.
     *
     * @return the first
     */
    public byte getFirst() {
        return this.first;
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
     * To string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        // Bytes print as signed decimals, so a pair holding 0x01 and 0xff shows as "1, -1".
        return this.first + ", " + this.second;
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
        // Two bytes, first then second. Readers in readFrom and the Parcel constructor depend on
        // this order.
        out.writeByte(this.first);
        out.writeByte(this.second);
    }
}
