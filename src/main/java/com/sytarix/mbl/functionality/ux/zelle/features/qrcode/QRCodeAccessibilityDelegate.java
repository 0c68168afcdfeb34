/*
 * Controls what accessibility services report for the QR code image. It gives the image a click
 * action labelled with the button string, and removes that action and clickability when the style
 * has no callback. The announcement then matches whether a tap does anything. ZelleQRCodeView
 * installs one delegate per QR image, using the same style that drives its click listener.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.qrcode;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public final class QRCodeAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Its callback is fixed when the style is built and decides, on every node-info request,
     * whether the click action stays.
     */
    public final ZelleQRCodeView.QRCodeStyle style;

    public QRCodeAccessibilityDelegate(ZelleQRCodeView.QRCodeStyle qRCodeStyle) {
        this.style = qRCodeStyle;
    }

    // Labels the QR code as a button; without a style callback its click action is removed.
    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Intrinsics.checkNotNullParameter(view, "host");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        String string = view.getResources().getString(R.string.button);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // This uses the standard click action id with a custom label, which services read as the
        // name of the action.
        accessibilityNodeInfoCompat.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, string));
        if (this.style.getCallback() == null) {
            // The removal targets the predefined click action, and actions match by id, so the
            // labelled action added above is removed too.
            accessibilityNodeInfoCompat.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            accessibilityNodeInfoCompat.setClickable(false);
        }
    }
}
