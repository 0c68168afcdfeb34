package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Bool pair.
 *
 */
public class BoolPair implements Parcelable {

    /**
     * Default pair
     */
    public static final BoolPair DEFAULT_PAIR = new BoolPair(true, false);
    /**
     * The flag A
     * */
    public boolean flagA;
    /**
     * The flag B
     * */
    public boolean flagB;

    /**
     * Creator of bool pairs.
     *
     */
    public static final Creator<BoolPair> CREATOR = new Creator<BoolPair>() {
        /**
         * Instantiates a new Bool pair.
         *
         * @param in the in
         */
        public BoolPair createFromParcel(final Parcel in) {
            return new BoolPair(in);
        }

        /**
         * Instantiates a new array of Bool pairs.
         *
         * @param size the size
         * @return the bool pair[]
         */
        public BoolPair[] newArray(final int size) {
            return new BoolPair[size];
        }
    };

    /**
     * Instantiates a new Bool pair.
     *
     * @param in the in
     */
    public BoolPair(final Parcel in) {
        // Any non-zero byte reads as true, so both 0x01 and 0xff give true.
        this.flagA = (in.readByte() != 0x0);
        this.flagB = (in.readByte() != 0x0);
    }

    /**
     * Gets flag b.
     *
     * @return the flag b
     */
    public boolean getFlagB() {
        return this.flagB;
    }

    /**
     * Sets flag a.
     *
     * @param flagAIn the flag a in
     */
    public void setFlagA(final boolean flagAIn) {
        this.flagA = flagAIn;
    }

    /**
     * Gets flagA.
     *
     * @return the flagA
     */
    public boolean getFlagA() {
        return this.flagA;
    }

    /**
     * Instantiates a new Bool pair.
     *
     * @param flagAIn the flag a in
     * @param flagBIn the flag b in
     */
    public BoolPair(final boolean flagAIn, final boolean flagBIn) {
        this.flagA = flagAIn;
        this.flagB = flagBIn;
    }

    /**
     * Sets flag b.
     *
     * @param flagBIn the flag b in
     */
    public void setFlagB(final boolean flagBIn) {
        this.flagB = flagBIn;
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
        // Writes exactly 1 or 0 for each flag, flag A first. This is the order the Parcel
        // constructor reads back.
        out.writeByte((byte) (this.flagA ? 0x1 : 0x0));
        out.writeByte((byte) (this.flagB ? 0x1 : 0x0));
    }
}
