/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry) that the Sunmi terminal peripheral
 * (SelvoFen/sunmiemv/SunmiEmvTransaction) drives: only the members it calls. Reads the kernel's TLV
 * data into its objects by tag (BER-TLV, as the reader library's TlvUtils parses it).
 */
package SelvoFen.tlv;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import SelvoFen.cardreader.TlvUtils;

public class TlvUtil {

    public static Map<String, Tlv> parseHex(String hex) {
        return parseBytes(TlvUtils.fromHex(hex));
    }

    public static Map<String, Tlv> parseBytes(byte[] data) {
        Map<String, Tlv> tlvs = new LinkedHashMap<>();
        for (HashMap<String, String> tlv : TlvUtils.parseTlvList(data, false, "")) {
            tlvs.put(tlv.get("tag"), new Tlv(tlv.get("tag"), tlv.get("value")));
        }
        return tlvs;
    }
}
