/*
 * Fills the rewards view's fields the way ButterKnife expects. The constructor finds
 * rewardCardsContainer in the source view and reads colours, pixel sizes and strings from the
 * source's resources into the target. ButterKnife.bind(this) in the view reaches this class with
 * the view as both target and source. unbind drops the target and the bound container, and a
 * second call throws.
 */
package com.sytarix.mbl.functionality.ux.rewards.rewardsoffers;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class RewardsOffersCardArtView_ViewBinding implements Unbinder
{
    public RewardsOffersCardArtView target;

    @UiThread
    public RewardsOffersCardArtView_ViewBinding( RewardsOffersCardArtView target )
    {
        // Uses the target itself as the root to search.
        this( target, target );
    }

    @UiThread
    public RewardsOffersCardArtView_ViewBinding( RewardsOffersCardArtView target, View source )
    {
        this.target = target;

        // Throws if the id is missing or is not a LinearLayout; the description names the field in
        // that error.
        target.rewardCardsContainer = Utils.findRequiredViewAsType(
                source, R.id.rewardCardsContainer, "field 'rewardCardsContainer'", LinearLayout.class
        );

        Context context = source.getContext();
        Resources res = context.getResources();
        target.horizontalTextColor = ContextCompat.getColor( context, R.color.pnc_grey_medium );
        target.horizontalImageColor = ContextCompat.getColor( context, R.color.pnc_grey_base );
        // getDimensionPixelSize gives whole pixels, matching the @Px int fields.
        target.paddingMargin10 = res.getDimensionPixelSize( R.dimen.padding_margin_10 );
        target.paddingMargin0 = res.getDimensionPixelSize( R.dimen.padding_margin_0 );
        target.rewardsLoadingText = res.getString( R.string.rewards_loading );
        target.rewardsOffersLoadingText = res.getString( R.string.rewards_offers_loading );
        target.rewardsHubNoAccountString = res.getString( R.string.rewards_hub_page_no_accounts );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        RewardsOffersCardArtView target = this.target;
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        // Only the view field is cleared; colours, sizes and strings stay on the target.
        target.rewardCardsContainer = null;
    }
}
