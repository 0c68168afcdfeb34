/*
 * Single-byte arrays shared as interface constants. The array references are final, but their
 * contents are not, so a write into any element changes that value for every class that reads it.
 */
package SelvoFen.emv4;

public interface ByteSequences {

    byte[] BYTES_0 = new byte[] { (byte) 0};
    byte[] BYTES_1 = new byte[] { (byte)  1};
    byte[] BYTES_2 = new byte[] { (byte) 2};
    byte[] BYTES_3 = new byte[] { (byte) 3};
    byte[] BYTES_4 = new byte[] { (byte) 4};
    byte[] BYTES_5 = new byte[] { (byte) 5};
    byte[] BYTES_6 = new byte[] { (byte) 6};
    byte[] BYTES_7 = new byte[] { (byte) 7};

    byte[] BYTES_11 = new byte[]{ 11};
    byte[] BYTES_12 = new byte[]{ 12};
    byte[] BYTES_13 = new byte[]{ 13};
    byte[] BYTES_14 = new byte[]{ 14};
    byte[] BYTES_15 = new byte[]{ 15};

    /**
     * These are written as negative literals, so each element holds a signed byte below zero
     * rather than a value above 127.
     */
    byte[] BYTES_NEG_38 = new byte[]{ (byte) -38};
    byte[] BYTES_NEG_34 = new byte[]{ (byte) -34};

}
