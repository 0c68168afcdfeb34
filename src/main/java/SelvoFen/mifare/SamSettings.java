/*
 * Three String key constants, "useSAM", "SAMPort" and "apduStyle", shared through this interface.
 */
package SelvoFen.mifare;

public interface SamSettings {
  String KEY_USE_SAM = "useSAM";
  String KEY_SAM_PORT = "SAMPort";
  String KEY_APDU_STYLE = "apduStyle";
}
