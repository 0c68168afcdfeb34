/*
 * Accessibility delegate that keeps the default node info and then relabels the view's click
 * action, so screen readers announce it with the toggle string.
 */
package SelvoFen.zelle.selectaccount;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public final class ToggleAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Intrinsics.checkNotNullParameter(view, "host");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
        // The super call runs first so the standard node info is filled in before the labelled
        // action is added on top of it.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // 16 is the click action; announce it as "toggle"
        accessibilityNodeInfoCompat.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, view.getResources().getString(R.string.toggle)));
    }
}
