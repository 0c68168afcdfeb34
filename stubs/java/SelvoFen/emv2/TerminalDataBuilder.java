/*
 * Stand-in for the Ingenico DX8000 EMV kernel integration (the terminal SDK, not served by any registry) that
 * SelvoFen/emv2/IngenicoEmvReader and EmvDataBuilder call: only the members they use. The contactless kernel 4 (American Express) configuration: a plain
 * stand-in that gives the scheme's AID and name on the terminal values of EmvDataSet, with the date and time.
 */
package SelvoFen.emv2;

public class TerminalDataBuilder extends EmvDataSet {

    public TerminalDataBuilder() {
        aid = "A00000002501";
        tag9FFF = "416D65726963616E2045787072657373";
    }

    public String buildTerminalData() {
        return buildTerminalTlv() + buildRandomTlv();
    }
}
