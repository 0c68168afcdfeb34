/*
 * Gives typed access to the account accordion layout: its root LinearLayout, a loading indicator,
 * four text views and a free-balance row. Both inflate overloads inflate
 * vw_account_accordion_component and then call bind, which can also be used on a view tree that
 * already exists. bind looks up the six child IDs in a fixed order and builds the instance only if
 * every lookup succeeds. If one is absent, the first missing ID is reported in a
 * NullPointerException. All references are final and set once in the constructor.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public final class AccountAccordionComponentBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Bound from the ID free_balance_dot_loading, whose name differs from this field's, so check
     * that ID when changing the layout.
     */
    @androidx.annotation.NonNull
    public final InlineLoadingIndicator loadingIndicator;

    @androidx.annotation.NonNull
    public final TextView balanceLabel;

    @androidx.annotation.NonNull
    public final TextView balanceValue;

    @androidx.annotation.NonNull
    public final TextView freeBalance;

    @androidx.annotation.NonNull
    public final TextView name;

    @androidx.annotation.NonNull
    public final LinearLayout freeBalanceRow;

    public AccountAccordionComponentBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull InlineLoadingIndicator loadingIndicator, @androidx.annotation.NonNull TextView balanceLabel,
            @androidx.annotation.NonNull TextView balanceValue, @androidx.annotation.NonNull TextView freeBalance,
            @androidx.annotation.NonNull TextView name,
            @androidx.annotation.NonNull LinearLayout freeBalanceRow) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.balanceLabel = balanceLabel;
        this.balanceValue = balanceValue;
        this.freeBalance = freeBalance;
        this.name = name;
        this.freeBalanceRow = freeBalanceRow;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AccountAccordionComponentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AccountAccordionComponentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while this
        // method decides on attaching. attachToParent true therefore needs a non-null parent,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.vw_account_accordion_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child still throws after the root has
        // been added to parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AccountAccordionComponentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id is set before each lookup, so after a break it still holds the ID that failed.
        missingId: {
            id = R.id.free_balance_dot_loading;
            // findChildViewById searches below rootView, not rootView itself. The cast assumes the
            // view with this ID is an InlineLoadingIndicator.
            InlineLoadingIndicator loadingIndicator = (InlineLoadingIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.vw_account_accordion_component_balance_label;
            TextView balanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceLabel == null) {
                break missingId;
            }

            id = R.id.vw_account_accordion_component_balance_value;
            TextView balanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceValue == null) {
                break missingId;
            }

            id = R.id.vw_account_accordion_component_free_balance;
            TextView freeBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (freeBalance == null) {
                break missingId;
            }

            id = R.id.vw_account_accordion_component_name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.vw_account_accordion_free_balance_row;
            LinearLayout freeBalanceRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (freeBalanceRow == null) {
                break missingId;
            }

            // Reached only when all six lookups were non-null. The cast requires the bound root to
            // be a LinearLayout, otherwise a ClassCastException is thrown.
            return new AccountAccordionComponentBinding((LinearLayout) rootView, loadingIndicator,
                    balanceLabel, balanceValue, freeBalance, name, freeBalanceRow);
        }
        // getResourceName gives the package:type/entry form, so a missing name view yields a
        // message ending in id/vw_account_accordion_component_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
