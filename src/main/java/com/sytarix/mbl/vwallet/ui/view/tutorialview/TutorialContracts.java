/*
 * Pairs a controller that receives the pages and button presses with a navigation listener,
 * implemented by the view, that pages or finishes.
 */
package com.sytarix.mbl.vwallet.ui.view.tutorialview;

import SelvoFen.jE.TutorialItem;

import java.util.List;

public interface TutorialContracts {

    interface TutorialPagerController {
        void setPages(List<TutorialItem> pages);
        void onSkipClicked(int currentIndex);
        void onNextClicked(int currentIndex);
    }
    interface TutorialNavigationListener {
        void onDoneOrSkip();
        void goToPreviousPage();
        void goToNextPage();
    }
}
