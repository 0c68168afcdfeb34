/*
 * Assembles one hex TLV string for a transaction from four parts in fixed order: transaction data,
 * terminal data, AID-specific or default parameters, and control flags. buildTlv and
 * buildWithProfile first run selectProfile, which stores the AID-specific string in aidProfile,
 * then applyAidRule, which sets the amount; only after both does each part serialise itself. The
 * parts are mutable public objects kept between calls, so field edits carry into later builds, and
 * buildWithProfile replaces termInfo outright.
 */
package SelvoFen.emv2;

import SelvoFen.crypto2.DateTimeUtils;

public class EmvDataBuilder {

    public final String TAG = this.getClass().getName();
    public TransactionInfo txnInfo;
    public TerminalInfo termInfo;
    public AidRouter aidProfile;
    public ControlFlags flags;

    public EmvDataBuilder() {
        txnInfo = new TransactionInfo();
        termInfo = new TerminalInfo();
        aidProfile = new AidRouter();
        flags = new ControlFlags();
    }

    /**
     * Field values must keep the digit counts the fixed lengths in buildTlv expect: 12 for amount
     * and otherAmount, 8 for sequenceCounter.
     */
    public static class TransactionInfo {
        public String transactionType = "00";
        public String amount = "000000000100";
        public String otherAmount = "000000000000";
        public String transactionDate;
        public String transactionTime;
        public String sequenceCounter = "00001234";

        public void applyAidRule(String selectedAid) {
            // Throws if selectedAid is null or shorter than 10 chars. Every other AID gets the
            // default amount back, so a Mastercard build does not carry over to later builds.
            if (selectedAid.subSequence(0, 10).equals("A000000004")) {
                amount = "000000000199";
            } else {
                amount = "000000000100";
            }
        }

        public String buildTlv() {
            String tlv;
            DateTimeUtils dateUtils = new DateTimeUtils();

            // Date and time are refreshed and stored on every call, so the fields show the last
            // build's values.
            transactionDate = dateUtils.getCompactDate();  // 9A
            transactionTime = dateUtils.getCompactTime();  // 9F21

            tlv = "9C01" + transactionType;
            tlv = tlv + "9F0206" + amount;
            tlv = tlv + "9F0306" + otherAmount;
            tlv = tlv + "9A03" + transactionDate;
            tlv = tlv + "9F2103" + transactionTime;
            tlv = tlv + "9F4104" + sequenceCounter;

            return tlv;
        }
    }

    public static class TerminalInfo {
        public String terminalCapabilities = "E0F8C8";
        public String terminalType = "22";
        public String additionalCapabilities = "F000F0A001";
        public String countryCode = "0840";
        public String currencyCode = "0840";

        public String ifdSerial = "20ACCD801879";
        public String terminalId = "20ACCD801879";

        public String floorLimit = "00000000";

        public String flagA = "00";
        public String flagB = "01";

        public TerminalInfo() {
        }

        /**
         * Prefixes the byte count in two hex digits: "20ACCD801879" has 12 characters, so 6 bytes
         * and "06". Only values up to 255 bytes keep the two-digit form.
         */
        public String tlvWithLength(String tlvValue) throws IllegalArgumentException {
            String tlvLength;

            if ((tlvValue.length() % 2) != 0) {
                throw new IllegalArgumentException("Parameter value should be an even length string");
            }

            tlvLength = Integer.toHexString(tlvValue.length() / 2).toUpperCase();

            if (tlvLength.length() == 1) {
                tlvLength = "0" + tlvLength;
            }

            return (tlvLength + tlvValue);
        }

        /**
         * The serial becomes both 9F1E and 9F1C, so it must have even length or buildTlv throws;
         * the other assignments repeat the field initialisers.
         */
        public TerminalInfo(String serNum) {
            ifdSerial = serNum;
            terminalId = serNum;
            floorLimit = "00000000";
            flagA = "00";
            flagB = "01";
        }

        public String buildTlv() {
            String tlv;

            tlv = "9F3303" + terminalCapabilities;
            tlv = tlv + "9F3501" + terminalType;
            tlv = tlv + "9F4005" + additionalCapabilities;
            tlv = tlv + "9F1A02" + countryCode;
            tlv = tlv + "5F2A02" + currencyCode;
            // Serial and terminal ID are the only values here passed through tlvWithLength; every
            // other entry uses a hard-coded length.
            tlv = tlv + "9F1E" + tlvWithLength(ifdSerial);
            tlv = tlv + "9F1C" + tlvWithLength(terminalId);
            tlv = tlv + "9F1B04" + floorLimit;
            tlv = tlv + "DF91810101" + flagA;
            // flagB is written under two tags.
            tlv = tlv + "9F813901" + flagB;
            tlv = tlv + "9F840A01" + flagB;
            return tlv;
        }
    }

    public static class AidRouter {
        public String selectedTlv;
        public String floorLimit = "00000000";
        public String iacDefault = "DC4000A800";
        public String iacDenial = "0010000000";
        public String iacOnline = "DC4004F800";
        public String appVersion = "0096";
        public String tdolValue = "000000000000";
        public String ctrlFlag2 = "00";
        public String fallbackIndicator = "00";

        /**
         * Sets selectedTlv on every call, so a previous AID's parameters never remain; an AID
         * matched by no predicate stores null, which makes buildOptionalTlv use the default block.
         * Each predicate compares whole strings and no AID satisfies two of them, so the branch
         * order does not change the result.
         */
        public void selectProfile(String selectedAid) {
            if (isAmex(selectedAid)) {
                selectedTlv = new AmexParams().buildTlv();
            } else if (isDinersOrDiscover(selectedAid)) {
                selectedTlv = new CardProfileSelector(selectedAid).buildTlv();
            } else if (isJcb(selectedAid)) {
                selectedTlv = new DiscoverProfile().buildData();
            } else if (isMastercard(selectedAid)) {
                selectedTlv = new ProfileSelector(selectedAid).getConfigData();
            } else if (isVisa(selectedAid)) {
                selectedTlv = new CardProfile(selectedAid).getData();
            } else if (isDiscover(selectedAid)) {
                selectedTlv = new DiscoverHolder().buildTlv();
            } else if (isUnionPay(selectedAid)) {
                selectedTlv = new UnionPayProfile(selectedAid).getData();
            } else {
                selectedTlv = null;
            }
        }

        public boolean isAmex(String theAid) {
            return ("A00000002501".equals(theAid));
        }

        public boolean isDiscover(String theAid) {
            return ("A0000006200620".equals(theAid));
        }

        public boolean isDinersOrDiscover(String theAid) {
            return (("A0000001524010".equals(theAid)) || ("A0000001523010".equals(theAid)));
        }

        public boolean isJcb(String theAid) {
            return ("A0000000651010".equals(theAid));
        }

        public boolean isMastercard(String theAid) {
            return (("A0000000041010".equals(theAid)) || ("A0000000043060".equals(theAid)) || ("A0000000042203".equals(theAid)));
        }

        public boolean isUnionPay(String theAid) {
            return (("A000000333010102".equals(theAid)) || ("A000000333010103".equals(theAid)) || ("A000000333010101".equals(theAid)) || ("A000000333010108".equals(theAid)));
        }

        public boolean isVisa(String theAid) {
            return (("A0000000031010".equals(theAid)) || ("A0000000032010".equals(theAid)) || ("A0000000980840".equals(theAid)) || ("A0000000033010".equals(theAid)));
        }

        /**
         * With no AID-specific string, a default block from floorLimit, iacDefault, iacDenial,
         * iacOnline, appVersion and tdolValue is used instead.
         */
        public String buildOptionalTlv() {
            String tlv = "";

            if (selectedTlv != null) {
                tlv += selectedTlv;
            } else {
                tlv = "9F1B04" + floorLimit;
                tlv = tlv + "DF91811005" + iacDefault;
                tlv = tlv + "DF91811105" + iacDenial;
                tlv = tlv + "DF91811205" + iacOnline;
                tlv = tlv + "9F0902" + appVersion;
                tlv = tlv + "DF91810C06" + tdolValue;
            }

            // These two flags are appended whether or not an AID-specific string was selected.
            tlv = tlv + "DF91810E01" + fallbackIndicator;
            tlv = tlv + "DF91810D01" + ctrlFlag2;

            return tlv;
        }
    }

    public static class ControlFlags {
        public String statusFlag = "00";
        public String modeFlag = "00";

        public String buildTlv() {
            String tlv = "DF91810201" + statusFlag;
            tlv += "DF91810401" + modeFlag;
            return tlv;
        }
    }

    /**
     * selectProfile sets the selectedTlv that buildOptionalTlv reads, and applyAidRule sets the
     * amount that txnInfo.buildTlv writes. When applyAidRule throws, selectProfile has already run
     * and set selectedTlv to null.
     */
    public String buildTlv(String aid) {
        String tlvData;
        aidProfile.selectProfile(aid);
        txnInfo.applyAidRule(aid);

        tlvData = txnInfo.buildTlv();
        tlvData += termInfo.buildTlv();
        tlvData += aidProfile.buildOptionalTlv();
        tlvData += flags.buildTlv();

        return tlvData;
    }

    /**
     * Reads from the current termInfo, so after buildWithProfile it reports that new instance's
     * values; tags other than these five give an empty string.
     */
    public String lookupTag(String tag) {
        switch (tag) {
            case "9F33":
                return (termInfo.terminalCapabilities);
            case "9F35":
                return (termInfo.terminalType);
            case "9F1A":
                return (termInfo.countryCode);
            case "5F2A":
                return (termInfo.currencyCode);
            case "9F40":
                return (termInfo.additionalCapabilities);
            default:
                return ("");
        }
    }

    public String buildWithProfile(String aid, String serialNum) {
        String tlvData;
        aidProfile.selectProfile(aid);
        txnInfo.applyAidRule(aid);
        // A fresh TerminalInfo replaces the old one, so earlier edits to termInfo fields are lost
        // and later buildTlv calls keep this serial.
        termInfo = new TerminalInfo(serialNum);

        tlvData = txnInfo.buildTlv();
        tlvData += termInfo.buildTlv();
        tlvData += aidProfile.buildOptionalTlv();
        tlvData += flags.buildTlv();

        return tlvData;
    }
}
