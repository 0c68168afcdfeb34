/*
 * Binds a product-offer tile layout whose root relative layout doubles as its container, with a
 * title, a message and a right-hand icon as required children. inflate produces a detached root
 * and passes it to bind. bind looks up the three children in order and throws, naming the first
 * missing id, unless all are found. bind passes the root in as both root and containerLayout, so
 * the two fields refer to one view.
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

public final class ProductOfferTileBinding implements ViewBinding {
    /**
     * Set by bind to the root itself, so it is never a separate child view.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final ImageView rightImageIcon;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView titleTextView;

    /**
     * The RelativeLayout parameters are root2 first and containerLayout2 fourth. Swapping them
     * cannot be caught by type.
     */
    public ProductOfferTileBinding(@NonNull RelativeLayout root2, @NonNull TextView messageTextView2,
            @NonNull ImageView rightImageIcon2, @NonNull RelativeLayout containerLayout2,
            @NonNull TextView titleTextView2) {
        this.root = root2;
        this.messageTextView = messageTextView2;
        this.rightImageIcon = rightImageIcon2;
        this.containerLayout = containerLayout2;
        this.titleTextView = titleTextView2;
    }

    @NonNull
    public static ProductOfferTileBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the throw reports the first view that was missing.
        int id = R.id.message_textview;
        TextView messageTextView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_textview);
        if (messageTextView2 != null) {
            id = R.id.right_image_icon;
            ImageView rightImageIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_image_icon);
            if (rightImageIcon2 != null) {
                // The root is cast before the title lookup. A root that is not a RelativeLayout
                // throws ClassCastException only after the message and icon are found.
                RelativeLayout rootView2 = (RelativeLayout) rootView;
                id = R.id.title_textview;
                TextView titleTextView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_textview);
                if (titleTextView2 != null) {
                    // rootView2 fills both the root and the containerLayout parameters.
                    return new ProductOfferTileBinding(rootView2, messageTextView2, rightImageIcon2, rootView2, titleTextView2);
                }
            }
        }
        // Reached only when a lookup returned null, with the message giving that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProductOfferTileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductOfferTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and leaves attaching to addView, so bind always runs on this tile's
        // root.
        View root2 = inflater.inflate(R.layout.open_account_product_offer_tile_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root, which is the same object as containerLayout.
        return this.root;
    }
}
