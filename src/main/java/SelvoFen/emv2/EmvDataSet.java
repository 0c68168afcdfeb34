/*
 * Holds one AID's terminal parameters as hex strings, with defaults that subclasses overwrite in
 * their constructors. buildTerminalTlv resets tlvData and writes each field as tag, computed
 * length and value; buildRandomTlv then appends the current date and time to tlvData and returns
 * only that part. Subclass buildTlv methods concatenate both results, and since Java evaluates the
 * left operand first, the reset happens before the append.
 */
package SelvoFen.emv2;

import SelvoFen.crypto2.DateTimeUtils;

public class EmvDataSet {
    public String tlvData;
    public String aid = "A0000001523010";
    public String tag9FFF = "444953434F564552";
    public String terminalCapabilities = "E0F8C8";
    public String kernelConfigA = "DC00002000";
    public String kernelConfigB = "0010000000";
    public String kernelConfigC = "FCE09CF800";
    public String unpredictableNumber = "9F3704";
    public String kernelConfigD = "0000";
    public String appVersion = "0001";
    public String terminalCountryCode = "0840";
    public String transactionCurrencyCode = "0840";
    public String currencyExponent = "02";
    public String cvmLimitA = "99";
    public String cvmLimitB = "99";
    public String transactionLimit = "10000000";
    public String floorLimit = "00000000";
    public String statusFlag = "01";

    /**
     * Every field must have even length, or building throws IllegalArgumentException; "0840"
     * becomes "020840".
     */
    public String tlvWithLength(String tlvValue) throws IllegalArgumentException {
        String tlvLength;
        if ((tlvValue.length() % 2) != 0) {
            throw new IllegalArgumentException("The supplied tlvValue parameter must be an even length string");
        }
        tlvLength = Integer.toHexString(tlvValue.length() / 2).toUpperCase();
        if (tlvLength.length() == 1) {
            tlvLength = "0" + tlvLength;
        }
        return tlvLength + tlvValue;
    }

    public String buildTerminalTlv() {
        tlvData = "9F06" + tlvWithLength(aid);
        tlvData += "9FFF00" + tlvWithLength(tag9FFF);
        tlvData += "9F33" + tlvWithLength(terminalCapabilities);
        tlvData += "DF918110" + tlvWithLength(kernelConfigA);
        tlvData += "DF918111" + tlvWithLength(kernelConfigB);
        tlvData += "DF918112" + tlvWithLength(kernelConfigC);
        tlvData += "DF918121" + tlvWithLength(unpredictableNumber);
        tlvData += "DF918122" + tlvWithLength(kernelConfigD);
        tlvData += "9F09" + tlvWithLength(appVersion);
        tlvData += "9F1A" + tlvWithLength(terminalCountryCode);
        tlvData += "5F2A" + tlvWithLength(transactionCurrencyCode);
        tlvData += "5F36" + tlvWithLength(currencyExponent);
        tlvData += "DF918405" + tlvWithLength(cvmLimitA);
        tlvData += "DF918406" + tlvWithLength(cvmLimitB);
        tlvData += "DF918409" + tlvWithLength(transactionLimit);
        tlvData += "9F1B" + tlvWithLength(floorLimit);
        // This entry and its value are fixed, not taken from a field.
        tlvData += "9F841D" + "0101";
        return tlvData;
    }

    /**
     * Unlike buildTerminalTlv it does not reset tlvData, so calling it twice appends the date and
     * time twice.
     */
    public String buildRandomTlv() {
        DateTimeUtils dateUtils = new DateTimeUtils();
        String tlv;

        tlv = "9A" + tlvWithLength(dateUtils.getCompactDate());
        tlv += "9F21" + tlvWithLength(dateUtils.getCompactTime());
        tlvData += tlv;
        return tlv;
    }
}
