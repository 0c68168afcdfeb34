/*
 * Declares integer result-code constants; extending ResultCodes means codes inherited from that
 * class are also reachable through this one.
 */
package SelvoFen.emv4;

import SelvoFen.base.ResultCodes;

/** The EmvResultCodes contains constants for return code. */
public class EmvResultCodes extends ResultCodes {

  public static final int RESULT_EE0B = 0xEE0B;

  public static final int RESULT_EE0C = 0xEE0C;

  public static final int RESULT_EE0D = 0xEE0D;

  public static final int RESULT_EE0E = 0xEE0E;

  public static final int RESULT_EE0F = 0xEE0F;

  public static final int RESULT_EE10 = 0xEE10;

  public static final int RESULT_EE11 = 0xEE11;

  public static final int RESULT_EE12 = 0xEE12;

  public static final int RESULT_EE13 = 0xEE13;

  public static final int RESULT_EE14 = 0xEE14;

  public static final int RESULT_EEEE = 0xEEEE;

  /**
   * The leading zeros make these positive values, 65534 and 65535, not -2 and -1.
   */
  public static final int RESULT_FFFE = 0x0000FFFE;
  public static final int RESULT_FFFF = 0x0000FFFF;

  /**
   * This literal is above Integer.MAX_VALUE, so the stored int is negative; compare it with ==
   * rather than by sign or order.
   */
  public static final int RESULT_F7E1E2E3 = 0xF7E1E2E3;

  /**
   * Same value as RESULT_F7E1E2E3, so a switch over both in one statement does not compile.
   */
  @Deprecated public static final int LEGACY_RESULT_F7E1E2E3 = 0xF7E1E2E3;

  public static final int RESULT_A001 = 0xA001;

  public static final int RESULT_A002 = 0xA002;

  @Deprecated public static final int RESULT_A003 = 0xA003;
  public static final int RESULT_A004 = 0xA004;
  public static final int RESULT_A005 = 0xA005;

  @Deprecated public static final int RESULT_A4 = 0xA4;
  /**
   * Distinct single bits, so they can be combined with OR and tested with AND; for example FLAG_1
   * | FLAG_4 gives 5.
   */
  public static final int FLAG_1 = 0x01;
  public static final int FLAG_2 = 0x02;
  public static final int FLAG_4 = 0x04;
  public static final int RESULT_A006 = 0xA006;

  public static final int RESULT_EE01 = 0xEE01;
  /**
   * Equals FLAG_1 numerically, so a bare int value of 1 cannot tell these two apart.
   */
  public static final int RESULT_1 = 0x01;
  public static final int RESULT_EE02 = 0xEE02;
  public static final int RESULT_EE03 = 0xEE03;
  public static final int RESULT_EE04 = 0xEE04;
  public static final int RESULT_EE06 = 0xEE06;
  public static final int RESULT_EE07 = 0xEE07;
  public static final int RESULT_EE08 = 0xEE08;
  public static final int RESULT_EE09 = 0xEE09;
  public static final int RESULT_EE0A = 0xEE0A;

}
