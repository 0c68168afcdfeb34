/*
 * Declares shared string constants used as lookup keys. Interface fields are implicitly public,
 * static and final, so any class can read them as EmvConfigKeys.NAME without an instance or by
 * implementing the interface.
 */
package SelvoFen.emv4;

public interface EmvConfigKeys {
  String SUPPORT_MAG_CARD =
      "supportMagCard";
  String SUPPORT_IC_CARD =
      "supportICCard";
  String SUPPORT_RF_CARD =
      "supportRFCard";

  String RF_DEVICE_NAME = "rfDeviceName";
  String TRACK_CHECK_ENABLED =
      "trackCheckEnabled";
  String LRC_CHECK_ENABLED =
      "lrcCheckEnabled";
  String CTRL_FLAG_ENABLED =
      "ctrlFlagEnabled";
  String TRK_ID_WITH_WHOLE_DATA =
      "trkIdWithWholeData";
  String SUPPORT_ALL_RF_CARD_TYPES =
      "supportAllRFCardTypes";
  String LOOP_SEARCH_RF_CARD =
      "loopSearchRFCard";
  String NEED_POWER_UP =
      "needPowerUp";
  String TIMEOUT =
      "timeout";

  String FLAG_PSE = "flagPSE";
  String FLAG_ICC_LOG =
      "flagICCLog";
  String FLAG_RECOVERY =
      "flagRecovery";
  String FLAG_CTL_AS_CB =
      "flagCtlAsCb";
  /**
   * Marked deprecated, so any use draws a compiler warning, but the key string is still defined
   * and usable.
   */
  @Deprecated
  String FLAG_EXECUTE_ISSUER_SCRIPT =
      "flagExecuteIssuerScript";
  String FORCE_WAIT_CARD =
      "forceWaitCard";

  String READER_TYPE =
      "readerType";
  String DEVICE_NAME =
      "deviceName";

  String EMV_CONFIG =
      "emvConfig";

  /**
   * Unlike the camel-case keys above, each of these values equals its constant name in upper case,
   * and string matching is case-sensitive.
   */
  String PAN = "PAN";
  String TRACK1 = "TRACK1";
  String TRACK2 = "TRACK2";
  String TRACK3 = "TRACK3";

  String SERVICE_CODE = "SERVICE_CODE";

  String EXPIRED_DATE = "EXPIRED_DATE";

  String TRACK_STATES = "TRACK_STATES";
}
