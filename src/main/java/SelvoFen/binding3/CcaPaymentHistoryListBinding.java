/*
 * Binds the cca_payment_history_list layout to typed fields for its error text and its payments
 * RecyclerView. inflate builds the layout and passes the root to bind. bind requires both children
 * to be present, checks them in a fixed order and throws naming the first id it cannot find.
 * getRoot returns the FrameLayout that was bound.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CcaPaymentHistoryListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView noPaymentsErrorText;

    @NonNull
    public final RecyclerView paymentsRecyclerView;

    public CcaPaymentHistoryListBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView noPaymentsErrorText,
            @NonNull RecyclerView paymentsRecyclerView) {
        this.rootView = rootView;
        this.noPaymentsErrorText = noPaymentsErrorText;
        this.paymentsRecyclerView = paymentsRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CcaPaymentHistoryListBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // id is updated before each lookup so it always holds the id that was searched last.
            // For example, if the error text exists but the recycler view is absent, the exception
            // names cca_payment_history_payments_recycler_view.
            id = R.id.cca_payment_history_no_payments_error_text;
            AppCompatTextView noPaymentsErrorText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (noPaymentsErrorText != null) {
                id = R.id.cca_payment_history_payments_recycler_view;
                RecyclerView paymentsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (paymentsRecyclerView != null) {
                    // Reached only when both lookups succeed. The root cast throws
                    // ClassCastException if the layout root is not a FrameLayout.
                    return new CcaPaymentHistoryListBinding((FrameLayout) view, noPaymentsErrorText, paymentsRecyclerView);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CcaPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CcaPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root, which is then added to
        // parent only when attachToParent asks for it. bind always gets the layout root either
        // way.
        View root = inflater.inflate(R.layout.cca_payment_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
