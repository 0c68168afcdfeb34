/*
 * Binds a LinearLayout-rooted header layout to its title text. The inflate methods create the view
 * and pass it to bind. bind finds the title by id and throws a NullPointerException naming that id
 * when it is absent.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * A view binding for the layout file pncpay_paypal_linked_accounts_header.
 */
public final class PncpayPaypalLinkedAccountsHeaderBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * The only child looked up, which bind finds by id and passes in.
     */
    @androidx.annotation.NonNull
    public final TextView title;

    public PncpayPaypalLinkedAccountsHeaderBinding(
        @androidx.annotation.NonNull LinearLayout rootView,
        @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PncpayPaypalLinkedAccountsHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, as parent.addView is called on it.
     */
    @androidx.annotation.NonNull
    public static PncpayPaypalLinkedAccountsHeaderBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent) {
        // false makes inflate return the header root rather than the parent, and attaching happens
        // below.
        View root = inflater.inflate(R.layout.pncpay_paypal_linked_accounts_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PncpayPaypalLinkedAccountsHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pncpay_paypal_linked_accounts_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the title is found, so a root of another
            // type fails here with ClassCastException.
            return new PncpayPaypalLinkedAccountsHeaderBinding((LinearLayout) rootView, title);
        }
        // Turns the numeric id of the missing title into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
