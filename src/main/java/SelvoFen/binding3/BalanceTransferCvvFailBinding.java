package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

/**
 * A view binding class for the layout: R.layout.pncpay_balance_transfer_cvv_fail_validation_screen
 */
public final class BalanceTransferCvvFailBinding implements ViewBinding {
    @NonNull2

    public final GlobalPage root;

    @NonNull2

    public final RippleButton callButton;

    @NonNull2

    public final RippleButton okButton;

    public BalanceTransferCvvFailBinding(@NonNull2 GlobalPage root, @NonNull2 RippleButton callButton,
                                          @NonNull2 RippleButton okButton) {
        this.root = root;
        this.callButton = callButton;
        this.okButton = okButton;
    }

    @Override
    @NonNull2
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull2
    public static BalanceTransferCvvFailBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static BalanceTransferCvvFailBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_balance_transfer_cvv_fail_validation_screen, parent, false);
        // parent must be non-null whenever attachToParent is true. Otherwise it only supplies
        // layout params during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the call and OK buttons under rootView. The call button is checked first, so if
     * both are missing only it is named.
     */
    @NonNull2
    public static BalanceTransferCvvFailBinding bind(@NonNull2 View rootView) {
        int id;
        missingId: {
            id = R.id.pncpay_bt_cvv_validation_call;
            RippleButton callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.pncpay_bt_cvv_validation_ok;
            RippleButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // rootView itself becomes root, so the layout's outermost element must be a GlobalPage
            // or the cast throws.
            return new BalanceTransferCvvFailBinding((GlobalPage) rootView, callButton, okButton
            );
        }
        // Reached only through break, with id holding the identifier of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
