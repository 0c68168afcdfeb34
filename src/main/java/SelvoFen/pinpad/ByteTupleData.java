/*
 * Carries a pair of byte arrays through a Parcel and can summarise them as a 16-byte header.
 * encodeHeader emits, for the first array and then the second, its length and Arrays.hashCode as
 * little-endian ints from intToBytes, joined by concatBytes. A missing array contributes zeros for
 * both values. The Parcel constructor reads the arrays back in the order writeToParcel wrote them.
 */
package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ByteTupleData implements Parcelable
{
    public byte[] secondBytes;
    public byte[] firstBytes;

    public ByteTupleData()
    {
    }

    // Little-endian encoding of a 32-bit value
    public static byte[] intToBytes(int value)
    {
        // Each byte is masked out and shifted down. The cast to byte discards the sign bits the
        // top shift brings in. For 256 the result is {0, 1, 0, 0}.
        return new byte[] {(byte )(value & 255), (byte )((value & '\uff00') >> 8), (byte )((value & 16711680) >> 16), (byte )((value & -16777216) >> 24)};
    }

    public static byte[] concatBytes(List<byte[]> data)
    {
        // Totals the lengths so the output is allocated once, then copies the arrays back to back.
        // A null entry throws, and no entries yield an empty array.
        int size = 0;
        for (byte[] list : data)
        {
            size += list.length;
        }
        byte[] stream = new byte[size];
        int index = 0;
        for (byte[] list : data)
        {
            System.arraycopy(list, 0, stream, index, list.length);
            index += list.length;
        }
        return stream;
    }

    public byte[] encodeHeader()
    {
        List<byte[]> lengthData = new ArrayList<>();
        int firstSize = 0;
        int firstHash = 0;
        if (firstBytes != null)
        {
            firstSize = firstBytes.length;
            // The hash is computed from the array's bytes, so equal contents hash equally.
            firstHash = Arrays.hashCode(firstBytes);
        }
        // Worked case: firstBytes {2, 3} gives size 2 and hash 31 * (31 * 1 + 2) + 3 = 1026,
        // written as 02 00 00 00 02 04 00 00. A zero-length array yields hash 1, not 0.
        lengthData.add(intToBytes(firstSize));
        lengthData.add(intToBytes(firstHash));
        int secondSize = 0;
        int secondHash = 0;

        if (secondBytes != null)
        {
            secondSize = secondBytes.length;
            secondHash = Arrays.hashCode(secondBytes);
        }
        lengthData.add(intToBytes(secondSize));
        lengthData.add(intToBytes(secondHash));

        return concatBytes(lengthData);
    }

    public void setFirstBytes(byte[] bytes)
    {
        this.firstBytes = bytes;
    }

    public byte[] getSecondBytes()
    {
        return secondBytes;
    }

    public byte[] getFirstBytes()
    {
        return firstBytes;
    }

    public ByteTupleData(Parcel parcel)
    {
        // Order matters: first array, then second, as writeToParcel emits them. Null survives the
        // round trip as null.
        firstBytes = parcel.createByteArray();
        secondBytes = parcel.createByteArray();
    }

    public ByteTupleData(byte[] firstBytes, byte[] secondBytes)
    {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

    public void setSecondBytes(byte[] bytes)
    {
        this.secondBytes = bytes;
    }

    @Override
    public int describeContents()
    {
        // Nothing here holds a file descriptor, so 0 is the correct flag set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeByteArray(firstBytes);
        parcel.writeByteArray(secondBytes);
    }

    public static final Creator<ByteTupleData> CREATOR = new Creator<ByteTupleData>()
    {
        @Override
        public ByteTupleData[] newArray(int i)
        {
            return new ByteTupleData[i];
        }

        @Override
        public ByteTupleData createFromParcel(Parcel in)
        {
            return new ByteTupleData(in);
        }
    };
}
