/*
 * Binds the four required child views of the amount entry row layout into final fields, so callers
 * can use them without repeated lookups. inflateInto inflates the layout directly into a
 * caller-supplied parent and then passes that parent to bind. bind looks up each child by ID in a
 * fixed order and throws on the first one that is absent. Unlike the standalone inflate methods in
 * the other bindings, the root held here is the parent group itself, not a view created by the
 * inflater.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEditText;

/**
 * Represents the layout for {@code vw_amount_entry_row.xml}.
 */
public final class AmountEntryRowBinding2 implements ViewBinding {
    /**
     * The view passed to bind. When the instance comes from inflateInto, this is the caller's
     * parent group, which keeps any children it already had alongside the inflated ones.
     */
    @NonNull
    public final View root;

    @NonNull
    public final VWAmountEditText amount;

    @NonNull
    public final TextView label;

    @NonNull
    public final SidebarLinearLayout sidebar;

    @NonNull
    public final TextView todaysLimit;

    public AmountEntryRowBinding2(@NonNull View root, @NonNull VWAmountEditText amount,
                                  @NonNull TextView label, @NonNull SidebarLinearLayout sidebar,
                                  @NonNull TextView todaysLimit) {
        this.root = root;
        this.amount = amount;
        this.label = label;
        this.sidebar = sidebar;
        this.todaysLimit = todaysLimit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AmountEntryRowBinding2 inflateInto(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        // A null parent fails here with a named message instead of reaching the two-argument
        // inflate, which treats a null root as "do not attach" and would leave nothing under
        // parent to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the two-argument inflate attaches the inflated views to
        // parent and returns parent. That result is ignored and parent itself is bound, so the
        // children are searched for beneath it.
        inflater.inflate(R.layout.vw_amount_entry_row, parent);
        return bind(parent);
    }

    @NonNull
    public static AmountEntryRowBinding2 bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path. On leaving the
        // block, id holds the ID of the lookup that failed: if label is absent, id is R.id.label
        // and the sidebar and limit lookups never run.
        missingId:
        {
            id = R.id.amount;
            VWAmountEditText amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.sidebar_linear_layout;
            SidebarLinearLayout sidebar = ViewBindings.findChildViewById(rootView, id);
            if (sidebar == null) {
                break missingId;
            }

            id = R.id.todays_limit_text;
            TextView todaysLimit = ViewBindings.findChildViewById(rootView, id);
            if (todaysLimit == null) {
                break missingId;
            }

            return new AmountEntryRowBinding2(rootView, amount, label, sidebar, todaysLimit);
        }
        // getResourceName returns the package:type/entry form, so a missing label yields a message
        // ending in id/label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
