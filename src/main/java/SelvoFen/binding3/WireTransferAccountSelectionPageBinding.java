package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Binding for R.layout.wire_transfer_account_selection_page_view. The two tooltip fields hold
 * nested WireTransferToolTipBinding objects, not views. Each is built from a container view found
 * by ID.
 */
public final class WireTransferAccountSelectionPageBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final LinearLayout             root;
    @SelvoFen.W.O
    public final WireTransferToolTipBinding feesAndLimitsTooltip;
    @SelvoFen.W.O
    public final RippleButton nextButton;
    @SelvoFen.W.O
    public final WireTransferToolTipBinding todaysWireLimitTooltip;
    @SelvoFen.W.O
    public final AccordionSelectorView accountSelectionView;
    @SelvoFen.W.O
    public final WebView requiredInfoWebView;

    public WireTransferAccountSelectionPageBinding(@SelvoFen.W.O
                                                    LinearLayout root, @SelvoFen.W.O
                                                    WireTransferToolTipBinding feesAndLimitsTooltip, @SelvoFen.W.O
                                                    RippleButton nextButton, @SelvoFen.W.O
                                                    WireTransferToolTipBinding todaysWireLimitTooltip, @SelvoFen.W.O
                                                    AccordionSelectorView accountSelectionView, @SelvoFen.W.O
                                                    WebView requiredInfoWebView) {
        this.root                  = root;
        this.feesAndLimitsTooltip  = feesAndLimitsTooltip;
        this.nextButton            = nextButton;
        this.todaysWireLimitTooltip = todaysWireLimitTooltip;
        this.accountSelectionView  = accountSelectionView;
        this.requiredInfoWebView   = requiredInfoWebView;
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return root;
    }

    @SelvoFen.W.O
    public static WireTransferAccountSelectionPageBinding bind(@SelvoFen.W.O
                                                               View rootView) {
        int id     = R.id.fees_and_limits_information_tooltip_view;
        // Kept as a plain View because it is handed to WireTransferToolTipBinding.bind rather than
        // stored directly.
        View feesAndLimitsToolTipView     = SelvoFen.M5.c.a(rootView, id);
        if (feesAndLimitsToolTipView != null) {
            // The nested binding is built as soon as its container is found, before any later ID
            // is checked. Anything it throws therefore comes before a missing next_button is
            // detected.
            WireTransferToolTipBinding feesAndLimitsTooltip = WireTransferToolTipBinding.bind(feesAndLimitsToolTipView);
            id = R.id.next_button;
            RippleButton nextButton = (RippleButton) SelvoFen.M5.c.a(rootView, id);
            if (nextButton != null) {
                id = R.id.todays_wire_limit_tooltip_view;
                View todaysWireLimitToolTipView = SelvoFen.M5.c.a(rootView, id);
                if (todaysWireLimitToolTipView != null) {
                    // Built before the account selector and web view are checked, in the same way
                    // as the first tooltip.
                    WireTransferToolTipBinding todaysWireLimitTooltip = WireTransferToolTipBinding.bind(todaysWireLimitToolTipView);
                    id = R.id.wire_account_selection_view;
                    AccordionSelectorView accountSelectionView = (AccordionSelectorView) SelvoFen.M5.c.a(rootView, id);
                    if (accountSelectionView != null) {
                        id = R.id.wire_transfer_required_info_web_view;
                        WebView requiredInfoWebView  = (WebView) SelvoFen.M5.c.a(rootView, id);
                        if (requiredInfoWebView != null) {
                            // The root is cast only after all five lookups succeed. A root that is
                            // not a LinearLayout throws ClassCastException here.
                            return new WireTransferAccountSelectionPageBinding((LinearLayout) rootView, feesAndLimitsTooltip, nextButton, todaysWireLimitTooltip, accountSelectionView, requiredInfoWebView);
                        }
                    }
                }
            }
        }
        // id holds the ID of the lookup that returned null. For the tooltips this is the container
        // ID, never an ID inside the tooltip.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @SelvoFen.W.O
    public static WireTransferAccountSelectionPageBinding inflate(@SelvoFen.W.O
                                                                  LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static WireTransferAccountSelectionPageBinding inflate(@SelvoFen.W.O
                                                                  LayoutInflater layoutInflater, @SelvoFen.W.Q
                                                                  ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. Attaching happens through addView below, and a
        // null parent with attachToParent set to true throws NullPointerException there.
        View root = layoutInflater.inflate(R.layout.wire_transfer_account_selection_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
