/*
 * Holds typed references to the views of one authorized-user row: a cardholder name text, a user
 * type text and the LinearLayout root. Either inflate method builds the layout and passes its root
 * to bind, which looks up each required child by id and throws a NullPointerException naming the
 * first id it cannot find. The root is stored twice, as rootView and as userLayout, so both fields
 * point at one object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class CardAuthorizedUserHolderBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;

    @Nonnull
    public final TextView authUserCardHolderName;

    @Nonnull
    public final LinearLayout userLayout;

    @Nonnull
    public final TextView authUserType;

    public CardAuthorizedUserHolderBinding(
            @Nonnull LinearLayout rootView,
            @Nonnull TextView authUserCardHolderName,
            @Nonnull LinearLayout userLayout,
            @Nonnull TextView authUserType) {
        this.rootView = rootView;
        this.authUserCardHolderName = authUserCardHolderName;
        this.userLayout = userLayout;
        this.authUserType = authUserType;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout object that userLayout holds.
        return rootView;
    }

    @Nonnull
    public static CardAuthorizedUserHolderBinding bind(@Nonnull View view) {
        // id is reassigned before every lookup, so when a lookup returns null and control drops
        // out of the nested ifs it still holds the missing id; for example, if auth_user_type is
        // absent the message names that id, not the cardholder name id.
        int id;
        id = R.id.auth_user_card_holder_name;
        TextView authUserCardHolderName = ViewBindings.findChildViewById(view, id);
        if (authUserCardHolderName != null) {
            // The root layout itself also serves as the user layout
            LinearLayout userLayout = (LinearLayout) view;
            id = R.id.auth_user_type;
            TextView authUserType = ViewBindings.findChildViewById(view, id);
            if (authUserType != null) {
                // The cast throws ClassCastException if the inflated root is not a LinearLayout.
                return new CardAuthorizedUserHolderBinding((LinearLayout) view, authUserCardHolderName,
                        userLayout, authUserType);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static CardAuthorizedUserHolderBinding inflate(@Nonnull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static CardAuthorizedUserHolderBinding inflate(
            @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachToRoot
        // stays false so the call returns the inflated root rather than the parent, and that root
        // is what bind needs.
        View root = inflater.inflate(R.layout.pncpay_card_authorized_users_user_holder, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
