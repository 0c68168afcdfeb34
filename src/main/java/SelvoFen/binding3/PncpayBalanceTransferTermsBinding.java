/*
 * Binds a layout with a single required child by finding it under one ID and passing it to the
 * nested binding's bind method. inflate builds the layout and delegates to bind, which either
 * returns a binding holding the root and the nested binding or throws naming the missing ID.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Binding whose only child is an included terms layout. That layout is exposed through its own
 * TermsConditionsBinding rather than as a raw view.
 */
public final class PncpayBalanceTransferTermsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    /**
     * A nested binding built from the found child view; the views inside that child are reached
     * through this object rather than through fields here.
     */
    @androidx.annotation.NonNull
    public final TermsConditionsBinding termsContent;

    public PncpayBalanceTransferTermsBinding(@androidx.annotation.NonNull GlobalPage rootView,
            @androidx.annotation.NonNull TermsConditionsBinding termsContent) {
        this.rootView = rootView;
        this.termsContent = termsContent;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PncpayBalanceTransferTermsBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayBalanceTransferTermsBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout parameters only; attaching is done below so bind always
        // receives the inflated root.
        View root = inflater.inflate(R.layout.pncpay_balance_transfer_terms_and_conditions, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PncpayBalanceTransferTermsBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pncpay_balance_transfer_content_terms_and_conditons;
            // Kept as a plain View with no cast, because it is only handed to the nested bind, so
            // here its absence is the only thing checked.
            View pncpayBalanceTransferContentTermsAndConditons = ViewBindings.findChildViewById(rootView, id);
            if (pncpayBalanceTransferContentTermsAndConditons == null) {
                break missingId;
            }

            // The nested bind runs only after the child is known to exist; if that call throws,
            // the exception leaves this method as it is.
            TermsConditionsBinding termsContent = TermsConditionsBinding.bind(pncpayBalanceTransferContentTermsAndConditons);

            // The root must be a GlobalPage, or this cast throws ClassCastException.
            return new PncpayBalanceTransferTermsBinding((GlobalPage) rootView, termsContent);
        }
        // id is assigned just once in this method, so a failure here always names the terms
        // child's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
