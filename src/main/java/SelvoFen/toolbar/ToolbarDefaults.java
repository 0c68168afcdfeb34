/*
 * Static defaults for ToolbarControls: resetState and clearState do nothing, and getDefaultIcon
 * ignores its argument and returns OverflowIcon.NONE.
 */
package SelvoFen.toolbar;

import org.jetbrains.annotations.NotNull;

public final class ToolbarDefaults {


    public final static void resetState(ToolbarControls defaultState) {
        return;
    }

    public final static void clearState(ToolbarControls defaultState) {
        return;
    }

    @NotNull
    public static final ToolbarIcon.OverflowIcon getDefaultIcon(ToolbarControls defaultState) {
        return ToolbarIcon.OverflowIcon.NONE;
    }
}
