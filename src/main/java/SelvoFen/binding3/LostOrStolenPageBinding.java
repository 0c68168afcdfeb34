/*
 * Binds the lost-or-stolen card page: a GlobalPage root that holds a step indicator and a custom
 * view pager. inflate builds the layout without attaching it and passes the view to bind. bind
 * finds the two children by id and stores them with the root in final fields. Any missing child
 * stops binding with a NullPointerException that names its resource.
 */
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
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayLostAndStolenViewPager;

public final class LostOrStolenPageBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to GlobalPage. The cast fails with
     * ClassCastException if the layout's top view has another type.
     */
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final PncpayStepIndicator stepIndicator;

    @NonNull
    public final PncpayLostAndStolenViewPager viewPager;

    public LostOrStolenPageBinding(@NonNull GlobalPage globalPage,
                                   @NonNull PncpayStepIndicator pncpayStepIndicator,
                                   @NonNull PncpayLostAndStolenViewPager pncpayLostAndStolenViewPager) {
        root = globalPage;
        stepIndicator = pncpayStepIndicator;
        viewPager = pncpayLostAndStolenViewPager;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static LostOrStolenPageBinding bind(@NonNull View view) {
        int i;
        PncpayStepIndicator pncpayStepIndicator =
                (PncpayStepIndicator) ViewBindings.findChildViewById(view, R.id.pncpay_lost_or_stolen_step_indicator);
        if (pncpayStepIndicator != null) {
            PncpayLostAndStolenViewPager pncpayLostAndStolenViewPager =
                    (PncpayLostAndStolenViewPager) ViewBindings.findChildViewById(view, R.id.pncpay_lost_or_stolen_view_pager);
            if (pncpayLostAndStolenViewPager != null) {
                return new LostOrStolenPageBinding((GlobalPage) view, pncpayStepIndicator, pncpayLostAndStolenViewPager);
            }
            i = R.id.pncpay_lost_or_stolen_view_pager;
        } else {
            i = R.id.pncpay_lost_or_stolen_step_indicator;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LostOrStolenPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LostOrStolenPageBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup,
                                                 boolean z) {
        View inflate = layoutInflater.inflate(R.layout.pncpay_card_lost_or_stolen_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
