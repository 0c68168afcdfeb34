package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

/**
 * Binding for the wire transfer source-account row. Four fields share the type AppCompatTextView,
 * so swapped arguments compile and bind the wrong views without any error.
 */
public final class WireTransferAccountBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatTextView accountNumber;

    @androidx.annotation.NonNull
    public final AppCompatTextView availableBalance;

    @androidx.annotation.NonNull
    public final AppCompatTextView fromAccount;

    @androidx.annotation.NonNull
    public final AppCompatTextView freeBalance;

    @androidx.annotation.NonNull
    public final InlineLoadingIndicator loadingIndicator;

    /**
     * Parameter order differs from field declaration order. bind passes its arguments in this
     * order, so keep the two in step.
     */
    public WireTransferAccountBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull InlineLoadingIndicator loadingIndicator, @androidx.annotation.NonNull AppCompatTextView fromAccount, @androidx.annotation.NonNull AppCompatTextView availableBalance,
            @androidx.annotation.NonNull AppCompatTextView freeBalance, @androidx.annotation.NonNull AppCompatTextView accountNumber) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.fromAccount = fromAccount;
        this.availableBalance = availableBalance;
        this.freeBalance = freeBalance;
        this.accountNumber = accountNumber;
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
        // Inflated detached so the returned root is the layout's RelativeLayout. If attachToParent
        // is true, parent must be non-null.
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
        missingId: {
            // Field names do not follow the ids. loadingIndicator is bound from
            // free_balance_loading_indicator, and accountNumber from from_account_number.
            id = R.id.free_balance_loading_indicator;
            InlineLoadingIndicator loadingIndicator = (InlineLoadingIndicator) SelvoFen.M5.c.a(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.from_account;
            AppCompatTextView fromAccount = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (fromAccount == null) {
                break missingId;
            }

            id = R.id.from_account_available_balance;
            AppCompatTextView availableBalance = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (availableBalance == null) {
                break missingId;
            }

            id = R.id.from_account_free_balance;
            AppCompatTextView freeBalance = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (freeBalance == null) {
                break missingId;
            }

            id = R.id.from_account_number;
            AppCompatTextView accountNumber = (AppCompatTextView) SelvoFen.M5.c.a(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }

            // Needs the layout root to be a RelativeLayout. Another root type throws
            // ClassCastException rather than the missing-id message.
            return new WireTransferAccountBinding((RelativeLayout) rootView, loadingIndicator,
                    fromAccount, availableBalance, freeBalance, accountNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
