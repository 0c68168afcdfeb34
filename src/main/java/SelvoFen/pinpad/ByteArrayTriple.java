package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Byte array triple.
 *
 */
public class ByteArrayTriple implements Parcelable {

    /**
     * The part A
     * */
    public byte[] partA;
    /**
     * The part B
     * */
    public byte[] partB;
    /**
     * The part C
     * */
    public byte[] partC;

    /**
     * Instantiates a new Byte array triple.
     *
     */
    public ByteArrayTriple() { }

    /**
     * Sets part a.
     *
     * @param partAIn the partAIn
     */
    public void setPartA(final byte[] partAIn) {
        // Stores the caller's array, not a copy.
        this.partA = partAIn;
    }

    /**
     * Gets part a.
     *
     * @return the partA
     */
    public byte[] getPartA() {
        return this.partA;
    }

    /**
     * Sets part b.
     *
     * @param partBIn the partBIn
     */
    public void setPartB(final byte[] partBIn) {
        this.partB = partBIn;
    }

    /**
     * Gets part b.
     *
     * @return the part b
     */
    public byte[] getPartB() {
        return this.partB;
    }

    /**
     * Sets part c.
     *
     * @param partCIn the part c in
     */
    public void setPartC(final byte[] partCIn) {
        this.partC = partCIn;
    }

    /**
     * Gets part c.
     *
     * @return the part c
     */
    public byte[] getPartC() {
        return this.partC;
    }

    /**
     * Instantiates a new Byte array triple.
     *
     * @param in the in
     */
    public ByteArrayTriple(final Parcel in) {
        // Parcel reading is kept in readFrom, so the field order is defined in one place.
        this.readFrom(in);
    }

    /**
     * Creator byte array triple.
     *
     */
    public static final Creator<ByteArrayTriple> CREATOR = new Creator<ByteArrayTriple>() {

        /**
         * Instantiates a new byte array triple.
         *
         * @param in the in
         */
        public ByteArrayTriple createFromParcel(final Parcel in) {
            return new ByteArrayTriple(in);
        }

        /**
         * Instantiates a new array of Byte array triples.
         *
         * @param size the size
         * @return the byte array triple[]
         */
        public ByteArrayTriple[] newArray(final int size) {
            return new ByteArrayTriple[size];
        }
    };

    /**
     * Read from.
     *
     * @param in the in
     */
    public void readFrom(final Parcel in) {
        // Overwrites all three parts in place, in the order A, B, C. This is the order
        // writeToParcel uses. Null parts come back as null.
        this.partA = in.createByteArray();
        this.partB = in.createByteArray();
        this.partC = in.createByteArray();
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
        // Order must stay A, B, C to match readFrom.
        out.writeByteArray(this.partA);
        out.writeByteArray(this.partB);
        out.writeByteArray(this.partC);
    }
}
