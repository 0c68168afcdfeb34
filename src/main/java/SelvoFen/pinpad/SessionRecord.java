package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import SelvoFen.emv2.ByteUtils;

/**
 * The type Session record.
 *
 */
public class SessionRecord implements Parcelable {

    /**
     * The track.
     * */
    public TrackData2 track;
    /**
     * Int offset.
     * */
    public int offset;
    /**
     * Int length.
     * */
    public int length;

    /**
     * Instantiates a new Session record.
     *
     */
    public SessionRecord() {
        // Starts with an empty track rather than null, so toBytes works on a default instance.
        this.track = new TrackData2();
        this.offset = 0x0;
        this.length = 0x0;
    }

    /**
     * Gets track.
     *
     * @return the track
     */
    public TrackData2 getTrack() {
        return this.track;
    }

    /**
     * Sets length.
     *
     * @param lengthIn the length in
     */
    public void setLength(final int lengthIn) {
        this.length = lengthIn;
    }

    /**
     * Sets track.
     *
     * @param trackIn the track in
     */
    public void setTrack(final TrackData2 trackIn) {
        // Passing null here makes toBytes throw NullPointerException.
        this.track = trackIn;
    }

    /**
     * To bytes byte [ ].
     *
     * @return the byte [ ]
     */
    public byte[] toBytes() {
        // Layout is the track's bytes, then offset, then length. The last two are cut to 16 bits,
        // so offset 70000 (0x11170) is sent as 0x1170.
        return ByteUtils.concat(this.track.toBytes(), ByteUtils.shortToBytes((short) this.offset), ByteUtils.shortToBytes((short) this.length));
    }

    /**
     * Gets offset.
     *
     * @return the offset
     */
    public int getOffset() {
        return this.offset;
    }

    /**
     * Sets offset.
     *
     * @param offsetIn the offset in
     */
    public void setOffset(final int offsetIn) {
        this.offset = offsetIn;
    }

    /**
     * Instantiates a new Session record.
     *
     * @param offsetIn the offset in
     * @param lengthIn the length in
     */
    public SessionRecord(final int offsetIn, final int lengthIn) {
        // Creates a fresh empty track, as the no-argument constructor does.
        this.track = new TrackData2();
        this.offset = offsetIn;
        this.length = lengthIn;
    }

    /**
     * Instantiates a new Session record.
     *
     * @param trackIn the track in
     * @param offsetIn the offset in
     * @param lengthIn the length in
     */
    public SessionRecord(final TrackData2 trackIn, final int offsetIn, final int lengthIn) {
        this.track = trackIn;
        this.offset = offsetIn;
        this.length = lengthIn;
    }

    /**
     * Creator session record.
     *
     */
    public static final Creator<SessionRecord> CREATOR = new Creator<SessionRecord>() {

        /**
         * Instantiates a new Session record.
         *
         * @param in the in
         * @return the SessionRecord
         */
        public SessionRecord createFromParcel(final Parcel in) {
            return new SessionRecord(in);
        }

        /**
         * Instantiates a new array of Session Records.
         *
         * @param size the size
         * @return the session record[]
         */
        public SessionRecord[] newArray(final int size) {
            return new SessionRecord[size];
        }
    };

    /**
     * Instantiates a new Session record.
     *
     * @param in the in
     */
    public SessionRecord(final Parcel in) {
        // Uses TrackData2's class loader to rebuild the nested track. The track is read before
        // offset and length, matching writeToParcel.
        this.track = in.readParcelable(TrackData2.class.getClassLoader());
        this.offset = in.readInt();
        this.length = in.readInt();
    }

    /**
     * Gets length.
     *
     * @return the length
     */
    public int getLength() {
        return this.length;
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
        // The track is written as a full parcelable, followed by two ints. The Parcel constructor
        // reads them in this order.
        out.writeParcelable(this.track, flags);
        out.writeInt(this.offset);
        out.writeInt(this.length);
    }
}
