package SelvoFen.colors;

/**
 * Colours that screens fall back on where the theme sets none.
 */
public final class ColorResources {

    /** The calendar's selected day, where the theme has no calendar selection colour: a mid blue. */
    public static final int calendar_selection_default = 0xFF1E6BB8;

    private ColorResources() {
    }
}
