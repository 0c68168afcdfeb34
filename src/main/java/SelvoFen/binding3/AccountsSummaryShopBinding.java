/*
 * Wraps the accounts_summary_shop_pnc layout in an object that holds final, typed references to
 * its LinearLayout root and the views inside it. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException that names the
 * first id it could not find. shopPncTile is not looked up: it is the root itself.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public final class AccountsSummaryShopBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RelativeLayout myoffersTile;

    @androidx.annotation.NonNull
    public final InlineLoadingIndicator offersLoadingIndicator;

    @androidx.annotation.NonNull
    public final AppCompatImageView offersSeeAll;

    @androidx.annotation.NonNull
    public final LinearLayout shopPncTile;

    @androidx.annotation.NonNull
    public final AppCompatImageView shopPncImage;

    @androidx.annotation.NonNull
    public final AppCompatTextView shopPncTitle;

    public AccountsSummaryShopBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RelativeLayout myoffersTile,
            @androidx.annotation.NonNull InlineLoadingIndicator offersLoadingIndicator,
            @androidx.annotation.NonNull AppCompatImageView offersSeeAll,
            @androidx.annotation.NonNull LinearLayout shopPncTile, @androidx.annotation.NonNull AppCompatImageView shopPncImage,
            @androidx.annotation.NonNull AppCompatTextView shopPncTitle) {
        this.rootView = rootView;
        this.myoffersTile = myoffersTile;
        this.offersLoadingIndicator = offersLoadingIndicator;
        this.offersSeeAll = offersSeeAll;
        this.shopPncTile = shopPncTile;
        this.shopPncImage = shopPncImage;
        this.shopPncTitle = shopPncTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AccountsSummaryShopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, because
        // there is no parent type to build them from; the root gets params only when some
        // container adds it later.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AccountsSummaryShopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params of the parent's type for the root,
        // and false keeps the root detached so that the addView below is the only attach. If
        // attachToParent is true and parent is null, addView throws.
        final View root = inflater.inflate(R.layout.accounts_summary_shop_pnc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AccountsSummaryShopBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null, control leaves the nested
        // block with id still naming that view. For example, if myoffers_tile is present and
        // offers_loading_indicator is absent, id holds R.id.offers_loading_indicator when the
        // throw runs.
        missingId:
        {
            id = R.id.myoffers_tile;
            // findChildViewById searches the root's children, not the root itself, so the tile
            // that is the root is taken by a cast further down. A view of another type under this
            // id raises ClassCastException rather than the missing-view error.
            final RelativeLayout myoffersTile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (myoffersTile != null) {
                id = R.id.offers_loading_indicator;
                final InlineLoadingIndicator offersLoadingIndicator = (InlineLoadingIndicator) ViewBindings.findChildViewById(
                        rootView, id);
                if (offersLoadingIndicator != null) {
                    id = R.id.offers_see_all;
                    final AppCompatImageView offersSeeAll = (AppCompatImageView) ViewBindings.findChildViewById(
                            rootView, id);
                    if (offersSeeAll != null) {
                        // This cast runs only after the first three lookups succeed, so a root
                        // that is not a LinearLayout throws ClassCastException only in that case.
                        final LinearLayout shopPncTile = (LinearLayout) rootView;
                        id = R.id.shop_pnc_image;
                        final AppCompatImageView shopPncImage = (AppCompatImageView) ViewBindings.findChildViewById(
                                rootView, id);
                        if (shopPncImage != null) {
                            id = R.id.shop_pnc_title;
                            final AppCompatTextView shopPncTitle = (AppCompatTextView) ViewBindings.findChildViewById(
                                    rootView, id);
                            if (shopPncTitle != null) {
                                return new AccountsSummaryShopBinding((LinearLayout) rootView, myoffersTile,
                                        offersLoadingIndicator, offersSeeAll, shopPncTile, shopPncImage, shopPncTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, because the one success path returns above.
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
