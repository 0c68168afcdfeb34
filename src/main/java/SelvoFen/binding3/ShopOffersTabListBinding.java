/*
 * Wraps the shop offers tab list layout, a CardView root holding one RecyclerView. bind checks
 * that the recycler is present and throws a NullPointerException with its resource name if not.
 * Both inflate overloads inflate the layout and pass the root to bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

public final class ShopOffersTabListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CardView rootCard;

    @androidx.annotation.NonNull
    public final RecyclerView shopOffersRecyclerView;

    public ShopOffersTabListBinding(@androidx.annotation.NonNull CardView rootCard, @androidx.annotation.NonNull RecyclerView shopOffersRecyclerView) {
        this.rootCard = rootCard;
        this.shopOffersRecyclerView = shopOffersRecyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @androidx.annotation.NonNull
    public static ShopOffersTabListBinding bind(@androidx.annotation.NonNull View rootView) {
        // The lookup searches beneath rootView, so the recycler must be a descendant of the card,
        // not the card itself.
        RecyclerView shopOffersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.shop_offers_recycler_view);
        if (shopOffersRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.shop_offers_recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting rootView to CardView means bind only accepts a view inflated from a layout whose
        // root is a CardView.
        return new ShopOffersTabListBinding((CardView) rootView, shopOffersRecyclerView);
    }

    @androidx.annotation.NonNull
    public static ShopOffersTabListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ShopOffersTabListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, lends layout params. When attachToParent is true the view is added to
        // parent afterward, so parent must be non-null then.
        View root = inflater.inflate(R.layout.shop_offers_tab_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
