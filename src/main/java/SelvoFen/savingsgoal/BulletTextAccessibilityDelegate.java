/*
 * Replaces the host node's accessibility content description with the wrapped TextView's text
 * inserted into the accessibility_bullet_text string. It also strips the click action, so the node
 * is not reported as clickable.
 */
package SelvoFen.savingsgoal;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Accessibility delegate that sets the node text with bullet formatting
 */
public final class BulletTextAccessibilityDelegate extends AccessibilityDelegateCompat {
    private final TextView textView;

    public BulletTextAccessibilityDelegate(TextView textView) {
        super();
        this.textView = textView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The text is read each time the node is initialized, so the description follows the
        // latest text rather than the text present at construction.
        info.setContentDescription(this.textView.getContext().getString(R.string.accessibility_bullet_text, new Object[]{this.textView.getText()}));
        // Removing the action and clearing the clickable flag together keep any click action from
        // being offered for the node.
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        info.setClickable(false);
    }
}
