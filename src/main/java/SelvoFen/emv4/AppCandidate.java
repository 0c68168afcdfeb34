/*
 * Carries five byte arrays and four single bytes across process boundaries as an Android
 * Parcelable. writeToParcel and the CREATOR handle the fields in one fixed order that differs from
 * the declaration order. Any field that is added, removed or reordered must therefore be changed
 * in both places at once. The fields are public, so callers can also set them directly and bypass
 * the setters.
 */
package SelvoFen.emv4;

import android.os.Parcel;
import android.os.Parcelable;

public class AppCandidate implements Parcelable {
    public byte[] data1;
    public byte flag;
    public byte[] data2;
    public byte[] data3;
    public byte mode;
    public byte[] data4;
    public byte level;
    public byte kind;
    public byte[] data5;
    
    public void setMode(byte mode) {
        this.mode = mode;
    }
    
    public void setData1(byte[] data1) {
        this.data1 = data1;
    }
    
    /**
     * Returns data1, which is set only through setData1 or the public field; no setter shares this
     * getter's name.
     */
    public byte[] getAid() {
        return data1;
    }
    
    /**
     * Returns the flag field that setFlag writes, not a separate value.
     */
    public byte getPriority() {
        return flag;
    }
    
    public void setFlag(byte flag) {
        this.flag = flag;
    }
    
    public void setData3(byte[] data3) {
        this.data3 = data3;
    }
    
    /**
     * Returns data3, as stored by setData3.
     */
    public byte[] getLabel() {
        return data3;
    }
    
    public byte getKind() {
        return kind;
    }
    
    public void setKind(byte kind) {
        this.kind = kind;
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
    
    public void setData4(byte[] data4) {
        this.data4 = data4;
    }
    
    public byte[] getData4() {
        return data4;
    }
    
    public byte getMode() {
        return mode;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes data1, data2, data3, flag, mode, data4, level, kind, data5 in that sequence; a null
     * array is written as a length of -1 and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data1);
        dest.writeByteArray(data2);
        dest.writeByteArray(data3);
        dest.writeByte(flag);
        dest.writeByte(mode);
        dest.writeByteArray(data4);
        dest.writeByte(level);
        dest.writeByte(kind);
        dest.writeByteArray(data5);
    }
    
    /**
     * The framework looks up this public static final field named CREATOR to rebuild instances, so
     * its name and modifiers must stay as they are.
     */
    public static final Creator<AppCandidate> CREATOR = new Creator<AppCandidate>() {
        @Override
        public AppCandidate[] newArray(int size) {
            return new AppCandidate[size];
        }
        
        @Override
        public AppCandidate createFromParcel(Parcel source) {
            AppCandidate trackData2 = new AppCandidate();
            trackData2.setData1(source.createByteArray());
            trackData2.setData2(source.createByteArray());
            trackData2.setData3(source.createByteArray());
            trackData2.setFlag(source.readByte());
            trackData2.setMode(source.readByte());
            trackData2.setData4(source.createByteArray());
            trackData2.setLevel(source.readByte());
            trackData2.setKind(source.readByte());
            trackData2.setData5(source.createByteArray());
            
            return trackData2;
        }
    };
}
