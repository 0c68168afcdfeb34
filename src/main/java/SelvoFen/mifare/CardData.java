/*
 * Parcelable bundle of two KeyBlock objects, two byte arrays and two single flag bytes, in A and B
 * pairs with plain accessors. writeToParcel and readFromParcel handle the six fields in one fixed
 * order: blocks first, then arrays, then flags. The Parcel constructor just calls readFromParcel,
 * which can also refill an existing instance.
 */
package SelvoFen.mifare;

import android.os.Parcel;
import android.os.Parcelable;

public class CardData implements Parcelable {
  public KeyBlock blockA;
  public KeyBlock blockB;
  public byte[] dataA;
  public byte[] dataB;
  public byte flagA;
  public byte flagB;

  public KeyBlock getBlockA() {
    return this.blockA;
  }

  public KeyBlock getBlockB() {
    return this.blockB;
  }

  public byte[] getDataA() {
    return this.dataA;
  }

  public byte[] getDataB() {
    return this.dataB;
  }

  public byte getFlagA() {
    return this.flagA;
  }

  public byte getFlagB() {
    return this.flagB;
  }

  public void setBlockA(KeyBlock block) {
    this.blockA = block;
  }

  public void setBlockB(KeyBlock block) {
    this.blockB = block;
  }

  public void setDataA(byte[] data) {
    this.dataA = data;
  }

  public void setDataB(byte[] data) {
    this.dataB = data;
  }

  public void setFlagA(byte flag) {
    this.flagA = flag;
  }

  public void setFlagB(byte flag) {
    this.flagB = flag;
  }

  public CardData() {

  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records the block's class name before its bytes, and a null block is written
    // as a null marker that reads back as null.
    dest.writeParcelable(this.blockA, flags);
    dest.writeParcelable(this.blockB, flags);
    dest.writeByteArray(this.dataA);
    dest.writeByteArray(this.dataB);
    dest.writeByte(this.flagA);
    dest.writeByte(this.flagB);
  }

  public CardData(Parcel in) {
    readFromParcel(in);
  }

  public void readFromParcel(Parcel in) {
    // KeyBlock's class loader is passed so the recorded class name can be resolved to KeyBlock
    // when unparceling.
    this.blockA = (KeyBlock)in.readParcelable(KeyBlock.class.getClassLoader());
    this.blockB = (KeyBlock)in.readParcelable(KeyBlock.class.getClassLoader());
    this.dataA = in.createByteArray();
    this.dataB = in.createByteArray();
    this.flagA = in.readByte();
    this.flagB = in.readByte();
  }

  public static final Parcelable.Creator<CardData> CREATOR = new Parcelable.Creator<CardData>() {
    @Override
    public CardData createFromParcel(Parcel in) {
      return new CardData(in);
    }

    @Override
    public CardData[] newArray(int size) {
      return new CardData[size];
    }
  };


}
