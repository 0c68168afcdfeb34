/*
 * Accessibility delegate that, whenever a host view's node info is initialized, replaces the
 * content description with a fixed string and reports the role as a button.
 */
package SelvoFen.listitem;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import org.jetbrains.annotations.NotNull;

import android.view.View;
import android.widget.Button;

public final class DescriptionAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Fixed for the delegate's lifetime; setAccessibilityDescription creates a new delegate for
     * each description.
     */
    public final String description;

    public DescriptionAccessibilityDelegate(String str) {
        this.description = str;
    }

    /**
     * super runs first so the default node info is filled in, and then the description is
     * overwritten; the role text is Button's simple class name, "Button".
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Intrinsics.checkNotNullParameter(view, "host");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.setContentDescription(this.description);
        accessibilityNodeInfoCompat.setRoleDescription(Button.class.getSimpleName());
    }
}
