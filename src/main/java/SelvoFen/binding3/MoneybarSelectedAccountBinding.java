/*
 * Inflates or wraps the selected-account row layout and exposes its views as typed final fields.
 * inflate builds the view tree and hands it to bind. bind looks up the funds text and the account
 * id text under the root and throws a NullPointerException naming the first id it cannot find. The
 * root LinearLayout is stored twice, as root and as container.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class MoneybarSelectedAccountBinding
implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView fundsText;
    @NonNull
    public final EllipsizeAccountTextView accountIdText;

    public MoneybarSelectedAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView fundsText, @NonNull EllipsizeAccountTextView accountIdText) {
        this.root = rootView;
        this.container = container;
        this.fundsText = fundsText;
        this.accountIdText = accountIdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MoneybarSelectedAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return MoneybarSelectedAccountBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static MoneybarSelectedAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // while still returning the inflated view itself, which bind needs as its root; attaching
        // is done afterwards by hand. When attachToParent is true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(R.layout.vw_moneybar_transfer_form_selected_account_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return MoneybarSelectedAccountBinding.bind(root);
    }

    @NonNull
    public static MoneybarSelectedAccountBinding bind(@NonNull View rootView) {
        String missingId;
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when both children exist.
        LinearLayout linearLayout = (LinearLayout)rootView;
        // id holds the id being looked up, so a null lookup leaves it pointing at the missing
        // view; with the funds text found but no account id text, the message names
        // selector_row_account_id.
        int id = R.id.selector_row_account_funds;
        TextView fundsText = (TextView)ViewBindings.findChildViewById(rootView, R.id.selector_row_account_funds);
        if (fundsText != null) {
            id = R.id.selector_row_account_id;
            EllipsizeAccountTextView accountIdText = (EllipsizeAccountTextView)ViewBindings.findChildViewById(rootView, R.id.selector_row_account_id);
            if (accountIdText != null) {
                return new MoneybarSelectedAccountBinding(linearLayout, linearLayout, fundsText, accountIdText);
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
