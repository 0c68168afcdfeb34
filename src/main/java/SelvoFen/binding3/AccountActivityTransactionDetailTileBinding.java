/*
 * Connects the transaction detail tile layout to code. Inflating builds a view tree with a card at
 * its root, and bind looks up four text views by id and keeps them in final fields beside the
 * root. Both inflate overloads end in bind, so any binding they return holds all four views. If a
 * view is absent, binding stops with a NullPointerException that names the first missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class AccountActivityTransactionDetailTileBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, cast to CardView, so the layout's top element must be a
     * CardView.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    public AccountActivityTransactionDetailTileBinding(
            @NonNull CardView root,
            @NonNull TextView descriptionText,
            @NonNull TextView amountText,
            @NonNull TextView dateText,
            @NonNull TextView statusText
    ) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static AccountActivityTransactionDetailTileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to take layout params from, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountActivityTransactionDetailTileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without adding the view. Adding it separately means bind always gets the
        // layout root and not the parent, which inflate would return if attachToRoot were true.
        final View root = inflater.inflate(R.layout.vw_account_activity_transaction_detail_tile, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true; with a null parent
            // this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityTransactionDetailTileBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.vw_aa_transaction_description;
            // Lookups run in field order, so if both the description and the amount views are
            // absent, only the description id is reported.
            final TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.vw_aa_txn_amount;
            final TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.vw_aa_txn_date;
            final TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.vw_aa_txn_status;
            final TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if bind is given a root that is not a CardView,
            // even after all four lookups succeed.
            return new AccountActivityTransactionDetailTileBinding(
                    (CardView) rootView, descriptionText, amountText, dateText, statusText
            );
        }
        // id still holds the constant of the lookup that failed, and getResourceName turns it into
        // its package:type/name form for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
