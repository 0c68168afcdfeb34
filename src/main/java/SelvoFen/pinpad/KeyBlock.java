package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Key block.
 *
 */
public class KeyBlock implements Parcelable {

    /**
     * Max transfer A
     */
    public static final int MAX_TRANSFER_A = 128;
    /**
     * Max transfer B
     */
    public static final int MAX_TRANSFER_B = 1024;
    /**
     * Small block kind
     */
    public static final int BLOCK_KIND_SMALL = 0x4;
    /**
     * Default block size
     */
    public static final int BLOCK_SIZE_DEFAULT = 0x14;
    /**
     * Large block size
     */
    public static final int BLOCK_SIZE_LARGE = 0x100;
    /**
     * Extra large block size
     */
    public static final int BLOCK_SIZE_XL = 0x800;
    /**
     * Max block length
     */
    public static final int BLOCK_MAX_LENGTH = 0x1fc;
    /**
     * Block header length
     */
    public static final int BLOCK_HEADER_LENGTH = 0x5;
    /**
     * The payload A
     * */
    @Deprecated
    public byte[] payloadA;
    /**
     * The payload B
     * */
    @Deprecated
    public byte[] payloadB;
    /**
     * The payload C
     * */
    @Deprecated
    public byte[] payloadC;
    /**
     * The payload D
     * */
    @Deprecated
    public byte[] payloadD;
    /**
     * The payload E
     * */
    @Deprecated
    public byte[] payloadE;
    /**
     * The kind.
     * */
    @Deprecated
    public byte kind;
    /**
     * Status of key block
     * */
    @Deprecated
    public byte status;

    /**
     * Instantiates a new Key block.
     *
     */
    public KeyBlock() { }

    /**
     * Sets status.
     *
     * @param statusIn the status in
     */
    public void setStatus(final byte statusIn) {
        // Stores the byte as given; no range check is made on the status value.
        this.status = statusIn;
    }

    /**
     * Sets payload c.
     *
     * @param payloadCIn the payload c in
     */
    public void setPayloadC(final byte[] payloadCIn) {
        // Keeps the caller's array itself, not a copy, so later changes to that array show up here
        // and in the parcel.
        this.payloadC = payloadCIn;
    }

    /**
     * Gets payload c.
     *
     * @return the payload c
     */
    public byte[] getPayloadC() {
        // Returns the internal array; writing into it changes this block.
        return this.payloadC;
    }

    /**
     * Gets kind.
     *
     * @return the kind
     */
    public byte getKind() {
        return this.kind;
    }

    /**
     * Sets kind.
     *
     * @param kindIn the kind in
     */
    public void setKind(final byte kindIn) {
        this.kind = kindIn;
    }

    /**
     * Sets payload d.
     *
     * @param payloadDIn the payload d in
     */
    public void setPayloadD(final byte[] payloadDIn) {
        this.payloadD = payloadDIn;
    }

    /**
     * Gets payload d.
     *
     * @return the payload d
     */
    public byte[] getPayloadD() {
        return this.payloadD;
    }

    /**
     * Sets payload e.
     *
     * @param payloadEIn the payload e in
     */
    public void setPayloadE(final byte[] payloadEIn) {
        this.payloadE = payloadEIn;
    }

    /**
     * Gets payload e.
     *
     * @return the payload e
     */
    public byte[] getPayloadE() {
        return this.payloadE;
    }

    /**
     * Sets payload b.
     *
     * @param payloadBIn the payload b in
     */
    public void setPayloadB(final byte[] payloadBIn) {
        this.payloadB = payloadBIn;
    }

    /**
     * Gets payload b.
     *
     * @return the payload b
     */
    public byte[] getPayloadB() {
        return this.payloadB;
    }

    /**
     * Sets payload a.
     *
     * @param payloadAIn the payload a in
     */
    public void setPayloadA(final byte[] payloadAIn) {
        this.payloadA = payloadAIn;
    }

    /**
     * Gets payload a.
     *
     * @return the payload a
     */
    public byte[] getPayloadA() {
        return this.payloadA;
    }

    /**
     * Creator of key blocks.
     *
     */
    public static final Creator<KeyBlock> CREATOR = new Creator<KeyBlock>() {
        /**
         * Instantiates a new Key block
         *
         * @param in the in
         */
        public KeyBlock createFromParcel(final Parcel in) {
            return new KeyBlock(in);
        }

        /**
         * Instantiates a new array of Key blocks.
         *
         * @param size the size
         * @return the key block[]
         */
        public KeyBlock[] newArray(final int size) {
            return new KeyBlock[size];
        }
    };

    /**
     * Instantiates a new Key block.
     *
     * @param in the in
     */
    public KeyBlock(final Parcel in) {
        // Read order must match writeToParcel exactly: kind, payloads A to E, then status. Moving
        // one field shifts every later read.
        this.kind = in.readByte();
        // A payload written as null comes back as null, not as an empty array.
        this.payloadA = in.createByteArray();
        this.payloadB = in.createByteArray();
        this.payloadC = in.createByteArray();
        this.payloadD = in.createByteArray();
        this.payloadE = in.createByteArray();
        this.status = in.readByte();
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public byte getStatus() {
        return this.status;
    }

    /**
     * Describe contents int.
     *
     * @return the int
     */
    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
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
        // Any change to this order or field set must be mirrored in the Parcel constructor, or old
        // and new sides will misread each other.
        out.writeByte(this.kind);
        out.writeByteArray(this.payloadA);
        out.writeByteArray(this.payloadB);
        out.writeByteArray(this.payloadC);
        out.writeByteArray(this.payloadD);
        out.writeByteArray(this.payloadE);
        out.writeByte(this.status);
    }
}
