/*
 * Binds the transfer detail card layout: a CardView root with one required child, the included
 * transfer item. That child is handed to TransferItemBinding.bind, so callers reach its views
 * through transferItem. Both inflate forms end in bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class TransferDetailTransactionCardBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final CardView rootCardView;

    /**
     * A nested binding, not a view, built over the child with ID transfer_item.
     */
    @androidx.annotation.NonNull
    public final TransferItemBinding transferItem;

    public TransferDetailTransactionCardBinding(@androidx.annotation.NonNull CardView rootCardView, @androidx.annotation.NonNull TransferItemBinding transferItem) {
        this.rootCardView = rootCardView;
        this.transferItem = transferItem;
    }

    @androidx.annotation.NonNull
    @Override
    public CardView getRoot() {
        return rootCardView;
    }

    @androidx.annotation.NonNull
    public static TransferDetailTransactionCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TransferDetailTransactionCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Passing false keeps the card root as the value bind receives; attaching, if asked,
        // follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.transfer_detail_transaction_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TransferDetailTransactionCardBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        id = R.id.transfer_item;
        View transferItemView = ViewBindings.findChildViewById(rootView, id);
        // With a single required child, the missing-ID check is done inline here instead of
        // through nested ifs, and the message names transfer_item.
        if (transferItemView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The child's own views are checked inside TransferItemBinding.bind, after this outer
        // lookup has succeeded.
        TransferItemBinding transferItem = TransferItemBinding.bind(transferItemView);
        // The cast requires the root to be a CardView.
        return new TransferDetailTransactionCardBinding((CardView) rootView, transferItem);
    }
}
