/*
 * Binds a transaction search screen so callers reach its thirteen views as typed fields. These
 * include the recent transactions view, the account selector, the hidden-accounts disclaimer, the
 * expandable filter group, two cards, four text views, the results RecyclerView and the continue
 * button. inflate builds the screen from its layout and bind resolves every child through a chain
 * of nested lookups before any instance exists, so a binding never holds a missing view. The root
 * is a ConstraintLayout, and getRoot returns that type directly.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import com.sytarix.mbl.vwallet.ui.accountactivity.VWRecentTransactionsView;

public final class SearchTransactionLayoutBinding
    implements ViewBinding
{

    @NonNull
    public final ItemSelectorAccordionView accountSelector;
    @NonNull
    public final AccountsHiddenDisclaimerView hiddenDisclaimerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final VWRecentTransactionsView recentTransactionsView;
    @NonNull
    public final CardView searchTransactionsFilters;
    @NonNull
    public final TextView transactionSearchTitle;
    @NonNull
    public final ExpandableLinearLayout filterGroup;
    @NonNull
    public final CardView filteredResultsCard;
    @NonNull
    public final TextView filteredResultsTitle;
    @NonNull
    public final TextView noPendingTransactionsText;
    @NonNull
    public final TextView noResultsFoundText;
    @NonNull
    public final RecyclerView searchResultsList;
    @NonNull
    public final RippleButton searchTransactionsContinue;

    /**
     * Parameters after the root come in the order bind looks them up, which differs from the field
     * declaration order. There are two CardView and four TextView parameters, so a swapped
     * argument still compiles. cardview is the filtered results card and cardview1 is the filters
     * card, while textview through textview3 map to the results title, no-pending text, no-results
     * text and search title.
     */
    public SearchTransactionLayoutBinding(@NonNull ConstraintLayout constraintlayout, @NonNull VWRecentTransactionsView vwrecenttransactionsview, @NonNull ItemSelectorAccordionView itemselectoraccordionview, @NonNull AccountsHiddenDisclaimerView accountshiddendisclaimerview, @NonNull ExpandableLinearLayout expandablelinearlayout, 
            @NonNull CardView cardview, @NonNull TextView textview, @NonNull TextView textview1, @NonNull TextView textview2, @NonNull RecyclerView recyclerview, 
            @NonNull RippleButton ripplebutton, @NonNull CardView cardview1, @NonNull TextView textview3)
    {
        rootView = constraintlayout;
        recentTransactionsView = vwrecenttransactionsview;
        accountSelector = itemselectoraccordionview;
        hiddenDisclaimerView = accountshiddendisclaimerview;
        filterGroup = expandablelinearlayout;
        filteredResultsCard = cardview;
        filteredResultsTitle = textview;
        noPendingTransactionsText = textview1;
        noResultsFoundText = textview2;
        searchResultsList = recyclerview;
        searchTransactionsContinue = ripplebutton;
        searchTransactionsFilters = cardview1;
        transactionSearchTitle = textview3;
    }

    @NonNull
    public static SearchTransactionLayoutBinding bind(@NonNull View view)
    {
        // Twelve children are looked up one after another, each inside the previous null check. i
        // is reassigned before each lookup, so after a failure it holds the ID that failed. For
        // example, if filter_group is missing, the first three lookups succeeded, i equals the
        // filter group ID, and control falls straight through to the throw.
        int i = R.id.aa_recent_transactions_view;
        VWRecentTransactionsView vwrecenttransactionsview = (VWRecentTransactionsView)ViewBindings.findChildViewById(view, i);
        if(vwrecenttransactionsview != null)
        {
            i = R.id.account_selector;
            ItemSelectorAccordionView itemselectoraccordionview = (ItemSelectorAccordionView)ViewBindings.findChildViewById(view, i);
            if(itemselectoraccordionview != null)
            {
                i = R.id.accounts_hidden_disclaimer;
                AccountsHiddenDisclaimerView accountshiddendisclaimerview = (AccountsHiddenDisclaimerView)ViewBindings.findChildViewById(view, i);
                if(accountshiddendisclaimerview != null)
                {
                    i = R.id.filter_group;
                    ExpandableLinearLayout expandablelinearlayout = (ExpandableLinearLayout)ViewBindings.findChildViewById(view, i);
                    if(expandablelinearlayout != null)
                    {
                        i = R.id.filtered_results_card;
                        CardView cardview = (CardView)ViewBindings.findChildViewById(view, i);
                        if(cardview != null)
                        {
                            i = R.id.filtered_results_title;
                            TextView textview = (TextView)ViewBindings.findChildViewById(view, i);
                            if(textview != null)
                            {
                                i = R.id.no_pending_transactions_text;
                                TextView textview1 = (TextView)ViewBindings.findChildViewById(view, i);
                                if(textview1 != null)
                                {
                                    i = R.id.no_results_found_text;
                                    TextView textview2 = (TextView)ViewBindings.findChildViewById(view, i);
                                    if(textview2 != null)
                                    {
                                        i = R.id.search_results_list;
                                        RecyclerView recyclerview = (RecyclerView)ViewBindings.findChildViewById(view, i);
                                        if(recyclerview != null)
                                        {
                                            i = R.id.search_transactions_continue;
                                            RippleButton ripplebutton = (RippleButton)ViewBindings.findChildViewById(view, i);
                                            if(ripplebutton != null)
                                            {
                                                // This second CardView lookup is checked only as a
                                                // CardView. If the two card IDs pointed at the wrong
                                                // cards in the layout, the casts would still pass.
                                                i = R.id.search_transactions_filters;
                                                CardView cardview1 = (CardView)ViewBindings.findChildViewById(view, i);
                                                if(cardview1 != null)
                                                {
                                                    i = R.id.transaction_search_title;
                                                    TextView textview3 = (TextView)ViewBindings.findChildViewById(view, i);
                                                    // Only when all twelve lookups succeed is the root
                                                    // cast to ConstraintLayout. A root of any other
                                                    // class throws ClassCastException at this point
                                                    // rather than the missing-view exception.
                                                    if(textview3 != null)
                                                        return new SearchTransactionLayoutBinding((ConstraintLayout)view, vwrecenttransactionsview, itemselectoraccordionview, accountshiddendisclaimerview, expandablelinearlayout, cardview, textview, textview1, textview2, recyclerview, ripplebutton, cardview1, textview3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the twelve failed null checks. The message reports only the first
        // missing ID, so several missing views show up one at a time across runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SearchTransactionLayoutBinding inflate(@NonNull LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, null, false);
    }

    @NonNull
    public static SearchTransactionLayoutBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean flag)
    {
        // The layout is inflated without attaching. Passing viewgroup only supplies layout
        // parameters, and addView runs only when flag is true, which requires a non-null
        // viewgroup.
        View view = layoutinflater.inflate(R.layout.search_transaction_layout, viewgroup, false);
        if(flag)
            viewgroup.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        // The return type is narrowed to ConstraintLayout, so callers can use layout-specific
        // methods without a cast.
        return rootView;
    }
}
