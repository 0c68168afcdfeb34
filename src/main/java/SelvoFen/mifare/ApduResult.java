/*
 * Parcelable holder for a command reply: a byte array, a status word, a length and a flags int,
 * each with a plain getter and setter. writeToParcel and the Parcel constructor move the four
 * fields in the same order (data, statusWord, dataLength, flags) and must stay in step, or every
 * later field would be read from the wrong place.
 */
package SelvoFen.mifare;

import android.os.Parcel;
import android.os.Parcelable;

public class ApduResult implements Parcelable {
  public static final int FORMAT_RAW = 0;
  public static final int FORMAT_TLV = 1;
  public static final int FORMAT_BER = 2;
  public static final int FORMAT_PADDED = 3;
  public static final int STATE_IDLE = 0;
  public static final int STATE_BUSY = 1;
  public byte[] data;
  public int statusWord;
  public int dataLength;
  public int flags;

  public void setFlags(int v) {
    this.flags = v;
  }

  public int getFlags() {
    return this.flags;
  }

  public void setDataLength(int v) {
    this.dataLength = v;
  }

  public int getDataLength() {
    return this.dataLength;
  }

  public void setData(byte[] v) {
    this.data = v;
  }

  public byte[] getData() {
    return this.data;
  }

  public void setStatusWord(int v) {
    this.statusWord = v;
  }

  public int getStatusWord() {
    return this.statusWord;
  }

  public ApduResult() {

  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByteArray(this.data);
    dest.writeInt(this.statusWord);
    dest.writeInt(this.dataLength);
    // The flags parameter shadows the field of the same name and is never written; this.flags here
    // is the field.
    dest.writeInt(this.flags);
  }

  public ApduResult(Parcel in) {
    // A null data array written on the other side comes back as null, since createByteArray
    // mirrors the null marker that writeByteArray writes.
    this.data = in.createByteArray();
    this.statusWord = in.readInt();
    this.dataLength = in.readInt();
    this.flags = in.readInt();
  }

  public static final Parcelable.Creator<ApduResult> CREATOR = new Parcelable.Creator<ApduResult>() {
    @Override
    public ApduResult createFromParcel(Parcel in) {
      return new ApduResult(in);
    }

    @Override
    public ApduResult[] newArray(int size) {
      return new ApduResult[size];
    }
  };


}
