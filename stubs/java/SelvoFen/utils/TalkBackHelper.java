// Stand-in for the vendor messaging SDK's internals: whether a screen reader (touch exploration) is on.
package SelvoFen.utils;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class TalkBackHelper {

    private TalkBackHelper() {
    }

    public static boolean isTalkBackEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
