/*
 * Binds the transaction row layout R.layout.xt_trail_deposit_transaction_row, whose RelativeLayout
 * root holds three TextViews for bank name, amount and date. Both inflate overloads inflate that
 * layout and pass the view to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all three are found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>This class holds all ViewBinding methods</p>
 *
 */
public final class TrailDepositTransactionRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final TextView transactionAmount;

    @NonNull
    public final TextView transactionDate;

    public TrailDepositTransactionRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankName,
                                             @NonNull TextView transactionAmount,
                                             @NonNull TextView transactionDate) {
        this.root = rootView;
        this.bankName = bankName;
        this.transactionAmount = transactionAmount;
        this.transactionDate = transactionDate;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TrailDepositTransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrailDepositTransactionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params. Attaching is done
        // explicitly below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.xt_trail_deposit_transaction_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrailDepositTransactionRowBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // id always holds the id being looked up, so after leaving the block it names the
            // first view that was not found.
            id = R.id.bank_name;
            TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName != null) {
                id = R.id.transaction_amount;
                TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
                if (transactionAmount != null) {
                    id = R.id.transaction_date;
                    TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
                    if (transactionDate != null) {
                        // The root is cast, not searched for, so a root that is not a
                        // RelativeLayout throws ClassCastException.
                        return new TrailDepositTransactionRowBinding((RelativeLayout) rootView, bankName, transactionAmount,
                                transactionDate);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if transaction_amount is absent, the lookups stop there and transaction_date is
        // never searched. The message then carries transaction_amount's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
