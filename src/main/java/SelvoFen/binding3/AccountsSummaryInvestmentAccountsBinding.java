/*
 * Wraps the inflated accounts_summary_investment_accounts layout in an object whose fields give
 * typed access to its TitleCardView root and its account container. Both inflate overloads create
 * the layout and end in bind, and a caller can also pass an already inflated root to bind
 * directly. bind looks up the child by id and throws if it is absent, so a binding object exists
 * only when every view it names was found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class AccountsSummaryInvestmentAccountsBinding implements ViewBinding {
    @NonNull
    public final TitleCardView root;

    @NonNull
    public final LinearLayout accountContainer;

    /**
     * Refers to the same TitleCardView as root, because bind passes rootView for both arguments.
     */
    @NonNull
    public final TitleCardView investmentAccountsCard;

    public AccountsSummaryInvestmentAccountsBinding(@NonNull TitleCardView root,
            @NonNull LinearLayout accountContainer,
            @NonNull TitleCardView investmentAccountsCard) {
        this.root = root;
        this.accountContainer = accountContainer;
        this.investmentAccountsCard = investmentAccountsCard;
    }

    @Override
    @NonNull
    public TitleCardView getRoot() {
        return root;
    }

    @NonNull
    public static AccountsSummaryInvestmentAccountsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountsSummaryInvestmentAccountsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the layout's own root
        // instead of parent, while parent still supplies the layout params; addView then attaches
        // it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.accounts_summary_investment_accounts, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountsSummaryInvestmentAccountsBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.account_container;
            LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountContainer == null) {
                break missingId;
            }

            TitleCardView investmentAccountsCard = (TitleCardView) rootView;

            return new AccountsSummaryInvestmentAccountsBinding((TitleCardView) rootView,
                    accountContainer, investmentAccountsCard);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
