/*
 * Wraps one row of the xt_accounts_detail_item layout: a root LinearLayout holding a TextView and
 * an EllipsizeTextView. inflate builds the row, and bind looks up the two text views by id,
 * throwing with the resource name of the first one missing. The itemContainer field is not looked
 * up; bind sets it to the root view itself, so rootLayout and itemContainer are the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class XtAccountsDetailItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final TextView xtAccountDetailItemText;

    @NonNull
    public final EllipsizeTextView xtAccountDetailValueText;

    /**
     * itemContainer comes last here although it is declared second, so callers must pass it after
     * the two text views.
     */
    public XtAccountsDetailItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView xtAccountDetailItemText,
            @NonNull EllipsizeTextView xtAccountDetailValueText,
            @NonNull LinearLayout itemContainer) {
        this.rootLayout = rootLayout;
        this.itemContainer = itemContainer;
        this.xtAccountDetailItemText = xtAccountDetailItemText;
        this.xtAccountDetailValueText = xtAccountDetailValueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static XtAccountsDetailItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.xt_account_detail_item_text;
            TextView xtAccountDetailItemText = ViewBindings.findChildViewById(rootView, id);
            if (xtAccountDetailItemText == null) {
                break missingId;
            }

            id = R.id.xt_account_detail_value_text;
            EllipsizeTextView xtAccountDetailValueText = ViewBindings.findChildViewById(rootView, id);
            if (xtAccountDetailValueText == null) {
                break missingId;
            }

            // No lookup is made here; the root is reused, so visibility or layout params set
            // through either itemContainer or rootLayout affect the same view.
            LinearLayout itemContainer = (LinearLayout) rootView;

            return new XtAccountsDetailItemBinding((LinearLayout) rootView, xtAccountDetailItemText,
                    xtAccountDetailValueText, itemContainer);
        }
        // id names whichever of the two lookups failed, since it is set before each one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static XtAccountsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XtAccountsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the row itself rather than parent; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.xt_accounts_detail_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
