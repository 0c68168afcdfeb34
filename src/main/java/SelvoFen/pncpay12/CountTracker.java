package SelvoFen.pncpay12;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Static per-type counters. A null map means tracking is off.
 */
public class CountTracker {

    public static final int THRESHOLD = 3;
    public static Map<String, Integer> counts;
    public static CountListener listener;

    /**
     * Replaces the tracked counts; null stops tracking
     */
    public static void setCounts(Map imported) {
        counts = imported;
    }


    public interface CountListener {
        void clear();

        void reset();
    }

    /**
     * Returns 0 when tracking is off or the type has never been counted.
     */
    public static int getCount(@NonNull String type) {
        int answer = 0;

        if (counts != null) {
            Integer value = counts.get(type);
            if (value != null) {
                answer = value;
            }
        }
        return answer;
    }

    public static Map<String, Integer> getCounts() {
        return counts;
    }

    /**
     * Whether to track the counts or not
     *
     * @param track whether to track or not
     */
    public static void setTracking(boolean track) {

        // The listener is created once and reused. Passing true replaces the counts with a fresh
        // empty map, which discards all previous counts.
        if (listener == null) {
            listener = new CountListener() {
                @Override
                public void clear() {
                    setCounts(null);
                }

                @Override
                public void reset() {
                    setCounts(new HashMap<String, Integer>());
                }
            };
        }
        if (track) {
            listener.reset();
        }
        if (!track) {
            listener.clear();
        }

    }

    /**
     * Whether the threshold has been met yet (3)
     *
     * @param type providing the String tracking value
     * @return true if the count for the type is at or above the threshold
     */
    public static boolean isAtThreshold(@NonNull String type) {
        // False when tracking is off or the type is absent.
        return counts != null && counts.get(type) != null && counts.get(type) >= THRESHOLD;
    }

    /**
     * Will be incrementing by 1
     * Will silently create if needed
     */
    public static void increment(@NonNull String type) {
        // Tracking must be on, because counts is used without a null check and calling this while
        // it is off throws. Example: a count of 2 becomes 3, and isAtThreshold then returns true.
        if (getCounts().size() > 0) {
            for (String value : getCounts().keySet()) {
                if (value != null) {
                    if (value.equals(type)) {
                        Integer v = getCounts().get(value);
                        if (v != null) {
                            v++;
                            getCounts().put(value, v);
                        } else {
                            getCounts().put(value, 1);
                        }
                        // Replacing the value of an existing key is not a structural change, and
                        // returning right away ends the loop, so the iteration stays valid.
                        return;
                    }
                }
            }
            // we now know that it was not found above, and needs to be initialized
            getCounts().put(type, 1);
        } else {
            // the map is empty
            getCounts().put(type, 1);
        }
    }

    /**
     * Sets the count straight to the threshold
     * Will silently create if needed
     */
    public static void markThreshold(@NonNull String type) {
        // Same precondition as increment: tracking must be on.
        getCounts().put(type, THRESHOLD);
    }
}
