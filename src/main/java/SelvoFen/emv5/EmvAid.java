/*
 * Holds the parameters for one EMV application id: limits, TAC values, DOLs, merchant and terminal
 * ids, currency settings and kernel settings. It moves between components through a Parcel or
 * through Java serialization. The 34 fields are written and read in one fixed order, and each
 * array goes in with its own length. Single bytes and arrays are mixed through that order. Adding
 * or moving a field therefore means changing writeToParcel and readFromParcel at the same
 * position. toString prints every array as hex and every single byte as a signed decimal.
 */
package SelvoFen.emv5;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class EmvAid implements Parcelable, Serializable {

    /**
     * aid2, floorLimit, ddol, tdol and kernelId have no preset array and are null on a new
     * instance. They go through the parcel as null and print as "" in toString.
     */
    public byte[] aid2;
    /**
     * The four limit arrays are preset to six zero bytes. Nothing here checks the length of the
     * arrays that replace them.
     */
    public byte[] cvmLimit = new byte[6];
    public byte[] termClssLimit = new byte[6];
    public byte[] termClssOfflineFloorLimit = new byte[6];
    public byte[] termOfflineFloorLimit = new byte[6];
    public byte selectionFlag;
    public byte targetPercentage;
    public byte maxTargetPercentage;
    public byte[] floorLimit;
    public byte randomTransactionSelection;
    public byte velocityCheck;
    /**
     * threshold starts as four zero bytes and the three TAC arrays as five zero bytes each. They
     * print as "00000000" and "0000000000" until set.
     */
    public byte[] threshold = new byte[4];
    public byte[] tacDenial = new byte[5];
    public byte[] tacOnline = new byte[5];
    public byte[] tacDefault = new byte[5];
    public byte[] acquirerId = new byte[6];
    public byte[] ddol;
    public byte[] tdol;
    public byte[] version = new byte[2];
    /**
     * Kept as a separate byte. Nothing in this class ties it to the actual length of
     * riskManagementData.
     */
    public byte riskManagementDataLength;
    public byte[] riskManagementData = new byte[8];
    /**
     * Preset to 128 zero bytes, so an unset name still prints as 256 '0' characters in toString.
     */
    public byte[] merchantName = new byte[128];
    public byte[] merchantCategoryCode = new byte[2];
    public byte[] merchantId = new byte[16];
    public byte[] terminalId = new byte[8];
    /**
     * The only array preset to nonzero bytes. It prints as "0156" in toString until it is
     * replaced.
     */
    public byte[] referenceCurrencyCode = new byte[]{0x01, 0x56};
    public byte referenceCurrencyExponent;
    public byte[] referenceCurrencyConversion = new byte[4];
    public byte clsStatusCheck;
    public byte zeroCheck;
    public byte kernelType;
    public byte paramType;
    public byte[] ttq = new byte[4];
    public byte[] kernelId;
    public static final long UNSET_VALUE = -1L;

    /**
     * Reads the fields in exactly the order that writeToParcel wrote them. One misplaced read
     * would shift every later field onto the wrong data.
     */
    public void readFromParcel(Parcel src) {
        this.aid2 = src.createByteArray();
        this.cvmLimit = src.createByteArray();
        this.termClssLimit = src.createByteArray();
        this.termClssOfflineFloorLimit = src.createByteArray();
        this.termOfflineFloorLimit = src.createByteArray();
        // Three single bytes sit between termOfflineFloorLimit and floorLimit in the parcel
        // layout.
        this.selectionFlag = src.readByte();
        this.targetPercentage = src.readByte();
        this.maxTargetPercentage = src.readByte();
        this.floorLimit = src.createByteArray();
        // Two more single bytes follow floorLimit and come before threshold.
        this.randomTransactionSelection = src.readByte();
        this.velocityCheck = src.readByte();
        this.threshold = src.createByteArray();
        this.tacDenial = src.createByteArray();
        this.tacOnline = src.createByteArray();
        this.tacDefault = src.createByteArray();
        this.acquirerId = src.createByteArray();
        this.ddol = src.createByteArray();
        this.tdol = src.createByteArray();
        this.version = src.createByteArray();
        // The length byte is read just before riskManagementData, after version.
        this.riskManagementDataLength = src.readByte();
        this.riskManagementData = src.createByteArray();
        this.merchantName = src.createByteArray();
        this.merchantCategoryCode = src.createByteArray();
        this.merchantId = src.createByteArray();
        this.terminalId = src.createByteArray();
        this.referenceCurrencyCode = src.createByteArray();
        this.referenceCurrencyExponent = src.readByte();
        this.referenceCurrencyConversion = src.createByteArray();
        // Four single bytes in a row, from clsStatusCheck to paramType, come before the last two
        // arrays.
        this.clsStatusCheck = src.readByte();
        this.zeroCheck = src.readByte();
        this.kernelType = src.readByte();
        this.paramType = src.readByte();
        this.ttq = src.createByteArray();
        this.kernelId = src.createByteArray();
    }

    public EmvAid() {
    }

    /**
     * Used by CREATOR, so an instance read from a parcel never keeps the preset arrays.
     */
    public EmvAid(Parcel src) {
        this.readFromParcel(src);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same conversion as the other EMV holders: each byte is masked with 255 and zero-padded. For
     * example, {(byte) 0xA0, 0x00} gives "A000". A null or empty array gives "".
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

    /**
     * Single-byte fields are concatenated as signed numbers, so a kernelType of 0xFF prints as -1.
     */
    @Override
    public String toString() {
        String aidHex = this.toHexString(this.aid2);
        String cvmLmtHex = this.toHexString(this.cvmLimit);
        String termClssLmtHex = this.toHexString(this.termClssLimit);
        String termClssOfflineFloorLmtHex = this.toHexString(this.termClssOfflineFloorLimit);
        String termOfflineFloorLmtHex = this.toHexString(this.termOfflineFloorLimit);
        String floorLimitHex = this.toHexString(this.floorLimit);
        String thresholdHex = this.toHexString(this.threshold);
        String TACDenialHex = this.toHexString(this.tacDenial);
        String TACOnlineHex = this.toHexString(this.tacOnline);
        String TACDefaultHex = this.toHexString(this.tacDefault);
        String AcquierIdHex = this.toHexString(this.acquirerId);
        String dDOLHex = this.toHexString(this.ddol);
        String tDOLHex = this.toHexString(this.tdol);
        String versionHex = this.toHexString(this.version);
        String riskManDataHex = this.toHexString(this.riskManagementData);
        String merchNameHex = this.toHexString(this.merchantName);
        String merchCateCodeHex = this.toHexString(this.merchantCategoryCode);
        String merchIDHex = this.toHexString(this.merchantId);
        String terminaIDHex = this.toHexString(this.terminalId);
        String referCurrCodeHex = this.toHexString(this.referenceCurrencyCode);
        String referCurrConHex = this.toHexString(this.referenceCurrencyConversion);
        String ttqHex = this.toHexString(this.ttq);
        String kernelIdHex = this.toHexString(this.kernelId);

        return "AidV2{aid=" + aidHex + ", cvmLmt=" + cvmLmtHex + ", termClssLmt=" + termClssLmtHex + ", termClssOfflineFloorLmt=" +
                termClssOfflineFloorLmtHex + ", termOfflineFloorLmt=" + termOfflineFloorLmtHex + ", selFlag=" +
                this.selectionFlag + ", targetPer=" + this.targetPercentage + ", maxTargetPer=" + this.maxTargetPercentage + ", floorLimit=" + floorLimitHex +
                ", randTransSel=" + this.randomTransactionSelection + ", velocityCheck=" + this.velocityCheck + ", threshold=" + thresholdHex +
                ", TACDenial=" + TACDenialHex + ", TACOnline=" + TACOnlineHex + ", TACDefault=" + TACDefaultHex + ", AcquierId=" +
                AcquierIdHex + ", dDOL=" + dDOLHex + ", tDOL=" + tDOLHex + ", version=" + versionHex + ", rMDLen=" + this.riskManagementDataLength +
                ", riskManData=" + riskManDataHex + ", merchName=" + merchNameHex + ", merchCateCode=" + merchCateCodeHex +
                ", merchId=" + merchIDHex + ", termId=" + terminaIDHex + ", referCurrCode=" + referCurrCodeHex +
                ", referCurrExp=" + this.referenceCurrencyExponent + ", referCurrCon=" + referCurrConHex + ", clsStatusCheck=" + this.clsStatusCheck +
                ", zeroCheck=" + this.zeroCheck + ", kernelType=" + this.kernelType + ", paramType=" + this.paramType + ", ttq=" +
                ttqHex + ", kernelID=" + kernelIdHex + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be made at the same position in readFromParcel.
        dest.writeByteArray(this.aid2);
        dest.writeByteArray(this.cvmLimit);
        dest.writeByteArray(this.termClssLimit);
        dest.writeByteArray(this.termClssOfflineFloorLimit);
        dest.writeByteArray(this.termOfflineFloorLimit);
        dest.writeByte(this.selectionFlag);
        dest.writeByte(this.targetPercentage);
        dest.writeByte(this.maxTargetPercentage);
        dest.writeByteArray(this.floorLimit);
        dest.writeByte(this.randomTransactionSelection);
        dest.writeByte(this.velocityCheck);
        dest.writeByteArray(this.threshold);
        dest.writeByteArray(this.tacDenial);
        dest.writeByteArray(this.tacOnline);
        dest.writeByteArray(this.tacDefault);
        dest.writeByteArray(this.acquirerId);
        dest.writeByteArray(this.ddol);
        dest.writeByteArray(this.tdol);
        dest.writeByteArray(this.version);
        dest.writeByte(this.riskManagementDataLength);
        dest.writeByteArray(this.riskManagementData);
        dest.writeByteArray(this.merchantName);
        dest.writeByteArray(this.merchantCategoryCode);
        dest.writeByteArray(this.merchantId);
        dest.writeByteArray(this.terminalId);
        dest.writeByteArray(this.referenceCurrencyCode);
        dest.writeByte(this.referenceCurrencyExponent);
        dest.writeByteArray(this.referenceCurrencyConversion);
        dest.writeByte(this.clsStatusCheck);
        dest.writeByte(this.zeroCheck);
        dest.writeByte(this.kernelType);
        dest.writeByte(this.paramType);
        dest.writeByteArray(this.ttq);
        dest.writeByteArray(this.kernelId);
    }

    /**
     * createFromParcel goes through the Parcel constructor. newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<EmvAid> CREATOR = new Parcelable.Creator<EmvAid>() {
        @Override
        public EmvAid createFromParcel(Parcel source) {
            return new EmvAid(source);
        }

        @Override
        public EmvAid[] newArray(int size) {
            return new EmvAid[size];
        }
    };
}
