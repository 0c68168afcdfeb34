/*
 * Binds a wire bank row layout after inflating it straight into a given parent. The parent itself
 * becomes the binding's root, and bind looks up the three required children, failing with a
 * NullPointerException that names the first one it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class WireIntlBankRowBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView wireFeesLimit;
    @NonNull
    public final LinearLayout wireContactPnc;
    @NonNull
    public final TextView bankName;

    /**
     * Parameters are stored under different field names: the bank_address view goes to
     * wireFeesLimit and the bank_list_row_layout view goes to wireContactPnc.
     */
    public WireIntlBankRowBinding(@NonNull View root,
            @NonNull TextView bankAddress, @NonNull LinearLayout bankListRowLayout,
            @NonNull TextView bankName) {
        this.root = root;
        this.wireFeesLimit = bankAddress;
        this.wireContactPnc = bankListRowLayout;
        this.bankName = bankName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WireIntlBankRowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly even though parent is annotated non-null, because the layout is
        // attached to it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so parent, not the inflated
        // layout's own top view, is bound and kept as root.
        inflater.inflate(R.layout.wire_intl_bank_row, parent);
        return bind(parent);
    }

    @NonNull
    public static WireIntlBankRowBinding bind(@NonNull View rootView) {
        // id keeps the id of the last lookup, so the exception below names the view that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.bank_address;
            TextView bankAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bankAddress == null) {
                break missingId;
            }

            id = R.id.bank_list_row_layout;
            LinearLayout bankListRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bankListRowLayout == null) {
                break missingId;
            }

            id = R.id.bank_name;
            TextView bankName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }

            return new WireIntlBankRowBinding(rootView, bankAddress, bankListRowLayout,
                    bankName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
