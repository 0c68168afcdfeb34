/*
 * Maps two AIDs to an EmvDataSet subclass held in profile; any other AID leaves it null. buildTlv
 * returns a fixed block of tag-length-value hex followed by the current date and time.
 */
package SelvoFen.emv2;

import SelvoFen.crypto2.DateTimeUtils;

public class CardProfileSelector {
    public final EmvDataSet profile;

    public CardProfileSelector(String aid) {
        if ("A0000001524010".equals(aid)) {
            profile = new DiscoverAltParams();
        } else if ("A0000001523010".equals(aid)) {
            profile = new DiscoverParams2();
        } else {
            profile = null;
        }
    }

    public String buildTlv() {
        String tlv = "";
        DateTimeUtils dateUtils = new DateTimeUtils();

        tlv += "9F3501229F3303E0E8C89F40056000F0B0019F1A0201565F2A0201569F090200019F1B04000027109C0100";
        tlv += "9A031710209F21031505129F410400000001DF811701019F02060000000001009F660436004000DF0602FC80";
        tlv += "DF812406000000010000DF812606000000010000DF812306000000010000";
        // The length 03 is fixed, so getCompactDate and getCompactTime must each return six hex
        // digits.
        tlv += "9A03" + dateUtils.getCompactDate(); // transaction date
        tlv += "9F2103" + dateUtils.getCompactTime(); // transaction time

        return tlv;
    }

    /**
     * Every value assigned here equals the EmvDataSet default, so its TLV matches that of a plain
     * EmvDataSet.
     */
    public static class DiscoverParams2 extends EmvDataSet {
        public String buildTlv() {
            return buildTerminalTlv() + buildRandomTlv();
        }

        public DiscoverParams2() {
            super();
            aid = "A0000001523010";
            tag9FFF = "444953434F564552";
            terminalCapabilities = "E0F8C8";
            kernelConfigA = "DC00002000";
            kernelConfigB = "0010000000";
            kernelConfigC = "FCE09CF800";
            unpredictableNumber = "9F3704";
            kernelConfigD = "0000";
            appVersion = "0001";
            terminalCountryCode = "0840";
            transactionCurrencyCode = "0840";
            currencyExponent = "02";
            cvmLimitA = "99";
            cvmLimitB = "99";
            transactionLimit = "10000000";
            floorLimit = "00000000";
            statusFlag = "01";
        }
    }

    /**
     * Changes only the AID; all other tags keep the EmvDataSet defaults.
     */
    public static class DiscoverAltParams extends EmvDataSet {
        public String buildTlv() {
            return buildTerminalTlv() + buildRandomTlv();
        }

        public DiscoverAltParams() {
            super();
            aid = "A0000001524010";
        }
    }
}
