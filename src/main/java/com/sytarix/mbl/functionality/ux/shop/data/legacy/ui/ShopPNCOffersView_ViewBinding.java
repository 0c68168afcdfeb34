/*
 * Binds ShopPNCOffersView by hand in the same way ButterKnife does. The constructor finds each
 * required child view by ID, casts it, and loads the colour, drawables and strings into the view's
 * fields. unbind clears the view references again.
 */
package com.sytarix.mbl.functionality.ux.shop.data.legacy.ui;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public class ShopPNCOffersView_ViewBinding implements Unbinder
{
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    public ShopPNCOffersView target;
    
    /**
     * Uses the target itself as the root for finding child views.
     */
    @UiThread
    public ShopPNCOffersView_ViewBinding ( final ShopPNCOffersView target ) {
        this( target , target );
    }
    
    @UiThread
    public ShopPNCOffersView_ViewBinding ( final ShopPNCOffersView target , final View view ) {
        this.target = target;
        // findRequiredViewAsType throws if the ID is absent or of another type; the quoted field
        // name is used in that error.
        target.pncProducts = Utils.findRequiredViewAsType( view , R.id.pnc_products_list_container ,
                "field 'pncProducts'" , TitleCardView.class );
        target.targetedOffersContainer = Utils.findRequiredViewAsType( view , R.id.targeted_offers_container ,
                "field 'targetedOffersContainer'" , TitleCardView.class );
        target.pncProductsScheduleAppointmentContainer = Utils.findRequiredViewAsType( view ,
                R.id.pnc_products_schedule_appointment_container , "field 'pncProductsScheduleAppointmentContainer'" ,
                TitleCardView.class );
        target.pncOffers = Utils.findRequiredViewAsType( view , R.id.pnc_offers_list_container ,
                "field 'pncOffers'" , TitleCardView.class );
        target.morePncProdView = Utils
                .findRequiredViewAsType( view , R.id.tv_more_pnc_products , "field 'morePncProdView'" , TextView.class );
        target.progressView = Utils
                .findRequiredViewAsType( view , R.id.progressIndicator , "field 'progressView'" , ProgressBar.class );
        target.errorTextView = Utils
                .findRequiredViewAsType( view , R.id.error_text , "field 'errorTextView'" , TextView.class );
        // The resources come from the root view's context, so they follow that context's
        // configuration and theme.
        final Context context = view.getContext();
        final Resources res = context.getResources();
        target.backgroundColor = ContextCompat.getColor( context , R.color.pnc_grey_background );
        target.pocketOfferIcon = ContextCompat.getDrawable( context , R.drawable.ic_pocket_offer_icon );
        target.digitalAdvisorPieChartIcon = ContextCompat.getDrawable( context , R.drawable.ic_pie_chart_icon );
        target.targetedOfferTitle = res.getString( R.string.digital_advisor_card_title );
        target.digitalAdvisorTitle = res.getString( R.string.digital_advisor_tile_header );
        target.daOffered = res.getString( R.string.digital_advisor_offered );
        target.daRegistered = res.getString( R.string.digital_advisor_registered );
        target.pocketOfferTitle = res.getString( R.string.pocket_offer_title );
        target.pocketOffered = res.getString( R.string.pocket_offered );
        target.pocketRegistered = res.getString( R.string.pocket_registered );
        target.pocketCreditTitle = res.getString( R.string.pocket_credit_title );
        target.pocketCreditText = res.getString( R.string.pocket_credit_text );
    }
    
    /**
     * A second call throws; only the view references are nulled, while the colour, drawables and
     * strings stay on the target.
     */
    @Override
    @CallSuper
    public void unbind ( ) {
        final ShopPNCOffersView target = this.target;
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Cleared before the fields so that any later call hits the exception above.
        this.target = null;
        target.pncProducts = null;
        target.targetedOffersContainer = null;
        target.pncProductsScheduleAppointmentContainer = null;
        target.pncOffers = null;
        target.morePncProdView = null;
        target.progressView = null;
        target.errorTextView = null;
    }
}
