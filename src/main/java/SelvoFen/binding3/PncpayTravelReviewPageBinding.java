package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.travel.common.PncpayItineraryInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

/**
 * Holds the two required children of the travel review layout under a GlobalPage root.
 */
public final class PncpayTravelReviewPageBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;
    @NonNull
    public final PncpayHorizontalButtonBar buttonBar;
    @NonNull
    public final PncpayItineraryInfoView itineraryInfoView;

    public PncpayTravelReviewPageBinding(@NonNull GlobalPage globalPage, @NonNull PncpayHorizontalButtonBar pncpayHorizontalButtonBar, @NonNull PncpayItineraryInfoView pncpayItineraryInfoView) {
        this.rootView = globalPage;
        this.pncpayTnReviewItinearayButtons = pncpayHorizontalButtonBar;
        this.pncpayTnReviewItinearayInfoView = pncpayItineraryInfoView;
    }

    @NonNull
    public static PncpayTravelReviewPageBinding bind(@NonNull View view) {
        // The button bar is looked up first. If it is missing, i still holds its id, and the
        // exception names it.
        int i = R.id.pncpay_tn_review_itinearay_buttons;
        PncpayHorizontalButtonBar pncpayHorizontalButtonBar = (PncpayHorizontalButtonBar) ViewBindings.findChildViewById(view, i);
        if (pncpayHorizontalButtonBar != null) {
            i = R.id.pncpay_tn_review_itinearay_info_view;
            PncpayItineraryInfoView pncpayItineraryInfoView = (PncpayItineraryInfoView) ViewBindings.findChildViewById(view, i);
            if (pncpayItineraryInfoView != null) {
                // The root is cast to GlobalPage only after both children were found.
                return new PncpayTravelReviewPageBinding((GlobalPage) view, pncpayHorizontalButtonBar, pncpayItineraryInfoView);
            }
        }
        // Reached only on a null lookup, naming the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PncpayTravelReviewPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayTravelReviewPageBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns this layout's root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.pncpay_travel_review_page, viewGroup, false);
        if (z) {
            // viewGroup must be non-null when z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
