/*
 * Carries seven independent byte fields across a Binder boundary as a Parcelable. writeToParcel,
 * the Parcel constructor and readFromParcel all walk the fields in the same first-to-seventh
 * order, and CREATOR feeds the Parcel constructor when the framework rebuilds a record from a
 * parcel.
 */
package SelvoFen.cardreader2;

import android.os.Parcel;
import android.os.Parcelable;

public class ByteRecord implements Parcelable {
   public byte firstByte;
   public byte secondByte;
   public byte thirdByte;
   public byte fourthByte;
   public byte fifthByte;
   public byte sixthByte;
   public byte seventhByte;
   /**
    * Android looks up this static field by name to unmarshal records: createFromParcel delegates
    * to the Parcel constructor, and newArray only allocates an array of null slots.
    */
   public static final Creator<ByteRecord> CREATOR = new Creator<ByteRecord>() {
      @Override
      public ByteRecord[] newArray(int size) {
         return new ByteRecord[size];
      }

      @Override
      public ByteRecord createFromParcel(Parcel parcel) {
         return new ByteRecord(parcel);
      }
   };

   public ByteRecord() {
   }

   /**
    * Reads must follow the write order in writeToParcel exactly, because swapping two reads here
    * without the same swap there would shift every later byte into the wrong field.
    */
   public ByteRecord(Parcel parcel) {
      this.firstByte = parcel.readByte();
      this.secondByte = parcel.readByte();
      this.thirdByte = parcel.readByte();
      this.fourthByte = parcel.readByte();
      this.fifthByte = parcel.readByte();
      this.sixthByte = parcel.readByte();
      this.seventhByte = parcel.readByte();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Refills an existing instance in place, in the same order as the constructor, so a record can
    * be reused without allocating a new one.
    */
   public void readFromParcel(Parcel parcel) {
      this.firstByte = parcel.readByte();
      this.secondByte = parcel.readByte();
      this.thirdByte = parcel.readByte();
      this.fourthByte = parcel.readByte();
      this.fifthByte = parcel.readByte();
      this.sixthByte = parcel.readByte();
      this.seventhByte = parcel.readByte();
   }

   @Override
   public void writeToParcel(Parcel parcel, int n) {
      parcel.writeByte(this.firstByte);
      parcel.writeByte(this.secondByte);
      parcel.writeByte(this.thirdByte);
      parcel.writeByte(this.fourthByte);
      parcel.writeByte(this.fifthByte);
      parcel.writeByte(this.sixthByte);
      parcel.writeByte(this.seventhByte);
   }
}
