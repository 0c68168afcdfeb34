/*
 * Holds references to the views of a single card tile that shows a card name, a token status line,
 * a selection checkbox and an active-token check mark. bind resolves six child ids in a fixed
 * order, casting each to the widget type the tile uses. If any of them is absent, it throws with
 * the first missing id's resource name. The inflate overloads create the tile layout, optionally
 * add it to a parent, then call bind, so an instance they return has all six views present.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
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

public final class PaypalCardTileBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatImageView activeTokenCheckMark;

    /**
     * The layout that holds the tile content, separate from rootView, which is the outer
     * LinearLayout passed to bind.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout cardTileLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView paypalCardName;

    @androidx.annotation.NonNull
    public final LinearLayout paypalCardStatusView;

    /**
     * Typed as the concrete checkbox subclass so callers can use its own API without casting.
     */
    @androidx.annotation.NonNull
    public final AppCompatCheckBoxA11y paypalCheckMarkButton;

    /**
     * The status text uses a custom ellipsizing view rather than a plain text view, so the cast in
     * bind fails if the layout declares a different class for this id.
     */
    @androidx.annotation.NonNull
    public final EllipsizingTextView paypalTokenStatus;

    /**
     * The parameter order follows bind's lookup order, not the field order: the check mark and the
     * tile layout come last.
     */
    public PaypalCardTileBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull AppCompatTextView paypalCardName, @androidx.annotation.NonNull LinearLayout paypalCardStatusView, @androidx.annotation.NonNull AppCompatCheckBoxA11y paypalCheckMarkButton, @androidx.annotation.NonNull EllipsizingTextView paypalTokenStatus, @androidx.annotation.NonNull AppCompatImageView activeTokenCheckMark, @androidx.annotation.NonNull RelativeLayout cardTileLayout) {
        this.rootView = rootView;
        this.paypalCardName = paypalCardName;
        this.paypalCardStatusView = paypalCardStatusView;
        this.paypalCheckMarkButton = paypalCheckMarkButton;
        this.paypalTokenStatus = paypalTokenStatus;
        this.activeTokenCheckMark = activeTokenCheckMark;
        this.cardTileLayout = cardTileLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static PaypalCardTileBinding bind(@androidx.annotation.NonNull View view) {
        // i tracks the id about to be looked up; if the status view is missing, for instance, i is
        // paypal_card_status_view and the thrown message names it.
        int i = R.id.paypal_card_name;
        AppCompatTextView paypalCardName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.paypal_card_name);
        if (paypalCardName != null) {
            i = R.id.paypal_card_status_view;
            LinearLayout paypalCardStatusView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.paypal_card_status_view);
            if (paypalCardStatusView != null) {
                i = R.id.paypal_check_mark_button;
                AppCompatCheckBoxA11y paypalCheckMarkButton = (AppCompatCheckBoxA11y) ViewBindings.findChildViewById(view, R.id.paypal_check_mark_button);
                if (paypalCheckMarkButton != null) {
                    i = R.id.paypal_token_status;
                    EllipsizingTextView paypalTokenStatus = (EllipsizingTextView) ViewBindings.findChildViewById(view, R.id.paypal_token_status);
                    if (paypalTokenStatus != null) {
                        i = R.id.pncpay_paypal_active_token_check_mark;
                        AppCompatImageView activeTokenCheckMark = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.pncpay_paypal_active_token_check_mark);
                        if (activeTokenCheckMark != null) {
                            i = R.id.pncpay_paypal_card_tile_layout;
                            RelativeLayout cardTileLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.pncpay_paypal_card_tile_layout);
                            if (cardTileLayout != null) {
                                // All six lookups have succeeded here; the root passed to bind
                                // must itself be a LinearLayout for this cast to succeed.
                                return new PaypalCardTileBinding((LinearLayout) view, paypalCardName, paypalCardStatusView, paypalCheckMarkButton, paypalTokenStatus, activeTokenCheckMark, cardTileLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static PaypalCardTileBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PaypalCardTileBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the tile root, not the parent; with
        // attachToParent true, viewGroup must be non-null for addView.
        View viewInflate = layoutInflater.inflate(R.layout.pncpay_paypal_card_tile_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
