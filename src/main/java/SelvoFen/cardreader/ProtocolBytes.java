/*
 * Defines byte flags, small numbered codes and fixed two-byte command arrays for the reader
 * protocol, with no logic of its own. The flags are single-bit masks meant to be combined with |
 * and tested with &. The state, mode, kind and option groups reuse the same small numbers, so
 * values from different groups compare equal. The arrays are shared static instances whose
 * elements any caller can overwrite.
 */
package SelvoFen.cardreader;

public class ProtocolBytes {
    /**
     * Each FLAG_BIT constant has exactly one bit set, so OR-ing them builds masks; for example
     * FLAG_BIT1 | FLAG_BIT3 gives 5.
     */
    public static final byte FLAG_BIT1 = 1; // 00000001
    public static final byte FLAG_BIT2 = 2; // 00000010
    public static final byte FLAG_BIT3 = 4; // 00000100
    public static final byte FLAG_BIT4 = 8; // 00001000
    /**
     * Equals FLAG_BIT1 | FLAG_BIT4, that is 1 + 8.
     */
    public static final byte FLAG_MASK_9 = 9; // 00001001
    public static final byte FLAG_BIT5 = 16; // 00010000
    public static final byte FLAG_BIT6 = 32; // 00100000
    public static final byte FLAG_BIT7 = 64; // 01000000
    /**
     * Java bytes are signed, so the top bit reads as -128; test it with (b & FLAG_SIGN) != 0,
     * because comparing a byte to 128 is never true.
     */
    public static final byte FLAG_SIGN = -128; // 10000000

    public static final byte STATE_ZERO = 0;
    public static final byte STATE_ONE = 1;
    public static final byte STATE_TWO = 2;
    public static final byte STATE_FOUR = 4;

    public static final byte MODE_ZERO = 0;
    public static final byte MODE_ONE = 1;

    public static final byte KIND_ZERO = 0;
    public static final byte KIND_ONE = 1;
    public static final byte KIND_TWO = 2;

    public static final byte TAG_ID_73 = 73;
    /**
     * Same value as the first-byte marker that ReaderSession.parseTlvFrame checks for.
     */
    public static final byte TAG_LF_10 = 10;

    public static final byte OPTION_1 = 1;
    public static final byte OPTION_2 = 2;
    public static final byte OPTION_4 = 4;
    public static final byte OPTION_ZERO = 0;

    //2 bytes Commands
    public static final byte[] CMD_PREFIX_3  = new byte[] {(byte) 3, 0};

    /**
     * First byte 3 with second byte 1 through 14 in order.
     */
    public static final byte[] CMD_3_1  = new byte[] {(byte) 3, (byte) 1};
    public static final byte[] CMD_3_2  = new byte[] {(byte) 3, (byte) 2};
    public static final byte[] CMD_3_3  = new byte[] {(byte) 3, (byte) 3};
    public static final byte[] CMD_3_4  = new byte[] {(byte) 3, (byte) 4};
    public static final byte[] CMD_3_5  = new byte[] {(byte) 3, (byte) 5};
    public static final byte[] CMD_3_6  = new byte[] {(byte) 3, (byte) 6};
    public static final byte[] CMD_3_7  = new byte[] {(byte) 3, (byte) 7};
    public static final byte[] CMD_3_8  = new byte[] {(byte) 3, (byte) 8};
    public static final byte[] CMD_3_9  = new byte[] {(byte) 3, (byte) 9};
    public static final byte[] CMD_3_10 = new byte[] {(byte) 3, (byte) 10};
    public static final byte[] CMD_3_11 = new byte[] {(byte) 3, (byte) 11};
    public static final byte[] CMD_3_12 = new byte[] {(byte) 3, (byte) 12};
    public static final byte[] CMD_3_13 = new byte[] {(byte) 3, (byte) 13};
    public static final byte[] CMD_3_14 = new byte[] {(byte) 3, (byte) 14};

    /**
     * Same contents as CMD_PREFIX_3 and the CMD_3_n arrays above but separate objects, so match
     * commands with Arrays.equals rather than ==.
     */
    public static final byte[] CMD_PREFIX_3_ALT  = new byte[] {(byte) 3, 0};

    public static final byte[] CMD_3_1_ALT  = new byte[] {(byte) 3, (byte) 1};
    public static final byte[] CMD_3_2_ALT  = new byte[] {(byte) 3, (byte) 2};
    public static final byte[] CMD_3_3_ALT  = new byte[] {(byte) 3, (byte) 3};
    public static final byte[] CMD_3_4_ALT  = new byte[] {(byte) 3, (byte) 4};

    /**
     * final fixes only the reference; the two elements stay writable.
     */
    public static final byte[] CMD_CONFIG_S  = new byte[] {(byte) 8, (byte) 64};

    public static final byte[] CMD_TIMEOUT_T  = new byte[] {(byte) 9, (byte)120};

    public static final byte[] CMD_LIMIT_U  = new byte[] {(byte) 8, (byte)38};
}
