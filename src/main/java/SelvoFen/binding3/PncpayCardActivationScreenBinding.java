/*
 * Binds the card activation start screen: a GlobalPage root holding a header, a card info view, a
 * tooltip text and two RippleButtons, one to begin and one for not being ready. bind looks up the
 * five children by ID in a fixed order, casts each to its widget type, and throws on the first one
 * absent. Both inflate overloads inflate the layout and route its root through bind, so each
 * instance comes from a view tree where every child was found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayCardActivationScreenBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    /**
     * beginButton and notReadyButton share the type RippleButton, so they are told apart only by
     * the IDs bind reads them from.
     */
    @NonNull
    public final RippleButton beginButton;

    @NonNull
    public final AppCompatTextView header;

    @NonNull
    public final PncpayCardInfoView infoView;

    @NonNull
    public final RippleButton notReadyButton;

    @NonNull
    public final AppCompatTextView tooltip;

    /**
     * The two RippleButton parameters are distinguished only by position: the first becomes
     * beginButton and the second notReadyButton, and swapping them at a call site still compiles.
     */
    public PncpayCardActivationScreenBinding(@NonNull GlobalPage globalPage, @NonNull RippleButton rippleButton, @NonNull AppCompatTextView appCompatTextView, @NonNull PncpayCardInfoView pncpayCardInfoView, @NonNull RippleButton rippleButton2, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = globalPage;
        this.beginButton = rippleButton;
        this.header = appCompatTextView;
        this.infoView = pncpayCardInfoView;
        this.notReadyButton = rippleButton2;
        this.tooltip = appCompatTextView2;
    }

    @NonNull
    public static PncpayCardActivationScreenBinding bind(@NonNull View view) {
        // i tracks the ID being looked up so the exception names the first missing child. For
        // instance, if only the tooltip is absent, i has moved on to the tooltip ID by the time
        // that check fails.
        int i = R.id.pncpay_card_activation_begin_btn;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_card_activation_begin_btn);
        if (rippleButton != null) {
            i = R.id.pncpay_card_activation_header;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_card_activation_header);
            if (appCompatTextView != null) {
                i = R.id.pncpay_card_activation_info_view;
                PncpayCardInfoView pncpayCardInfoView = (PncpayCardInfoView) ViewBindings.findChildViewById(view, R.id.pncpay_card_activation_info_view);
                if (pncpayCardInfoView != null) {
                    i = R.id.pncpay_card_activation_not_ready_btn;
                    RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, R.id.pncpay_card_activation_not_ready_btn);
                    if (rippleButton2 != null) {
                        i = R.id.pncpay_card_activation_tooltip_2;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_card_activation_tooltip_2);
                        if (appCompatTextView2 != null) {
                            // The root cast comes last, after all five children are resolved, so a
                            // root of the wrong type fails here with ClassCastException.
                            return new PncpayCardActivationScreenBinding((GlobalPage) view, rippleButton, appCompatTextView, pncpayCardInfoView, rippleButton2, appCompatTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PncpayCardActivationScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.root;
    }

    @NonNull
    public static PncpayCardActivationScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so that bind receives the layout root; the parent, when
        // given, only shapes the root's layout params until z causes an explicit addView.
        View inflate = layoutInflater.inflate(R.layout.pncpay_begin_card_activation_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
