package SelvoFen.V2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

/** androidx.core.view.ViewCompat with the short names the code calls. */
public class v0 extends ViewCompat {
    protected v0() {
    }

    public static void B(@NonNull View view) {
        ViewCompat.enableAccessibleClickableSpanSupport(view);
    }

    public static int c0(@NonNull View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    public static int h0(@NonNull View view) {
        return ViewCompat.getMinimumHeight(view);
    }

    public static int i0(@NonNull View view) {
        return ViewCompat.getMinimumWidth(view);
    }

    public static boolean p1(@NonNull View view, int action, @Nullable Bundle arguments) {
        return ViewCompat.performAccessibilityAction(view, action, arguments);
    }

    public static void t1(@NonNull View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }

    public static void A1(@NonNull View view, @NonNull AccessibilityNodeInfoCompat.AccessibilityActionCompat replacedAction,
            @Nullable CharSequence label, @Nullable AccessibilityViewCommand command) {
        ViewCompat.replaceAccessibilityAction(view, replacedAction, label, command);
    }

    public static void H1(@NonNull View view, @Nullable AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void I1(@NonNull View view, boolean isHeading) {
        ViewCompat.setAccessibilityHeading(view, isHeading);
    }

    public static void P1(@NonNull View view, @Nullable Drawable background) {
        ViewCompat.setBackground(view, background);
    }

    public static void Z1(@NonNull View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }

    public static void Q2(@NonNull View view, int type) {
        ViewCompat.stopNestedScroll(view, type);
    }
}
