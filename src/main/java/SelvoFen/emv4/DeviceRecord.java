/*
 * A mutable, Parcelable record of paired values. Each of mode, level, slot, kind, count, index,
 * code and flag is a single byte plus a byte array, and option and limit have no array. extraData
 * is an array with no matching byte. Every field is public and also reachable through plain
 * getters and setters, so nothing checks lengths or ranges. writeToParcel and CREATOR form a round
 * trip and depend on the same fixed field order.
 */
package SelvoFen.emv4;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceRecord implements Parcelable {

    public byte[] indexData;
    public byte[] codeData;
    public byte[] modeData;
    public byte[] levelData;
    public byte[] countData;
    public byte[] slotData;
    public byte[] kindData;
    public byte[] extraData;
    public byte code;
    public byte index;
    public byte kind;
    public byte level;
    public byte option;
    public byte limit;
    public byte mode;
    public byte flag;
    public byte[] flagData;
    public byte count;
    public byte slot;

    /**
     * Only indexData (2 bytes), modeData and levelData (6 bytes each) start allocated and
     * zero-filled. The other arrays stay null until a setter or the parcel supplies them. The
     * setters store the caller's array reference as is.
     */
    public DeviceRecord(){
        this.indexData = new byte[2];
        this.modeData = new byte[6];
        this.levelData = new byte[6];
    }
    public void setFlag (byte flag) { this.flag = flag; }
    public void setFlagData (byte[] flagData) { this.flagData = flagData; }
    public byte[] getFlagData () { return this.flagData; }
    public byte getLimit () { return this.limit; }
    public void setLimit (byte limit) { this.limit = limit; }
    public void setExtraData (byte[] extraData) { this.extraData = extraData; }
    public byte[] getExtraData() { return this.extraData; }
    public byte getOption () { return this.option; }
    public void setOption (byte option) { this.option = option; }
    public void setKindData (byte[] kindData) { this.kindData = kindData; }
    public byte[] getKindData () { return this.kindData; }
    public byte getKind () { return this.kind; }
    public void setKind (byte kind) { this.kind = kind; }
    public byte getCode () { return this.code; }
    public void setCode (byte code) { this.code = code; }
    public void setCodeData (byte[] codeData) { this.codeData = codeData; }
    public byte[] getCodeData () { return this.codeData; }
    public byte getMode () { return this.mode; }
    public void setMode (byte mode) { this.mode = mode; }
    public void setModeData (byte[] modeData) { this.modeData = modeData; }
    public byte[] getModeData () { return this.modeData; }
    public byte getLevel () { return this.level; }
    public void setLevel (byte level){ this.level = level; }
    public void setLevelData (byte[] levelData) { this.levelData = levelData; }
    public byte[] getLevelData () { return this.levelData; }
    public byte getCount () { return this.count; }
    public void setCount (byte count) { this.count = count; }
    public void setCountData (byte[] countData) { this.countData = countData; }
    public byte[] getCountData () { return this.countData; }
    public byte getIndex () { return this.index; }
    public void setIndex (byte index) { this.index = index; }
    public void setIndexData (byte[] indexData) { this.indexData = indexData; }
    public byte[] getIndexData () { return this.indexData; }
    public byte getSlot () { return this.slot; }
    public void setSlot (byte slot) { this.slot = slot; }
    public void setSlotData (byte[] slotData) { this.slotData = slotData; }
    public byte[] getSlotData () { return this.slotData; }

    public static final Creator<DeviceRecord> CREATOR = new Creator<DeviceRecord>() {
        @Override
        public DeviceRecord createFromParcel(Parcel in) {
            DeviceRecord device = new DeviceRecord();
            device.setMode(in.readByte());
            device.setModeData(in.createByteArray());
            device.setLevel(in.readByte());
            device.setLevelData(in.createByteArray());
            device.setSlot(in.readByte());
            device.setSlotData(in.createByteArray());
            device.setKind(in.readByte());
            device.setKindData(in.createByteArray());
            device.setCount(in.readByte());
            device.setCountData(in.createByteArray());
            device.setIndex(in.readByte());
            device.setIndexData(in.createByteArray());
            device.setCode(in.readByte());
            device.setCodeData(in.createByteArray());
            // option, limit and flag are read back to back because they were written with no
            // arrays between them.
            device.setOption(in.readByte());
            device.setLimit(in.readByte());
            device.setFlag(in.readByte());
            device.setFlagData(in.createByteArray());
            // extraData is last in the stream, after flagData, and has no single-byte partner.
            device.setExtraData(in.createByteArray());
            return device;
        }

        @Override
        public DeviceRecord[] newArray(int size) {
            return new DeviceRecord[size];
        }
    };

    public byte getFlag() {
        return this.flag;
    }

    @Override
    public int describeContents() {
        // Returning zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(mode);
        parcel.writeByteArray(modeData);
        parcel.writeByte(level);
        parcel.writeByteArray(levelData);
        parcel.writeByte(slot);
        parcel.writeByteArray(slotData);
        parcel.writeByte(kind);
        parcel.writeByteArray(kindData);
        parcel.writeByte(count);
        parcel.writeByteArray(countData);
        parcel.writeByte(index);
        parcel.writeByteArray(indexData);
        parcel.writeByte(code);
        parcel.writeByteArray(codeData);
        parcel.writeByte(option);
        parcel.writeByte(limit);
        parcel.writeByte(flag);
        parcel.writeByteArray(flagData);
        parcel.writeByteArray(extraData);
    }
}
