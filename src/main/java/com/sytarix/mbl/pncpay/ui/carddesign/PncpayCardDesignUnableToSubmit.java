/*
 * Page shown when a card design could not be submitted, with its toolbar visible and its title
 * taken from a string resource. onCreateView inflates the screen and binds the OK button. Each
 * time the page's animation is prepared, an unable-to-submit state goes to AdobeAnalytics.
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

public class PncpayCardDesignUnableToSubmit extends ProcessingPage {

    @BindView(R.id.pncpay_card_design_ok)
    RippleButton mOk;

    @Override
    public void onAnimationPrepared( @Nullable PageData data, boolean isTransition ) {
        // The base class prepares the page first. The analytics state is then recorded on every
        // call, transitions included.
        super.onAnimationPrepared( data, isTransition );
        postUnableToSubmitEvent();
    }

    @Override
    public int getLayoutType() {
        // This constant is the layout type reported to the toolbar setup in the base page.
        return 3;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString( R.string.pncpay_card_design_unable_to_submit_title );
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView( LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState ) {
        pageView = (ViewGroup) inflater.inflate( R.layout.pncpay_card_design_unable_to_submit_screen,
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

    public final void postUnableToSubmitEvent() {
        // This method is public and final, unlike the private event methods on the sibling pages.
        // The route factory receives null.
        AdobeAnalytics.trackState( CardsChangeDesignRoute.ofUnableToSubmit( null ) );

    }
}
