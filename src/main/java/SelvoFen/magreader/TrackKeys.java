/*
 * String key constants, each spelled the same as its field name, shared so the literals are not
 * repeated.
 */
package SelvoFen.magreader;

public interface TrackKeys {
    String PAN = "PAN";
    String TRACK1 = "TRACK1";
    String TRACK2 = "TRACK2";
    String TRACK3 = "TRACK3";
    String SERVICE_CODE = "SERVICE_CODE";
    String EXPIRED_DATE = "EXPIRED_DATE";
    String TRACK_STATES = "TRACK_STATES";
}
