/*
 * Binds the myoffers_row layout, whose root is a GamRow, to typed fields. inflate loads the layout
 * and passes its root to bind. bind looks up the ad view and the product link image and returns
 * the holder, or throws naming the first one not found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.gam.GAM360View;
import com.sytarix.mbl.pncautoloan.ux.GamRow;

public final class MyOffersRowBinding implements ViewBinding {
    @NonNull
    public final GamRow rootView;
    @NonNull
    public final GAM360View adView;
    @NonNull
    public final ImageView shopHubProductLinkImg;

    /**
     * Keeps the root and its two children as given.
     */
    public MyOffersRowBinding(@NonNull GamRow rootView,
                              @NonNull GAM360View adView,
                              @NonNull ImageView shopHubProductLinkImg) {
        this.rootView = rootView;
        this.adView = adView;
        this.shopHubProductLinkImg = shopHubProductLinkImg;
    }

    @Override
    @NonNull
    public GamRow getRoot() {
        return rootView;
    }

    @NonNull
    public static MyOffersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the row itself, letting bind cast it to GamRow.
        View root = inflater.inflate(R.layout.myoffers_row, parent, false);
        // parent must be non-null if attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyOffersRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyOffersRowBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so after a break it holds adView's id if that is missing,
        // otherwise the image's id.
        missingId:
        {
            id = R.id.adView;
            GAM360View adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.shop_hub_product_link_img;
            ImageView shopHubProductLinkImg = ViewBindings.findChildViewById(rootView, id);
            if (shopHubProductLinkImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a GamRow.
            return new MyOffersRowBinding((GamRow) rootView, adView, shopHubProductLinkImg);
        }
        // Resolves the id into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
