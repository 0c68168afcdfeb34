/*
 * Pairs the presenter and view interfaces for the digital advisor screen: the presenter handles
 * user actions and analytics, and the view shows or hides the video, opens links and toggles
 * loading.
 */
package com.sytarix.mbl.pncautoloan.ux.digitaladvisor;

import SelvoFen.viewhelpers.LoadableView;

/**
 * Defines the data and view functionality associated with the Digital Advisor MVP
 */
public class DigitalAdvisorContract {

    public interface Presenter {
        void trackVideoClick();
        void trackPageView();
        void loadVideo(String url);
        void trackFaqDismiss();
        void dispose();
        void trackAdvisorOpen();
        void openFaq();
    }

    public interface View extends LoadableView<Presenter> {
        void showVideo(String deepLinkUrl);
        /**
         * Lets the page decide whether back should close the video.
         */
        boolean isVideoShowing();
        void openUrl(String url);
        void hideVideo();
        void setAdvisorLoading(boolean loading);
    }
}
