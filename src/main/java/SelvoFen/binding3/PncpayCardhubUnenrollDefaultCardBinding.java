/*
 * Wraps a card-unenroll layout whose root is a LinearLayout and exposes that root and a
 * PncpayCardInfoView child as final fields. The two inflate methods inflate the layout without
 * attaching it and then hand its root to bind. bind can also be called on a view that already
 * exists, and it is the only place that checks the required child is present.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public final class PncpayCardhubUnenrollDefaultCardBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout cardContainer;

    @androidx.annotation.NonNull
    public final PncpayCardInfoView pncpayCardInfoView;

    /**
     * When built through bind, linearLayout and linearLayout2 are the same object, so rootView and
     * cardContainer then refer to one view.
     */
    public PncpayCardhubUnenrollDefaultCardBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull LinearLayout linearLayout2, @androidx.annotation.NonNull PncpayCardInfoView pncpayCardInfoView2) {
        this.rootView = linearLayout;
        this.cardContainer = linearLayout2;
        this.pncpayCardInfoView = pncpayCardInfoView2;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static PncpayCardhubUnenrollDefaultCardBinding bind(@androidx.annotation.NonNull View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the child is checked.
        LinearLayout linearLayout = (LinearLayout) view;
        PncpayCardInfoView pncpayCardInfoView = (PncpayCardInfoView) ViewBindings.findChildViewById(view, R.id.pncpay_default_card_info_view);
        if (pncpayCardInfoView != null) {
            return new PncpayCardhubUnenrollDefaultCardBinding(linearLayout, linearLayout, pncpayCardInfoView);
        }
        // Reached only when no child with the info-view id exists. The message uses the id's
        // resource name so the failure names the missing layout entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_default_card_info_view)));
    }

    @androidx.annotation.NonNull
    public static PncpayCardhubUnenrollDefaultCardBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayCardhubUnenrollDefaultCardBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so it can supply layout params, but attach stays false so inflate
        // returns the layout's own root, which bind needs to cast. Attaching, when requested, is
        // done afterwards by addView.
        View inflate = layoutInflater.inflate(R.layout.pncpay_cardhub_unenroll_default_card_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
