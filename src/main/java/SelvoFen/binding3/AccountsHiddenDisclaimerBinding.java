/*
 * Wraps an inflated layout whose root view is itself the disclaimer widget, so binding looks up no
 * children and cannot fail on a missing id. Both inflate overloads inflate the layout detached,
 * attach it only on request, and then hand the view to bind. bind is also the entry point for a
 * view inflated elsewhere.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccountsHiddenDisclaimerBinding implements ViewBinding {
    @NonNull
    public final AccountsHiddenDisclaimerView root;

    /**
     * This holds the same object as root, because bind passes one cast view for both constructor
     * arguments.
     */
    @NonNull
    public final AccountsHiddenDisclaimerView hiddenAccountsDisclaimer;

    public AccountsHiddenDisclaimerBinding(
            @NonNull AccountsHiddenDisclaimerView root,
            @NonNull AccountsHiddenDisclaimerView rootCopy) {
        this.root = root;
        this.hiddenAccountsDisclaimer = rootCopy;
    }

    @Override
    @NonNull
    public AccountsHiddenDisclaimerView getRoot() {
        return root;
    }

    @NonNull
    public static AccountsHiddenDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountsHiddenDisclaimerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // without attaching the view, which is added only when asked. When attachToParent is true
        // the parent must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.accounts_hidden_disclaimer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountsHiddenDisclaimerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with a ClassCastException.
        AccountsHiddenDisclaimerView root = (AccountsHiddenDisclaimerView) rootView;

        return new AccountsHiddenDisclaimerBinding(root, root);
    }
}
