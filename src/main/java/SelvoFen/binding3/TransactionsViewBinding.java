/*
 * Binds a row layout with three text views for a transaction's amount, date and merchant under a
 * LinearLayout root. The inflate overloads inflate without attaching, optionally add the view to a
 * parent, and hand it to bind. bind resolves the three texts by id in that order.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TransactionsViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView merchantText;

    public TransactionsViewBinding(@NonNull LinearLayout root, @NonNull TextView amountText,
            @NonNull TextView dateText, @NonNull TextView merchantText) {
        this.rootLayout = root;
        this.amountText = amountText;
        this.dateText = dateText;
        this.merchantText = merchantText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TransactionsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand instead of passing true keeps the returned view as the layout root
        // that bind expects.
        View root = inflater.inflate(R.layout.pncpay_transactions_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionsViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go amount, date, then merchant. The first one missing breaks out with id set to
        // it, so only that view is named even if later ones are missing too.
        missingId: {
            id = R.id.pncpay_transaction_amount;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.pncpay_transaction_date;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.pncpay_transaction_merchant;
            TextView merchantText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (merchantText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new TransactionsViewBinding((LinearLayout) rootView, amountText, dateText, merchantText);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
