/*
 * Holds typed references to the views of the account transaction details layout so callers do not
 * repeat lookups. The static inflate puts the layout's views straight into a given parent and
 * passes that parent to bind. bind resolves four required children by ID and throws a
 * NullPointerException naming the first one absent. The supplied parent, not a new child view,
 * becomes rootView, so getRoot returns the container the caller passed in.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.expandable.NestedScrollableExpandableListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class AccountOnyxTransactionDetailsBinding implements ViewBinding {
    @NonNull
    public final TextView noPreviousTransactionsLabel;

    @NonNull
    public final TitleCardView pendingTransactionsContainer;

    @NonNull
    public final NestedScrollableExpandableListView postedTransactionList;

    @NonNull
    public final TextView postedTransactionsLabel;

    @NonNull
    public final View rootView;

    public AccountOnyxTransactionDetailsBinding(@NonNull View view, @NonNull TextView textView,
            @NonNull TitleCardView titleCardView, @NonNull NestedScrollableExpandableListView nestedScrollableExpandableListView,
            @NonNull TextView textView2) {
        this.rootView = view;
        this.noPreviousTransactionsLabel = textView;
        this.pendingTransactionsContainer = titleCardView;
        this.postedTransactionList = nestedScrollableExpandableListView;
        this.postedTransactionsLabel = textView2;
    }

    @NonNull
    public static AccountOnyxTransactionDetailsBinding bind(@NonNull View view) {
        // i holds the ID of the lookup in progress. When a lookup returns null, control falls out
        // of the nested ifs and the message names that ID; for example, a missing pending
        // container reports the resource name of pending_transactions_container.
        int i = R.id.no_previous_posted_transactions_label;
        // findChildViewById searches the children of view, not view itself, and returns null when
        // the ID is absent or view has no children.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.no_previous_posted_transactions_label);
        if (textView != null) {
            i = R.id.pending_transactions_container;
            TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, R.id.pending_transactions_container);
            if (titleCardView != null) {
                i = R.id.posted_transaction_list_view;
                NestedScrollableExpandableListView nestedScrollableExpandableListView = (NestedScrollableExpandableListView) ViewBindings.findChildViewById(view, R.id.posted_transaction_list_view);
                if (nestedScrollableExpandableListView != null) {
                    i = R.id.posted_transactions_label;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.posted_transactions_label);
                    if (textView2 != null) {
                        // The constructor is reached only after all four lookups succeed, so no
                        // field of the binding is ever null.
                        return new AccountOnyxTransactionDetailsBinding(view, textView, titleCardView, nestedScrollableExpandableListView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AccountOnyxTransactionDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The layout's views are attached directly into viewGroup, so a container must exist; a
        // null argument throws NullPointerException with message parent before anything is
        // inflated.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.account_onyx_transaction_details, viewGroup);
            // Binding the parent makes it rootView, and the lookups run over everything in the
            // parent, including views it already held before this call.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
