/*
 * Holds the views of one overdraft fee row: a linear-layout root with text views for the overdraft
 * details, transaction amount and transaction date. inflate builds the row layout and calls bind,
 * which resolves the three text views by id in order and throws a NullPointerException naming the
 * first id not found. The constructor just stores references, so bind is the step that checks each
 * view is present.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class LcmOverdraftFeeRowBinding implements ViewBinding{

    /**
     * Root of the row; bind casts rootView to LinearLayout, so another root type fails with a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView overdraftDetails;

    @NonNull
    public final TextView transactionAmount;

    @NonNull
    public final TextView transactionDate;

    public LcmOverdraftFeeRowBinding(
            @NonNull LinearLayout root,
            @NonNull TextView overdraftDetails,
            @NonNull TextView transactionAmount,
            @NonNull TextView transactionDate) {
        this.root = root;
        this.overdraftDetails = overdraftDetails;
        this.transactionAmount = transactionAmount;
        this.transactionDate = transactionDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LcmOverdraftFeeRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Returns a detached row with no parent layout params, for callers that add it to a
        // container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LcmOverdraftFeeRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to derive layout params; attaching is done below, and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lcm_overdraft_fee_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LcmOverdraftFeeRowBinding.bind(root);
    }

    @NonNull
    public static LcmOverdraftFeeRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Checks run details, amount, date; the first missing view stops the block and is the
            // one reported.
            id = R.id.lcm_overdraft_details;
            TextView overdraftDetails = ViewBindings.findChildViewById(rootView, id);
            if (overdraftDetails == null) {
                break missingId;
            }

            id = R.id.lcm_overdraft_transaction_amount;
            TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
            if (transactionAmount == null) {
                break missingId;
            }

            id = R.id.lcm_overdraft_transaction_date;
            TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
            if (transactionDate == null) {
                break missingId;
            }

            return new LcmOverdraftFeeRowBinding((LinearLayout) rootView, overdraftDetails,
                    transactionAmount, transactionDate);
        }
        // id holds the id whose lookup returned null, which getResourceName turns into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
