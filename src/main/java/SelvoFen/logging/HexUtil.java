/*
 * Converts between byte arrays and uppercase hex text, and reads big-endian 16- and 32-bit values
 * out of a byte array starting at a given offset.
 */
package SelvoFen.logging;

public class HexUtil {
  public static final char[] HEX_DIGITS = new char[] {
  	  '0', '1', '2', '3',
      '4', '5', '6', '7',
      '8', '9', 'A', 'B',
   	  'C', 'D', 'E', 'F'
  };

  public static String toHexString(byte[] bytes) {
    if (bytes == null)
      return null;
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (byte b : bytes) {
      // The mask drops the sign bits that b gains when widened to int, so byte 0xFF gives index 15
      // here and again on the next line, producing "FF".
      sb.append(HEX_DIGITS[(b & 0xF0) >>> 4]);
      sb.append(HEX_DIGITS[b & 0x0f]);
    }
    return sb.toString();
  }

  /** The reverse of toHexString: "3C" yields 0x3C. An odd length or a digit that is not hex throws. */
  public static byte[] fromHexString(String hex) {
    if (hex.length() % 2 != 0)
      throw new IllegalArgumentException("odd hex length");
    byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++)
      bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    return bytes;
  }

  public static short readShort(byte[] data, int offset) {
    // Big-endian: bytes 0x12, 0x34 give 0x1234; the 0xff mask stops a negative low byte from
    // setting the high bits, and readInt below masks each byte the same way.
    return (short)(((data[offset] << 8 ) & 0xff00 ) | (data[offset + 1] & 0xff ));
  }

  public static int readInt(byte[] data, int offset) {
    return (((data[offset] << 24) & 0xff000000) |
      ((data[offset + 1] << 16) & 0xff0000) |
      ((data[offset + 2] << 8) & 0xff00) |
      (data[offset + 3] & 0xff));
  }  
}
