/*
 * Binds the payment-history cancel popup layout, whose LinearLayout root holds one required text
 * view for the cancel message. inflate creates the tree and passes it to bind, which finds that
 * text view and wraps both views in an instance, or throws if the text view is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CcaPaymentHistoryDetailCancelPopupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * The message text view, found under the root by R.id.cca_cancel_message.
     */
    @NonNull
    public final AppCompatTextView ccaCancelMessage;

    public CcaPaymentHistoryDetailCancelPopupBinding(@NonNull LinearLayout root,
                                                     @NonNull AppCompatTextView ccaCancelMessage) {
        this.root = root;
        this.ccaCancelMessage = ccaCancelMessage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CcaPaymentHistoryDetailCancelPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CcaPaymentHistoryDetailCancelPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. addView below does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.cca_payment_history_detail_cancel_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CcaPaymentHistoryDetailCancelPopupBinding bind(@NonNull View rootView) {
        int id;
        // A missing child view breaks out to the error below.
        missingId: {
            id = R.id.cca_cancel_message;
            AppCompatTextView ccaCancelMessage = ViewBindings.findChildViewById(rootView, id);
            if (ccaCancelMessage == null) {
                break missingId;
            }

            // Succeeds only when the root is a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new CcaPaymentHistoryDetailCancelPopupBinding((LinearLayout) rootView, ccaCancelMessage);
        }
        // There is only one lookup, so id here is always R.id.cca_cancel_message and the message
        // always names that view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
