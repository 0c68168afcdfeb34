/*
 * Holds one APDU command: the command bytes, an Lc length, the data bytes and an Le length. It can
 * be sent through an Android Parcel or through Java serialization. The parcel layout is command
 * bytes, Lc as an int, data bytes, then Le as an int. readFromParcel must read in exactly that
 * order. toString shows the byte arrays as upper-case hex.
 */
package SelvoFen.emv5;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ApduCommand implements Parcelable, Serializable {

    public byte[] command;
    public short dataLength;
    public byte[] dataIn;
    public short expectedLength;
    public static final long UNSET_VALUE = -1L;

    public void readFromParcel(Parcel src) {
        this.command = src.createByteArray();
        // Written as an int and narrowed back to short. writeToParcel only ever writes short
        // values, so a round trip keeps the exact value.
        this.dataLength = (short) src.readInt();
        this.dataIn = src.createByteArray();
        this.expectedLength = (short) src.readInt();
    }

    public ApduCommand() {
    }

    public ApduCommand(Parcel src) {
        this.readFromParcel(src);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each byte is masked with 255 to avoid sign extension and padded to two digits. For example,
     * {0x0A, (byte) 0xFF} gives "0AFF". A null or empty array gives "".
     */
    public final String toHexString(byte... buf) {
        if (buf != null && buf.length > 0) {
            StringBuilder result = new StringBuilder();

            for (byte b : buf) {
                String format = Integer.toHexString(b & 255);
                if (format.length() < 2) {
                    result.append(0);
                }

                result.append(format);
            }

            return result.toString().toUpperCase();
        } else {
            return "";
        }
    }

    @Override
    public String toString() {
        String commandHex = this.toHexString(this.command);
        String dataInHex = this.toHexString(this.dataIn);
        return "ApduSendV2{command=" + commandHex + ", lc=" + this.dataLength + ", dataIn=" + dataInHex + ", le=" + this.expectedLength + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with readFromParcel, which reads positionally.
        dest.writeByteArray(this.command);
        dest.writeInt(this.dataLength);
        dest.writeByteArray(this.dataIn);
        dest.writeInt(this.expectedLength);
    }

    public static final Parcelable.Creator<ApduCommand> CREATOR = new Parcelable.Creator<ApduCommand>() {

        @Override
        public ApduCommand createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which calls readFromParcel.
            return new ApduCommand(source);
        }

        @Override
        public ApduCommand[] newArray(int size) {
            return new ApduCommand[size];
        }
    };
}
