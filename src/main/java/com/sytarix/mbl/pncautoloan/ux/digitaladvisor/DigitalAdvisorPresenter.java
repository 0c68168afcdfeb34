/*
 * Sends the digital advisor's analytics events and launches its video through SsoLauncher, passing
 * results back to the view. loadVideo is the only method that holds state: it keeps the launch's
 * Disposable in videoSubscription, so a repeat call or dispose can cancel the earlier launch.
 */
package com.sytarix.mbl.pncautoloan.ux.digitaladvisor;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ShopEvent;
import SelvoFen.digitaladvisor.DigitalAdvisorDialog;
import SelvoFen.digitaladvisor2.SsoLauncher;
import SelvoFen.routes.ShopRoute;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class DigitalAdvisorPresenter implements DigitalAdvisorContract.Presenter{
    public final DigitalAdvisorContract.View view;

    /**
     * Null when no launch is pending; loadVideo sets it and dispose clears it.
     */
    public Disposable videoSubscription;

    public DigitalAdvisorPresenter( DigitalAdvisorContract.View view ) {
        this.view = view;
    }

    @Override
    public void dispose() {
        if ( videoSubscription != null ) {
            videoSubscription.dispose();
            videoSubscription = null;
        }
    }

    @Override
    public void trackVideoClick() {
        Map<String, Object> produtInfo = new HashMap<>();
        produtInfo.put( "video_title", "Bank_Digital-Advisor" );

        AdobeAnalytics.trackAction( ShopEvent.videoStart( produtInfo ) );
    }

    @Override
    public void trackPageView() {
        AdobeAnalytics.trackAction( ShopEvent.callBankInvest(null));
    }

    @Override
    public void loadVideo( String url ) {

        trackVideoStart();
        // Cancels the previous launch so two sets of callbacks cannot both drive the view's
        // loading state.
        if ( videoSubscription != null ) {
            videoSubscription.dispose();
        }
        view.setAdvisorLoading( true );
        // The loading flag set just before is cleared in onFinished, and onError passes the url it
        // receives to view.showVideo.
        videoSubscription = SsoLauncher.launch( url, true,
                new SsoLauncher.SsoCallback() {
                    @Override
                    public void onError( String url ) {
                        view.showVideo( url );
                    }

                    @Override
                    public void onFinished() {
                        view.setAdvisorLoading( false );
                    }
                }, DigitalAdvisorDialog.class);
    }

    @Override
    public void trackFaqDismiss() {
        AdobeAnalytics.trackAction( ShopEvent.callBankNumber(null));
    }

    @Override
    public void trackAdvisorOpen() {
        AdobeAnalytics.trackState( ShopRoute.digitalAdvisor(null));
    }

    @Override
    public void openFaq() {
        view.openUrl( "https://www.bank.example/en/personal-banking/investments-and-retirement/digital-advisor-faq.html?lnksrc=moba" );
    }

    /**
     * loadVideo calls this first, so each load sends this action before the launch starts.
     */
    public final void trackVideoStart() {
        AdobeAnalytics.trackAction(  ShopEvent.exploreOpenAccount(null));
    }
}
