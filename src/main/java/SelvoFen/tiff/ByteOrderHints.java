package SelvoFen.tiff;

/**
 * Every INTEL constant is 'I' (0x49) and every MOTOROLA constant is 'M' (0x4D), so the numbered
 * variants are interchangeable.
 */
public interface ByteOrderHints {
  // Byte order hints.

  public final static int INTEL_ORDER_1 = 0x49; // I
  public final static int INTEL_ORDER_2 = 0x49; // I
  public final static int INTEL_ORDER_3 = 0x49; // I
  public final static int INTEL_ORDER_4 = 0x49; // I

  public final static int MOTOROLA_ORDER_1 = 0x4D; // M
  public final static int MOTOROLA_ORDER_2 = 0x4D; // M
  public final static int MOTOROLA_ORDER_3 = 0x4D; // M
  public final static int MOTOROLA_ORDER_4 = 0x4D; // M
  public final static int MOTOROLA_ORDER_5 = 0x4D; // M
}
