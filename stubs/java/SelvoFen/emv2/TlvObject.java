/*
 * Stand-in for the Ingenico DX8000 EMV kernel integration (the terminal SDK, not served by any registry) that
 * SelvoFen/emv2/IngenicoEmvReader calls: only the members it uses. One BER-TLV data
 * object: its tag and value, written back as hex (tag, length, value) for the kernel.
 */
package SelvoFen.emv2;

import SelvoFen.cardreader.TlvUtils;

public class TlvObject {

    private final String tagHex;
    private final byte[] value;

    public TlvObject(String tagHex, byte[] value) {
        this.tagHex = tagHex;
        this.value = value;
    }

    public static TlvObject fromTagValue(String tagHex, byte[] value) {
        return new TlvObject(tagHex, value);
    }

    public String getTagHex() {
        return tagHex;
    }

    public int getValueLength() {
        return value.length;
    }

    public byte[] getValueBytes() {
        return value;
    }

    public String getValueText() {
        return TlvUtils.toHex(value);
    }

    /** Lengths of 128 bytes or more take the long form (81 or 82 and the length). */
    @Override
    public String toString() {
        int n = value.length;
        String length = n < 0x80 ? String.format("%02X", n) : n < 0x100 ? String.format("81%02X", n) : String.format("82%04X", n);
        return tagHex + length + TlvUtils.toHex(value);
    }
}
