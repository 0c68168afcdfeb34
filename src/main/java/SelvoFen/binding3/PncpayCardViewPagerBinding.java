/*
 * Exposes typed references to a LinearLayout that holds a card details view, a circle page
 * indicator and a measured view pager. The inflate overloads create the view, attaching it to a
 * parent only on request, and pass it to bind. bind looks up the three children in order and
 * builds the binding only when all exist; otherwise it throws a NullPointerException naming the
 * first missing id. The root must be a LinearLayout, because bind casts it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.cardhub.PncpayCardDetailsView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayMeasuredViewPager;

public final class PncpayCardViewPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PncpayCardDetailsView cardDetailsView;
    @NonNull
    public final PncpayCirclePageIndicator pageIndicator;
    @NonNull
    public final PncpayMeasuredViewPager viewPager;

    /**
     * The NonNull annotations hold only because bind checks each view before calling this
     * constructor. Code that calls the constructor directly must give the same guarantee.
     */
    public PncpayCardViewPagerBinding(@NonNull final LinearLayout rootView,
                                      @NonNull final PncpayCardDetailsView cardDetailsView,
                                      @NonNull final PncpayCirclePageIndicator pageIndicator,
                                      @NonNull final PncpayMeasuredViewPager viewPager) {
        this.rootView = rootView;
        this.cardDetailsView = cardDetailsView;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PncpayCardViewPagerBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place getRoot into a hierarchy itself.
        return PncpayCardViewPagerBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PncpayCardViewPagerBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached, so the returned view is the layout root that bind later casts to
        // LinearLayout.
        final View root = inflater.inflate(R.layout.pncpay_card_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PncpayCardViewPagerBinding.bind(root);
    }

    @NonNull
    public static PncpayCardViewPagerBinding bind(@NonNull View view) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // The chain stops at the first missing view. For example, if view_page_indicator is
        // absent, view_pager is never looked up and the message names only view_page_indicator.
        missingId:
        {
            id = R.id.pncpayCardDetailsView;
            final PncpayCardDetailsView cardDetailsView = ViewBindings.findChildViewById(view, id);
            if (cardDetailsView != null) {
                id = R.id.view_page_indicator;
                final PncpayCirclePageIndicator pageIndicator = ViewBindings.findChildViewById(view, id);
                if (pageIndicator != null) {
                    id = R.id.view_pager;
                    final PncpayMeasuredViewPager viewPager = ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        // The root is cast to LinearLayout only after all three children are
                        // found. A wrong root type therefore fails with a ClassCastException
                        // rather than the missing-view message.
                        return new PncpayCardViewPagerBinding((LinearLayout) view, cardDetailsView, pageIndicator,
                                viewPager);
                    }
                }
            }
            break missingId;
        }
        // Converts the last tried id to its resource name for the exception text.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
