/*
 * Parcelable holder for three byte arrays and one byte, written and read back in the order data,
 * flag, payload, extra.
 */
package SelvoFen.emv4;

import android.os.Parcel;
import android.os.Parcelable;

public class DataBlock implements Parcelable {
    public byte[] data;
    public byte flag;
    public byte[] payload;
    public byte[] extra;
    
    public void setFlag(byte flag) {
        this.flag = flag;
    }
    
    public void setExtra(byte[] extra) {
        this.extra = extra;
    }
    
    public byte[] getExtra() {
        return extra;
    }
    
    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
    
    public byte[] getPayload() {
        return payload;
    }
    
    public void setData(byte[] data) {
        this.data = data;
    }
    
    public byte[] getData() {
        return data;
    }
    
    public byte getFlag() {
        return flag;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
        dest.writeByte(flag);
        dest.writeByteArray(payload);
        dest.writeByteArray(extra);
    }
    
    public static final Creator<DataBlock> CREATOR = new Creator<DataBlock>() {
        @Override
        public DataBlock[] newArray(int size) {
            return new DataBlock[size];
        }
        
        @Override
        public DataBlock createFromParcel(Parcel source) {
            DataBlock block = new DataBlock();
            block.setData(source.createByteArray());
            block.setFlag(source.readByte());
            block.setPayload(source.createByteArray());
            block.setExtra(source.createByteArray());
            
            return block;
        }
    };
}
