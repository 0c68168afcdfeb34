package SelvoFen.cardreader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

/**
 * Static helpers that turn bytes into hex or ASCII text, and that flatten TLV buffers into lists
 * of "tag", "len" and "value" string maps.
 */
public class TlvUtils {
    /**
     * Convert a byte array into a hexadecimal string
     *
     * @param b Input byte array
     * @return A String representing the hexadecimal values of each byte
     * in order, with no spaces separating them
     */
    public static String toHex(byte[] b) {

        // An empty separator adds nothing, so {0x1F, 0xA0} becomes "1FA0".
        return toHexWithSeparator(b, 0, "");

    }
    /**
     * Convert the selected portion of a byte array into a string
     * representing the ASCII values of each character
     *
     * @param b Input byte array
     * @param start The starting position of the byte array to convert
     * @return A String representing the ASCII values of each byte
     * in order, with no spaces separating them
     */
    public static String toAscii(byte[] b, int start) {
        String s = "";

        // Null or empty input returns "" rather than throwing.
        if (b != null && b.length > 0){
            s = toAsciiRange(b, start, b.length);

        }

        return s;
    }

    /**
     * Convert the selected portion of a byte array into a string
     * representing the ASCII values of each character
     *
     * @param b Input byte array
     * @param start Start location
     * @param end End location
     * @return A String representing the ASCII values of each byte
     * in order, with no spaces separating them
     */
    public static String toAsciiRange(byte[] b, int start, int end) {
        String s = "";
        if (b != null && b.length > 0){

            StringBuilder sb = new StringBuilder(b.length + 1);

            // Positions at or past the array end throw inside the try and are written as <?>, so
            // every position from start to end adds one entry.
            while (start < end) {
                try {
                    // Bytes 0x80-0xFF are negative as Java bytes and are not valid code points for
                    // %c, so they also become <?>.
                    sb.append(String.format("%c", b[start]));
                } catch (Exception e) {
                    sb.append("<?>");
                }
                start++;
            }
            s = sb.toString();
        }

        return s;
    }

    /**
     * Convert a byte array into a hexadecimal string
     *
     * @param b Input byte array
     * @param start The starting position of the byte array to convert
     * @param separator The String to append after the two-digit
     * hex representation of each byte
     * @return A String representing the hexadecimal values of each byte
     * in order, each followed by the specified separator String
     */
    public static String toHexWithSeparator(byte[] b, int start, String separator) {
        String s = "";
        if (b != null && b.length > 0){
            int i1 = 2;
            if (separator != null){
                // Each byte takes two hex digits plus the separator, and null is treated as no
                // separator.
                i1 += separator.length();
            }
            StringBuilder sb = new StringBuilder(b.length * i1 + 1);

            while (start < b.length) {
                try {
                    //Convert the byte value into 2 hex character representation
                    //  by using the '%X' format specification with width 2
                    //  and pad char 0
                    sb.append(String.format("%02X", b[start]));
                } catch (Exception e) {
                    sb.append("  ");
                }
                if (separator != null){
                    // The separator follows every byte, including the last: {0x1F, 0xA0} with ":"
                    // gives "1F:A0:", which is the form fromHexWithSeparator reads back.
                    sb.append(separator);
                }
                start++;
            }
            s = sb.toString();
        }

        return s;
    }

    /**
     * Parse a list of possibly nested TLV records.  Each record is reported
     * in the order found; constructed records are reported as containers
     * and their contents follow as separate records.
     *
     * Tag:  The tag is 1 byte long, or 2+ bytes long if the first byte has
     * bits 5-1 set (0x1F).  For 2+ byte tags, every following byte that has
     * bit 8 (MSB) set is followed by another tag byte.
     *
     * Tag Value: If bit 6 (0x20) of the first tag byte is set (tag is
     * constructed), the value is itself TLV records and is not copied.
     *
     * Length: If bit 8 is unset (length < 128 bytes) then it is used to
     * indicate the actual length of the data that follows the tag with
     * this length.  If bit 8 (MSB) is set, then bits 1-7 indicate the total
     * number of length bytes which follow (this is used for for length values
     * greater than 127).
     *
     * @param tlv Input TLV-record byte array
     * @param removeLengthFromBuffer If true, will strip off the first two bytes
     * (which should be the total TLV data length) before performing any parsing.
     * @param hexSeparatorChar A one-character String that will separate the hex bytes of
     * the Tag and Value values
     * @return A list of Hashmaps that each map to tag, length and value data
     */
    public static List<HashMap<String, String>> parseTlvList(
            byte[] tlv, boolean removeLengthFromBuffer, String hexSeparatorChar){

        List<HashMap<String,String>> list = new ArrayList<HashMap<String,String>>();

        // Fewer than two bytes cannot hold both a tag and a length. This check also keeps
        // tlv.length - 2 below from going negative.
        if (tlv == null || tlv.length < 2){
            return list;
        }

        if (removeLengthFromBuffer){
            //Remove the first 2 bytes from the buffer as these
            //indicate the TLV buffer length
            int newLength = Math.min(((tlv[0] & 0xFF) << 8) + (tlv[1] & 0xFF),
                    tlv.length - 2);
            byte[] tlvNew = new byte[newLength];
            System.arraycopy(tlv, 2, tlvNew, 0, newLength);
            tlv = tlvNew;
        }

        int curPos = 0;
        boolean loadTag = true;
        byte curByte;
        byte[] tag = null;
        int len;
        final byte[] tagBuffer = new byte[50]; //scratch space for tag bytes
        byte[] value = null;
        int i;
        boolean curByteTlvContained;
        boolean nextByteExpected;

        while (curPos < tlv.length) {
            // This read is used only by the length branch; the tag loop re-reads each byte itself.
            curByte = tlv[curPos];
            if (loadTag){
                i = 1;
                nextByteExpected = true;

                // If the low five bits of the first byte are all 1, a multi-byte tag starts, and
                // each later byte with bit 8 set asks for one more. For example, 9F 02 gives tag
                // 9F02, 5A stays one byte, and 9F 81 01 gives three bytes.
                while (nextByteExpected && curPos < tlv.length
                        && i <= tagBuffer.length){
                    curByte = tlv[curPos];
                    curPos++;
                    tagBuffer[i-1] = curByte;

                    if (i == 1){
                        nextByteExpected = (curByte & 0x1F) == 0x1F;
                    } else {
                        nextByteExpected = (curByte & 0x80) == 0x80;
                    }
                    i++;
                }

                // i ends one past the number of bytes read, hence i-1.
                tag = new byte[i-1];
                System.arraycopy(tagBuffer, 0, tag, 0, i-1);

                loadTag = false;
            } else {
                if( (curByte & 0x80) == 0x80){
                    //Multi-byte length (at least once)

                    byte lengthByteCount = (byte)(curByte & 0x7F);
                    // Length bytes are big-endian, so 82 01 2C gives 0x012C = 300. A lone 0x80,
                    // which announces zero length bytes, gives 0.
                    len = 0;
                    curPos++;
                    i = 0;
                    while (i<lengthByteCount && curPos < tlv.length){
                        //Combine the last length byte with the one before it
                        len = ((len & 0xFF) << 8) + (tlv[curPos] & 0xFF);
                        curPos++;
                        i++;
                    }
                } else {
                    //Single length byte
                    len = curByte & 0x7F; //[0-127]
                    curPos++;
                }

                if (tag != null){

                    //Output TLV record

                    curByteTlvContained = (tag[0] & 0x20) == 0x20;

                    // A container's value bytes are not skipped. curPos stays just after the
                    // length, so the next passes read the nested records as ordinary entries
                    // listed after the container.
                    if (curByteTlvContained) {
                        //Bit 6 of the tag is set so the value is itself TLV-record(s)

                        HashMap<String,String> curTlv = new HashMap<String,String>();
                        curTlv.put("tag", toHexWithSeparator(
                                tag, 0, hexSeparatorChar));
                        curTlv.put("len", "" + len);
                        curTlv.put("value", "[Container]");

                        list.add(curTlv);

                    } else {
                        // A declared length that runs past the buffer end is cut to the bytes
                        // present, but "len" still records the declared length.
                        int endIndex = (curPos+len > tlv.length ?
                                tlv.length : curPos+len);
                        i = endIndex - curPos;
                        // A zero length, or nothing left to copy, is stored as an empty "value".
                        if (i > 0){
                            value = new byte[i];
                            System.arraycopy(tlv, curPos, value, 0, i);
                        } else {
                            value = null;
                        }
                        curPos = endIndex;

                        HashMap<String,String> curTlv = new HashMap<String,String>();
                        curTlv.put("tag", toHexWithSeparator(
                                tag, 0, hexSeparatorChar));
                        curTlv.put("len", "" + len);
                        curTlv.put("value",
                                (value != null) ?
                                        toHexWithSeparator(
                                                value, 0, hexSeparatorChar)
                                        : "");

                        list.add(curTlv);
                    }
                }

                // Each record is one tag pass followed by one length pass, and the outer loop
                // alternates between them.
                loadTag = true;
            }
        }

        return list;
    }

    /**
     * Parse a list of possibly nested TLV records.  This method uses a
     * simplified, "strict" version of the TLV spec: every tag byte with
     * bit 8 (MSB) set is followed by another tag byte, and tags that are
     * constructed (bit 6 set) or have both class bits (0xC0) set are
     * reported as containers.
     *
     * @param tlv Input TLV-record byte array
     * @param removeLengthFromBuffer If true, will strip off the first two bytes
     * (which should be the total TLV data length) before performing any parsing.
     * @param hexSeparatorChar A one-character String that will separate the hex bytes of
     * the Tag and Value values
     * @return A list of Hashmaps that each map to tag, length and value data
     */
    public static List<HashMap<String, String>> parseTlvListStrict(
            byte[] tlv, boolean removeLengthFromBuffer, String hexSeparatorChar){

        List<HashMap<String,String>> list = new ArrayList<HashMap<String,String>>();

        if (tlv == null || tlv.length < 2){
            return list;
        }

        if (removeLengthFromBuffer){
            //Remove the first 2 bytes from the buffer as these
            //indicate the TLV buffer length
            int newLength = Math.min(((tlv[0] & 0xFF) << 8) + (tlv[1] & 0xFF),
                    tlv.length - 2);
            byte[] tlvNew = new byte[newLength];
            System.arraycopy(tlv, 2, tlvNew, 0, newLength);
            tlv = tlvNew;
        }

        int curPos = 0;
        boolean loadTag = true;
        byte curByte;
        byte[] tag = null;
        int len;
        final byte[] tagBuffer = new byte[50]; //scratch space for tag bytes
        byte[] value = null;
        int i;
        boolean nextByteExpected;

        // This is the same record loop as parseTlvList; only tag reading and the container test
        // differ.
        while (curPos < tlv.length) {
            curByte = tlv[curPos];
            if (loadTag){
                i = 0;
                nextByteExpected = true;

                while (nextByteExpected && curPos < tlv.length
                        && i < tagBuffer.length){
                    curByte = tlv[curPos];
                    curPos++;
                    tagBuffer[i] = curByte;

                    // Any byte with bit 8 set continues the tag, the first byte included. 9F 02
                    // reads as tag 9F02, while 5F 20 reads as tag 5F with 20 as its length byte.
                    nextByteExpected = (curByte & 0x80) == 0x80;
                    i++;
                }

                // Here i counts the bytes read, unlike the i-1 in parseTlvList.
                tag = new byte[i];
                System.arraycopy(tagBuffer, 0, tag, 0, i);

                loadTag = false;
            } else {
                if( (curByte & 0x80) == 0x80){
                    //Multi-byte length (at least once)

                    byte lengthByteCount = (byte)(curByte & 0x7F);
                    len = 0;
                    curPos++;
                    i = 0;
                    while (i<lengthByteCount && curPos < tlv.length){
                        //Combine the last length byte with the one before it
                        len = ((len & 0xFF) << 8) + (tlv[curPos] & 0xFF);
                        curPos++;
                        i++;
                    }
                } else {
                    //Single length byte
                    len = curByte & 0x7F; //[0-127]
                    curPos++;
                }

                if (tag != null){

                    //Output TLV record
                    boolean isContainer = ( (tag[0] & 0x20) == 0x20) ||
                            (tag[0] & 0xC0) == 0xC0;
                    if (isContainer) {
                        //Is a container; value itself is TLV records

                        HashMap<String,String> curTlv = new HashMap<String,String>();
                        curTlv.put("tag", toHexWithSeparator(
                                tag, 0, hexSeparatorChar));
                        curTlv.put("len", "" + len);
                        curTlv.put("value", "[Container]");

                        list.add(curTlv);

                    } else {
                        int endIndex = (curPos+len > tlv.length ?
                                tlv.length : curPos+len);
                        i = endIndex - curPos;
                        if (i > 0){
                            value = new byte[i];
                            System.arraycopy(tlv, curPos, value, 0, i);
                        } else {
                            value = null;
                        }
                        curPos = endIndex;

                        HashMap<String,String> curTlv = new HashMap<String,String>();
                        curTlv.put("tag", toHexWithSeparator(
                                tag, 0, hexSeparatorChar));
                        curTlv.put("len", "" + len);
                        curTlv.put("value",
                                (value != null) ?
                                        toHexWithSeparator(
                                                value, 0, hexSeparatorChar)
                                        : "");

                        list.add(curTlv);
                    }
                }

                loadTag = true;
            }
        }

        return list;
    }

    /**
     * Converts a Hex string to a byte array, with no separator character.
     * This is equivalent to calling
     * <code>fromHexWithSeparator(s,null)</code> or
     * <code>fromHexWithSeparator(s,"")</code>
     *
     * @param s Hex string
     * @return A byte array representing each block of hex
     */
    public static byte[] fromHex(String s) {

        // Two characters make one byte: "1FA0" gives {0x1F, (byte)0xA0}.
        return fromHexWithSeparator(s, "");

    }

    /**
     * Converts a Hex string to a byte array, where each two-digit hex
     * entry is followed by the given separator.
     *
     * Each entry is read as two hex digits plus the length of the
     * separator; entries that are not valid hex leave the byte as 0.
     *
     * @param s Hex string
     * @param separator Separator character or String
     * @return A byte array representing each block of hex, or null if s is null
     */
    public static byte[] fromHexWithSeparator(String s, String separator) {
        byte[] ret = null;

        int entrySize = 2;
        if (separator != null){
            entrySize += separator.length();
        }

        if (s != null){
            // Only whole entries are read and a trailing partial one is dropped. With ":",
            // "1F:A0:" gives 2 bytes and "1F:A0" gives 1.
            int len = s.length() / entrySize;
            ret = new byte[len];

            char[] hexChars = s.toUpperCase().toCharArray();

            for (int i=0; i < len;i++){
                // Separator characters are skipped by position and never compared, so any
                // separator of the right length is accepted.
                int pos = i * entrySize;
                StringBuffer sb = new StringBuffer("");
                sb.append(hexChars[pos]).
                        append(hexChars[pos+1]);
                try{
                    // The cast wraps 0x80-0xFF to negative bytes, which matches what toHex prints.
                    ret[i] = (byte) Integer.parseInt(sb.toString(), 16);
                }catch (Exception ex){
                    // invalid hex digits leave the byte as 0
                }
            }
        }

        return ret;

    }

    /**
     * Returns the value of the last record whose tag text matches, ignoring case, or "" when none
     * does. The tag must be written with the separator used when parsing, and containers give
     * "[Container]". A null list throws NullPointerException.
     */
    public static String getTlvValue(List<HashMap<String, String>> tlvs, String tlvTag) {
        ListIterator<HashMap<String, String>> iter = tlvs.listIterator();
        String returnVal = "";
        while (iter.hasNext()) {
            HashMap<String, String> hmap = iter.next();
            if (hmap.get("tag").equalsIgnoreCase(tlvTag)) {
                returnVal = hmap.get("value");
            }
        }
        return returnVal;
    }



}
