/*
 * Parcelable value of seven separate bytes, byte0 through byte6, each with a getter and setter.
 * Both non-empty constructors fill all seven fields, one from arguments and one from a Parcel.
 */
package SelvoFen.mifare;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyBlock implements Parcelable {
  public byte byte0;
  public byte byte1;
  public byte byte2;
  public byte byte3;
  public byte byte4;
  public byte byte5;
  public byte byte6;

  public byte getByte0() { return this.byte0; }
  public byte getByte1() { return this.byte1; }
  public byte getByte2() { return this.byte2; }
  public byte getByte3() { return this.byte3; }
  public byte getByte4() { return this.byte4; }
  public byte getByte5() { return this.byte5; }
  public byte getByte6() { return this.byte6; }
  public void setByte0(byte value) { this.byte0 = value; }
  public void setByte1(byte value) { this.byte1 = value; }
  public void setByte2(byte value) { this.byte2 = value; }
  public void setByte3(byte value) { this.byte3 = value; }
  public void setByte4(byte value) { this.byte4 = value; }
  public void setByte5(byte value) { this.byte5 = value; }
  public void setByte6(byte value) { this.byte6 = value; }

  public KeyBlock() {

  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each byte is written singly in index order, and the Parcel constructor must read them back
    // in the same order; inserting or reordering a field on one side only would shift every later
    // byte.
    dest.writeByte(this.byte0);
    dest.writeByte(this.byte1);
    dest.writeByte(this.byte2);
    dest.writeByte(this.byte3);
    dest.writeByte(this.byte4);
    dest.writeByte(this.byte5);
    dest.writeByte(this.byte6);
  }

  /**
   * Arguments map onto the fields by position, so new KeyBlock(a, b, c, d, e, f, g) gives byte0 =
   * a through byte6 = g.
   */
  public KeyBlock(byte byte0, byte byte1, byte byte2, byte byte3, byte byte4, byte byte5, byte byte6) {
    super();
    this.byte0 = byte0;
    this.byte1 = byte1;
    this.byte2 = byte2;
    this.byte3 = byte3;
    this.byte4 = byte4;
    this.byte5 = byte5;
    this.byte6 = byte6;
  }

  public KeyBlock(Parcel in) {
    this.byte0 = in.readByte();
    this.byte1 = in.readByte();
    this.byte2 = in.readByte();
    this.byte3 = in.readByte();
    this.byte4 = in.readByte();
    this.byte5 = in.readByte();
    this.byte6 = in.readByte();
  }

  /**
   * CREATOR is what readParcelable looks up on this class, as CardData does, to rebuild a block
   * from its parceled bytes.
   */
  public static final Parcelable.Creator<KeyBlock> CREATOR = new Parcelable.Creator<KeyBlock>() {
    @Override
    public KeyBlock createFromParcel(Parcel in) {
      return new KeyBlock(in);
    }

    @Override
    public KeyBlock[] newArray(int size) {
      return new KeyBlock[size];
    }
  };


}
