/*
 * Wraps a layout holding a label and an account value view, and exposes both next to a root view.
 * inflate inflates the layout straight into the caller's parent and then binds that parent, so the
 * root here is the caller's own container rather than a newly created view. bind finds each child
 * by id and stops at the first one it cannot find.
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
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class AccountViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final EllipsizeAccountTextView value;

    public AccountViewBinding(@NonNull View rootView, @NonNull TextView lblView, @NonNull EllipsizeAccountTextView valueView) {
        this.rootView = rootView;
        this.label = lblView;
        this.value = valueView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull

    public static AccountViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked at run time because the annotation alone does not reject null; a null parent
        // fails here with the message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.vw_account_view, parent);
        // The layout's views now sit under parent, so the id lookups search parent's descendants
        // and getRoot later returns parent itself.
        return bind(parent);
    }

    @NonNull

    public static AccountViewBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        missingId: {
            id = R.id.lblView;
            TextView lblView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblView == null) {
                break missingId;
            }
            id = R.id.valueView;
            EllipsizeAccountTextView valueView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }
            return new AccountViewBinding(rootView, lblView, valueView);
        }
        // Reached only through a break, so id still holds the lookup that returned null;
        // getResourceName turns that int into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
