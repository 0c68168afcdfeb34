package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Byte array pair.
 *
 */
public class ByteArrayPair implements Parcelable {

    /**
     * The first array
     * */
    public byte[] first;
    /**
     * The second array
     * */
    public byte[] second;

    /**
     * Instantiates a new Byte array pair.
     *
     */
    public ByteArrayPair() { }

    /**
     * Int to bytes byte [ ], least significant byte first.
     *
     * @param value the value
     * @return the byte [ ]
     */
    public static byte[] intToBytes(final int value) {
        // Least significant byte first. For example, 0x12345678 gives 78 56 34 12, and -1 gives ff
        // ff ff ff.
        return new byte[] {
                (byte) value,
                (byte) ((value & 0xff00) >> 8),
                (byte) ((value & 0xff0000) >> 16),
                (byte) ((value & 0xff000000) >> 24)
        };
    }

    /**
     * Concat byte [ ].
     *
     * @param arrays the arrays
     * @return the byte [ ]
     */
    public static byte[] concat(final List<byte[]> arrays) {
        // An empty list gives an empty array. A null list or a null element throws
        // NullPointerException.
        int length = 0x0;
        for (final byte[] array : arrays) {
            length += array.length;
        }
        final byte[] result = new byte[length];
        int position = 0x0;
        for (final byte[] array : arrays) {
            // Arrays are copied in list order, each starting where the previous one ended.
            System.arraycopy(array, 0, result, position, array.length);
            position += array.length;
        }
        return result;
    }

    /**
     * Encodes length and hash code of both arrays.
     *
     * @return the byte [ ]
     */
    public byte[] encode() {
        // The result is always 16 bytes: the length and hash of first, then the length and hash of
        // second, each as 4 bytes with the least significant byte first.
        final List<byte[]> array = new ArrayList<>();
        final int contentLength;
        final int contentHash;
        if (this.first != null) {
            contentLength = this.first.length;
            // An array's hashCode is not derived from its bytes in Java, so this value follows the
            // array instance, not its contents.
            contentHash = this.first.hashCode();
        } else {
            // A null array encodes as length 0 and hash 0. An empty array also has length 0 but
            // keeps its own hash.
            contentHash = 0x0;
            contentLength = 0x0;
        }
        array.add(ByteArrayPair.intToBytes(contentLength));
        array.add(ByteArrayPair.intToBytes(contentHash));
        final int sigLength;
        final int sigHash;
        if (this.second != null) {
            sigLength = this.second.length;
            sigHash = this.second.hashCode();
        } else {
            sigLength = 0x0;
            sigHash = 0x0;
        }
        array.add(ByteArrayPair.intToBytes(sigLength));
        array.add(ByteArrayPair.intToBytes(sigHash));
        return ByteArrayPair.concat(array);
    }

    /**
     * Sets first.
     *
     * @param firstIn the first in
     */
    public void setFirst(final byte[] firstIn) {
        this.first = firstIn;
    }

    /**
     * Gets second.
     *
     * @return the second
     */
    public byte[] getSecond() {
        return this.second;
    }

    /**
     * Gets first.
     *
     * @return the first
     */
    public byte[] getFirst() {
        return this.first;
    }

    /**
     * Instantiates a new Byte array pair.
     *
     * @param in the in
     */
    public ByteArrayPair(final Parcel in) {
        // Read order is first, then second. A null array written by writeToParcel comes back as
        // null.
        this.first = in.createByteArray();
        this.second = in.createByteArray();
    }

    /**
     * Instantiates a new Byte array pair.
     *
     * @param firstIn the first in
     * @param secondIn the second in
     */
    public ByteArrayPair(final byte[] firstIn, final byte[] secondIn) {
        this.first = firstIn;
        this.second = secondIn;
    }

    /**
     * Sets second.
     *
     * @param secondIn the second in
     */
    public void setSecond(final byte[] secondIn) {
        this.second = secondIn;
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
     * Creator byte array pair.
     *
     */
    public static final Creator<ByteArrayPair> CREATOR = new Creator<ByteArrayPair>() {
        /**
         * Instantiates a new Byte array pair.
         *
         * @param in the in
         * @return the byte array pair
         */
        public ByteArrayPair createFromParcel(final Parcel in) {
            return new ByteArrayPair(in);
        }

        /**
         * Instantiates a new array of Byte array pairs.
         *
         * @param size the size
         * @return the byte array pair[]
         */
        public ByteArrayPair[] newArray(final int size) {
            return new ByteArrayPair[size];
        }
    };

    /**
     * Write to parcel.
     *
     * @param out The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Order must match the Parcel constructor: first, then second.
        out.writeByteArray(this.first);
        out.writeByteArray(this.second);
    }
}
