/*
 * Holds two byte arrays that travel together through a Parcel and can describe themselves in a
 * 16-byte header. encodeHeader builds four little-endian ints with intToBytes, the length and
 * Arrays.hashCode of each array, then joins them with concatBytes. A null array counts as length 0
 * and hash 0. writeToParcel and the Parcel constructor must keep the same first-then-second order.
 */
package SelvoFen.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BytePairData implements Parcelable
{
    public byte[] secondBytes;
    public byte[] firstBytes;

    public BytePairData()
    {
    }

    // Little-endian encoding of a 32-bit value
    public static byte[] intToBytes(int value)
    {
        return new byte[] {(byte )(value & 255), (byte )((value & '\uff00') >> 8), (byte )((value & 16711680) >> 16), (byte )((value & -16777216) >> 24)};
    }

    public static byte[] concatBytes(List<byte[]> data)
    {
        // A first pass sizes the result exactly and a second copies each array in list order. An
        // empty list gives a zero-length array, and a total beyond Integer.MAX_VALUE wraps
        // negative and fails at allocation.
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
            // Hash is taken from the contents, so arrays with equal bytes give equal values.
            firstHash = Arrays.hashCode(firstBytes);
        }
        // Example: firstBytes {1} gives size 1 and hash 31 * 1 + 1 = 32, so the bytes are 01 00 00
        // 00 20 00 00 00. An empty array writes size 0 with hash 1, which sets it apart from null.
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

    public BytePairData(Parcel parcel)
    {
        // Reads must mirror writeToParcel's order. An array written as null comes back as null
        // from createByteArray.
        firstBytes = parcel.createByteArray();
        secondBytes = parcel.createByteArray();
    }

    public BytePairData(byte[] firstBytes, byte[] secondBytes)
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
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeByteArray(firstBytes);
        parcel.writeByteArray(secondBytes);
    }

    public static final Creator<BytePairData> CREATOR = new Creator<BytePairData>()
    {
        @Override
        public BytePairData[] newArray(int i)
        {
            return new BytePairData[i];
        }

        @Override
        public BytePairData createFromParcel(Parcel in)
        {
            return new BytePairData(in);
        }
    };
}
