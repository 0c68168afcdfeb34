/*
 * Gives typed access to the views of an account selector layout: a LinearLayout root holding the
 * selector row, its chevron button, a hidden-accounts disclaimer, a label, a frame for the
 * selected account and a dropdown container. inflate creates the view tree, and bind resolves the
 * six children by id, in a fixed order, into final fields. If any child is missing, bind throws
 * instead of returning a partial binding.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public final class ZelleAccountSelectorBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout accountSelector;

    @androidx.annotation.NonNull
    public final ImageButton accountSelectorChevron;

    @androidx.annotation.NonNull
    public final AccountsHiddenDisclaimerView accountsHiddenDisclaimer;

    @androidx.annotation.NonNull
    public final AppCompatTextView selectAccountLabel;

    @androidx.annotation.NonNull
    public final FrameLayout selectedZelleAccount;

    @androidx.annotation.NonNull
    public final LinearLayout zelleEnrolledAccountsDropdownView;

    public ZelleAccountSelectorBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull LinearLayout accountSelector, @androidx.annotation.NonNull ImageButton accountSelectorChevron,
            @androidx.annotation.NonNull AccountsHiddenDisclaimerView accountsHiddenDisclaimer,
            @androidx.annotation.NonNull AppCompatTextView selectAccountLabel,
            @androidx.annotation.NonNull FrameLayout selectedZelleAccount,
            @androidx.annotation.NonNull LinearLayout zelleEnrolledAccountsDropdownView) {
        this.rootView = rootView;
        this.accountSelector = accountSelector;
        this.accountSelectorChevron = accountSelectorChevron;
        this.accountsHiddenDisclaimer = accountsHiddenDisclaimer;
        this.selectAccountLabel = selectAccountLabel;
        this.selectedZelleAccount = selectedZelleAccount;
        this.zelleEnrolledAccountsDropdownView = zelleEnrolledAccountsDropdownView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ZelleAccountSelectorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleAccountSelectorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, the view bind expects;
        // parent, if given, only shapes the root's layout parameters here.
        View root = inflater.inflate(R.layout.zelle_enter_amount_account_selector, parent, false);
        // The root is added to parent only after inflation; a true attachToParent with a null
        // parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleAccountSelectorBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // All six lookups share the single id variable, and each overwrites it first, so a break
        // leaves it naming the first child not found. Example: if account_selector and its chevron
        // are found but accounts_hidden_disclaimer is missing, the block exits with id set to the
        // disclaimer id, and the label, frame and dropdown are never looked up.
        missingId: {
            id = R.id.account_selector;
            // findChildViewById searches the children of rootView, so an id carried only by
            // rootView itself does not count; a null result means no descendant has it.
            LinearLayout accountSelector = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountSelector == null) {
                break missingId;
            }

            id = R.id.account_selector_chevron;
            ImageButton accountSelectorChevron = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (accountSelectorChevron == null) {
                break missingId;
            }

            id = R.id.accounts_hidden_disclaimer;
            // The disclaimer is a custom view type; the cast throws ClassCastException if the
            // layout places a different view under this id.
            AccountsHiddenDisclaimerView accountsHiddenDisclaimer = (AccountsHiddenDisclaimerView) ViewBindings.findChildViewById(rootView, id);
            if (accountsHiddenDisclaimer == null) {
                break missingId;
            }

            id = R.id.select_account_label;
            AppCompatTextView selectAccountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectAccountLabel == null) {
                break missingId;
            }

            id = R.id.selected_zelle_account;
            FrameLayout selectedZelleAccount = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectedZelleAccount == null) {
                break missingId;
            }

            id = R.id.zelle_enrolled_accounts_dropdown_view;
            LinearLayout zelleEnrolledAccountsDropdownView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zelleEnrolledAccountsDropdownView == null) {
                break missingId;
            }

            // Every field is non-null once construction is reached, which matches the NonNull
            // annotations; the root cast requires a LinearLayout.
            return new ZelleAccountSelectorBinding((LinearLayout) rootView, accountSelector,
                    accountSelectorChevron, accountsHiddenDisclaimer, selectAccountLabel,
                    selectedZelleAccount, zelleEnrolledAccountsDropdownView);
        }
        // The message carries the resource name rather than the number, so the missing view can be
        // found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
