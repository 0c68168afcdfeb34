/*
 * Stand-in for the Ingenico DX8000 EMV kernel integration (the terminal SDK, not served by any registry) that
 * SelvoFen/emv2/IngenicoEmvReader and EmvDataBuilder call: only the members they use. The contactless kernel 3 (Visa) configuration: a plain
 * stand-in that gives the scheme's AID and name on the terminal values of EmvDataSet, with the date and time.
 */
package SelvoFen.emv2;

public class TransactionTemplate extends EmvDataSet {

    public TransactionTemplate() {
        aid = "A0000000031010";
        tag9FFF = "56495341";
    }

    public String buildTemplateData() {
        return buildTerminalTlv() + buildRandomTlv();
    }
}
