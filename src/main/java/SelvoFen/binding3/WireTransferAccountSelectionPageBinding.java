/*
 * Binds the wire_transfer_account_selection_page_view layout, a LinearLayout with an account
 * selector, a web view, a next button and two included tooltip layouts. bind resolves each child
 * by id in order. Each tooltip view is wrapped in its own WireTransferToolTipBinding as soon as it
 * is found, before later lookups run. The first missing id ends the chain with an exception naming
 * it, and both inflate overloads delegate to bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class WireTransferAccountSelectionPageBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout             root;
    /**
     * A nested binding rather than a view, built from the view found under
     * fees_and_limits_information_tooltip_view; todaysWireLimitTooltip is built the same way from
     * its own id.
     */
    @androidx.annotation.NonNull
    public final WireTransferToolTipBinding feesAndLimitsTooltip;
    @androidx.annotation.NonNull
    public final RippleButton nextButton;
    @androidx.annotation.NonNull
    public final WireTransferToolTipBinding todaysWireLimitTooltip;
    /**
     * Bound from wire_account_selection_view, the fourth lookup.
     */
    @androidx.annotation.NonNull
    public final AccordionSelectorView accountSelectionView;
    @androidx.annotation.NonNull
    public final WebView requiredInfoWebView;

    public WireTransferAccountSelectionPageBinding(@androidx.annotation.NonNull
                                                    LinearLayout root, @androidx.annotation.NonNull
                                                    WireTransferToolTipBinding feesAndLimitsTooltip, @androidx.annotation.NonNull
                                                    RippleButton nextButton, @androidx.annotation.NonNull
                                                    WireTransferToolTipBinding todaysWireLimitTooltip, @androidx.annotation.NonNull
                                                    AccordionSelectorView accountSelectionView, @androidx.annotation.NonNull
                                                    WebView requiredInfoWebView) {
        this.root                  = root;
        this.feesAndLimitsTooltip  = feesAndLimitsTooltip;
        this.nextButton            = nextButton;
        this.todaysWireLimitTooltip = todaysWireLimitTooltip;
        this.accountSelectionView  = accountSelectionView;
        this.requiredInfoWebView   = requiredInfoWebView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static WireTransferAccountSelectionPageBinding bind(@androidx.annotation.NonNull
                                                               View rootView) {
        int id     = R.id.fees_and_limits_information_tooltip_view;
        // Found as a plain View with no cast; WireTransferToolTipBinding.bind is what receives it.
        View feesAndLimitsToolTipView     = ViewBindings.findChildViewById(rootView, id);
        if (feesAndLimitsToolTipView != null) {
            // Any exception thrown by the nested bind propagates from here unchanged. A failing
            // tooltip therefore stops bind before next_button is even searched.
            WireTransferToolTipBinding feesAndLimitsTooltip = WireTransferToolTipBinding.bind(feesAndLimitsToolTipView);
            id = R.id.next_button;
            RippleButton nextButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton != null) {
                id = R.id.todays_wire_limit_tooltip_view;
                View todaysWireLimitToolTipView = ViewBindings.findChildViewById(rootView, id);
                if (todaysWireLimitToolTipView != null) {
                    // The same pattern for the second tooltip, which runs only after next_button
                    // is found; both tooltips use the one WireTransferToolTipBinding type.
                    WireTransferToolTipBinding todaysWireLimitTooltip = WireTransferToolTipBinding.bind(todaysWireLimitToolTipView);
                    id = R.id.wire_account_selection_view;
                    AccordionSelectorView accountSelectionView = (AccordionSelectorView) ViewBindings.findChildViewById(rootView, id);
                    if (accountSelectionView != null) {
                        id = R.id.wire_transfer_required_info_web_view;
                        // The web view is the last of five lookups. Reaching the constructor needs
                        // all five lookups plus both nested binds to succeed.
                        WebView requiredInfoWebView  = (WebView) ViewBindings.findChildViewById(rootView, id);
                        if (requiredInfoWebView != null) {
                            // rootView is cast to LinearLayout only at this point, so a wrong root
                            // type is reported only for an otherwise complete layout.
                            return new WireTransferAccountSelectionPageBinding((LinearLayout) rootView, feesAndLimitsTooltip, nextButton, todaysWireLimitTooltip, accountSelectionView, requiredInfoWebView);
                        }
                    }
                }
            }
        }
        // Only null lookups reach here, and id holds the failed one. For example, if the first
        // tooltip and the next button were found but the second tooltip is absent, the message
        // names todays_wire_limit_tooltip_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static WireTransferAccountSelectionPageBinding inflate(@androidx.annotation.NonNull
                                                                  LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WireTransferAccountSelectionPageBinding inflate(@androidx.annotation.NonNull
                                                                  LayoutInflater layoutInflater, @androidx.annotation.Nullable
                                                                  ViewGroup parent, boolean attachToParent) {
        // The page is inflated with parent for layout params but not attached. addView runs only
        // when attachToParent is true, and then bind resolves the children.
        View root = layoutInflater.inflate(R.layout.wire_transfer_account_selection_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
