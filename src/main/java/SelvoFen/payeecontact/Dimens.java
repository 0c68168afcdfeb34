/*
 * Holds fixed integer layout values (width, margins, text size) as static constants, plus a shared
 * singleton instance.
 */
package SelvoFen.payeecontact;

import javax.annotation.Nonnull;

public final class Dimens {
    
    @Nonnull
    public static final Dimens instance = new Dimens();
    
    
    public static final int maxWidth = 320;
    public static final int horizontalMargin = 10;
    public static final int verticalMargin = 10;
    public static final int textSize = 14;
}
