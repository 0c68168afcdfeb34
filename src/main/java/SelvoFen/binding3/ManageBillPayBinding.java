/*
 * Binds the manage_bill_pay_view layout under a RelativeLayout root, exposing a hidden-accounts
 * disclaimer, a card view, a titled card container, a preferred account selector and that
 * selector's title. inflate creates the view and delegates to bind, which resolves the five
 * children in order and builds the binding, or throws a NullPointerException naming the first id
 * it could not find. Several fields are typed with custom components, so the XML element at each
 * of those ids must be that class or a subclass, or bind fails with a ClassCastException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorWithLoaderAccordionView;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public final class ManageBillPayBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AccountsHiddenDisclaimerView accountsHiddenDisclaimer;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TitleCardView manageBillPayContainer;

    /**
     * bind casts to this selector type, so an element of an unrelated class at
     * R.id.preferred_account_selector throws ClassCastException rather than producing a binding.
     */
    @NonNull
    public final AccountSelectorWithLoaderAccordionView preferredAccountSelector;

    @NonNull
    public final TextView preferredAccountTitle;

    public ManageBillPayBinding(@NonNull RelativeLayout rootView, @NonNull final AccountsHiddenDisclaimerView accountsHiddenDisclaimer, @NonNull final CardView cardView, @NonNull final TitleCardView manageBillPayContainer, @NonNull final AccountSelectorWithLoaderAccordionView preferredAccountSelector, @NonNull final TextView preferredAccountTitle) {
        this.rootView = rootView;
        this.accountsHiddenDisclaimer = accountsHiddenDisclaimer;
        this.cardView = cardView;
        this.manageBillPayContainer = manageBillPayContainer;
        this.preferredAccountSelector = preferredAccountSelector;
        this.preferredAccountTitle = preferredAccountTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in field order: disclaimer, card view, container, selector, title. For example,
     * when only the title text view is missing, the first four lookups succeed, id ends as
     * R.id.preferred_account_title, the break skips the constructor, and the message names that
     * resource while the four views already found are discarded.
     */
    @NonNull
    public static ManageBillPayBinding bind(@NonNull final View rootView) {
        int id = R.id.accounts_hidden_disclaimer;
        missingId: {
            AccountsHiddenDisclaimerView accountsHiddenDisclaimerView = (AccountsHiddenDisclaimerView) ViewBindings.findChildViewById(rootView, id);
            if (accountsHiddenDisclaimerView == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.manage_bill_pay_container;
            TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
            if (titleCardView == null) {
                break missingId;
            }

            id = R.id.preferred_account_selector;
            AccountSelectorWithLoaderAccordionView mAccountSelectorWithLoaderAccordionView = (AccountSelectorWithLoaderAccordionView) ViewBindings.findChildViewById(rootView, id);
            if (mAccountSelectorWithLoaderAccordionView == null) {
                break missingId;
            }

            id = R.id.preferred_account_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only at this point, after all lookups, so a wrong
            // root type surfaces as ClassCastException only when every child exists.
            return new ManageBillPayBinding((RelativeLayout) rootView, accountsHiddenDisclaimerView, cardView, titleCardView, mAccountSelectorWithLoaderAccordionView, textView);
        }
        // id here always holds the failed lookup's id, since each break follows that lookup's own
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ManageBillPayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done by addView rather than by the inflater, so parent only shapes layout
     * params; attachToParent true needs a non-null parent, and bind then runs on the already
     * attached view.
     */
    @NonNull
    public static ManageBillPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.manage_bill_pay_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
