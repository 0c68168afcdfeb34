package SelvoFen.emv4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of card data. Its accessors do not map to the fields of the same name:
 * setKey/getKey use flags, setTag/getTag use count, setCount/getCount use mode, and so on. Check
 * the setter body before relying on a name.
 */
public class EmvCardInfo implements Parcelable {

  /**
   * No file descriptors are written, so 0 is returned.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<EmvCardInfo> CREATOR =
      new Parcelable.Creator<EmvCardInfo>() {
        @Override
        public EmvCardInfo[] newArray(int size) {
          return new EmvCardInfo[size];
        }

        @Override
        public EmvCardInfo createFromParcel(Parcel source) {
          EmvCardInfo data = new EmvCardInfo();
          // A null array is written as length -1 and read back as null, so null fields survive the
          // round trip.
          data.setCertificate(source.createByteArray());
          data.setAid(source.createByteArray());
          data.setToken(source.createByteArray());
          data.setKind(source.readByte());
          data.setSignature(source.createByteArray());
          data.setMode(source.readByte());
          data.setKey(source.createByteArray());
          data.setCount(source.readByte());
          data.setTrack1(source.createByteArray());
          data.setTag(source.readByte());
          data.setResult(source.createByteArray());
          data.setVersion(source.readByte());
          data.setKeyBytes(source.createByteArray());
          data.setSignatureBytes(source.createByteArray());
          return data;
        }
      };

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeByteArray(tag);

    dest.writeByteArray(version);

    dest.writeByteArray(aid);

    dest.writeByte(priority);

    dest.writeByteArray(status);

    dest.writeByte(track1);

    // this.flags is needed because the parameter named flags shadows the field.
    dest.writeByteArray(this.flags);

    dest.writeByte(mode);

    dest.writeByteArray(token);

    dest.writeByte(count);

    dest.writeByteArray(result);

    dest.writeByte(kind);

    dest.writeByteArray(key);

    dest.writeByteArray(signature);
  }

  public void setKey(byte[] value) {
    this.flags = value;
  }

  public byte[] getKey() {
    return flags;
  }

  public void setTag(byte value) {
    this.count = value;
  }

  public void setResult(byte[] value) {
    this.result = value;
  }

  public byte[] getResult() {
    return result;
  }

  public byte getCount() {
    return mode;
  }

  public void setCount(byte value) {
    this.mode = value;
  }

  public void setToken(byte[] value) {
    this.aid = value;
  }

  public byte[] getToken() {
    return aid;
  }

  public byte getKind() {
    return priority;
  }

  public void setKind(byte value) {
    this.priority = value;
  }

  public void setTrack1(byte[] value) {
    this.token = value;
  }

  public byte[] getTrack1() {
    return token;
  }

  public byte getVersion() {
    return kind;
  }

  public void setVersion(byte value) {
    this.kind = value;
  }

  public void setSignature(byte[] value) {
    this.status = value;
  }

  public byte[] getSignature() {
    return status;
  }

  public byte getMode() {
    return track1;
  }

  public void setMode(byte value) {
    this.track1 = value;
  }

  public void setCertificate(byte[] value) {
    this.tag = value;
  }

  public byte[] getCertificate() {
    return tag;
  }

  public void setKeyBytes(byte[] value) {
    this.key = value;
  }

  public byte[] getKeyBytes() {
    return key;
  }

  public void setAid(byte[] value) {
    this.version = value;
  }

  public byte[] getAid() {
    return version;
  }

  public void setSignatureBytes(byte[] value) {
    this.signature = value;
  }

  public byte[] getSignatureBytes() {
    return signature;
  }

  public byte getTag() {
    return count;
  }

  public byte[] tag;
  public byte[] status;
  public byte[] version;
  public byte[] key;
  public byte mode;
  public byte track1;
  public byte[] flags;
  public byte[] token;
  public byte kind;
  public byte priority;
  public byte count;
  public byte[] result;
  public byte[] aid;
  public byte[] signature;
}
