/*
 * Holds typed references to a checkout tile under a RelativeLayout root: two image views, a text
 * layout and two text views. inflate builds the layout and passes its root to bind, which can also
 * take a root the caller already has. bind finds five children by ID in order and reuses the root
 * itself as checkoutRoot, so checkoutRoot and rootView are the same view. A missing child stops
 * bind with an exception naming that child's ID.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class VisaCheckoutBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView checkmarkIcon;

    @NonNull
    public final ImageView checkoutIcon;

    @NonNull
    public final RelativeLayout checkoutRoot;

    @NonNull
    public final TextView checkoutText;

    @NonNull
    public final LinearLayout checkoutTextLayout;

    @NonNull
    public final TextView checkoutTitle;

    public VisaCheckoutBinding2(@NonNull RelativeLayout rootView,
            @NonNull ImageView checkmarkIcon, @NonNull ImageView checkoutIcon,
            @NonNull RelativeLayout checkoutRoot, @NonNull TextView checkoutText,
            @NonNull LinearLayout checkoutTextLayout, @NonNull TextView checkoutTitle) {
        this.rootView = rootView;
        this.checkmarkIcon = checkmarkIcon;
        this.checkoutIcon = checkoutIcon;
        this.checkoutRoot = checkoutRoot;
        this.checkoutText = checkoutText;
        this.checkoutTextLayout = checkoutTextLayout;
        this.checkoutTitle = checkoutTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisaCheckoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisaCheckoutBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; when attachToParent is true the root is added by
        // hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pncpay_visa_checkout_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisaCheckoutBinding2 bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id before searching, so a break leaves the failing ID in
        // place for the message after the block.
        missingId:
        {
            id = R.id.visa_checkout_checkmark_icon;
            ImageView checkmarkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkmarkIcon == null) {
                break missingId;
            }

            id = R.id.visa_checkout_icon;
            ImageView checkoutIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkoutIcon == null) {
                break missingId;
            }

            // The root stands in for checkoutRoot with no lookup, so this step never breaks the
            // block; it throws ClassCastException instead if the root is not a RelativeLayout.
            RelativeLayout checkoutRoot = (RelativeLayout) rootView;

            // Lookups resume after the root step; if visa_checkout_text and visa_checkout_title
            // are both missing, the message names visa_checkout_text because it comes first.
            id = R.id.visa_checkout_text;
            TextView checkoutText = ViewBindings.findChildViewById(rootView, id);
            if (checkoutText == null) {
                break missingId;
            }

            id = R.id.visa_checkout_text_layout;
            LinearLayout checkoutTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTextLayout == null) {
                break missingId;
            }

            id = R.id.visa_checkout_title;
            TextView checkoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; rootView and checkoutRoot are passed
            // the same view.
            return new VisaCheckoutBinding2((RelativeLayout) rootView, checkmarkIcon,
                    checkoutIcon, checkoutRoot, checkoutText, checkoutTextLayout, checkoutTitle);
        }
        // The resource name of the missing ID goes into the exception, so a layout that drops one
        // of these views fails at bind time with that view named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
