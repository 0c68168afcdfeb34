/*
 * Writes the given mode value straight into a Configuration's colorMode field.
 */
package SelvoFen.appcompat;

import android.content.res.Configuration;

public final class ColorModeHelper {
    public static void setColorMode(Configuration configuration, int mode) {
        configuration.colorMode = mode;
    }
}
