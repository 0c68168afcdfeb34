/*
 * Binds a transfer selector dropdown row, exposing its LinearLayout root, the same layout again as
 * rowLayout, an AppCompatTextView for funds and an EllipsizeAccountTextView for the account ID.
 * inflate loads the row layout and passes it to bind. bind looks up the two children in order and
 * throws a NullPointerException naming the first one missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class TransferSelectorDropdownRowBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;
    /**
     * Always the same object as rootView, because bind passes the cast root for both arguments;
     * changing one changes the other.
     */
    @Nonnull
    public final LinearLayout rowLayout;
    @Nonnull
    public final AppCompatTextView selectorRowAccountFunds;
    @Nonnull
    public final EllipsizeAccountTextView selectorRowAccountId;

    public TransferSelectorDropdownRowBinding(@Nonnull LinearLayout linearLayout, @Nonnull LinearLayout linearLayout2, @Nonnull AppCompatTextView appCompatTextView, @Nonnull EllipsizeAccountTextView ellipsizeAccountTextView) {
        this.rootView = linearLayout;
        this.rowLayout = linearLayout2;
        this.selectorRowAccountFunds = appCompatTextView;
        this.selectorRowAccountId = ellipsizeAccountTextView;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static TransferSelectorDropdownRowBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static TransferSelectorDropdownRowBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.transfer_selector_dropdown_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Nonnull
    public static TransferSelectorDropdownRowBinding bind(@Nonnull View view) {
        // The root is cast before any lookup, so a view that is not a LinearLayout fails with
        // ClassCastException before missing children are checked.
        LinearLayout linearLayout = (LinearLayout) view;
        // If selector_row_account_funds is found but selector_row_account_id is not, i has been
        // advanced to the latter and the message names it.
        int i = R.id.selector_row_account_funds;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.selector_row_account_funds);
        if (appCompatTextView != null) {
            i = R.id.selector_row_account_id;
            EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.selector_row_account_id);
            if (ellipsizeAccountTextView != null) {
                return new TransferSelectorDropdownRowBinding(linearLayout, linearLayout, appCompatTextView, ellipsizeAccountTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
