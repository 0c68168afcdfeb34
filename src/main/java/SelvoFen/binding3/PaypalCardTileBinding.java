package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import com.sytarix.mbl.pncpay.ui.visa.view.EllipsizingTextView;

/**
 * Binding for a card tile with a LinearLayout root. Name, status container, check box, token
 * status, check mark image and tile layout are all required.
 */
public final class PaypalCardTileBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final LinearLayout rootView;

    @SelvoFen.W.O
    public final AppCompatImageView activeTokenCheckMark;

    @SelvoFen.W.O
    public final RelativeLayout cardTileLayout;

    @SelvoFen.W.O
    public final AppCompatTextView paypalCardName;

    @SelvoFen.W.O
    public final LinearLayout paypalCardStatusView;

    @SelvoFen.W.O
    public final AppCompatCheckBoxA11y paypalCheckMarkButton;

    @SelvoFen.W.O
    public final EllipsizingTextView paypalTokenStatus;

    /**
     * activeTokenCheckMark and cardTileLayout come last here although they are declared first.
     * This follows bind's lookup order, not the field order, so callers must follow the parameter
     * list.
     */
    public PaypalCardTileBinding(@SelvoFen.W.O LinearLayout rootView, @SelvoFen.W.O AppCompatTextView paypalCardName, @SelvoFen.W.O LinearLayout paypalCardStatusView, @SelvoFen.W.O AppCompatCheckBoxA11y paypalCheckMarkButton, @SelvoFen.W.O EllipsizingTextView paypalTokenStatus, @SelvoFen.W.O AppCompatImageView activeTokenCheckMark, @SelvoFen.W.O RelativeLayout cardTileLayout) {
        this.rootView = rootView;
        this.paypalCardName = paypalCardName;
        this.paypalCardStatusView = paypalCardStatusView;
        this.paypalCheckMarkButton = paypalCheckMarkButton;
        this.paypalTokenStatus = paypalTokenStatus;
        this.activeTokenCheckMark = activeTokenCheckMark;
        this.cardTileLayout = cardTileLayout;
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @SelvoFen.W.O
    public static PaypalCardTileBinding bind(@SelvoFen.W.O View view) {
        // Each id is written to i before its lookup, so the thrown message names the first view
        // that came back null. Later ids are not checked once one fails.
        int i = R.id.paypal_card_name;
        AppCompatTextView paypalCardName = (AppCompatTextView) SelvoFen.M5.c.a(view, R.id.paypal_card_name);
        if (paypalCardName != null) {
            i = R.id.paypal_card_status_view;
            LinearLayout paypalCardStatusView = (LinearLayout) SelvoFen.M5.c.a(view, R.id.paypal_card_status_view);
            if (paypalCardStatusView != null) {
                i = R.id.paypal_check_mark_button;
                AppCompatCheckBoxA11y paypalCheckMarkButton = (AppCompatCheckBoxA11y) SelvoFen.M5.c.a(view, R.id.paypal_check_mark_button);
                if (paypalCheckMarkButton != null) {
                    i = R.id.paypal_token_status;
                    // A view with this id of another class fails the cast with ClassCastException,
                    // not the missing-view NullPointerException below.
                    EllipsizingTextView paypalTokenStatus = (EllipsizingTextView) SelvoFen.M5.c.a(view, R.id.paypal_token_status);
                    if (paypalTokenStatus != null) {
                        i = R.id.pncpay_paypal_active_token_check_mark;
                        AppCompatImageView activeTokenCheckMark = (AppCompatImageView) SelvoFen.M5.c.a(view, R.id.pncpay_paypal_active_token_check_mark);
                        if (activeTokenCheckMark != null) {
                            i = R.id.pncpay_paypal_card_tile_layout;
                            RelativeLayout cardTileLayout = (RelativeLayout) SelvoFen.M5.c.a(view, R.id.pncpay_paypal_card_tile_layout);
                            if (cardTileLayout != null) {
                                // The root passed to bind must be the LinearLayout itself, or this
                                // cast throws.
                                return new PaypalCardTileBinding((LinearLayout) view, paypalCardName, paypalCardStatusView, paypalCheckMarkButton, paypalTokenStatus, activeTokenCheckMark, cardTileLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static PaypalCardTileBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static PaypalCardTileBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches directly. The view is added afterwards only when requested,
        // which requires a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.pncpay_paypal_card_tile_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
