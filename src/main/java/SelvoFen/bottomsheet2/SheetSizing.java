/*
 * Computes bottom-sheet heights as fixed fractions of the display's pixel height, and picks a
 * localized tab label from an int tab code. The methods keep no state and read the Context's
 * resources on every call through the shared INSTANCE.
 */
package SelvoFen.bottomsheet2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.sytarix.mbl.android.component.ui.R;

/**
 * Holds sizing logic for expanded and collapsed height values, based on the screen height.
 *
 * A fixed 80% of screen height is used for the expanded state.
 */
public final class SheetSizing {

    /**
     * Fraction of the display height used for the expanded sheet, e.g. a 2000 px tall display
     * gives (int) (2000 * 0.80) = 1600.
     */
    public static final double SHEET_HEIGHT_RATIO = 0.80;
    /**
     * Fraction used for the collapsed peek height; the same 2000 px display gives (int) (2000 *
     * 0.12) = 240.
     */
    public static final double PEEK_HEIGHT_RATIO = 0.12;
    @NotNull
    public static final SheetSizing INSTANCE = new SheetSizing();

    @NotNull
    public final String getTabLabel(int tab, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "behaviorContext");
        // Only tab code 3 yields the request-money label; 4 and every other value fall to the
        // send-money label.
        switch (tab) {
            case 3:
                return context.getResources().getString(R.string.request_money_external_tab_label);
            case 4:
                return context.getResources().getString(R.string.send_money_label);
            default:
                return context.getResources().getString(R.string.send_money_label);
        }
    }

    public final int getExpandedHeight(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "behaviorContext");
        // The int cast truncates toward zero rather than rounding, so a fractional pixel result is
        // dropped.
        return (int) (context.getResources().getDisplayMetrics().heightPixels * SHEET_HEIGHT_RATIO);
    }

    public final int getCollapsedHeight(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "behaviorContext");
        return (int) (context.getResources().getDisplayMetrics().heightPixels * PEEK_HEIGHT_RATIO);
    }
}
