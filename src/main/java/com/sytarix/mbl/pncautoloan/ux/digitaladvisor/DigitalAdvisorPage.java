/*
 * Hosts the digital advisor offer in the navigation framework: onCreateView builds the offer view
 * and its presenter and links them both ways, and the page then hands that view out as both its
 * child container and its page view. When the opening animation is prepared, the presenter tracks
 * the advisor state. A flow change hides any video and disposes the presenter's pending launch,
 * and back closes a showing video before the page itself can be left.
 */
package com.sytarix.mbl.pncautoloan.ux.digitaladvisor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * Page for showing the Digital Advisor offer.
 */
public class DigitalAdvisorPage extends BasePage {
    public DigitalAdvisorPresenter presenter;
    public DigitalAdvisorOfferView offerView;

    @Override
    public @NonNull ViewGroup getChildContainer() {
        return offerView;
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
        return offerView;
    }

    @Override
    public void onCreateView( LayoutInflater arg0,  ViewGroup arg1,  Bundle arg2 ) {
        // Must run before any other override reads offerView or presenter, since both stay null
        // until here.
        offerView = new DigitalAdvisorOfferView( getContext() );
        presenter = new DigitalAdvisorPresenter( offerView );
        offerView.setPresenter( presenter );
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData data, boolean isLaunching ) {
        presenter.trackAdvisorOpen();
    }

    @Override
    public void onFlowChanged( NavigationEngine.NavigationAction action ) {
        offerView.hideVideo();
        presenter.dispose();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.digital_advisor_toolbar_title);
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes back so a showing video closes without leaving the page; false
        // lets normal back navigation go on.
        if ( offerView.isVideoShowing() ) {
            offerView.hideVideo();
            return true;
        }
        return false;
    }
}
