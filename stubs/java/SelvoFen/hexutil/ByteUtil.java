/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry) that the Sunmi terminal peripheral
 * (SelvoFen/sunmiemv/SunmiEmvTransaction) drives: only the members it calls. Its hex helpers, which
 * hand on to the hex conversions the build already has.
 */
package SelvoFen.hexutil;

import com.tortebex.easylink.util.HexUtils;

public class ByteUtil {

    public static String bytesToHex(byte[] bytes) {
        return HexUtils.bytesToHex(bytes);
    }

    public static byte[] hexToBytes(String hex) {
        return HexUtils.hexToBytes(hex);
    }
}
