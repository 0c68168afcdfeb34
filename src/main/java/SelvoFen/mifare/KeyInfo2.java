/*
 * Parcelable record of a long timestamp, an int status and a String name, with plain accessors.
 * writeToParcel and readFromParcel use that same order, and the Parcel constructor delegates to
 * readFromParcel, so an existing object can also be refilled.
 */
package SelvoFen.mifare;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyInfo2 implements Parcelable {
  public long timestamp;
  public int status;
  public String name;

  public long getTimestamp() {
    return this.timestamp;
  }

  public String getName() {
    return this.name;
  }

  public int getStatus() {
    return this.status;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public KeyInfo2() {

  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.timestamp);
    dest.writeInt(this.status);
    dest.writeString(this.name);
  }

  public static final Parcelable.Creator<KeyInfo2> CREATOR = new Parcelable.Creator<KeyInfo2>() {
    @Override
    public KeyInfo2 createFromParcel(Parcel in) {
      return new KeyInfo2(in);
    }

    @Override
    public KeyInfo2[] newArray(int size) {
      return new KeyInfo2[size];
    }
  };

  public KeyInfo2(Parcel in) {
    readFromParcel(in);
  }

  public void readFromParcel(Parcel in) {
    this.timestamp = in.readLong();
    this.status = in.readInt();
    // readString returns null when a null name was written, so name may be null after unparceling.
    this.name = in.readString();
  }
}
