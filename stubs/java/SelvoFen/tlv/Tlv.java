/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry) that the Sunmi terminal peripheral
 * (SelvoFen/sunmiemv/SunmiEmvTransaction) drives: only the members it calls. One TLV data object
 * the EMV kernel answers with: its tag and its value, in hex.
 */
package SelvoFen.tlv;

public class Tlv {

    public final String tag;
    private final String value;

    public Tlv(String tag, String value) {
        this.tag = tag;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
