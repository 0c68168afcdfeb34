/*
 * Wraps one EmvDataSet subclass whose AID, tag9FFF, kernel configs and app version differ from the
 * defaults; buildTlv delegates to it.
 */
package SelvoFen.emv2;

public class DiscoverHolder {
    public final DiscoverParams discoverParams;

    public DiscoverHolder() {
        discoverParams = new DiscoverParams();
    }

    /**
     * Each call builds anew, so the date and time are current for every call.
     */
    public String buildTlv() {
        return discoverParams.buildTlv();
    }

    public static final class DiscoverParams extends EmvDataSet {
        public DiscoverParams() {
            aid = "A0000006200620";
            tag9FFF = "444E41";
            kernelConfigA = "FC50ACA000";
            kernelConfigB = "0000000000";
            kernelConfigC = "FC50BCF800";
            kernelConfigD = "9F02065F2A029A039C0195059F3704";
            appVersion = "0002";
        }

        public String buildTlv() {
            return buildTerminalTlv() + buildRandomTlv();
        }
    }
}
