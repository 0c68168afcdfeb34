/*
 * Declares the two halves of the tutorial screen: presenter actions that receive user events, and
 * view operations the presenter calls to set buttons, pages and visibility, and to dismiss, cancel
 * or advance the pager.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.tutorial.paymentcontrol;

import SelvoFen.tutorial3.TutorialPage;

import java.util.List;

public interface TutorialContracts {

    interface TutorialPresenterActions {
        void onPageSelected(int position);
        void showExitAlert();
        void loadContent();
        /**
         * finishOnLastPage travels with each request, so the presenter holds no copy of it.
         */
        void onNextPageRequested(int nextPage, boolean finishOnLastPage);
    }

    interface TutorialView {
    
        void setSecondaryBtnIsVisible(int visibility);
    
        void setPageIndicatorVisibility(int visibility);
        
        void setPageViewerContent(List<TutorialPage> pageContents);
        
        void setPrimaryButtonTitle(String primaryButtonText);
        
        void setSecondaryBtnTitle(String secondaryButtonText);
    

        void dismiss();
        void scrollToNextPage();
        void cancel();
    }
}
