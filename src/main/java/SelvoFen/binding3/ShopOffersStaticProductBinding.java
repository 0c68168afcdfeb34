/*
 * Binds the static product tile layout to typed fields. bind first casts the root to
 * ConstraintLayout, then finds the product title and the link image by id. The root view fills
 * both the rootView and containerView fields. A missing title or image ends in a
 * NullPointerException naming the missing id. inflate builds the view from the layout resource
 * before binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @see androidx.viewbinding.ViewBindings#findChildViewById
 */
public final class ShopOffersStaticProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same view as rootView, because bind uses the root for both fields.
     */
    @NonNull
    public final ConstraintLayout containerView;

    @NonNull
    public final AppCompatTextView productTitleView;

    @NonNull
    public final AppCompatImageView productLinkImageView;

    public ShopOffersStaticProductBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout containerView,
                                           @NonNull AppCompatTextView productTitleView,
                                           @NonNull AppCompatImageView productLinkImageView) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.productTitleView = productTitleView;
        this.productLinkImageView = productLinkImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopOffersStaticProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopOffersStaticProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. When attachToParent is true, the root is added to
        // parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.shop_offers_outer_static_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopOffersStaticProductBinding bind(@NonNull View rootView) {
        // Records the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even if both children exist.
            ConstraintLayout containerView = (ConstraintLayout) rootView;

            // The title is checked before the image. If both are absent, only the title's id is
            // reported.
            id = R.id.shop_hub_pnc_product_title;
            AppCompatTextView productTitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (productTitleView == null) {
                break missingId;
            }

            id = R.id.shop_hub_product_link_img;
            AppCompatImageView productLinkImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (productLinkImageView == null) {
                break missingId;
            }

            return new ShopOffersStaticProductBinding((ConstraintLayout) rootView, containerView,
                    productTitleView, productLinkImageView);
        }
        // id is assigned before each break, so it names whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
