/*
 * A parcelable pair of an int code and a byte array, with two checks on the code value. setCode
 * keeps only the low 8 bits, but readFromParcel stores the int as received.
 */
package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseFrame implements Parcelable
{

    public int code;
    public byte[] data;

    public ResponseFrame()
    {
    }

    public void setCode(int code)
    {
        // Masks to 0..255, so setCode(-96) and setCode(416) both store 160, which makes isAck
        // true.
        this.code = code & 255;
    }

    public void readFromParcel(Parcel parcel)
    {
        code = parcel.readInt();
        data = parcel.createByteArray();
    }

    public void setData(byte[] data)
    {
        this.data = data;
    }

    public boolean isAck()
    {
        return code == 160;
    }

    public byte[] getData()
    {
        return data;
    }

    public boolean isAckOrAlt()
    {
        // True for 161 and for 160, the value isAck accepts.
        return code == 161 || isAck();
    }

    public ResponseFrame(Parcel parcel)
    {
        // Delegates so parcel reading lives only in readFromParcel, which can also refill an
        // existing frame.
        readFromParcel(parcel);
    }

    public int getCode()
    {
        return code;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(code);
        parcel.writeByteArray(data);
    }

    public static final Creator<ResponseFrame> CREATOR = new Creator<ResponseFrame>()
    {
        @Override
        public ResponseFrame[] newArray(int i)
        {
            return new ResponseFrame[i];
        }

        @Override
        public ResponseFrame createFromParcel(Parcel in)
        {
            return new ResponseFrame(in);
        }
    };
}
