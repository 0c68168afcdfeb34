/*
 * Converts between byte arrays and uppercase hexadecimal text at two characters per byte, high
 * nibble first; encoding indexes a shared 16-digit table, while decoding does arithmetic on ASCII
 * codes.
 */
package com.tortebex.easylink.util;

public class HexUtils {
    private final static char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    // Helper function to convert a single character from ascii to binary
    // Converts characters between a-f, A-F and 0-9 to values 0x0a-0x0f and
    // 0x00-0x09.
    private static int hexValue(byte c) {
        // Offsets put each digit class at its value: 'a' (97) minus 87 is 10, 'F' (70) minus 55 is
        // 15, and '7' (55) minus 48 is 7.
        return c >= 'a' && c <= 'z' ? c - 87 : c >= 'A' && c <= 'Z' ? c - 55 : c - 48;
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        StringBuilder stringBuffer = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking before the shift drops the sign bits of a negative byte: 0xA7 & 0xf0 is
            // 0xA0, and shifting that right by 4 gives 10, which is 'A'.
            stringBuffer.append(hexDigits[(b & 0xf0) >>> 4]);
            stringBuffer.append(hexDigits[b & 0xf]);
        }
        return stringBuffer.toString();
    }

    public static String bytesToHexWithLength(byte[] bytes, int length) {
        if (bytes == null) {
            return null;
        }

        StringBuilder stringBuffer = new StringBuilder(length * 2);
        // Only the first length bytes are encoded, so length must not exceed bytes.length.
        for (int i = 0; i < length; ++i) {
            stringBuffer.append(hexDigits[(bytes[i] & 0xf0) >>> 4]);
            stringBuffer.append(hexDigits[bytes[i] & 0xf]);
        }
        return stringBuffer.toString();
    }

    public static byte[] hexToBytes(String hex) {
        byte[] binary;
        String value = hex;
        // Odd-length input gets a leading zero, so "ABC" becomes "0ABC" and decodes to {0x0A,
        // 0xBC}.
        if (value.length() % 2 != 0) {
            value = "0" + value;
        }
        // After padding the length is even, so the else branch is reached only for "", which gives
        // an empty array.
        if (value.length() >= 2) {
            binary = new byte[value.length() / 2];
        } else {
            binary = new byte[value.length()];
        }

        byte[] bytes = value.getBytes();
        for (int i = 0; i < value.length() / 2; ++i) {
            binary[i] = (byte) ((hexValue(bytes[2 * i]) << 4) + hexValue(bytes[2 * i + 1]));
        }
        return binary;
    }
}
