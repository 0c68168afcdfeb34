/*
 * Keeps an in-memory list of CardData records built from EmvKey values and finds one by index byte
 * and RID prefix. addEntry decodes the key's hex fields and appends; findEntry scans in insertion
 * order and returns the first match, so a duplicate added later is never found.
 */
package SelvoFen.emv2;

import SelvoFen.activation.EmvKey;
import SelvoFen.emv4.CardData;

import java.util.ArrayList;

public class CardDataBuilder {

    public ArrayList<CardData> entries;
    public final String TAG = this.getClass().getName();
    public static final char[] HEX_DIGITS= "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes)
    {
        // Two uppercase characters per byte, high nibble first: 0x3C gives "3C".
        char[] chars= new char[bytes.length*2];
        for (int i=0; i < bytes.length; i++)
        {
            int j= ( bytes[i] & 0xff );
            chars[i*2]= HEX_DIGITS[ j >>> 4 ];
            chars[i*2+1]= HEX_DIGITS[ j & 0x0f ];
        }
        return new String( chars );
    }

    public static byte[] hexToBytes(String hex)
    {
        int len= hex.length();
        byte[] data= new byte[ len/2 ];
        // Expects an even-length string: an odd final character makes charAt(i + 1) throw.
        for (int i = 0; i < len; i += 2) {
            data[i/2] = (byte) (
                    (Character.digit( hex.charAt( i ), 16 ) << 4 )
                            + Character.digit( hex.charAt( i + 1 ), 16 )
            );
        }
        return data;
    }

    public CardDataBuilder() {
        super();
        entries = new ArrayList<>();
        entries.clear();
    }

    public CardData addEntry(EmvKey key) {

        CardData card = new CardData();
        card.setData(ByteUtils.hexToBytes(key.rid));
        // Only the first decoded byte of pkIndex is kept; an empty or null pkIndex decodes to an
        // empty array and indexing it throws.
        card.setFlag(ByteUtils.hexToBytes(key.pkIndex)[0]);
        card.setAlpha(ByteUtils.hexToBytes(key.modulus));
        card.setBeta(ByteUtils.hexToBytes(key.exponent));
        // The expiry string is stored as its characters in the platform default charset, not
        // hex-decoded.
        card.setGamma(key.expiry.getBytes());
        // Mode records whether a checksum was supplied: 1 with one, 0 without, and in that case no
        // delta is set.
        if(key.checksum != null && key.checksum.length() > 0){
            card.setDelta(ByteUtils.hexToBytes(key.checksum));
            card.setMode((byte) 1);
        }
        else
            card.setMode((byte) 0);
        entries.add(card);
        return card;
    }

    public void logEntry(CardData card) {
        String msg = "";

        msg += String.format("%X",card.getFlag());
        msg += "\n";
        msg += bytesToHex(card.getAlpha());
        msg += "\n";
        msg += bytesToHex(card.getDelta());
        msg += "\n";
        msg += bytesToHex(card.getBeta());
        msg += "\n";
        msg += bytesToHex(card.getGamma());

    }

    public CardData findEntry(byte flag, String rid) {

        for (int i = 0; i < entries.size(); i++) {
            CardData card = entries.get(i);
            // The stored RID is rendered in uppercase, so the rid argument must use uppercase hex
            // to match.
            if(card.getFlag() == flag && rid.startsWith(bytesToHex(card.getData())))
            {
                logEntry(card);
                return card;
            }
        }

        String msg = String.format("%X",flag);
        return null;
    }
}
