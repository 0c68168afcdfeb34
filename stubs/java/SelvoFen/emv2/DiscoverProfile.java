/*
 * Stand-in for the Ingenico DX8000 EMV kernel integration (the terminal SDK, not served by any registry) that
 * SelvoFen/emv2/IngenicoEmvReader and EmvDataBuilder call: only the members they use. The contactless kernel 5 (JCB) configuration: a plain
 * stand-in that gives the scheme's AID and name on the terminal values of EmvDataSet, with the date and time.
 */
package SelvoFen.emv2;

public class DiscoverProfile extends EmvDataSet {

    public DiscoverProfile() {
        aid = "A0000000651010";
        tag9FFF = "4A4342";
    }

    public String buildData() {
        return buildTerminalTlv() + buildRandomTlv();
    }
}
