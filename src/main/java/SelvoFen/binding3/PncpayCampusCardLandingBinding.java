/*
 * Gives typed access to a campus-card landing page whose root is a GlobalPage, exposing its step
 * indicator and its view pager. inflate builds R.layout.pncpay_campus_card_landing and passes the
 * root to bind. bind requires both children and throws a NullPointerException naming the first id
 * it cannot find, so a returned holder never carries a null view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayContentMeasuredViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayCampusCardLandingBinding implements ViewBinding {

    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final PncpayStepIndicator stepIndicator;

    @NonNull
    public final PncpayContentMeasuredViewPager viewPager;

    public PncpayCampusCardLandingBinding(@NonNull GlobalPage rootView,
            @NonNull PncpayStepIndicator stepIndicator,
            @NonNull PncpayContentMeasuredViewPager viewPager) {
        this.rootView = rootView;
        this.stepIndicator = stepIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayCampusCardLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayCampusCardLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params. Attaching is left to addView below, so the
        // inflated GlobalPage, not parent, goes on to bind.
        View root = inflater.inflate(R.layout.pncpay_campus_card_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayCampusCardLandingBinding bind(@NonNull View rootView) {
        int id;
        // The indicator is checked before the pager. If both are missing, only
        // pncpay_campus_card_step_indicator is named.
        missingId: {
            id = R.id.pncpay_campus_card_step_indicator;
            PncpayStepIndicator stepIndicator =
                    (PncpayStepIndicator) ViewBindings.findChildViewById(rootView, id);
            if (stepIndicator == null) {
                break missingId;
            }

            id = R.id.pncpay_campus_card_view_pager;
            PncpayContentMeasuredViewPager viewPager =
                    (PncpayContentMeasuredViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The GlobalPage cast comes after both lookups, so a missing child is reported before
            // a ClassCastException for a wrong root type.
            return new PncpayCampusCardLandingBinding((GlobalPage) rootView, stepIndicator,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
