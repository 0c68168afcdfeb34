/*
 * Shows a full-screen ad page and leaves it by clearing its own navigation entries and navigating
 * backward. onCreateView builds the LargeAdView, binds its child views and creates the presenter,
 * which registers itself with the view. When the launch animation is prepared, the page reads the
 * LargeAdOffer from the page data once, stores its offer ID and asks the presenter to configure
 * and load the ad on the view's GAM360View.
 */
package com.sytarix.mbl.pncautoloan.ux.largepod;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.customtabs.Preconditions2;
import SelvoFen.offers.LargeAdOffer;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

/**
 * Page for showing large ads in the app.
 *
 */
public class LargeAdPage extends BasePage {

    public LargeAdView largeAdView;
    public LargeAdPresenter presenter;
    /**
     * Stays null until the first LargeAdOffer arrives; once set, later launches skip configuring
     * the ad again.
     */
    public String offerId;

    //region BasePage Overrides

    @Override
    public @NonNull ViewGroup getChildContainer() {
        return largeAdView;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return largeAdView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.shop_offer_details);
    }

    @Override
    public void configureToolbar( Toolbar toolbar, PageData data ) {
        toolbar.getLeftIconView().setOnClickListener( this::onLeftIconClicked );
    }

    @Override
    public boolean onBackPressed() {
        exitLargeAd();
        return super.onBackPressed();
    }

    public final void exitLargeAd() {
        // Entries of this page's class are cleared before the backward action, so navigating back
        // does not land on this page again.
        NavigationEngine.getInstance().clearEntryOfClass(LargeAdPage.class);
        NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction().asBackward().withEnterAnimationFlag(true);
        navigationAction.navigate();
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData data, boolean isLaunching ) {
        // Only a launching transition configures the ad, and in that case data must be non-null or
        // the check fails.
        if (!isLaunching) return;
        Preconditions2.checkNotNull(data, "data == null");

        largeAdView.setScrollY( 0 );

        // The null check configures one offer per page instance; the large-pod ID goes onto the
        // GAM view before configureAd so the view's listener can report it in impressions.
        if ( offerId == null && data instanceof LargeAdOffer) {
            // Set the ID of the ad being viewed (as well as the promoId)
            LargeAdOffer offer = (LargeAdOffer) data;
            offerId = offer.getOfferId();
            largeAdView.getGam360View().setLargePodOfferId(offer.getLargePodOfferId());
            presenter.configureAd( largeAdView.getGam360View(), largeAdView.getCimEventListener(), offer );
        }
    }

    //endregion

    @Override
    public void onCreateView( LayoutInflater arg0,  ViewGroup arg1,  Bundle arg2 ) {
        largeAdView = new LargeAdView( getActivity() );
        ButterKnife.bind( largeAdView );
        presenter = new LargeAdPresenter( largeAdView );
    }

    private void onLeftIconClicked( final View view ) {
        // As shown, getLayoutType returns 2, so the left toolbar icon always exits through
        // exitLargeAd.
        final boolean exit = getLayoutType() == 2;
        if ( exit ) {
            exitLargeAd();
        }
    }
}
