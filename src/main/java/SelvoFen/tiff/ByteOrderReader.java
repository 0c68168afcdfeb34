package SelvoFen.tiff;

import SelvoFen.metadata.MetadataException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Keeps the current byte order as a hint value and passes it to the ByteOrderBase helpers on every
 * read and write.
 */
public class ByteOrderReader extends ByteOrderBase {

  public int byteOrder;

  /**
   * Defaults to Motorola order, big-endian in TIFF, until checkByteOrder or setByteOrder changes
   * it.
   */
  public ByteOrderReader() {
    super();
    this.byteOrder = ByteOrderHints.MOTOROLA_ORDER_1;
  }

  public ByteOrderReader(int byteOrder) {
    super();
    this.byteOrder = byteOrder;
  }

  /**
   * Any int is stored as is, with no check against the hint values.
   */
  public void setByteOrder(int byteOrder) {
    this.byteOrder = byteOrder;
  }

  public int getByteOrder() {
    return this.byteOrder;
  }

  public final int readEntry(String label, InputStream is, String src) throws MetadataException, IOException {
    return readEntryWithOrder(label, is, src, byteOrder);
  }

  public final int readIntEntry(String label, InputStream is, String src) throws MetadataException, IOException {
    return readIntEntryWithOrder(label, is, src, byteOrder);
  }

  public final int readEntryChecked(String label, InputStream is, String src) throws MetadataException, IOException {
    return readEntryCheckedWithOrder(label, is, src, byteOrder);
  }

  public final int writeEntry(String label, byte[] out) {
    return writeEntryWithOrder(label, out, byteOrder);
  }

  public final int writeIntEntry(String label, int input, byte[] out) {
    return writeIntEntryWithOrder(label, out, input, byteOrder);
  }

  public final int writeIntEntryChecked(String label, int input, byte[] out) throws MetadataException {
    return writeIntEntryCheckedWithOrder(label, input, out, byteOrder);
  }

  public final int writeEntryChecked(String label, byte[] out) throws MetadataException {
    return writeEntryCheckedWithOrder(label, out, byteOrder);
  }

  /**
   * True when second is a prefix of first. An empty second matches any non-null first. A null
   * second with non-null first throws NullPointerException.
   */
  public static boolean startsWith(byte[] first, byte[] second) {
    if (first == null) {
      return false; // null cannot start with data
    }

    if (first.length < second.length) {
      return false; // first is too small to have second at the start.
    }

    for (int i = 0; i < second.length; i++) {
      byte a = first[i];
      byte b = second[i];

      if (a != b) {
        return false; // don't match
      }
    }

    return true; // everything matches
  }

  /**
   * Check the byte hint bytes. Set the order as appropriate.
   *
   * @param one Byte Order byte 1.
   * @param two Byte Order byte 2.
   * @throws IOException       if errors occur reading.
   * @throws MetadataException if checks fail.
   */
  public void checkByteOrder(int one, int two) throws MetadataException, IOException {
    // Check that the byte order bytes are the same.
    if (one != two) {
      // Both header bytes must be equal, as in "II" or "MM". A mixed pair is rejected before its
      // value is checked.
      throw new MetadataException("Byte Order bytes don't match (" + one + ", " + two + ").");
    }

    // Check if it's one of the valid values.
    switch (one) {
      case ByteOrderHints.MOTOROLA_ORDER_1: {
        byteOrder = ByteOrderHints.MOTOROLA_ORDER_1;
        break;
      }
      case ByteOrderHints.INTEL_ORDER_1: {
        byteOrder = ByteOrderHints.INTEL_ORDER_1;
        break;
      }
      // Any other value throws and leaves byteOrder unchanged.
      default: {
        throw new MetadataException("Unknown Byte Order hint: " + one);
      }
    }
  }

  /**
   * Encodes value in the current byteOrder. Call after checkByteOrder so the output matches the
   * order read from a file.
   */
  public final byte[] toBytes(int value) {
    return ByteOrderBase.toBytesWithOrder(value, byteOrder);
  }
}
