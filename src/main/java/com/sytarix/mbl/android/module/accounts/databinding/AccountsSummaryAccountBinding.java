/*
 * Binds the account summary layout, whose root is a TitleCardView, together with its nested
 * labeled-balance binding. inflate builds the layout without attaching it, adds it to parent only
 * when asked, and passes the new root to bind. bind finds the included balance view and binds it
 * through AccountsSummaryLabeledBalanceBinding.bind. It then stores the root both as the root and
 * as the container field.
 */
package com.sytarix.mbl.android.module.accounts.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.accounts.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class AccountsSummaryAccountBinding implements ViewBinding {
    @NonNull
    private final TitleCardView rootView;

    private AccountsSummaryAccountBinding(
            @NonNull TitleCardView rootView,
            @NonNull AccountsSummaryLabeledBalanceBinding accountsSummaryAccountBalanceInclude,
            @NonNull TitleCardView accountsSummaryAccountContainer
    ) {
        this.rootView = rootView;
        this.accountsSummaryAccountBalanceInclude = accountsSummaryAccountBalanceInclude;
        this.accountsSummaryAccountContainer = accountsSummaryAccountContainer;
    }

    @NonNull
    @Override
    public TitleCardView getRoot() {
        return rootView;
    }

    @NonNull
    public final AccountsSummaryLabeledBalanceBinding accountsSummaryAccountBalanceInclude;

    @NonNull
    public final TitleCardView accountsSummaryAccountContainer;

    @NonNull
    public static AccountsSummaryAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountsSummaryAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here lets parent supply the layout parameters while the attach happens
        // below. When attachToParent is true, parent must not be null, or the addView call throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.accounts_summary_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountsSummaryAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.accounts_summary_account_balance_include;
            View summaryLabeledBalance = ViewBindings.findChildViewById(rootView, id);
            if (summaryLabeledBalance == null) {
                break missingId;
            }

            // A view missing inside the include makes this nested bind throw with that inner
            // view's id, not with an id from this method.
            AccountsSummaryLabeledBalanceBinding accountSummaryLabeledBalanceBinding
                    = AccountsSummaryLabeledBalanceBinding.bind(summaryLabeledBalance);

            // The root serves as both the root and the container, so bind expects a TitleCardView
            // root. Any other view type makes these casts throw a ClassCastException.
            return new AccountsSummaryAccountBinding(
                    (TitleCardView) rootView,
                    accountSummaryLabeledBalanceBinding,
                    (TitleCardView) rootView);
        }
        // Only reached when the include itself is missing, so the message names
        // accounts_summary_account_balance_include.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
