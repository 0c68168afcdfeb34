/*
 * Collects shared protocol values: short operation codes, UUID strings with UUID objects parsed
 * from them, fixed command byte arrays, hex-string commands and long sentinel values. Every field
 * is public static and not final, so any code can reassign it, and each parsed UUID is computed
 * once at class initialization and does not follow later changes to its string. Static
 * initializers run in textual order, so every UUID field has to stay below the string it parses,
 * as CHAR_101_UUID does after CHAR_101_STRING. A malformed string makes UUID.fromString throw and
 * class initialization fail.
 */
package SelvoFen.cardreader;

import java.util.UUID;

public class ReaderConstants {
    /**
     * OP_ONE and OP_17 through OP_26 also appear in COMMAND_CODES; OP_PRIMARY does not.
     */
    public static short OP_ONE = (short)1;
    public static short OP_PRIMARY = (short)2049;
    public static short OP_17 = (short)17;
    public static short OP_19 = (short)19;
    public static short OP_23 = (short)23;
    public static short OP_25 = (short)25;
    public static short OP_26 = (short)26;
    /**
     * Kept as text beside the parsed SPP_UUID below; reassigning the string later leaves SPP_UUID
     * unchanged.
     */
    public static String SPP_UUID_STRING = "00001101-0000-1000-8000-00805F9B34FB";
    public static String CUSTOM_SERVICE_UUID_STRING = "781aee18-7733-4ce4-add0-91f41c67b592";
    public static String DEVICE_INFO_SERVICE_STRING = "0000180a-0000-1000-8000-00805f9b34fb";

    public static String CHAR_WRITE_STRING = "0508e6f8-ad82-898f-f843-e3410cb60102";
    public static String CHAR_NOTIFY_STRING = "0508e6f8-ad82-898f-f843-e3410cb60103";

    public static String CHAR_200_STRING = "0508e6f8-ad82-898f-f843-e3410cb60200";
    public static String CHAR_201_STRING = "0508e6f8-ad82-898f-f843-e3410cb60201";
    public static String CHAR_202_STRING = "0508e6f8-ad82-898f-f843-e3410cb60202";
    public static String CHAR_203_STRING = "0508e6f8-ad82-898f-f843-e3410cb60203";

    public static String SERVICE_2220_STRING = "00002220-0000-1000-8000-00805f9b34fb";
    public static String CHAR_2221_STRING = "00002221-0000-1000-8000-00805f9b34fb";

    public static String CLIENT_CONFIG_STRING = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * Nine codes: the values of OP_ONE, OP_17, OP_19, OP_23, OP_25 and OP_26, followed by 2, 3 and
     * 18.
     */
    public static short[] COMMAND_CODES = new short[]{(short)1, (short)17, (short)19, (short)23, (short)25, (short)26, (short)2, (short)3, (short)18};

    /**
     * Parsed once here; each of these must stay after its source string for initialization order
     * to hold.
     */
    public static UUID SERVICE_2220_UUID = UUID.fromString(SERVICE_2220_STRING);
    public static UUID CHAR_2221_UUID = UUID.fromString(CHAR_2221_STRING);
    public static UUID CLIENT_CONFIG_UUID = UUID.fromString(CLIENT_CONFIG_STRING);
    public static UUID SPP_UUID = UUID.fromString(SPP_UUID_STRING);
    public static UUID CUSTOM_SERVICE_UUID = UUID.fromString(CUSTOM_SERVICE_UUID_STRING);
    public static UUID CHAR_WRITE_UUID = UUID.fromString(CHAR_WRITE_STRING);
    public static UUID CHAR_NOTIFY_UUID = UUID.fromString(CHAR_NOTIFY_STRING);
    public static UUID DEVICE_INFO_UUID = UUID.fromString(DEVICE_INFO_SERVICE_STRING);
    public static UUID CHAR_200_UUID = UUID.fromString(CHAR_200_STRING);
    public static UUID CHAR_201_UUID = UUID.fromString(CHAR_201_STRING);
    public static UUID CHAR_202_UUID = UUID.fromString(CHAR_202_STRING);
    public static UUID CHAR_203_UUID = UUID.fromString(CHAR_203_STRING);
    public static String CHAR_101_STRING = "0508e6f8-ad82-898f-f843-e3410cb60101";
    public static String CHAR_220_STRING = "0508e6f8-ad82-898f-f843-e3410cb60220";
    public static String CHAR_221_STRING = "0508e6f8-ad82-898f-f843-e3410cb60221";
    public static String CHAR_222_STRING = "0508e6f8-ad82-898f-f843-e3410cb60222";
    public static String CHAR_223_STRING = "0508e6f8-ad82-898f-f843-e3410cb60223";

    public static UUID CHAR_101_UUID = UUID.fromString(CHAR_101_STRING);
    public static UUID CHAR_220_UUID = UUID.fromString(CHAR_220_STRING);
    public static UUID CHAR_221_UUID = UUID.fromString(CHAR_221_STRING);
    public static UUID CHAR_222_UUID = UUID.fromString(CHAR_222_STRING);
    public static UUID CHAR_223_UUID = UUID.fromString(CHAR_223_STRING);

    /**
     * Each array field is a single shared instance, so writing into one changes it for every later
     * sender; copy it before editing.
     */
    public static byte[] COMMAND_INIT = new byte[]{(byte)2, (byte)0};
    public static byte[] COMMAND_QUERY_A = new byte[]{(byte)70, (byte)4, (byte)1, (byte)0, (byte)0, (byte)17};
    /**
     * QUERY_B, QUERY_C and QUERY_D differ only in their last byte, as do QUERY_F and QUERY_G.
     */
    public static byte[] COMMAND_QUERY_B = new byte[]{(byte)70, (byte)5, (byte)1, (byte)0, (byte)1, (byte)17, (byte)0};
    public static byte[] COMMAND_QUERY_C = new byte[]{(byte)70, (byte)5, (byte)1, (byte)0, (byte)1, (byte)17, (byte)1};
    public static byte[] COMMAND_QUERY_D = new byte[]{(byte)70, (byte)5, (byte)1, (byte)0, (byte)1, (byte)17, (byte)2};
    public static byte[] COMMAND_QUERY_E = new byte[]{(byte)70, (byte)4, (byte)1, (byte)0, (byte)0, (byte)19};
    public static byte[] COMMAND_QUERY_F = new byte[]{(byte)70, (byte)5, (byte)1, (byte)0, (byte)1, (byte)19, (byte)0};
    public static byte[] COMMAND_QUERY_G = new byte[]{(byte)70, (byte)5, (byte)1, (byte)0, (byte)1, (byte)19, (byte)1};
    public static byte[] COMMAND_SYNC_A = new byte[]{(byte)0, (byte)1, (byte)95};
    /**
     * SYNC_B and SYNC_C differ only in their last byte, as do STATUS_B and STATUS_C below.
     */
    public static byte[] COMMAND_SYNC_B = new byte[]{(byte)1, (byte)1, (byte)95, (byte)0};
    public static byte[] COMMAND_SYNC_C = new byte[]{(byte)1, (byte)1, (byte)95, (byte)1};
    public static byte[] COMMAND_STATUS_A = new byte[]{(byte)72, (byte)0};
    public static byte[] COMMAND_STATUS_B = new byte[]{(byte)72, (byte)1, (byte)0};
    public static byte[] COMMAND_STATUS_C = new byte[]{(byte)72, (byte)1, (byte)1};
    public static byte[] COMMAND_TAG_A = new byte[]{(byte)70, (byte)3, (byte)1, (byte)0, (byte)11};
    public static byte[] COMMAND_TAG_B = new byte[]{(byte)70, (byte)4, (byte)1, (byte)0, (byte)0, (byte)5};
    public static byte[] COMMAND_TAG_C = new byte[]{(byte)70, (byte)4, (byte)1, (byte)0, (byte)0, (byte)2};
    public static byte[] COMMAND_RESET = new byte[]{(byte)0, (byte)1, (byte)0};
    public static byte[] COMMAND_POLL = new byte[]{(byte)0, (byte)1, (byte)3};
    /**
     * Hex text with two characters per byte, so this one encodes 9 bytes and the shorter ones 6 or
     * 3. Each must be converted to a byte array before it can go to ReaderSession.write.
     */
    public static String COMMAND_HEX_A = "C10206C20503840900";
    public static String COMMAND_HEX_B = "460401000005";
    public static String COMMAND_HEX_C = "460401000011";
    public static String COMMAND_HEX_D = "000100";
    public static String COMMAND_HEX_E = "000103";
    public static String COMMAND_HEX_F = "480100";
    public static String COMMAND_HEX_G = "480101";
    public static String COMMAND_HEX_H = "4D0100";
    public static String COMMAND_HEX_I = "4D0101";
    /**
     * ZERO_VALUE is 0, distinct from the -1 sentinels below.
     */
    public static long ZERO_VALUE=0;
    /**
     * NO_TIMEOUT and UNSET_VALUE are both -1, so a check against one also matches the other;
     * ReaderService.getTimestamp returns NO_TIMEOUT.
     */
    public static long NO_TIMEOUT=-1;
    public static long DEFAULT_TIMEOUT=100;
    public static long UNSET_VALUE=-1;
}
