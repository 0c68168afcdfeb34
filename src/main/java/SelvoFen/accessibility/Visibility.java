/*
 * Pairs each of three visibility states with its own numeric code and the matching View visibility
 * constant, so a code can be turned into an Android visibility.
 */
package SelvoFen.accessibility;

import android.view.View;

public enum Visibility {
    VISIBLE(0, View.VISIBLE),
   INVISIBLE(1, View.INVISIBLE),
    GONE(2, View.GONE);


    public final int value;
    private int androidViewVisibility;

    private Visibility(int value, int androidViewVisibility) {
        this.value = value;
        this.androidViewVisibility = androidViewVisibility;

    }

    /**
     * Scans every constant in turn; any code other than 0, 1 or 2 throws IllegalArgumentException
     * instead of returning null.
     */
    public static Visibility fromValue(int v) {
        for (Visibility visibility : Visibility.values()) {
            if (visibility.value == v) {
                return visibility;
            }
        }
        throw new IllegalArgumentException("Enum for value " + v + " does not exist");
    }

    public int getAndroidViewVisibility() {

        return this.androidViewVisibility;

    }
}
