/*
 * Wraps an inflated account selector layout whose root is a ScrollView, and holds typed references
 * to the hidden-accounts disclaimer and to the container of eligible accounts. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by ID and
 * builds the holder only when every child is present. Otherwise it throws an exception that names
 * the first ID it could not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSelectorBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final AccountsHiddenDisclaimerView accountsHiddenDisclaimer;

    @NonNull
    public final LinearLayout eligibleAccountsContainer;

    public AccountSelectorBinding(@NonNull ScrollView root,
                                  @NonNull AccountsHiddenDisclaimerView accountsHiddenDisclaimer,
                                  @NonNull LinearLayout eligibleAccountsContainer) {
        this.root = root;
        this.accountsHiddenDisclaimer = accountsHiddenDisclaimer;
        this.eligibleAccountsContainer = eligibleAccountsContainer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static AccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it, while attachToRoot stays
        // false so the view is added at most once, by the explicit addView below. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.account_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup, so when a lookup returns null, control leaves the
            // labeled block with id naming that view. For example, a found disclaimer with a
            // missing container yields the container's resource name in the message.
            id = R.id.accounts_hidden_disclaimer;
            AccountsHiddenDisclaimerView accountsHiddenDisclaimer = ViewBindings.findChildViewById(rootView, R.id.accounts_hidden_disclaimer);
            if (accountsHiddenDisclaimer != null) {
                id = R.id.eligible_accounts_container;
                LinearLayout eligibleAccountsContainer = ViewBindings.findChildViewById(rootView, R.id.eligible_accounts_container);
                if (eligibleAccountsContainer != null) {

                    // The cast throws ClassCastException if the bound root view is not a
                    // ScrollView.
                    return new AccountSelectorBinding((ScrollView) rootView, accountsHiddenDisclaimer,
                            eligibleAccountsContainer);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
