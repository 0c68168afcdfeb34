/*
 * Binds lcm_overdraft_protection_detail_page_view. The layout holds an action tile, a settings
 * text and two parallel groups, primary and secondary, each with a balance, a balance-unavailable
 * layout, a name and a view. bind checks ten children in a fixed order: the tile and settings text
 * first, then the four primary views, then the four secondary ones. It throws naming the first
 * absent child. Only when all ten exist does it cast the root to LinearLayout and build the
 * binding. inflate creates the tree and passes it to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverdraftProtectionDetailBinding implements ViewBinding {
    /**
     * The cast in bind requires the view with id make_transfer_action_tile to be an ActionTile or
     * a subclass of it.
     */
    @NonNull
    public final ActionTile makeTransferActionTile;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView overdraftSolutionsSettingsText;
    @NonNull
    public final TextView primaryProtectingAccountBalance;
    /**
     * This is a LinearLayout rather than a text view, looked up under
     * primary_protecting_account_balance_unavailable.
     */
    @NonNull
    public final LinearLayout primaryProtectingAccountBalanceUnavailable;
    /**
     * Filled from id primary_protecting_account_name through the constructor parameter
     * primaryProtectingAccountName, so the field name differs from both.
     */
    @NonNull
    public final EllipsizeAccountTextView primaryAccountName;
    @NonNull
    public final LinearLayout primaryProtectingAccountView;
    @NonNull
    public final TextView secondaryProtectingAccountBalance;
    @NonNull
    public final LinearLayout secondaryProtectingAccountBalanceUnavailable;
    /**
     * Filled from id secondary_protecting_account_name through the parameter
     * secondaryProtectingAccountName.
     */
    @NonNull
    public final EllipsizeAccountTextView secondaryAccountName;
    @NonNull
    public final LinearLayout secondaryProtectingAccountView;

    /**
     * The parameter order matches the lookup order in bind, not the field declaration order.
     * Swapping two arguments of the same type, such as the primary and secondary balances, would
     * compile but bind the wrong views.
     */
    public OverdraftProtectionDetailBinding(@NonNull LinearLayout rootView, @NonNull ActionTile makeTransferActionTile, @NonNull TextView overdraftSolutionsSettingsText, @NonNull TextView primaryProtectingAccountBalance, @NonNull LinearLayout primaryProtectingAccountBalanceUnavailable, @NonNull EllipsizeAccountTextView primaryProtectingAccountName, @NonNull LinearLayout primaryProtectingAccountView, @NonNull TextView secondaryProtectingAccountBalance, @NonNull LinearLayout secondaryProtectingAccountBalanceUnavailable, @NonNull EllipsizeAccountTextView secondaryProtectingAccountName, @NonNull LinearLayout secondaryProtectingAccountView) {
        this.rootView = rootView;
        this.makeTransferActionTile = makeTransferActionTile;
        this.overdraftSolutionsSettingsText = overdraftSolutionsSettingsText;
        this.primaryProtectingAccountBalance = primaryProtectingAccountBalance;
        this.primaryProtectingAccountBalanceUnavailable = primaryProtectingAccountBalanceUnavailable;
        this.primaryAccountName = primaryProtectingAccountName;
        this.primaryProtectingAccountView = primaryProtectingAccountView;
        this.secondaryProtectingAccountBalance = secondaryProtectingAccountBalance;
        this.secondaryProtectingAccountBalanceUnavailable = secondaryProtectingAccountBalanceUnavailable;
        this.secondaryAccountName = secondaryProtectingAccountName;
        this.secondaryProtectingAccountView = secondaryProtectingAccountView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OverdraftProtectionDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so the final throw names the first missing view.
        // For example, if every primary view exists but secondary_protecting_account_balance is
        // absent, the message carries that id and the last three lookups never run.
        int id = R.id.make_transfer_action_tile;
        ActionTile makeTransferActionTile = (ActionTile) ViewBindings.findChildViewById(rootView, R.id.make_transfer_action_tile);
        if (makeTransferActionTile != null) {
            id = R.id.overdraft_solutions_settings_text;
            TextView overdraftSolutionsSettingsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.overdraft_solutions_settings_text);
            if (overdraftSolutionsSettingsText != null) {
                id = R.id.primary_protecting_account_balance;
                TextView primaryProtectingAccountBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.primary_protecting_account_balance);
                if (primaryProtectingAccountBalance != null) {
                    id = R.id.primary_protecting_account_balance_unavailable;
                    LinearLayout primaryProtectingAccountBalanceUnavailable = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.primary_protecting_account_balance_unavailable);
                    if (primaryProtectingAccountBalanceUnavailable != null) {
                        id = R.id.primary_protecting_account_name;
                        // If the layout puts a different view type under this id, the cast throws
                        // a ClassCastException rather than the missing-view exception.
                        EllipsizeAccountTextView primaryProtectingAccountName = (EllipsizeAccountTextView) ViewBindings.findChildViewById(rootView, R.id.primary_protecting_account_name);
                        if (primaryProtectingAccountName != null) {
                            id = R.id.primary_protecting_account_view;
                            LinearLayout primaryProtectingAccountView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.primary_protecting_account_view);
                            if (primaryProtectingAccountView != null) {
                                id = R.id.secondary_protecting_account_balance;
                                TextView secondaryProtectingAccountBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondary_protecting_account_balance);
                                if (secondaryProtectingAccountBalance != null) {
                                    id = R.id.secondary_protecting_account_balance_unavailable;
                                    LinearLayout secondaryProtectingAccountBalanceUnavailable = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.secondary_protecting_account_balance_unavailable);
                                    if (secondaryProtectingAccountBalanceUnavailable != null) {
                                        id = R.id.secondary_protecting_account_name;
                                        EllipsizeAccountTextView secondaryProtectingAccountName = (EllipsizeAccountTextView) ViewBindings.findChildViewById(rootView, R.id.secondary_protecting_account_name);
                                        if (secondaryProtectingAccountName != null) {
                                            id = R.id.secondary_protecting_account_view;
                                            LinearLayout secondaryProtectingAccountView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.secondary_protecting_account_view);
                                            if (secondaryProtectingAccountView != null) {
                                                // The root is cast only here, after all ten lookups
                                                // succeed, so a root that is not a LinearLayout is
                                                // reported only when every child exists.
                                                return new OverdraftProtectionDetailBinding((LinearLayout) rootView, makeTransferActionTile, overdraftSolutionsSettingsText, primaryProtectingAccountBalance, primaryProtectingAccountBalanceUnavailable, primaryProtectingAccountName, primaryProtectingAccountView, secondaryProtectingAccountBalance, secondaryProtectingAccountBalanceUnavailable, secondaryProtectingAccountName, secondaryProtectingAccountView);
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
        // This is the shared failure path for all ten nested checks. The root's resources resolve
        // the remembered id to its package:id/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static OverdraftProtectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverdraftProtectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent can supply layout params. It is then added
        // only if attachToParent is true, and bound in both cases.
        View root = inflater.inflate(R.layout.lcm_overdraft_protection_detail_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
