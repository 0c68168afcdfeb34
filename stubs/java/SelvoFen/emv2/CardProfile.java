/*
 * Stand-in for the Ingenico DX8000 EMV kernel integration (the terminal SDK, not served by any registry) that
 * SelvoFen/emv2/IngenicoEmvReader and EmvDataBuilder call: only the members they use. The Visa configuration of the AID: a plain
 * stand-in that gives the scheme's AID and name on the terminal values of EmvDataSet, with the date and time.
 */
package SelvoFen.emv2;

public class CardProfile extends EmvDataSet {

    public CardProfile(String aid) {
        this.aid = aid;
        tag9FFF = "56495341";
    }

    public String getData() {
        return buildTerminalTlv() + buildRandomTlv();
    }
}
