package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import SelvoFen.emv2.ByteUtils;

/**
 * The type Track data 2.
 *
 */
public class TrackData2 implements Parcelable {

    /**
     * Integer value of HI.
     * */
    @Deprecated
    public int valueHigh;
    /**
     * Integer value of LOW.
     * */
    @Deprecated
    public int valueLow;

    /**
     * Instantiates a new Track data 2.
     *
     */
    public TrackData2() { }

    /**
     * Sets value low.
     *
     * @param valueLowIn the value low in
     */
    public void setValueLow(final int valueLowIn) {
        this.valueLow = valueLowIn;
    }

    /**
     * Encodes both values as shorts.
     *
     * @return the encoded bytes
     */
    public byte[] toBytes() {
        // Each int is cut to 16 bits by the cast, high value first. For example, 0x12345 is sent
        // as 0x2345, and 40000 keeps its bit pattern 0x9C40 but reads back as short -25536.
        return ByteUtils.concat(ByteUtils.shortToBytes((short) this.valueHigh), ByteUtils.shortToBytes((short) this.valueLow));
    }

    /**
     * Gets value high.
     *
     * @return the value high
     */
    public int getValueHigh() {
        return this.valueHigh;
    }

    /**
     * Sets value high.
     *
     * @param valueHighIn the value high in
     */
    public void setValueHigh(final int valueHighIn) {
        this.valueHigh = valueHighIn;
    }

    /**
     * Instantiates a new Track data 2.
     *
     * @param valueHighIn the value high in
     * @param valueLowIn the value low in
     */
    public TrackData2(final int valueHighIn, final int valueLowIn) {
        this.valueHigh = valueHighIn;
        this.valueLow = valueLowIn;
    }

    /**
     * Creator track data 2.
     *
     */
    public static final Creator<TrackData2> CREATOR = new Creator<TrackData2>() {

        /**
         * Instantiates a new Track data 2.
         *
         * @param in the in
         */
        public TrackData2 createFromParcel(final Parcel in) {
            return new TrackData2(in);
        }

        /**
         * Instantiates a new array of Track data 2.
         *
         * @param size the size
         * @return the track data 2[]
         */
        public TrackData2[] newArray(final int size) {
            return new TrackData2[size];
        }
    };

    /**
     * Instantiates a new Track data 2.
     *
     * @param in the in
     */
    public TrackData2(final Parcel in) {
        // The parcel keeps the full 32-bit values, unlike toBytes, which truncates them. Read
        // order is high, then low.
        this.valueHigh = in.readInt();
        this.valueLow = in.readInt();
    }

    /**
     * Gets value low.
     *
     * @return the value low
     */
    public int getValueLow() {
        return this.valueLow;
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
        // Order is high, then low. The Parcel constructor reads in the same order.
        out.writeInt(this.valueHigh);
        out.writeInt(this.valueLow);
    }
}
