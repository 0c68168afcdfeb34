/*
 * Supplies the default bodies for TabSelectionListener's three callbacks. Each one only checks
 * that its tab argument is non-null.
 */
package SelvoFen.widgets2;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;

/** Default handling of {@link TabSelectionListener} callbacks; each only checks its tab argument. */
public final class TabDispatcher {

    public static void dispatchTabSelected(TabSelectionListener listener, @NotNull TabLayout.Tab tab) {
        // Throws when tab is null and otherwise returns with no effect.
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    public static void dispatchTabUnselected(TabSelectionListener listener, @NotNull TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    public static void dispatchTabReselected(TabSelectionListener listener, @NotNull TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }
}
