/*
 * Binds a screen whose GlobalPage root contains an included layout, exposed not as a view but as a
 * nested TermsAndConditionsBinding. bind finds the included view by id and fails with its resource
 * name if it is absent. Otherwise it builds the nested binding from that view and wraps both. The
 * inflate overloads inflate detached, optionally add the root to a parent, and then call bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TermsAndConditionBinding2 implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    /**
     * Built by TermsAndConditionsBinding.bind from the view found under this id. Reach that
     * layout's children through this object.
     */
    @NonNull
    public final TermsAndConditionsBinding easyLock;

    public TermsAndConditionBinding2(@NonNull GlobalPage rootView,
            @NonNull TermsAndConditionsBinding easyLock) {
        this.rootView = rootView;
        this.easyLock = easyLock;
    }

    @NonNull
    @Override
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsAndConditionBinding2 bind(@NonNull View view) {
        View easyLock = ViewBindings.findChildViewById(view, R.id.pncpay_terms_and_condition_easy_lock);
        if (easyLock == null) {
            String missingId = view.getResources().getResourceName(R.id.pncpay_terms_and_condition_easy_lock);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The inner bind runs only after the outer id check passes. An absent include is reported
        // here, while anything about its children is left to TermsAndConditionsBinding.bind.
        TermsAndConditionsBinding easyLockBinding = TermsAndConditionsBinding.bind(easyLock);
        return new TermsAndConditionBinding2((GlobalPage) view, easyLockBinding);
    }

    @NonNull
    public static TermsAndConditionBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsAndConditionBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_terms_and_condition_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
