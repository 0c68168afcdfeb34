/*
 * Holds typed references to the views of one linked-account row: two text views, an arrow image
 * and the root layout. bind finds each child by id, uses the root as the container, and throws
 * NullPointerException naming the first id that is not found. inflate inflates the layout
 * unattached, optionally adds it to the parent, then binds it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PaypalLinkedAccountsRowItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final ImageView rightArrowIcon;

    /**
     * The argument order puts the two text views before the container; bind passes the same
     * RelativeLayout as both rootView and container.
     */
    public PaypalLinkedAccountsRowItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView email, @NonNull TextView emailLabel, @NonNull RelativeLayout container, @NonNull ImageView rightArrowIcon) {
        this.rootView = rootView;
        this.email = email;
        this.emailLabel = emailLabel;
        this.container = container;
        this.rightArrowIcon = rightArrowIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaypalLinkedAccountsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaypalLinkedAccountsRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root itself; attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.pncpay_paypal_linked_accounts_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaypalLinkedAccountsRowItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order (email, label, arrow); the first failure breaks out with id set to
        // that view's id, which the exception message then names.
        missingId: {
            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.email_label;
            TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
            if (emailLabel == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.right_arrow_icon;
            ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowIcon == null) {
                break missingId;
            }

            return new PaypalLinkedAccountsRowItemBinding(container, email, emailLabel, container, rightArrowIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
