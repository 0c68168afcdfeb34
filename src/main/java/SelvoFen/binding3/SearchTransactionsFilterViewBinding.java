/*
 * Builds a typed holder for the transaction search filter screen: a ConstraintLayout root with a
 * hidden-accounts disclaimer, an expandable filter group, four TextViews, a continue button and a
 * CardView of filters. inflate loads R.layout.search_transactions_filter_view and hands the result
 * to bind, and bind may also be called directly on a view inflated elsewhere. bind resolves eight
 * child IDs in a fixed sequence, stops at the first null, and only then casts the root and calls
 * the constructor. Every field is required, so a layout lacking any of these views cannot produce
 * a binding at all.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class SearchTransactionsFilterViewBinding implements ViewBinding {
    @Nonnull
    public final ConstraintLayout rootView;
    @Nonnull
    public final AccountsHiddenDisclaimerView accountsHiddenDisclaimer;
    @Nonnull
    public final ExpandableLinearLayout filterGroup;
    @Nonnull
    public final TextView filteredResultsTitle;
    @Nonnull
    public final TextView noPendingTransactionsText;
    @Nonnull
    public final TextView noResultsFoundText;
    @Nonnull
    public final RippleButton searchTransactionsContinue;
    @Nonnull
    public final CardView searchTransactionsFilters;
    @Nonnull
    public final TextView transactionSearchTitle;

    /**
     * The three unnamed TextView parameters are filled in order as filtered results title, no
     * pending transactions text and no results found text, and textView4 is the search title; bind
     * relies on exactly this order.
     */
    public SearchTransactionsFilterViewBinding(@Nonnull ConstraintLayout constraintLayout, @Nonnull AccountsHiddenDisclaimerView accountsHiddenDisclaimerView, @Nonnull ExpandableLinearLayout expandableLinearLayout, @Nonnull TextView textView, @Nonnull TextView textView2, @Nonnull TextView textView3, @Nonnull RippleButton rippleButton, @Nonnull CardView cardView, @Nonnull TextView textView4) {
        this.rootView = constraintLayout;
        this.accountsHiddenDisclaimer = accountsHiddenDisclaimerView;
        this.filterGroup = expandableLinearLayout;
        this.filteredResultsTitle = textView;
        this.noPendingTransactionsText = textView2;
        this.noResultsFoundText = textView3;
        this.searchTransactionsContinue = rippleButton;
        this.searchTransactionsFilters = cardView;
        this.transactionSearchTitle = textView4;
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static SearchTransactionsFilterViewBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        // Delegates with a null parent and z false, the one combination in which the null parent
        // is never dereferenced.
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static SearchTransactionsFilterViewBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // bind needs; with a real parent, the root still receives that parent's layout params.
        View inflate = layoutInflater.inflate(R.layout.search_transactions_filter_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Nonnull
    public static SearchTransactionsFilterViewBinding bind(@Nonnull View view) {
        // i tracks the ID currently being resolved; for instance, if the first five lookups
        // succeed and search_transactions_continue is absent, i holds that ID when the nested ifs
        // fall through.
        int i = R.id.accounts_hidden_disclaimer;
        AccountsHiddenDisclaimerView accountsHiddenDisclaimerView = (AccountsHiddenDisclaimerView) ViewBindings.findChildViewById(view, R.id.accounts_hidden_disclaimer);
        if (accountsHiddenDisclaimerView != null) {
            i = R.id.filter_group;
            ExpandableLinearLayout expandableLinearLayout = (ExpandableLinearLayout) ViewBindings.findChildViewById(view, R.id.filter_group);
            if (expandableLinearLayout != null) {
                i = R.id.filtered_results_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.filtered_results_title);
                if (textView != null) {
                    i = R.id.no_pending_transactions_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.no_pending_transactions_text);
                    if (textView2 != null) {
                        i = R.id.no_results_found_text;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.no_results_found_text);
                        if (textView3 != null) {
                            i = R.id.search_transactions_continue;
                            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.search_transactions_continue);
                            if (rippleButton != null) {
                                i = R.id.search_transactions_filters;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.search_transactions_filters);
                                if (cardView != null) {
                                    i = R.id.transaction_search_title;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.transaction_search_title);
                                    if (textView4 != null) {
                                        // The root cast comes after all lookups, so a layout whose
                                        // root is not a ConstraintLayout but has all children
                                        // fails with ClassCastException rather than the
                                        // missing-view error.
                                        return new SearchTransactionsFilterViewBinding((ConstraintLayout) view, accountsHiddenDisclaimerView, expandableLinearLayout, textView, textView2, textView3, rippleButton, cardView, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
