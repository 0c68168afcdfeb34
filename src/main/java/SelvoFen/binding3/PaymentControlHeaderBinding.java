/*
 * Binds a payment-control header: a LinearLayout root with three AppCompatTextViews for an alert
 * icon, a transaction date and an expiry time. inflate builds the layout and passes it to bind.
 * bind checks the three children by id in order and constructs the binding only when all are
 * found, so no field is null.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PaymentControlHeaderBinding implements ViewBinding {
    /**
     * The alert icon is typed as an AppCompatTextView, not an image view, so the cast in bind
     * expects a text view under that id.
     */
    @NonNull
    public final AppCompatTextView alertIcon;

    @NonNull
    public final AppCompatTextView transactionDate;

    @NonNull
    public final AppCompatTextView transactionExpiryTime;

    @NonNull
    public final LinearLayout rootView;

    public PaymentControlHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView alertIcon,
            @NonNull AppCompatTextView transactionDate, @NonNull AppCompatTextView transactionExpiryTime) {
        this.rootView = rootView;
        this.alertIcon = alertIcon;
        this.transactionDate = transactionDate;
        this.transactionExpiryTime = transactionExpiryTime;
    }

    @NonNull
    public static PaymentControlHeaderBinding bind(@NonNull View rootView) {
        // Each lookup reassigns i first, so a null result sends control straight to the throw with
        // i naming that view. For example, a missing expiry-time view yields a message naming
        // payment_control_transaction_expiry_time.
        int i = R.id.lcm_payment_control_alert_icon;
        AppCompatTextView alertIcon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
        if (alertIcon != null) {
            i = R.id.payment_control_transaction_date;
            AppCompatTextView transactionDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
            if (transactionDate != null) {
                i = R.id.payment_control_transaction_expiry_time;
                AppCompatTextView transactionExpiryTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (transactionExpiryTime != null) {
                    return new PaymentControlHeaderBinding((LinearLayout) rootView, alertIcon, transactionDate, transactionExpiryTime);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static PaymentControlHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentControlHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. With attachToParent true,
        // addView needs a non-null parent.
        View view = inflater.inflate(R.layout.lcm_payment_control_header_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
