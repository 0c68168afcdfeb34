/*
 * Ties the tap-and-pay layout to code. inflate builds the layout and passes its root to bind. bind
 * requires a single processing view and keeps it next to the LinearLayout root. If that view is
 * missing, bind throws a NullPointerException naming its id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.tapandpay.PncpayPaymentProcessingView;

public final class TapAndPayActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PncpayPaymentProcessingView processingView;

    public TapAndPayActivityBinding(
            @NonNull LinearLayout root,
            @NonNull PncpayPaymentProcessingView processingView
    ) {
        this.root = root;
        this.processingView = processingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TapAndPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TapAndPayActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so the returned view is the layout root, which bind then casts.
        final View root = inflater.inflate(R.layout.pncpay_tap_and_pay_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TapAndPayActivityBinding bind(@NonNull View rootView) {
        // With only one required view, a single check takes the place of the labeled block used
        // elsewhere to report the first failed lookup.
        final int id = R.id.pncpay_payment_processing_view;

        final PncpayPaymentProcessingView processingView = ViewBindings.findChildViewById(rootView, id);
        if (processingView == null) {
            // The message is built from the resource name of the one required id.
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
        // succeeded.
        return new TapAndPayActivityBinding((LinearLayout) rootView, processingView);
    }
}
