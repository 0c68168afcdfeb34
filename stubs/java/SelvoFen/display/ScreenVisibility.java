// Stand-in for the vendor messaging SDK's internals: whether the conversation screen is shown,
// paused, or asked to hide itself (on its next resume it removes itself and clears the request).
package SelvoFen.display;

public final class ScreenVisibility {
    public static volatile boolean visible;
    public static volatile boolean paused;
    public static volatile boolean hidden;

    public static void setVisible(boolean isVisible) {
        visible = isVisible;
    }

    public static void setPaused(boolean isPaused) {
        paused = isPaused;
    }

    public static boolean isHidden() {
        return hidden;
    }

    public static void setHidden(boolean isHidden) {
        hidden = isHidden;
    }
}
