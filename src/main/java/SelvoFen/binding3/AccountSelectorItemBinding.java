/*
 * Holds typed references to the views of an account selector item row: a label, a value, and a
 * free balance value with its inline loading indicator, all under a LinearLayout root. Both
 * inflate overloads end in bind, which looks up the four children in a fixed order inside a
 * labeled block and builds the binding only once all of them are found. The first lookup that
 * returns null breaks out of the block, and the method throws with that view's resource name
 * instead of returning.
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
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class AccountSelectorItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final InlineLoadingIndicator freeBalanceLoader;

    @androidx.annotation.NonNull
    public final TextView freeBalanceValue;

    @androidx.annotation.NonNull
    public final EllipsizeAccountTextView label;

    @androidx.annotation.NonNull
    public final TextView value;

    public AccountSelectorItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull InlineLoadingIndicator freeBalanceLoader,
            @androidx.annotation.NonNull TextView freeBalanceValue,
            @androidx.annotation.NonNull EllipsizeAccountTextView label,
            @androidx.annotation.NonNull TextView value) {
        this.rootView = rootView;
        this.freeBalanceLoader = freeBalanceLoader;
        this.freeBalanceValue = freeBalanceValue;
        this.label = label;
        this.value = value;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AccountSelectorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root gets no layout params from a
        // parent and is not placed in any hierarchy.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AccountSelectorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the inflater returns the row root for
        // bind; the row is then added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.xt_account_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AccountSelectorItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Declared outside the labeled block so its last assigned value survives the break and can
        // be turned into a resource name for the message.
        int id;
        missingId: {
            // Lookups run loader, free balance value, label, value; if both label and value are
            // absent, the exception names label, because the search stops at the first null.
            id = R.id.free_balance_loader;
            InlineLoadingIndicator freeBalanceLoader = ViewBindings.findChildViewById(rootView, id);
            if (freeBalanceLoader == null) {
                break missingId;
            }

            id = R.id.free_balance_value;
            TextView freeBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (freeBalanceValue == null) {
                break missingId;
            }

            id = R.id.label;
            EllipsizeAccountTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new AccountSelectorItemBinding((LinearLayout) rootView, freeBalanceLoader,
                    freeBalanceValue, label, value);
        }
        // getResourceName gives a name of the form package:id/entry, so the message for the third
        // lookup ends in id/label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
