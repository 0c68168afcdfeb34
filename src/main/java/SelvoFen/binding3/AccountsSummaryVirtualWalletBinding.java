/*
 * Binds the virtual wallet account summary layout. inflate builds the view tree from its layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind finds each required
 * child by ID and stores them in one holder whose fields never change. Four children are included
 * layouts: for each, bind passes the found view to that layout's own bind method and keeps the
 * nested binding, not the raw view. If a required child is absent, bind stops at the first gap and
 * throws with that view's resource name, so a holder exists only after every lookup has succeeded.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.accounts.databinding.AccountsSummaryLabeledBalanceBinding;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds fields for a single inflated tree. Create a new instance for every inflation rather than
 * pointing an old one at a new root.
 */
public final class AccountsSummaryVirtualWalletBinding implements ViewBinding {
    /**
     * The view given to bind, typed as LinearLayout because bind casts the root to that class.
     * getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EllipsizeAccountTextView accountTitle;

    /**
     * Nested binding for the included tools container. bind builds it from the child view with
     * that ID, not from the root.
     */
    @NonNull
    public final ToolsContainerBinding toolsContainer;

    @NonNull
    public final TitleCardView accountContainer;

    /**
     * The credit, growth and reserve fields share one binding type. Each is built from a different
     * included view, so they are separate objects.
     */
    @NonNull
    public final AccountsSummaryLabeledBalanceBinding virtualWalletCredit;

    @NonNull
    public final AccountsSummaryLabeledBalanceBinding virtualWalletGrowth;

    @NonNull
    public final AccountsSummaryLabeledBalanceBinding virtualWalletReserve;

    /**
     * Nested binding for the spend section, built like the tools container from the child view
     * with its ID.
     */
    @NonNull
    public final VirtualWalletSpendBinding virtualWalletSpend;

    @NonNull
    public final TextView virtualWalletTools;

    /**
     * Required like every other field: if the banner view is absent, bind throws rather than
     * leaving this empty.
     */
    @NonNull
    public final TooltipTextView globalBanner;

    /**
     * Stores the arguments without any check. Only bind ensures that each one is non-null and was
     * found under the root, so a direct caller must ensure the same.
     */
    public AccountsSummaryVirtualWalletBinding(@NonNull LinearLayout rootView,
            @NonNull EllipsizeAccountTextView accountTitle, @NonNull ToolsContainerBinding toolsContainer,
            @NonNull TitleCardView accountContainer,
            @NonNull AccountsSummaryLabeledBalanceBinding virtualWalletCredit,
            @NonNull AccountsSummaryLabeledBalanceBinding virtualWalletGrowth,
            @NonNull AccountsSummaryLabeledBalanceBinding virtualWalletReserve,
            @NonNull VirtualWalletSpendBinding virtualWalletSpend, @NonNull TextView virtualWalletTools,
            @NonNull TooltipTextView globalBanner) {
        this.root = rootView;
        this.accountTitle = accountTitle;
        this.toolsContainer = toolsContainer;
        this.accountContainer = accountContainer;
        this.virtualWalletCredit = virtualWalletCredit;
        this.virtualWalletGrowth = virtualWalletGrowth;
        this.virtualWalletReserve = virtualWalletReserve;
        this.virtualWalletSpend = virtualWalletSpend;
        this.virtualWalletTools = virtualWalletTools;
        this.globalBanner = globalBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent. The root therefore gets no layout params from a parent and stays
     * detached.
     */
    @NonNull
    public static AccountsSummaryVirtualWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountsSummaryVirtualWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attach false lets the inflater build layout params for that
        // parent. The call then returns the layout's own root, not the parent, and that root is
        // what bind needs.
        View root = inflater.inflate(R.layout.accounts_summary_account_virtual_wallet_accounts, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the success of the one before it, so lookups run in a fixed
     * order and the first missing ID ends the search. For example, if the title view exists but
     * the tools container does not, later lookups never run and the message names the tools
     * container ID.
     */
    @NonNull
    public static AccountsSummaryVirtualWalletBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after the break it still holds the ID whose lookup returned
        // null.
        int id;
        missingId: {
            id = R.id.account_summary_vw_title_text_view;
            // findChildViewById searches the views below the root and returns null if none has the
            // ID. The result is cast to the declared type, so a view of another class fails with
            // ClassCastException.
            EllipsizeAccountTextView accountTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountTitle != null) {
                id = R.id.account_summary_vw_tools_container;
                // Kept as a plain View because it is only the root of an included layout. Its
                // typed fields come from the nested bind call.
                View account_summary_vw_tools_container = ViewBindings.findChildViewById(rootView, id);
                if (account_summary_vw_tools_container != null) {
                    ToolsContainerBinding toolsContainer = ToolsContainerBinding.bind(account_summary_vw_tools_container);
                    id = R.id.accounts_summary_account_container;
                    TitleCardView accountContainer = ViewBindings.findChildViewById(rootView, id);
                    if (accountContainer != null) {
                        id = R.id.accounts_summary_virtual_wallet_credit;
                        View accounts_summary_virtual_wallet_credit = ViewBindings.findChildViewById(rootView, id);
                        if (accounts_summary_virtual_wallet_credit != null) {
                            // Each nested bind runs only after its container has been found, so it
                            // never receives null from this method.
                            AccountsSummaryLabeledBalanceBinding virtualWalletCredit = AccountsSummaryLabeledBalanceBinding.bind(accounts_summary_virtual_wallet_credit);
                            id = R.id.accounts_summary_virtual_wallet_growth;
                            View accounts_summary_virtual_wallet_growth = ViewBindings.findChildViewById(rootView, id);
                            if (accounts_summary_virtual_wallet_growth != null) {
                                AccountsSummaryLabeledBalanceBinding virtualWalletGrowth = AccountsSummaryLabeledBalanceBinding.bind(accounts_summary_virtual_wallet_growth);
                                id = R.id.accounts_summary_virtual_wallet_reserve;
                                View accounts_summary_virtual_wallet_reserve = ViewBindings.findChildViewById(rootView, id);
                                if (accounts_summary_virtual_wallet_reserve != null) {
                                    AccountsSummaryLabeledBalanceBinding virtualWalletReserve = AccountsSummaryLabeledBalanceBinding.bind(accounts_summary_virtual_wallet_reserve);
                                    id = R.id.accounts_summary_virtual_wallet_spend;
                                    View accounts_summary_virtual_wallet_spend = ViewBindings.findChildViewById(rootView, id);
                                    if (accounts_summary_virtual_wallet_spend != null) {
                                        VirtualWalletSpendBinding virtualWalletSpend = VirtualWalletSpendBinding.bind(accounts_summary_virtual_wallet_spend);
                                        id = R.id.accounts_summary_virtual_wallet_tools;
                                        TextView virtualWalletTools = ViewBindings.findChildViewById(rootView, id);
                                        if (virtualWalletTools != null) {
                                            id = R.id.global_banner_view;
                                            TooltipTextView globalBanner = ViewBindings.findChildViewById(rootView, id);
                                            if (globalBanner != null) {
                                                // Reached only when all ten lookups succeeded. The
                                                // cast throws ClassCastException if the root is not
                                                // a LinearLayout.
                                                return new AccountsSummaryVirtualWalletBinding((LinearLayout) rootView, accountTitle, toolsContainer, accountContainer, virtualWalletCredit, virtualWalletGrowth, virtualWalletReserve, virtualWalletSpend, virtualWalletTools, globalBanner);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached whenever any check above fails. It skips straight to the error path with id
            // still naming the missing view.
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the layout ID instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
