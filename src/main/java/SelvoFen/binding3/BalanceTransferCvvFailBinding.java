/*
 * Binds a failure screen rooted in a GlobalPage and holding two RippleButtons, one for calling and
 * one for confirming. inflate builds the view tree, or the caller supplies one, and bind checks
 * that both buttons exist below the root before building the binding. The constructor stores the
 * three references without checking them, so only bind guarantees that they are non-null and
 * belong to one tree.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A view binding class for the layout: R.layout.pncpay_balance_transfer_cvv_fail_validation_screen
 */
public final class BalanceTransferCvvFailBinding implements ViewBinding {
    @Nonnull

    public final GlobalPage root;

    @Nonnull

    public final RippleButton callButton;

    @Nonnull

    public final RippleButton okButton;

    public BalanceTransferCvvFailBinding(@Nonnull GlobalPage root, @Nonnull RippleButton callButton,
                                          @Nonnull RippleButton okButton) {
        this.root = root;
        this.callButton = callButton;
        this.okButton = okButton;
    }

    @Override
    @Nonnull
    public GlobalPage getRoot() {
        return root;
    }

    @Nonnull
    public static BalanceTransferCvvFailBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static BalanceTransferCvvFailBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout parameters.
        // When attachToParent is true, the view is added by hand and parent must not be null.
        View root = inflater.inflate(R.layout.pncpay_balance_transfer_cvv_fail_validation_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static BalanceTransferCvvFailBinding bind(@Nonnull View rootView) {
        int id;
        // The call button is looked up before the OK button. If the call button is found and the
        // OK button is not, id still holds the OK button's ID when the break runs, so the message
        // names that view.
        missingId: {
            id = R.id.pncpay_bt_cvv_validation_call;
            // The generic lookup takes its type from this assignment. A view with this ID but
            // another class throws ClassCastException instead of the missing-view error.
            RippleButton callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.pncpay_bt_cvv_validation_ok;
            RippleButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A root that is not a GlobalPage
            // therefore throws ClassCastException, but only if both buttons are present.
            return new BalanceTransferCvvFailBinding((GlobalPage) rootView, callButton, okButton
            );
        }
        // The numeric ID becomes a readable resource name, and the exception carries it. An ID
        // unknown to these resources would make getResourceName throw its own exception first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
