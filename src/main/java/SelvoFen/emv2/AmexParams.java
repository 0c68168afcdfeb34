/*
 * Overrides five EmvDataSet defaults for one AID; buildTlv returns the terminal TLV followed by
 * the current date and time.
 */
package SelvoFen.emv2;

public class AmexParams extends EmvDataSet {
    public AmexParams() {
        aid = "A00000002501";
        tag9FFF = "416D65726963616E2045787072657373";
        kernelConfigA = "C800000000";
        kernelConfigB = "0000000000";
        kernelConfigC = "C800000000";
    }

    public String buildTlv() {
        return buildTerminalTlv() + buildRandomTlv();
    }
}
