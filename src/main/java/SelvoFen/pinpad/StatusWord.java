package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type Status word.
 *
 */
public class StatusWord implements Parcelable {

    /**
     * Integer Status Word
     */
    public int statusWord;
    /**
     * The payload.
     * */
    public byte[] payload;

    /**
     * Instantiates a new Status word.
     *
     */
    public StatusWord() { }

    /**
     * Sets Status Word, keeping only the low byte.
     *
     * @param statusWordIn the statusWordIn
     */
    public void setStatusWord(final int statusWordIn) {
        // Keeps only the low byte. For example, 0x1a0 is stored as 0xa0, which makes isOk true.
        this.statusWord = statusWordIn & 0xff;
    }

    /**
     * Read from.
     *
     * @param in the in
     */
    public void readFrom(final Parcel in) {
        // Unlike setStatusWord, no mask is applied here, so a value above 0xff survives as
        // written.
        this.statusWord = in.readInt();
        this.payload = in.createByteArray();
    }

    /**
     * Sets payload.
     *
     * @param payloadIn the payload in
     */
    public void setPayload(final byte[] payloadIn) {
        this.payload = payloadIn;
    }

    /**
     * Is ok boolean.
     *
     * @return true if the status word is 0xa0
     */
    public boolean isOk() {
        // Exact match only. A value stored without masking, such as 0x1a0 set on the field
        // directly or read from a parcel, is not ok.
        return (this.statusWord == 0xa0);
    }

    /**
     * Gets payload.
     *
     * @return the payload
     */
    public byte[] getPayload() {
        return this.payload;
    }

    /**
     * Instantiates a new Status word.
     *
     * @param in the in
     */
    public StatusWord(final Parcel in) {
        this.readFrom(in);
    }

    /**
     * Gets Status Word.
     *
     * @return the StatusWord
     */
    public int getStatusWord() {
        return this.statusWord;
    }

    /**
     * Creator StatusWord.
     *
     */
    public static final Creator<StatusWord> CREATOR = new Creator<StatusWord>() {
        /**
         * Instantiates a new status word.
         *
         * @param in the in
         */
        public StatusWord createFromParcel(final Parcel in) {
            return new StatusWord(in);
        }

        /**
         * Instantiates a new array of Status Words.
         *
         * @param size the size
         * @return the status word[]
         */
        public StatusWord[] newArray(final int size) {
            return new StatusWord[size];
        }
    };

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
        // Order is the int, then the payload. readFrom reads them in the same order.
        out.writeInt(this.statusWord);
        out.writeByteArray(this.payload);
    }
}
