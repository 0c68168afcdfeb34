/*
 * Binds a terms-and-conditions screen whose GlobalPage root contains an included layout. The
 * included view is found by id and handed to PncPayTermsBinding.bind, and the resulting nested
 * binding is kept in termsAndConditions. If the include is missing, its resource name is reported
 * in a NullPointerException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaypalTermsBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final PncPayTermsBinding termsAndConditions;

    public PaypalTermsBinding( @NonNull GlobalPage root,
                                @NonNull PncPayTermsBinding termsAndConditions) {
        this.root = root;
        this.termsAndConditions = termsAndConditions;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PaypalTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaypalTermsBinding inflate(@NonNull LayoutInflater parent,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // false makes inflate return the new screen rather than root; when attachment is
        // requested, addView does it and needs a non-null root.
        View view = parent.inflate(R.layout.pncpay_paypal_terms_and_condition_screen, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PaypalTermsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pncpay_paypal_content_terms_and_condition;
            // Looked up as a plain View because it is only passed on to PncPayTermsBinding.bind
            // below.
            View termsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditions == null) {
                break missingId;
            }
            PncPayTermsBinding binding = PncPayTermsBinding.bind(termsAndConditions);

            // The GlobalPage cast fails with a ClassCastException if the layout root has another
            // type.
            return new PaypalTermsBinding((GlobalPage) rootView, binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
