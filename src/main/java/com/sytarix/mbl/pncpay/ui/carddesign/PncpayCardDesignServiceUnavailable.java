/*
 * Page shown when the card design service is unavailable, with its toolbar visible and its title
 * taken from a string resource. onCreateView inflates the failure screen and binds the OK button.
 * Each time the page's animation is prepared, a service-unavailable state goes to AdobeAnalytics.
 * Pressing OK starts a new navigation request with nothing set on it.
 */
package com.sytarix.mbl.pncpay.ui.carddesign;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.CardsChangeDesignRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PncpayCardDesignServiceUnavailable extends ProcessingPage {

    @BindView(R.id.pncpay_card_design_ok)
    RippleButton mOk;

    @Override
    public void onAnimationPrepared( @Nullable PageData data, boolean isTransition ) {
        // The base class prepares the page first. The analytics state is then recorded on every
        // call, transitions included.
        super.onAnimationPrepared( data, isTransition );
        postServiceUnavailableEvent();
    }

    @Override
    public int getLayoutType() {
        // This constant is the layout type reported to the toolbar setup in the base page.
        return 3;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString( R.string.pncpay_app_service_unavailable );
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView( LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState ) {
        pageView = (ViewGroup) inflater.inflate( R.layout.pncpay_card_design_service_failure_screen,
                container,
                false
        );
        // Binding follows inflation, because ButterKnife searches pageView for the OK button.
        ButterKnife.bind( this, pageView );
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @OnClick( R.id.pncpay_card_design_ok )
    public void onClickOk() {
        // The request is started with no destination or other option set.
        NavigationEngine.getInstance().newRequest().start();
    }

    private void postServiceUnavailableEvent() {

        // The route factory receives null, and the resulting route is passed straight to
        // trackState.
        AdobeAnalytics.trackState( CardsChangeDesignRoute.ofServiceUnavailable( null ) );

    }
}
