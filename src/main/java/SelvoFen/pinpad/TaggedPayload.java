/*
 * A parcelable holder for a one-byte tag, an int length, a one-byte flags value and a byte array,
 * with plain getters and setters. length is a field of its own: setPayload leaves it unchanged,
 * and nothing in this class compares it with payload.length. The Parcel order is tag, length,
 * flags, payload in both writeToParcel and the Parcel constructor.
 */
package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

public class TaggedPayload implements Parcelable
{
    /**
     * FLAG_NONE and FLAG_CLEAR share the value 0, so a stored flags byte cannot tell them apart.
     */
    public static final byte FLAG_NONE = 0;
    public static final byte FLAG_SET = 1;
    public static final byte FLAG_CLEAR = 0;

    public int length;
    public byte tag;
    public byte flags;
    public byte[] payload;

    public TaggedPayload(byte tag, int length, byte flags, byte[] payload)
    {
        this.tag = tag;
        this.length = length;
        this.flags = flags;
        this.payload = payload;
    }

    public int getLength()
    {
        return length;
    }

    public void setTag(byte tag)
    {
        this.tag = tag;
    }

    public void setLength(int length)
    {
        this.length = length;
    }

    public void setPayload(byte[] payload)
    {
        this.payload = payload;
    }

    public byte[] getPayload()
    {
        return payload;
    }

    public byte getFlags()
    {
        return flags;
    }

    public void setFlags(byte flags)
    {
        this.flags = flags;
    }

    public TaggedPayload(Parcel in)
    {
        // Reads must follow writeToParcel's order exactly; tag and flags are bytes, length an int,
        // and a null payload comes back as null.
        tag = in.readByte();
        length = in.readInt();
        flags = in.readByte();
        payload = in.createByteArray();
    }

    public byte getTag()
    {
        return tag;
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are held, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeByte(tag);
        parcel.writeInt(length);
        parcel.writeByte(flags);
        parcel.writeByteArray(payload);
    }

    public static final Creator<TaggedPayload> CREATOR = new Creator<TaggedPayload>()
    {
        @Override
        public TaggedPayload[] newArray(int i)
        {
            return new TaggedPayload[i];
        }

        @Override
        public TaggedPayload createFromParcel(Parcel in)
        {
            return new TaggedPayload(in);
        }
    };
}
