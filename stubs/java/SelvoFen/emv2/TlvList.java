/*
 * Stand-in for the Ingenico DX8000 EMV kernel integration (the terminal SDK, not served by any registry) that
 * SelvoFen/emv2/IngenicoEmvReader calls: only the members it uses. The BER-TLV data
 * objects of a kernel answer, read with the reader library's TlvUtils (a constructed object's own value
 * is empty; its objects follow it in the list).
 */
package SelvoFen.emv2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import SelvoFen.cardreader.TlvUtils;

public class TlvList {

    private final List<TlvObject> objects = new ArrayList<>();

    public static TlvList parse(byte[] data) {
        TlvList list = new TlvList();
        for (HashMap<String, String> tlv : TlvUtils.parseTlvList(data, false, "")) {
            String value = tlv.get("value");
            byte[] bytes = "[Container]".equals(value) ? new byte[0] : TlvUtils.fromHex(value);
            list.objects.add(new TlvObject(tlv.get("tag"), bytes));
        }
        return list;
    }

    public static TlvList parseHexString(String hex) {
        return parse(TlvUtils.fromHex(hex));
    }

    public int size() {
        return objects.size();
    }

    public TlvObject getTlv(int index) {
        return objects.get(index);
    }

    /** The first object of the tag, or null. */
    public TlvObject findTlv(String tagHex) {
        for (TlvObject object : objects) {
            if (object.getTagHex().equalsIgnoreCase(tagHex)) {
                return object;
            }
        }
        return null;
    }
}
