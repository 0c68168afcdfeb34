package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Tri record.
 *
 */
public class TriRecord implements Parcelable {

    /**
     * The first byte.
     * */
    public byte first;
    /**
     * The second byte.
     * */
    public byte second;
    /**
     * The third byte.
     * */
    public byte third;

    /**
     * Instantiates a new Tri record.
     *
     */
    public TriRecord() { }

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
        // Overwrites this instance in place, reading three bytes in the order first, second,
        // third, as writeToParcel writes them.
        this.first = in.readByte();
        this.second = in.readByte();
        this.third = in.readByte();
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
     * Gets third.
     *
     * @return the third
     */
    public byte getThird() {
        return this.third;
    }

    /**
     * Sets third.
     *
     * @param thirdIn the third in
     */
    public void setThird(final byte thirdIn) {
        this.third = thirdIn;
    }

    /**
     * Creator of tri records.
     *
     */
    public static final Creator<TriRecord> CREATOR = new Creator<TriRecord>() {
        /**
         * Instantiates a new Tri record.
         *
         * @param in the in
         */
        public TriRecord createFromParcel(final Parcel in) {
            return new TriRecord(in);
        }

        /**
         * Instantiates a new array of Tri records.
         *
         * @param size the size
         * @return the tri record[]
         */
        public TriRecord[] newArray(final int size) {
            return new TriRecord[size];
        }
    };

    /**
     * Instantiates a new Tri record.
     *
     * @param in the in
     */
    public TriRecord(final Parcel in) {
        // Mirrors readFrom. Any change to the field order must be made in both places and in
        // writeToParcel.
        this.first = in.readByte();
        this.second = in.readByte();
        this.third = in.readByte();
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
     * Write to parcel.
     *
     * @param out The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Three bytes in fixed order. The default constructor leaves all three at zero.
        out.writeByte(this.first);
        out.writeByte(this.second);
        out.writeByte(this.third);
    }
}
