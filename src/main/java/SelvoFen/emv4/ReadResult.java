/*
 * Parcelable bundle of five byte arrays and six single bytes for passing between processes. Its
 * wire order is data1, data2, flag, kind, data3, mode, level, count, data4, stage, data5, and it
 * interleaves the fields differently from their declarations. writeToParcel and the CREATOR both
 * follow this order and must be kept in step, because a Parcel records only positions, not names.
 */
package SelvoFen.emv4;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadResult implements Parcelable {
    public byte[] data1;
    public byte flag;
    public byte[] data2;
    public byte mode;
    public byte level;
    public byte[] data3;
    public byte count;
    public byte[] data4;
    public byte kind;
    public byte[] data5;
    /**
     * stage travels tenth in the parcel, between data4 and data5.
     */
    public byte stage;
    
    public void setMode(byte mode) {
        this.mode = mode;
    }
    
    public void setData1(byte[] data1) {
        this.data1 = data1;
    }
    
    public byte[] getData1() {
        return data1;
    }
    
    public byte getCount() {
        return count;
    }
    
    public void setCount(byte count) {
        this.count = count;
    }
    
    public void setData4(byte[] data4) {
        this.data4 = data4;
    }
    
    public byte[] getData4() {
        return data4;
    }
    
    public byte getKind() {
        return kind;
    }
    
    public void setKind(byte kind) {
        this.kind = kind;
    }
    
    public void setData3(byte[] data3) {
        this.data3 = data3;
    }
    
    public byte[] getData3() {
        return data3;
    }
    
    public byte getFlag() {
        return flag;
    }
    
    public void setFlag(byte flag) {
        this.flag = flag;
    }
    
    public void setData2(byte[] data2) {
        this.data2 = data2;
    }
    
    public byte[] getData2() {
        return data2;
    }
    
    public byte getLevel() {
        return level;
    }
    
    public void setLevel(byte level) {
        this.level = level;
    }
    
    public void setData5(byte[] data5) {
        this.data5 = data5;
    }
    
    public byte[] getData5() {
        return data5;
    }
    
    public byte getStage() {
        return stage;
    }
    
    public void setStage(byte stage) {
        this.stage = stage;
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
        dest.writeByteArray(data1);
        dest.writeByteArray(data2);
        dest.writeByte(flag);
        dest.writeByte(kind);
        dest.writeByteArray(data3);
        dest.writeByte(mode);
        dest.writeByte(level);
        dest.writeByte(count);
        dest.writeByteArray(data4);
        dest.writeByte(stage);
        dest.writeByteArray(data5);
    }
    
    /**
     * The framework finds this field reflectively by name to unparcel instances, so it must stay
     * public static final and be called CREATOR.
     */
    public static final Creator<ReadResult> CREATOR = new Creator<ReadResult>() {
        @Override
        public ReadResult[] newArray(int size) {
            return new ReadResult[size];
        }
        
        @Override
        public ReadResult createFromParcel(Parcel source) {
            ReadResult readResult = new ReadResult();
            readResult.setData1(source.createByteArray());
            readResult.setData2(source.createByteArray());
            readResult.setFlag(source.readByte());
            readResult.setKind(source.readByte());
            readResult.setData3(source.createByteArray());
            readResult.setMode(source.readByte());
            readResult.setLevel(source.readByte());
            readResult.setCount(source.readByte());
            readResult.setData4(source.createByteArray());
            readResult.setStage(source.readByte());
            readResult.setData5((source.createByteArray()));
            
            return readResult;
        }
    };
}
