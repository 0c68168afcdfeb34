/*
 * Inflates or wraps the other-account selector row and exposes its LinearLayout root and the one
 * EllipsizeAccountTextView found under R.id.label. Both inflate overloads lead into bind. bind
 * does the lookup and throws at once if the child is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSelectorOtherAccountBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EllipsizeAccountTextView label;

    public AccountSelectorOtherAccountBinding(@NonNull final LinearLayout rootView, @NonNull final EllipsizeAccountTextView label) {
        root = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AccountSelectorOtherAccountBinding bind(@NonNull final View rootView) {
        int id;
        final EllipsizeAccountTextView label;
        // The id is assigned inside the call so that, if the lookup fails, the exception below can
        // name the resource that was missing.
        label = ViewBindings.findChildViewById(rootView, (id = R.id.label));
        if (label != null) {
            return new AccountSelectorOtherAccountBinding((LinearLayout) rootView, label);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AccountSelectorOtherAccountBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountSelectorOtherAccountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent, while any adding is done below; attachToParent true with a null parent
        // fails at addView.
        final View root = inflater.inflate(R.layout.xt_account_selector_other_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
