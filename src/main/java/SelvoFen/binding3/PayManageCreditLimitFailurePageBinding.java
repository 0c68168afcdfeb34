/*
 * Binds a page whose root is a GlobalPage to its two RippleButton children. bind looks up each
 * button by id and throws a NullPointerException with the resource name of the first one missing.
 * It casts the root only after both buttons are found. inflate creates the page and routes it
 * through bind.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PayManageCreditLimitFailurePageBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final RippleButton callBankButton;

    @NonNull
    public final RippleButton okButton;

    public PayManageCreditLimitFailurePageBinding(@NonNull final GlobalPage root,
            @NonNull final RippleButton callBankButton,
            @NonNull final RippleButton okButton) {
        this.root = root;
        this.callBankButton = callBankButton;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PayManageCreditLimitFailurePageBinding bind(@NonNull final View rootView) {
        // On a missing child view, 'id' holds the id that was not found.
        int id;
        // A missing button breaks out here to the shared throw. With two lookups, the first
        // button's id is the one reported when both are absent.
        missingId: {
            id = R.id.pncpay_call_pnc_btn;
            RippleButton callBankButton = ViewBindings.findChildViewById(rootView, id);
            if (callBankButton == null) {
                break missingId;
            }

            id = R.id.pncpay_ok_btn;
            RippleButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a GlobalPage, but only after
            // both buttons were found.
            return new PayManageCreditLimitFailurePageBinding((GlobalPage) rootView, callBankButton,
                    okButton);
        }
        // id still holds the value from the lookup that returned null, because every break happens
        // right after its own assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayManageCreditLimitFailurePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayManageCreditLimitFailurePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent just supplies layout params. attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.pncpay_manage_credit_limit_failure_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
