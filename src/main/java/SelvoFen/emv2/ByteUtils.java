/*
 * Static helpers for hex text, byte arrays and GB2312 text. Hex output is uppercase with two
 * digits per byte, and hex input is parsed leniently: odd length is padded and non-hex characters
 * read as zero. toHexString, hexToBytes, subBytes and bytesToGbString answer null or empty input
 * with an empty string, an empty array or null instead of throwing; concat instead throws on a
 * null element.
 */
package SelvoFen.emv2;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ByteUtils {

    public static final String EMPTY_STRING = "";
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final String CHARSET_NAME = "GB2312";

    private ByteUtils() {
    }

    public static String toHexString(byte[] data) {
        if (isEmptyBytes(data)) {
            return EMPTY_STRING;
        }

        final StringBuilder builder = new StringBuilder();

        for (byte b : data) {
            // Masking with 0xFF keeps negative bytes positive: (byte)0xAB is -85 and becomes 171,
            // printed as "ab" before the final upper-casing.
            int unsignedByte = b & 0xFF;
            String hex = Integer.toHexString(unsignedByte);

            // Integer.toHexString drops leading zeros, so 0x0A would print as "a"; the pad keeps
            // every byte at two characters.
            if (hex.length() == 1) {
                builder.append('0');
            }

            builder.append(hex);
        }

        return builder.toString().toUpperCase();
    }

    public static boolean isEmpty(String data) {
        return TextUtils.isEmpty(data);
    }

    public static boolean isEmptyBytes(byte[] data) {
        return data == null || data.length == 0;
    }

    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];

        for (int i = 0; i < 4; i++) {
            // Shift counts run 24, 16, 8, 0, so the most significant byte lands first: 0x01020304
            // gives {01, 02, 03, 04}.
            int offset = (bytes.length - 1 - i) * 8;
            bytes[i] = (byte) ((value >> offset) & 0xFF);
        }

        return bytes;
    }

    public static byte[] byteToBytes(byte value) {
        return new byte[] {value};
    }

    public static byte[] charToBytes(char value) {
        return shortToBytes((short) value);
    }

    public static byte[] shortToBytes(short value) {
        // Big-endian, as intToBytes: 0x0102 gives {01, 02}.
        return new byte[] {(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }

    public static byte[] hexToBytes(String data) {
        if (isEmpty(data)) {
            return EMPTY_BYTES;
        }

        // an odd-length string is padded with a trailing '0'
        int sz = (data.length() + 1) / 2;
        byte[] bytes = new byte[sz];

        // The padding happens after sz is computed: "ABC" gives sz 2, becomes "ABC0" and decodes
        // to {AB, C0}.
        if ((data.length() & 1) == 1) {
            data = data + "0";
        }
        for (int pos = 0; pos < sz; pos++) {
            int dex = pos * 2;
            char c1 = data.charAt(dex + 1);
            char c0 = data.charAt(dex);
            // High nibble from the first character, low from the second; characters outside 0-9,
            // a-f and A-F count as 0, so "G1" becomes 0x01.
            int value = (hexCharToNibble(c0) << 4) | hexCharToNibble(c1);
            bytes[pos] = (byte) value;

        }

        return bytes;
    }

    public static byte[] subBytes(byte[] data, int startIndex, int length) {
        if (isEmptyBytes(data)) {
            return null;
        }

        // A start index outside the array gives null, not an exception.
        if (startIndex < 0 || data.length <= startIndex) {
            return null;
        }

        // A negative or too-long length is clamped to the rest of the array: with 5 bytes, start 3
        // and length 10, 2 bytes are copied.
        if (length < 0 || data.length < startIndex + length) {
            length = data.length - startIndex;
        }

        byte[] buffer = new byte[length];
        System.arraycopy(data, startIndex, buffer, 0, length);

        return buffer;
    }

    public static byte[] concat(byte[]... byteArray) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            for (byte[] data : byteArray) {
                // A null element throws IllegalArgumentException out of the method, since only
                // IOException is caught; null is returned only after an IOException.
                if (data == null) {
                    throw new IllegalArgumentException("");
                }
                baos.write(data);
            }

            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static byte hexCharToNibble(char c) {
        // 'W' is 'a' minus 10 and '7' is 'A' minus 10, so 'c' gives 99 - 87 = 12 and 'C' gives 67
        // - 55 = 12; any other character gives 0.
        if (c <= 'f' && c >= 'a') {
            return (byte) (c - 'W');
        }

        if (c <= 'F' && c >= 'A') {
            return (byte) (c - '7');
        }

        if (c <= '9' && c >= '0') {
            return (byte) (c - '0');
        }

        return 0;
    }

    public static String bytesToGbString(byte[] chars) {
        if (isEmptyBytes(chars)) {
            return ByteUtils.EMPTY_STRING;
        }

        try {
            int size = chars.length;
            // Treats the bytes as a zero-terminated buffer: decoding stops at the first 0x00, so
            // {41, 00, 42} decodes only the first byte.
            for (int i = 0; i < chars.length; i++) {
                if (0 == chars[i]) {
                    size = i;
                    break;
                }
            }

            return new String(chars, 0, size, CHARSET_NAME);

        } catch (Exception e) {
            return ByteUtils.EMPTY_STRING;
        }
    }
}
