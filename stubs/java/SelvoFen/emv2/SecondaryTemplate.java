/*
 * Stand-in for the Ingenico DX8000 EMV kernel integration (the terminal SDK, not served by any registry) that
 * SelvoFen/emv2/IngenicoEmvReader and EmvDataBuilder call: only the members they use. The contactless kernel 7
 * configuration, whose scheme no caller names: a plain stand-in that gives the terminal values of EmvDataSet as
 * they stand, with the date and time.
 */
package SelvoFen.emv2;

public class SecondaryTemplate extends EmvDataSet {

    public String buildSecondaryData() {
        return buildTerminalTlv() + buildRandomTlv();
    }
}
