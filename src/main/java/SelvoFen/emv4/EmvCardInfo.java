/*
 * Parcelable record of eight byte arrays and eight single bytes, sent between processes field by
 * field. The CREATOR, declared ahead of the fields, reads them in the same interleaved order that
 * writeToParcel writes: tag, version, aid, priority, status, track1, flags, mode, token, count,
 * result, kind, key, signature, certificate, extra. Two pairs of accessors share storage. The key
 * and keyBytes methods both use key, and the signature and signatureBytes methods both use
 * signature.
 */
package SelvoFen.emv4;

import android.os.Parcel;
import android.os.Parcelable;

public class EmvCardInfo implements Parcelable {
    public static final byte[] EMPTY_BYTES = new byte[]{};
    public static final Creator<EmvCardInfo> CREATOR = new Creator<EmvCardInfo>() {
        @Override
        public EmvCardInfo[] newArray(int size) {
            return new EmvCardInfo[size];
        }
        
        @Override
        public EmvCardInfo createFromParcel(Parcel source) {
            EmvCardInfo emvCardInfo = new EmvCardInfo();
            emvCardInfo.setTag(source.readByte());
            emvCardInfo.setVersion(source.readByte());
            emvCardInfo.setAid(source.createByteArray());
            emvCardInfo.setPriority(source.readByte());
            emvCardInfo.setStatus(source.readByte());
            emvCardInfo.setTrack1(source.createByteArray());
            emvCardInfo.setFlags(source.readByte());
            emvCardInfo.setMode(source.readByte());
            emvCardInfo.setToken(source.createByteArray());
            emvCardInfo.setCount(source.readByte());
            emvCardInfo.setResult(source.createByteArray());
            emvCardInfo.setKind(source.readByte());
            emvCardInfo.setKey(source.createByteArray());
            emvCardInfo.setSignature(source.createByteArray());
            emvCardInfo.setCertificate(source.createByteArray());
            emvCardInfo.setExtra(source.createByteArray());
            
            return emvCardInfo;
        }
    };
    /**
     * Setters and the public fields keep whatever array reference the caller passes, so later
     * changes to that array show through in this object.
     */
    public byte[] aid;
    public byte[] track1;
    public byte[] token;
    public byte[] result;
    public byte[] key;
    public byte[] signature;
    public byte[] certificate;
    public byte[] extra;
    public byte tag;
    public byte version;
    public byte priority;
    public byte status;
    public byte flags;
    public byte mode;
    public byte count;
    public byte kind;
    
    public void setStatus(byte status) {
        this.status = status;
    }
    
    public void setKey(byte[] key) {
        this.key = key;
    }
    
    public byte[] getKey() {
        return key;
    }
    
    public byte getPriority() {
        return priority;
    }
    
    public void setPriority(byte priority) {
        this.priority = priority;
    }
    
    public void setExtra(byte[] extra) {
        this.extra = extra;
    }
    
    public byte[] getExtra() {
        return extra;
    }
    
    public void setTag(byte tag) {
        this.tag = tag;
    }
    
    public void setResult(byte[] result) {
        this.result = result;
    }
    
    public byte[] getResult() {
        return result;
    }
    
    public byte getCount() {
        return count;
    }
    
    public void setCount(byte count) {
        this.count = count;
    }
    
    public void setToken(byte[] token) {
        this.token = token;
    }
    
    public byte[] getToken() {
        return token;
    }
    
    public byte getKind() {
        return kind;
    }
    
    public void setKind(byte kind) {
        this.kind = kind;
    }
    
    public void setTrack1(byte[] track1) {
        this.track1 = track1;
    }
    
    public byte[] getTrack1() {
        return track1;
    }
    
    public byte getVersion() {
        return version;
    }
    
    public void setVersion(byte version) {
        this.version = version;
    }
    
    public void setSignature(byte[] signature) {
        this.signature = signature;
    }
    
    public byte[] getSignature() {
        return signature;
    }
    
    public byte getMode() {
        return mode;
    }
    
    public void setMode(byte mode) {
        this.mode = mode;
    }
    
    public void setCertificate(byte[] certificate) {
        this.certificate = certificate;
    }
    
    public byte[] getCertificate() {
        return certificate;
    }
    
    public byte getFlags() {
        return flags;
    }
    
    public void setFlags(byte flags) {
        this.flags = flags;
    }
    
    public void setAid(byte[] aid) {
        this.aid = aid;
    }
    
    public byte[] getAid() {
        return aid;
    }
    
    public byte getStatus() {
        return status;
    }
    
    public byte getTag() {
        return tag;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(tag);
        dest.writeByte(version);
        dest.writeByteArray(aid);
        dest.writeByte(priority);
        dest.writeByte(status);
        dest.writeByteArray(track1);
        // this. is required because the int parameter named flags shadows the field, and writeByte
        // would not accept that int without a cast.
        dest.writeByte(this.flags);
        dest.writeByte(mode);
        dest.writeByteArray(token);
        dest.writeByte(count);
        dest.writeByteArray(result);
        dest.writeByte(kind);
        dest.writeByteArray(key);
        dest.writeByteArray(signature);
        dest.writeByteArray(certificate);
        dest.writeByteArray(extra);
    }

    /**
     * Alias of setKey: both assign the same key field, so whichever call runs last wins.
     */
    public void setKeyBytes(byte[] value) {
        this.key = value;
    }

    /**
     * Returns the same array that getKey returns.
     */
    public byte[] getKeyBytes() {
        return key;
    }

    /**
     * Alias of setSignature, sharing the signature field.
     */
    public void setSignatureBytes(byte[] value) {
        this.signature = value;
    }

    /**
     * Returns the same array as getSignature.
     */
    public byte[] getSignatureBytes() {
        return signature;
    }
}
