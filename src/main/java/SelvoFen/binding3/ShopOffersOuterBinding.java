/*
 * Binds the shop offers product layout, exposing its title, subtitle, link image and the
 * ConstraintLayout that holds them. bind looks up three children by id in order, stops at the
 * first one not found, and uses the root view itself as both root and productContainer. The
 * inflate overloads load the layout and hand the result to bind, so every instance goes through
 * that lookup.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class ShopOffersOuterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout productContainer;

    @NonNull
    public final AppCompatImageView productLinkImage;

    @NonNull
    public final AppCompatTextView productSubTitle;

    @NonNull
    public final AppCompatTextView productTitle;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Parameters come in the order bind finds them, subtitle before title, which differs from the
     * field declaration order. Positional callers must follow this signature, not the field list.
     */
    public ShopOffersOuterBinding(@NonNull ConstraintLayout root,
                                  @NonNull AppCompatTextView productSubTitle,
                                  @NonNull AppCompatTextView productTitle,
                                  @NonNull AppCompatImageView productLinkImage,
                                  @NonNull ConstraintLayout productContainer) {
        this.root = root;
        this.productSubTitle = productSubTitle;
        this.productTitle = productTitle;
        this.productLinkImage = productLinkImage;
        this.productContainer = productContainer;
    }

    @NonNull
    public static ShopOffersOuterBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so a failure reports exactly that child.
        // productContainer needs no lookup and cannot be the one reported.
        int id = R.id.shop_hub_pnc_product_sub_title;
        AppCompatTextView productSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                R.id.shop_hub_pnc_product_sub_title);
        if (productSubTitle != null) {
            id = R.id.shop_hub_pnc_product_title;
            AppCompatTextView productTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                    R.id.shop_hub_pnc_product_title);
            if (productTitle != null) {
                id = R.id.shop_hub_product_link_img;
                AppCompatImageView productLinkImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                        R.id.shop_hub_product_link_img);
                if (productLinkImage != null) {
                    // productContainer is the same object as root, not a separate child, so any
                    // change made through either field affects one view.
                    ConstraintLayout productContainer = (ConstraintLayout) rootView;
                    return new ShopOffersOuterBinding((ConstraintLayout) rootView, productSubTitle, productTitle,
                            productLinkImage, productContainer);
                }
            }
        }
        // Reached only when one of the three lookups returned null. The message names the resource
        // for the id held at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ShopOffersOuterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopOffersOuterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only provides layout parameters, then adds the
        // view by hand when attachToParent is true. That case needs a non-null parent.
        View root2 = inflater.inflate(R.layout.shop_offers_outer_api_ui, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
