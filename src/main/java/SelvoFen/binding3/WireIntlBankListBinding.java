/*
 * Binds the international wire bank list layout. It holds a RelativeLayout root with a
 * bank-not-on-list LinearLayout, the BankListView, a RippleButton, and an included row wrapped by
 * its own WireIntlBankRowBinding. inflate creates the tree and hands it to bind, which finds the
 * four children in order, stops at the first absent one and throws with its id. The row view is
 * handed to WireIntlBankRowBinding.bind only after it has been found, so the nested binding is
 * always built from a view known to exist.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.transfer.wire.banks.intl.list.BankListView;

public final class WireIntlBankListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bankNotOnListLayout;

    @NonNull
    public final BankListView bankList;

    @NonNull
    public final RippleButton button;

    /**
     * This field is a nested binding rather than a View: its own views are reached through its
     * fields, and its root is the view found under wire_transfer_account_view.
     */
    @NonNull
    public final WireIntlBankRowBinding wireTransferAccount;

    public WireIntlBankListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bankNotOnListLayout, @NonNull BankListView bankList,
            @NonNull RippleButton button, @NonNull WireIntlBankRowBinding wireTransferAccount) {
        this.rootView = rootView;
        this.bankNotOnListLayout = bankNotOnListLayout;
        this.bankList = bankList;
        this.button = button;
        this.wireTransferAccount = wireTransferAccount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WireIntlBankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireIntlBankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout parameters. addView does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wire_intl_bank_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WireIntlBankListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child is reported by name.
        int id;
        missingId: {
            id = R.id.bank_not_on_list_layout;
            LinearLayout bankNotOnListLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankNotOnListLayout == null) {
                break missingId;
            }

            // The field bankList is looked up under the id bank_view, which does not match its
            // name.
            id = R.id.bank_view;
            BankListView bankList = ViewBindings.findChildViewById(rootView, id);
            if (bankList == null) {
                break missingId;
            }

            id = R.id.button;
            RippleButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.wire_transfer_account_view;
            View wireTransferAccount = ViewBindings.findChildViewById(rootView, id);
            if (wireTransferAccount == null) {
                break missingId;
            }
            // The outer check only proves the row view exists, and any failure inside the nested
            // binding comes from this call.
            WireIntlBankRowBinding binding_wireTransferAccount = WireIntlBankRowBinding.bind(wireTransferAccount);

            return new WireIntlBankListBinding((RelativeLayout) rootView, bankNotOnListLayout,
                    bankList, button, binding_wireTransferAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
