/*
 * Sets the spoken description of an expandable FAQ row to the question text followed by an
 * expanded or a collapsed hint, chosen by whether the row's expandable layout reports itself
 * active. MobileAcceptFAQPageList installs one on each bound row, so the description matches the
 * current state every time accessibility services ask for node info.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.faq.page;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.mobileaccept.databinding.ExpandableWebBinding;
import org.jetbrains.annotations.NotNull;

import android.view.View;

import com.sytarix.ecommerce.mobile.R;
public final class AccessibilityDelegate extends AccessibilityDelegateCompat {

    public final ExpandableWebBinding binding;

    public final MobileAcceptFAQPage.Item pageItem;

    public AccessibilityDelegate(ExpandableWebBinding expandableWebBinding, MobileAcceptFAQPage.Item item) {
        this.binding = expandableWebBinding;
        this.pageItem = item;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Intrinsics.checkNotNullParameter(view, "host");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
        // super runs first so the default node info is filled in before the description is
        // replaced.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Active counts as expanded, matching the click handler in MobileAcceptFAQPageList, which
        // collapses the row when it is active.
        if (this.binding.expandableLayout.isActive()) {
            accessibilityNodeInfoCompat.setContentDescription(this.pageItem.getFaqQuestion() + " " + view.getResources().getString(R.string.mobile_accept_faq_item_expanded_hint));
            return;
        }
        accessibilityNodeInfoCompat.setContentDescription(this.pageItem.getFaqQuestion() + " " + view.getResources().getString(R.string.mobile_accept_faq_item_collapsed_hint));
    }
}
