/*
 * Binds an account-selection layout: a hidden-accounts disclaimer, a RecyclerView of eligible
 * accounts and a message text under a ConstraintLayout root. bind looks up the three ids in order
 * and throws NullPointerException naming the first one absent; otherwise it casts the root and
 * builds the binding. inflate creates the layout and passes its root to bind, and the final fields
 * keep each instance tied to those views.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZelleEnrollSelectAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AccountsHiddenDisclaimerView accountsHiddenDisclaimer;

    /**
     * Only the view reference is held; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView eligibleAccounts;

    @NonNull
    public final AppCompatTextView selectAccountMessage;

    public ZelleEnrollSelectAccountBinding(@NonNull ConstraintLayout root,
        @NonNull AccountsHiddenDisclaimerView accountsHiddenDisclaimer,
        @NonNull RecyclerView eligibleAccounts, @NonNull AppCompatTextView selectAccountMessage) {
        this.root = root;
        this.accountsHiddenDisclaimer = accountsHiddenDisclaimer;
        this.eligibleAccounts = eligibleAccounts;
        this.selectAccountMessage = selectAccountMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZelleEnrollSelectAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The disclaimer is checked first, so when several ids are missing the message names
            // accounts_hidden_disclaimer.
            id = R.id.accounts_hidden_disclaimer;
            AccountsHiddenDisclaimerView accountsHiddenDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (accountsHiddenDisclaimer == null) {
                break missingId;
            }

            id = R.id.eligible_accounts;
            // A view of another type under this id throws ClassCastException at this assignment
            // instead of taking the break.
            RecyclerView eligibleAccounts = ViewBindings.findChildViewById(rootView, id);
            if (eligibleAccounts == null) {
                break missingId;
            }

            id = R.id.tv_select_account_message;
            AppCompatTextView selectAccountMessage = ViewBindings.findChildViewById(rootView, id);
            if (selectAccountMessage == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The root cast is last, so a root of
            // another type throws ClassCastException only when every child exists.
            return new ZelleEnrollSelectAccountBinding((ConstraintLayout) rootView,
                accountsHiddenDisclaimer, eligibleAccounts, selectAccountMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZelleEnrollSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleEnrollSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return this layout's root for bind. Attaching
        // is done by addView afterwards, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.zelle_enroll_select_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
