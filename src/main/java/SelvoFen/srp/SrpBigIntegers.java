package SelvoFen.srp;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Converts between BigInteger and unsigned big-endian bytes, as fed to the hash functions.
 */
public class SrpBigIntegers {

    public static BigInteger fromUnsignedBytes(byte[] buf) {
        // Signum 1 keeps the value non-negative, e.g. a single 0xFF byte is 255, not -1.
        return new BigInteger(1, buf);
    }

    /**
     * Zero serializes to one zero byte, so stripping returns an empty array. Example: 255 gives
     * bytes 00 FF, returned as FF.
     */
    public static byte[] toUnsignedBytes(BigInteger n) {

        // this can add a leading zero byte which we don't want
        byte[] buf = n.toByteArray();

        // strip off any leading zero byte
        if (buf[0] == 0)
            buf = Arrays.copyOfRange(buf, 1, buf.length);

        return buf;
    }


    /**
     * Parses a hex-encoded (without 0x prefix) big integer.
     *
     * @param in The input string.
     *
     * @return The parsed big integer, {@code null} if parse error.
     */
    public static BigInteger parseHex(String in) {

        if (in == null)
            return null;

        try {
            return new BigInteger(in, 16);

        } catch (NumberFormatException e) {

            return null;
        }
    }


    /**
     * Converts the supplied big integer to a hex-encoded (with no 0x prefix)
     * one.
     *
     * @param n The big integer to convert.
     *
     * @return The hex-encoded big integer.
     */
    public static String toHex(BigInteger n) {

        if (n == null)
            return null;

        // Lowercase digits with no leading zeros; negative values keep a minus sign.
        return n.toString(16);
    }
}
