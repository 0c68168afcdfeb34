/*
 * Small string helpers for blank tests and fixed-width padding.
 */
package SelvoFen.crypto2;

import javax.annotation.Nonnull;

import java.util.IllegalFormatException;

public class StringUtils {
    public static final int ALIGN_RIGHT = 1;
    public static final int ALIGN_LEFT = 2;
    /**
     * Only null and "" count as blank; "  " does not.
     */
    public static boolean isBlank(String value) {
        return value == null || value.isEmpty();
    }
    @Nonnull
    public static String padString(String value, char replacementChar, int length, int alignment) throws IllegalFormatException {
        // Pads with spaces via a format width, then turns every space into replacementChar. For
        // example, ("7", '0', 3, ALIGN_RIGHT) gives "  7" and then "007". Spaces inside value are
        // replaced too, and longer values are not cut. Any alignment other than ALIGN_LEFT
        // right-aligns.
        String paddedString = String.format("%1$" + (alignment == ALIGN_LEFT ? "-" : "") + length + "s", value);
        return paddedString.replace(' ', replacementChar);
    }

}
