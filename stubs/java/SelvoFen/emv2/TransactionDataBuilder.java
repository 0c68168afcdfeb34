/*
 * Stand-in for the Ingenico DX8000 EMV kernel integration (the terminal SDK, not served by any registry) that
 * SelvoFen/emv2/IngenicoEmvReader and EmvDataBuilder call: only the members they use. The contactless kernel 2 (Mastercard) configuration: a plain
 * stand-in that gives the scheme's AID and name on the terminal values of EmvDataSet, with the date and time.
 */
package SelvoFen.emv2;

public class TransactionDataBuilder extends EmvDataSet {

    public TransactionDataBuilder() {
        aid = "A0000000041010";
        tag9FFF = "4D617374657243617264";
    }

    public String buildTransactionData() {
        return buildTerminalTlv() + buildRandomTlv();
    }
}
