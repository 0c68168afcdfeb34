/*
 * Makes a view announce itself to accessibility services as clickable or not, whatever its own
 * listeners say. It does this with a delegate that edits the node info each time the info is
 * built. The flag is fixed when the delegate is made, so calling again replaces it with a delegate
 * holding the new value.
 */
package SelvoFen.Helpers;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;

import android.view.View;

public final class AccessibilityHelper {

    @NotNull
    public static final AccessibilityHelper INSTANCE = new AccessibilityHelper();

    @JvmStatic
    public static final void setAccessibilityClickable(@NotNull View view, final boolean clickable) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull android.view.accessibility.AccessibilityNodeInfo info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                // The default info is filled first, so the click action and the flag set below
                // override what the view declared itself.
                super.onInitializeAccessibilityNodeInfo(host, info);

                if (clickable) {
                    info.addAction(android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                } else {
                    info.removeAction(android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                }
                info.setClickable(clickable);
            }
        });
    }
}
