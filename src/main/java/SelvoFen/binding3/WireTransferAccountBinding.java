/*
 * Binds the wire_transfer_account_view layout to typed fields. Its RelativeLayout root holds the
 * from_account, from_account_number, from_account_available_balance and from_account_free_balance
 * text views plus a free balance loading indicator. inflate builds the tree and passes the root to
 * bind. bind looks up the five children by id and returns a binding, or throws a
 * NullPointerException naming the first missing one. The constructor takes the views in a
 * different order than the fields are declared.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public final class WireTransferAccountBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The RelativeLayout root. bind casts to it, so another root type fails with
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatTextView fromAccountNumber;

    @androidx.annotation.NonNull
    public final AppCompatTextView fromAccountAvailableBalance;

    @androidx.annotation.NonNull
    public final AppCompatTextView fromAccount;

    @androidx.annotation.NonNull
    public final AppCompatTextView fromAccountFreeBalance;

    @androidx.annotation.NonNull
    public final InlineLoadingIndicator freeBalanceLoadingIndicator;

    /**
     * Parameter order is root, loading indicator, fromAccount, available balance, free balance,
     * then account number, which differs from field declaration order. Four of the parameters
     * share the type AppCompatTextView, so swapping two of them compiles silently.
     */
    public WireTransferAccountBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull InlineLoadingIndicator freeBalanceLoadingIndicator, @androidx.annotation.NonNull AppCompatTextView fromAccount, @androidx.annotation.NonNull AppCompatTextView fromAccountAvailableBalance,
            @androidx.annotation.NonNull AppCompatTextView fromAccountFreeBalance, @androidx.annotation.NonNull AppCompatTextView fromAccountNumber) {
        this.rootView = rootView;
        this.freeBalanceLoadingIndicator = freeBalanceLoadingIndicator;
        this.fromAccount = fromAccount;
        this.fromAccountAvailableBalance = fromAccountAvailableBalance;
        this.fromAccountFreeBalance = fromAccountFreeBalance;
        this.fromAccountNumber = fromAccountNumber;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WireTransferAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WireTransferAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached. If attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.wire_transfer_account_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WireTransferAccountBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // Lookups go indicator, from_account, available balance, free balance, account number. If
        // only from_account_number and from_account were missing, the error would name
        // from_account because it is checked earlier.
        missingId: {
            // Field names do not follow the ids. freeBalanceLoadingIndicator is bound from
            // free_balance_loading_indicator, and fromAccountNumber from from_account_number.
            id = R.id.free_balance_loading_indicator;
            InlineLoadingIndicator freeBalanceLoadingIndicator = (InlineLoadingIndicator) ViewBindings.findChildViewById(rootView, id);
            if (freeBalanceLoadingIndicator == null) {
                break missingId;
            }

            id = R.id.from_account;
            AppCompatTextView fromAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fromAccount == null) {
                break missingId;
            }

            id = R.id.from_account_available_balance;
            AppCompatTextView fromAccountAvailableBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fromAccountAvailableBalance == null) {
                break missingId;
            }

            id = R.id.from_account_free_balance;
            AppCompatTextView fromAccountFreeBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fromAccountFreeBalance == null) {
                break missingId;
            }

            id = R.id.from_account_number;
            AppCompatTextView fromAccountNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fromAccountNumber == null) {
                break missingId;
            }

            // The root cast happens only after all five children are found, so a wrong root type
            // is detected last.
            return new WireTransferAccountBinding((RelativeLayout) rootView, freeBalanceLoadingIndicator,
                    fromAccount, fromAccountAvailableBalance, fromAccountFreeBalance, fromAccountNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
