/*
 * Static helpers that drive Android accessibility from a view: speaking an error, checking whether
 * accessibility services are running, moving accessibility focus now or after a delay, and
 * swapping a view's accessibility delegate so it is reported as a heading or as a given class. The
 * methods share no state. The delayed variants post a call to the immediate ones on the view's
 * message queue, so they run later on that view's UI thread.
 */
package SelvoFen.accessibility;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public class AccessibilityUtils {

    public static final String TAG = "c";

    public static void announceTextViewError(@NonNull TextView textView) {
        // Speaks whatever text the view holds now, so the error text must be set on the view
        // before this call.
        announceError(textView.getText(), textView);
    }

    public static void announceError(@NonNull CharSequence errorMessage, @NonNull View view) {
        // The message is built but never logged
        new StringBuilder().append("Calling ADA with error: ").append((Object) errorMessage);
        view.announceForAccessibility(errorMessage);
    }

    public static boolean isAccessibilityServiceEnabled(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (null != accessibilityManager) {
            // True only when accessibility is on and at least one enabled service of any feedback
            // type is listed.
            return accessibilityManager.isEnabled() && !accessibilityManager
                    .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                    .isEmpty();
        }
        // A missing system service is treated as no service running.
        return false;
    }

    /*
      This works by making the provided view important for accessibility and then
      sending the accessibility event TYPE_VIEW_FOCUSED for it.
   */
    public static void sendFocusEvent(final View view) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public static void performAccessibilityFocus(final View view) {
        // Unlike sendFocusEvent, which only emits an event, this asks the framework to move
        // accessibility focus onto the view.
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    public static void markAsHeading(View view) {
        // Installs a new delegate, replacing any delegate set before, including one set by
        // setDescriptionWithClassName, so these two helpers do not combine on one view.
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
                // Default node info is filled first so the changes below override it.
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setHeading(true);
                // A heading is read, not activated: no click action, not clickable.
                info.removeAction(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
                info.setClickable(false);
            }
        });
    }

    /**
     * Gives the view its spoken description and has it read as the named class (a Button, for
     * a tile that acts as one).
     */
    public static void setDescriptionWithClassName(View view, String description, String className) {
        view.setContentDescription(description);
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // className is captured and reapplied each time node info is built. The
                // description is kept on the view itself, not in the delegate.
                info.setClassName(className);
            }
        });
    }

    public static void sendFocusEventDelayed(final View view, Long delay) {
        // The delay is in milliseconds, counted from when this is called.
        view.postDelayed(() -> AccessibilityUtils.sendFocusEvent(view), delay);
    }

    public static void performAccessibilityFocusDelayed(final View view, long delay) {
        view.postDelayed(() -> AccessibilityUtils.performAccessibilityFocus(view), delay);
    }

    /** performAccessibilityFocusDelayed, as the transfer form calls it. */
    public static void focusViewDelayed(final View view, long delay) {
        // Delegates unchanged, so the delay has the same meaning as in
        // performAccessibilityFocusDelayed.
        performAccessibilityFocusDelayed(view, delay);
    }
}
