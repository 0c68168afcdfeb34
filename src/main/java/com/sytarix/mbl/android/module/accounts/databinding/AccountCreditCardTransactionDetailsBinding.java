/*
 * Ties the credit-card transaction details layout to four typed view fields. inflate adds the
 * layout's views straight into the given parent and then binds that parent, so the parent becomes
 * the root. bind looks up each required child by id, in a fixed order. It either builds the
 * binding or throws an exception that names the first id it could not find. The private
 * constructor sets every field once, and nothing changes them later.
 */
package com.sytarix.mbl.android.module.accounts.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.accounts.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.expandable.NestedScrollableExpandableListView;

public final class AccountCreditCardTransactionDetailsBinding implements ViewBinding {
    /**
     * Holds the view that was passed to bind. After inflate, this is the caller's parent rather
     * than a view made from the layout.
     */
    @NonNull
    private final View rootView;

    private AccountCreditCardTransactionDetailsBinding(
            @NonNull View rootView,
            @NonNull AppCompatTextView activityByStatementPeriodLabel,
            @NonNull NestedScrollableExpandableListView activityByStatementPeriodListView,
            @NonNull TitleCardView activitySinceLastStatementContainer,
            @NonNull AppCompatTextView noActivityByStatementPeriodLabel
    ) {
        this.rootView = rootView;
        this.activityByStatementPeriodLabel = activityByStatementPeriodLabel;
        this.activityByStatementPeriodListView = activityByStatementPeriodListView;
        this.activitySinceLastStatementContainer = activitySinceLastStatementContainer;
        this.noActivityByStatementPeriodLabel = noActivityByStatementPeriodLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public final AppCompatTextView activityByStatementPeriodLabel;

    @NonNull
    public final NestedScrollableExpandableListView activityByStatementPeriodListView;

    @NonNull
    public final TitleCardView activitySinceLastStatementContainer;

    @NonNull
    public final AppCompatTextView noActivityByStatementPeriodLabel;

    @NonNull
    public static AccountCreditCardTransactionDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // A null parent is rejected at once with a NullPointerException whose message is parent.
        // The layout is merged into the parent and the parent is then bound, so there is nothing
        // to work on without it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the new views to
        // parent. The view this call returns is ignored and parent is bound instead, so all four
        // ids must be found among parent's children.
        inflater.inflate(R.layout.account_credit_card_transaction_details, parent);
        return bind(parent);
    }

    @NonNull
    public static AccountCreditCardTransactionDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup and leaves the labeled block on a null
        // result. After the block, id therefore names the view that was missing. Lookups run in
        // field order and stop at the first gap.
        missingId: {
            id = R.id.activity_by_statement_period_label;
            AppCompatTextView activityByStatementPeriodLabel = ViewBindings.findChildViewById(rootView, id);
            if (activityByStatementPeriodLabel == null) {
                break missingId;
            }
            id = R.id.activity_by_statement_period_list_view;
            NestedScrollableExpandableListView activityByStatementPeriodListView = ViewBindings.findChildViewById(rootView, id);
            if (activityByStatementPeriodListView == null) {
                break missingId;
            }
            id = R.id.activity_since_last_statement_container;
            TitleCardView activitySinceLastStatementContainer = ViewBindings.findChildViewById(rootView, id);
            if (activitySinceLastStatementContainer == null) {
                break missingId;
            }
            id = R.id.no_activity_by_statement_period_label;
            AppCompatTextView noActivityByStatementPeriodLabel = ViewBindings.findChildViewById(rootView, id);
            if (noActivityByStatementPeriodLabel == null) {
                break missingId;
            }

            // Reached only when all four views were found.
            return new AccountCreditCardTransactionDetailsBinding(rootView,
                                                                  activityByStatementPeriodLabel,
                                                                  activityByStatementPeriodListView,
                                                                  activitySinceLastStatementContainer,
                                                                  noActivityByStatementPeriodLabel);
        }
        // Example: if the label and the list view are found but
        // activity_since_last_statement_container is not, id holds that container's id, and the
        // exception message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
