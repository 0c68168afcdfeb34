/*
 * Connects the balance transfer service failure layout to typed references. inflate builds the
 * view tree, and bind finds the call-bank button, failure header, failure image and OK button
 * under the GlobalPage root and keeps them in one immutable holder. The four lookups run in a
 * fixed order inside a labeled block. The first absent view ends the search, and the shared id
 * variable names it in the thrown NullPointerException. Both inflate overloads end in bind, so a
 * fresh root and a pre-inflated root pass the same checks.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * All fields are final and set once by the constructor, so a binding keeps pointing at the views
 * it was built with.
 */
public final class BalanceTransferServiceFailureScreenBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;
    @NonNull
    public final RippleButton callBankButton;
    @NonNull
    public final AppCompatTextView failureHeader;
    @NonNull
    public final AppCompatImageView failureImage;
    @NonNull
    public final RippleButton okButton;

    public BalanceTransferServiceFailureScreenBinding(@NonNull GlobalPage rootView,
                                                      @NonNull RippleButton callBankButton,
                                                      @NonNull AppCompatTextView failureHeader,
                                                      @NonNull AppCompatImageView failureImage,
                                                      @NonNull RippleButton okButton) {
        this.rootView = rootView;
        this.callBankButton = callBankButton;
        this.failureHeader = failureHeader;
        this.failureImage = failureImage;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static BalanceTransferServiceFailureScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container;
        // the caller must add getRoot() to a view group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceTransferServiceFailureScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from it, while
        // attaching stays under the flag below. A true flag needs a non-null parent, since addView
        // is then called on it.
        View root = inflater.inflate(R.layout.pncpay_balance_transfer_service_failure_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceTransferServiceFailureScreenBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the
        // resource id whose lookup just returned null.
        int id;
        missingId:
        {
            // Lookups go in alphabetical order of resource names. If both the header and the OK
            // button are absent, the header check breaks first and only the header is reported.
            id = R.id.pncpay_balance_transfer_call_pnc;
            RippleButton callBankButton = ViewBindings.findChildViewById(rootView, id);
            if (callBankButton == null) {
                break missingId;
            }

            id = R.id.pncpay_balance_transfer_failure_header;
            AppCompatTextView failureHeader = ViewBindings.findChildViewById(rootView, id);
            if (failureHeader == null) {
                break missingId;
            }

            id = R.id.pncpay_balance_transfer_failure_imageview;
            AppCompatImageView failureImage = ViewBindings.findChildViewById(rootView, id);
            if (failureImage == null) {
                break missingId;
            }

            id = R.id.pncpay_balance_transfer_ok;
            RippleButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a GlobalPage; any other root type fails here
            // with ClassCastException after all lookups have passed.
            return new BalanceTransferServiceFailureScreenBinding((GlobalPage) rootView, callBankButton,
                    failureHeader, failureImage, okButton);
        }
        // The message carries the full resource name, as in
        // "com.sytarix.ecommerce.mobile:id/pncpay_balance_transfer_ok" when only the OK button is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
