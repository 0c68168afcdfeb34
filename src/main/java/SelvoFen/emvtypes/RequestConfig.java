/*
 * Holds the settings of one request and passes them through an Android Parcel. The field defaults
 * (retryCount 6, timeoutMs 60000, status 0, enabled false, flags 0) apply only to instances made
 * with the no-argument constructor; the Parcel constructor and readFromParcel take every field
 * from the parcel. Both read paths must keep the same field order that writeToParcel uses.
 */
package SelvoFen.emvtypes;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestConfig implements Parcelable {
    public int channel;
    public byte[] payload;
    /**
     * Kept apart from payload; nothing here keeps it equal to payload.length, so callers must set
     * both.
     */
    public int size;
    public int status = 0;
    public boolean enabled = false;
    public int retryCount = 6;
    public int flags = 0;
    public int timeoutMs = 60000;
    /**
     * Android looks up this static field to rebuild instances; it delegates to the Parcel
     * constructor, and newArray only allocates empty slots.
     */
    public static final Parcelable.Creator<RequestConfig> CREATOR = new Parcelable.Creator<RequestConfig>() {
        @Override
        public RequestConfig[] newArray(int i) {
            return new RequestConfig[i];
        }

        @Override
        public RequestConfig createFromParcel(Parcel parcel) {
            return new RequestConfig(parcel);
        }
    };

    public RequestConfig() {
    }

    public int getChannel() {
        return this.channel;
    }

    public int getFlags() {
        return this.flags;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getSize() {
        return this.size;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTimeoutMs() {
        return this.timeoutMs;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor and writeToParcel.
     * If one of the three changes order, every later field reads the wrong value.
     */
    public void readFromParcel(Parcel parcel) {
        this.channel = parcel.readInt();
        this.status = parcel.readInt();
        // The flag travels as one byte, 1 or 0; any nonzero byte reads back as true.
        this.enabled = parcel.readByte() != 0;
        // createByteArray reads the length written by writeByteArray and returns null when a null
        // array was written, so payload may be null after reading.
        this.payload = parcel.createByteArray();
        this.size = parcel.readInt();
        this.retryCount = parcel.readInt();
        this.flags = parcel.readInt();
        this.timeoutMs = parcel.readInt();
    }

    public void setChannel(int i) {
        this.channel = i;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void setFlags(int i) {
        this.flags = i;
    }

    /**
     * Stores the caller's array itself, and getPayload hands back that same array, so edits made
     * to it later show up here.
     */
    public void setPayload(byte[] bArr) {
        this.payload = bArr;
    }

    public void setRetryCount(int i) {
        this.retryCount = i;
    }

    public void setSize(int i) {
        this.size = i;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setTimeoutMs(int i) {
        this.timeoutMs = i;
    }

    public RequestConfig(Parcel parcel) {
        this.channel = parcel.readInt();
        this.status = parcel.readInt();
        this.enabled = parcel.readByte() != 0;
        this.payload = parcel.createByteArray();
        this.size = parcel.readInt();
        this.retryCount = parcel.readInt();
        this.flags = parcel.readInt();
        this.timeoutMs = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.channel);
        parcel.writeInt(this.status);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        parcel.writeByteArray(this.payload);
        parcel.writeInt(this.size);
        parcel.writeInt(this.retryCount);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.timeoutMs);
    }
}
