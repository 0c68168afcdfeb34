/*
 * Smallest of the Parcelable records: three bytes and one array, written and read in the order
 * mode, level, kind, bytes.
 */
package SelvoFen.emv4;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortRecord implements Parcelable {
    public byte mode;
    public byte level;
    public byte kind;
    /**
     * Holds the array reference exactly as passed to setBytes or assigned to the public field.
     */
    public byte[] bytes;
    
    public void setMode(byte mode) {
        this.mode = mode;
    }
    
    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
    
    public byte[] getBytes() {
        return bytes;
    }
    
    public byte getKind() {
        return kind;
    }
    
    public void setKind(byte kind) {
        this.kind = kind;
    }
    
    public byte getLevel() {
        return level;
    }
    
    public void setLevel(byte level) {
        this.level = level;
    }
    
    public byte getMode() {
        return mode;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(mode);
        dest.writeByte(level);
        dest.writeByte(kind);
        dest.writeByteArray(bytes);
    }
    
    public static final Creator<ShortRecord> CREATOR = new Creator<ShortRecord>() {
        @Override
        public ShortRecord[] newArray(int size) {
            return new ShortRecord[size];
        }
        
        @Override
        public ShortRecord createFromParcel(Parcel source) {
            ShortRecord record = new ShortRecord();
            record.setMode(source.readByte());
            record.setLevel(source.readByte());
            record.setKind(source.readByte());
            record.setBytes(source.createByteArray());
            
            return record;
        }
    };
}
