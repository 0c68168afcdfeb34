package SelvoFen.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/** View and accessibility settings the screens make in one call each. */
public class ViewUtils2 {

    protected ViewUtils2() {
    }

    /** Marks the view as a heading for screen readers (or clears the mark). */
    public static void setAccessibilityHeading(@NonNull View view, boolean heading) {
        ViewCompat.setAccessibilityHeading(view, heading);
    }

    public static void setA11yHeading(@NonNull View view, boolean heading) {
        setAccessibilityHeading(view, heading);
    }

    public static void markAsHeading(@NonNull View view, boolean heading) {
        setAccessibilityHeading(view, heading);
    }

    public static void setHeading(@NonNull View view, boolean heading) {
        setAccessibilityHeading(view, heading);
    }

    public static void setLiveRegion(@NonNull View view, int mode) {
        ViewCompat.setAccessibilityLiveRegion(view, mode);
    }

    /** One of View.IMPORTANT_FOR_ACCESSIBILITY_*. */
    public static void setImportance(@NonNull View view, int importance) {
        ViewCompat.setImportantForAccessibility(view, importance);
    }

    public static void setScreenReaderFocusable(@NonNull View view, boolean focusable) {
        ViewCompat.setScreenReaderFocusable(view, focusable);
    }

    /** Whether screen readers see the view at all. */
    public static void setImportantForAccessibility(@NonNull View view, boolean important) {
        ViewCompat.setImportantForAccessibility(view, important
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public static void setAccessibilityDelegate(@NonNull View view, @Nullable AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    /** Lets screen readers reach the links (clickable spans) in the text. */
    public static void enableAccessibleLinks(@NonNull TextView view) {
        ViewCompat.enableAccessibleClickableSpanSupport(view);
    }

    public static void setupAccessibility(@NonNull TextView view) {
        enableAccessibleLinks(view);
    }

    public static void setViewEnabled(@NonNull View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** VISIBLE, or GONE. */
    public static void setVisible(@NonNull View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setElevation(@NonNull View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    public static void postInvalidateOnAnimation(@NonNull View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }

    public static int getMinimumWidth(@NonNull View view) {
        return ViewCompat.getMinimumWidth(view);
    }

    public static int getMinimumHeight(@NonNull View view) {
        return ViewCompat.getMinimumHeight(view);
    }
}
