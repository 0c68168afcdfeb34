/*
 * A Parcelable holder of two byte arrays and one flag byte. Setters store array references without
 * copying or validating them. writeToParcel and CREATOR share the stream order payload, flags,
 * trailer. Null arrays survive the round trip as null.
 */
package SelvoFen.emv4;

import android.os.Parcel;
import android.os.Parcelable;

public class TagBlock implements Parcelable {

    public byte flags;
    public byte[] payload;
    public byte[] trailer;

    public void setFlags ( byte flags) {
        this.flags = flags;
    }

    public void setPayload ( byte[] payload) { this.payload = payload; }

    public byte[] getPayload () { return this.payload; }

    public void setTrailer (byte[] trailer) { this.trailer = trailer; }

    public byte[] getTrailer () { return this.trailer; }

    public byte getFlags() {
        return this.flags;
    }

    public static final Creator<TagBlock> CREATOR = new Creator<TagBlock>() {
        @Override
        public TagBlock createFromParcel(Parcel in) {
            TagBlock tag = new TagBlock();
            // Reads payload first, then flags, then trailer, which mirrors writeToParcel. Swapping
            // any step would misread the rest of the stream.
            tag.setPayload(in.createByteArray());
            tag.setFlags(in.readByte());
            tag.setTrailer(in.createByteArray());
            return tag;
        }

        @Override
        public TagBlock[] newArray(int size) {
            return new TagBlock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order differs from TaggedBlock's, so the two types cannot read each other's parcels
        // even though their fields are alike.
        parcel.writeByteArray(this.payload);
        parcel.writeByte(this.flags);
        parcel.writeByteArray(this.trailer);
    }
}
