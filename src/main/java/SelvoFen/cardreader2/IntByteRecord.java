/*
 * Parcelable holding one int followed by two bytes. writeToParcel, the Parcel constructor and
 * readFromParcel all handle them in that order, and CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package SelvoFen.cardreader2;

import android.os.Parcel;
import android.os.Parcelable;

public class IntByteRecord implements Parcelable {
   public int intValue;
   public byte firstByte;
   public byte secondByte;
   public static final Creator<IntByteRecord> CREATOR = new Creator<IntByteRecord>() {
      @Override
      public IntByteRecord[] newArray(int size) {
         return new IntByteRecord[size];
      }

      @Override
      public IntByteRecord createFromParcel(Parcel parcel) {
         return new IntByteRecord(parcel);
      }
   };

   public IntByteRecord() {
   }

   public IntByteRecord(Parcel parcel) {
      this.intValue = parcel.readInt();
      this.firstByte = parcel.readByte();
      this.secondByte = parcel.readByte();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Refills this instance in place; the int is read first because writeToParcel writes it before
    * the two bytes.
    */
   public void readFromParcel(Parcel parcel) {
      this.intValue = parcel.readInt();
      this.firstByte = parcel.readByte();
      this.secondByte = parcel.readByte();
   }

   @Override
   public void writeToParcel(Parcel parcel, int n) {
      parcel.writeInt(this.intValue);
      parcel.writeByte(this.firstByte);
      parcel.writeByte(this.secondByte);
   }
}
