/*
 * A parcelable record of a byte-array header, an int sequence, an int status and a byte-array
 * body, with getters and setters that check no value. writeToParcel and the Parcel constructor
 * share the fixed order header, sequence, status, body; changing one without the other shifts
 * every later field. Setters and the four-argument constructor store arrays by reference, so later
 * edits to a caller's array show through.
 */
package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeRecord implements Parcelable
{

    public byte[] header;
    public int sequence;
    public int status;
    public byte[] body;

    public ExchangeRecord()
    {
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setBody(byte[] body)
    {
        this.body = body;
    }

    public byte[] getBody()
    {
        return body;
    }

    public int getSequence()
    {
        return sequence;
    }

    public void setSequence(int sequence)
    {
        this.sequence = sequence;
    }

    public void setHeader(byte[] bytes)
    {
        this.header = bytes;
    }

    public byte[] getHeader()
    {
        return header;
    }

    public ExchangeRecord(Parcel parcel)
    {
        // Must read in writeToParcel's order. A null array round-trips as null.
        header = parcel.createByteArray();
        sequence = parcel.readInt();
        status = parcel.readInt();
        body = parcel.createByteArray();
    }

    public ExchangeRecord(byte[] header, int sequence, int status, byte[] body)
    {
        this.header = header;
        this.sequence = sequence;
        this.status = status;
        this.body = body;
    }

    public int getStatus()
    {
        return status;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because the record holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeByteArray(header);
        parcel.writeInt(sequence);
        parcel.writeInt(status);
        parcel.writeByteArray(body);
    }

    public static final Creator<ExchangeRecord> CREATOR = new Creator<ExchangeRecord>()
    {
        @Override
        public ExchangeRecord[] newArray(int i)
        {
            return new ExchangeRecord[i];
        }

        @Override
        public ExchangeRecord createFromParcel(Parcel in)
        {
            return new ExchangeRecord(in);
        }
    };
}
