package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

public final class TermsAndConditionBinding2 implements b {
    @O
    public final GlobalPage rootView;

    @O
    public final TermsAndConditionsBinding easyLock;

    public TermsAndConditionBinding2(@O GlobalPage rootView,
            @O TermsAndConditionsBinding easyLock) {
        this.rootView = rootView;
        this.easyLock = easyLock;
    }

    @O
    @Override
    public GlobalPage getRoot() {
        return rootView;
    }

    @O
    public static TermsAndConditionBinding2 bind(@O View view) {
        // Kept as a plain View. Only its presence is checked here, and its children are left to
        // TermsAndConditionsBinding.bind.
        View easyLock = c.a(view, R.id.pncpay_terms_and_condition_easy_lock);
        if (easyLock == null) {
            String missingId = view.getResources().getResourceName(R.id.pncpay_terms_and_condition_easy_lock);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Any exception from this nested bind propagates out of this method, and no
        // TermsAndConditionBinding2 is built.
        TermsAndConditionsBinding easyLockBinding = TermsAndConditionsBinding.bind(easyLock);
        // A root that is not a GlobalPage throws ClassCastException here, after the nested bind
        // has already run.
        return new TermsAndConditionBinding2((GlobalPage) view, easyLockBinding);
    }

    @O
    public static TermsAndConditionBinding2 inflate(@O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O
    public static TermsAndConditionBinding2 inflate(@O LayoutInflater inflater,
            @Q ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_terms_and_condition_screen, parent, false);
        // When attachToParent is true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
