/*
 * Binds the views of the pncpay_bt_landing layout into one object with typed final fields: a
 * GlobalPage root holding a step indicator and a view pager. Both inflate overloads create the
 * root and then pass it to bind. bind finds both children by id and, if one is missing, throws
 * with that id's resource name. Code that already has the inflated hierarchy can call bind
 * directly, and getRoot returns the same GlobalPage that was bound.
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
import com.sytarix.mbl.pncpay.ui.view.PncpayContentMeasuredViewPager;

public final class PncpayBtLandingBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final PncpayStepIndicator stepIndicator;

    @NonNull
    public final PncpayContentMeasuredViewPager viewPager;

    public PncpayBtLandingBinding(@NonNull GlobalPage rootView,
            @NonNull PncpayStepIndicator stepIndicator,
            @NonNull PncpayContentMeasuredViewPager viewPager) {
        this.root = rootView;
        this.stepIndicator = stepIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PncpayBtLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no LayoutParams for the root, and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayBtLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // while a non-null parent still supplies the layout params. Attaching is then done by
        // hand, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.pncpay_bt_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayBtLandingBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block so its id can be reported.
        int id;
        missingId: {
            id = R.id.pncpay_bt_step_indicator;
            PncpayStepIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stepIndicator == null) {
                break missingId;
            }

            id = R.id.pncpay_bt_view_pager;
            PncpayContentMeasuredViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a GlobalPage.
            return new PncpayBtLandingBinding((GlobalPage) rootView, stepIndicator, viewPager);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
