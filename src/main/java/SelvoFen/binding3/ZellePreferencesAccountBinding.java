/*
 * Binds the account preferences layout, whose root is a NestedScrollView. The root holds a
 * ConstraintLayout, an instruction text, a hidden-accounts disclaimer view, an account
 * RecyclerView and a save button. inflate builds the tree and passes the root to bind. bind finds
 * the five children by id and returns an instance, or throws naming the first id it did not find.
 * The root view fills both the root and scrollView fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZellePreferencesAccountBinding implements ViewBinding {

    /**
     * When built by bind, this is the same object as scrollView.
     */
    @NonNull
    public final NestedScrollView root;

    /**
     * A custom view class from the account UX module; bind only locates it and does not configure
     * it.
     */
    @NonNull
    public final AccountsHiddenDisclaimerView accountsHiddenDisclaimer;

    @NonNull
    public final AppCompatTextView instructions;

    /**
     * Has no id lookup of its own; bind sets it from the root cast.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout scrollViewLayout;

    @NonNull
    public final RecyclerView zellePreferencesAccountsList;

    @NonNull
    public final RippleButton zellePreferencesSaveNewAccountButton;

    /**
     * Accepts root and scrollView separately. bind passes the same view for both, but a direct
     * caller could pass two different views.
     */
    public ZellePreferencesAccountBinding(@NonNull NestedScrollView root,
                                          @NonNull AccountsHiddenDisclaimerView accountsHiddenDisclaimer,
                                          @NonNull AppCompatTextView instructions,
                                          @NonNull NestedScrollView scrollView,
                                          @NonNull ConstraintLayout scrollViewLayout,
                                          @NonNull RecyclerView zellePreferencesAccountsList,
                                          @NonNull RippleButton zellePreferencesSaveNewAccountButton) {
        this.root = root;
        this.accountsHiddenDisclaimer = accountsHiddenDisclaimer;
        this.instructions = instructions;
        this.scrollView = scrollView;
        this.scrollViewLayout = scrollViewLayout;
        this.zellePreferencesAccountsList = zellePreferencesAccountsList;
        this.zellePreferencesSaveNewAccountButton = zellePreferencesSaveNewAccountButton;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ZellePreferencesAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZellePreferencesAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent supplies layout params only; attaching happens in the branch below and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.zelle_preferences_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZellePreferencesAccountBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the failure message names the missing view.
        int id;
        // Any missing child view breaks out to the error below.
        missingId: {
            id = R.id.accounts_hidden_disclaimer;
            AccountsHiddenDisclaimerView accountsHiddenDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (accountsHiddenDisclaimer == null) {
                break missingId;
            }

            id = R.id.instructions;
            AppCompatTextView instructions = ViewBindings.findChildViewById(rootView, id);
            if (instructions == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a NestedScrollView throws
            // ClassCastException after the disclaimer and instructions are found, but before
            // scroll_view_layout is searched.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.scroll_view_layout;
            ConstraintLayout scrollViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewLayout == null) {
                break missingId;
            }

            id = R.id.zelle_preferences_accounts_list;
            RecyclerView zellePreferencesAccountsList = ViewBindings.findChildViewById(rootView, id);
            if (zellePreferencesAccountsList == null) {
                break missingId;
            }

            id = R.id.zelle_preferences_save_new_account_button;
            RippleButton zellePreferencesSaveNewAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (zellePreferencesSaveNewAccountButton == null) {
                break missingId;
            }

            // scrollView is passed twice, once as root and once as the scrollView field.
            return new ZellePreferencesAccountBinding(scrollView, accountsHiddenDisclaimer, instructions, scrollView,
                    scrollViewLayout, zellePreferencesAccountsList, zellePreferencesSaveNewAccountButton);
        }
        // For example, a layout without the save button reports
        // R.id.zelle_preferences_save_new_account_button, because that was the last id assigned
        // before the break.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
