/*
 * Binds the labeled balance layout: a ConstraintLayout root holding a balance text, its label text
 * and a loading ProgressBar. inflate builds the layout without attaching it, adds it to parent if
 * asked, and passes the new root to bind. bind finds the three children in a fixed order and
 * throws at the first one that is missing. Both getRoot and accountsSummaryLabeledBalanceContainer
 * return that same root. AccountsSummaryAccountBinding reaches this code through bind, using the
 * included view as the root.
 */
package com.sytarix.mbl.android.module.accounts.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.accounts.R;

public final class AccountsSummaryLabeledBalanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root and the container arguments are the same object whenever bind builds the instance.
     */
    private AccountsSummaryLabeledBalanceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView accountsSummaryAccountBalance,
            @NonNull AppCompatTextView accountsSummaryAccountBalanceLabel,
            @NonNull ProgressBar accountsSummaryAccountBalanceLoading,
            @NonNull ConstraintLayout accountsSummaryLabeledBalanceContainer
    ) {
        this.rootView = rootView;
        this.accountsSummaryAccountBalance = accountsSummaryAccountBalance;
        this.accountsSummaryAccountBalanceLabel = accountsSummaryAccountBalanceLabel;
        this.accountsSummaryAccountBalanceLoading = accountsSummaryAccountBalanceLoading;
        this.accountsSummaryLabeledBalanceContainer = accountsSummaryLabeledBalanceContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final AppCompatTextView accountsSummaryAccountBalance;

    @NonNull
    public final AppCompatTextView accountsSummaryAccountBalanceLabel;

    @NonNull
    public final ProgressBar accountsSummaryAccountBalanceLoading;

    @NonNull
    public final ConstraintLayout accountsSummaryLabeledBalanceContainer;

    @NonNull
    public static AccountsSummaryLabeledBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountsSummaryLabeledBalanceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here lets parent supply the layout parameters without attaching the view.
        // When attachToParent is true, parent must not be null, or the addView call throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.accounts_summary_labeled_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountsSummaryLabeledBalanceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its id in id, so a break out of the block leaves id
            // pointing at the child that could not be found.
            id = R.id.accounts_summary_account_balance;
            AppCompatTextView accountsSummaryAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (accountsSummaryAccountBalance == null) {
                break missingId;
            }
            id = R.id.accounts_summary_account_balance_label;

            AppCompatTextView accountsSummaryAccountBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (accountsSummaryAccountBalanceLabel == null) {
                break missingId;
            }
            id = R.id.accounts_summary_account_balance_loading;
            ProgressBar accountsSummaryAccountBalanceLoading = ViewBindings.findChildViewById(rootView, id);
            if (accountsSummaryAccountBalanceLoading == null) {
                break missingId;
            }
            // The container is not looked up by id; it is the root itself, cast to
            // ConstraintLayout. A root of any other type throws a ClassCastException here.
            ConstraintLayout accountsSummaryLabeledBalanceContainer = (ConstraintLayout) rootView;

            return new AccountsSummaryLabeledBalanceBinding((ConstraintLayout) rootView,
                                                            accountsSummaryAccountBalance,
                                                            accountsSummaryAccountBalanceLabel,
                                                            accountsSummaryAccountBalanceLoading,
                                                            accountsSummaryLabeledBalanceContainer);
        }
        // Example: if the balance and label texts are found but
        // accounts_summary_account_balance_loading is not, id holds the loading id, and the
        // message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
