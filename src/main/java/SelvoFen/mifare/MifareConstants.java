/*
 * Static int constants grouped on a class; extending ErrorCodes makes any static members declared
 * there reachable through this class name too.
 */
package SelvoFen.mifare;

import SelvoFen.system.ErrorCodes;

public class MifareConstants extends ErrorCodes {
  public static final int CMD_READ_BLOCK = 157;
  public static final int CMD_WRITE_BLOCK = 158;
  public static final int CMD_INCREMENT = 160;
  public static final int CMD_DECREMENT = 161;
  public static final int CMD_RESTORE = 174;
  public static final int CMD_TRANSFER = 175;
  public static final int CMD_AUTH_KEY_A = 190;
  public static final int CMD_AUTH_KEY_B = 193;
  public static final int CMD_GET_VERSION = 202;
  public static final int CMD_SELECT_APP = 205;
  public static final int CMD_READ_VALUE = 206;
  public static final int CMD_WRITE_KEY = 222;
  public static final int CMD_GET_UID = 238;
  /**
   * FLAG_ENCRYPTED and FLAG_CHAINED are 0xF0 and 0xF1, above every CMD_ value here, the largest of
   * which is 238.
   */
  public static final int FLAG_ENCRYPTED = 240;
  public static final int FLAG_CHAINED = 241;
  public static final int BUFFER_SIZE_512 = 512;
  public static final int BUFFER_SIZE_256 = 256;
  /**
   * TYPE_MASK and TYPE_BASE are both 61440 (0xF000), and the four types below are 0xF001 to
   * 0xF004, so masking any TYPE_ value with TYPE_MASK gives TYPE_BASE.
   */
  public static final int TYPE_MASK = 61440;
  public static final int TYPE_BASE = 61440;
  public static final int TYPE_CONTACT = 61441;
  public static final int TYPE_CONTACTLESS = 61442;
  public static final int TYPE_SAM = 61443;
  public static final int TYPE_PSAM = 61444;
  public static final int OFFSET_NONE = 0;
  public static final int OFFSET_HEADER = 12;
  public static final int OFFSET_DATA = 14;
  public static final int OFFSET_TRAILER = 28;
  public static final int LEN_SHORT = 30;
  public static final int LEN_MEDIUM = 64;
  public static final int LEN_LONG = 126;
}
