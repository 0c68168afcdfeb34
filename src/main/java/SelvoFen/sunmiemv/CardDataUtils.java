package SelvoFen.sunmiemv;

/**
 * Track text of a swiped card as the Sunmi terminal hands it over.
 */
public class CardDataUtils {

    /** A track the terminal did not read comes as null and is kept as "". */
    public static String formatTrack(String track) {
        return track == null ? "" : track;
    }
}
