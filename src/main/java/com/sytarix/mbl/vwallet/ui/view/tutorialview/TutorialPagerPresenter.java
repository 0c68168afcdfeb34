/*
 * Decides what the tutorial's Next and Skip buttons do from the current page index and the page
 * count. The result goes to the navigation listener given in the constructor.
 */
package com.sytarix.mbl.vwallet.ui.view.tutorialview;

import SelvoFen.jE.TutorialItem;

import java.util.List;

/**
 * Presenter class for determining and showing the correct view state.
 */
public class TutorialPagerPresenter implements TutorialContracts.TutorialPagerController {

    public final TutorialContracts.TutorialNavigationListener navigation;
    public List<TutorialItem> pages;

    public TutorialPagerPresenter(
            final TutorialContracts.TutorialNavigationListener view) {
        navigation = view;
    }

    @Override
    public void setPages(final List<TutorialItem> pages) {
        this.pages = pages;
    }

    /**
     * setPages must be called before any click is handled; with no list set, this call throws a
     * NullPointerException.
     */
    public final int getPageCount() {
        return pages.size();
    }

    @Override
    public void onSkipClicked(final int currentIndex) {
        final int total = getPageCount();

        // skip because we're not on the last screen
        if (currentIndex < total - 1) {
            navigation.onDoneOrSkip();
        }
        else if (currentIndex == total - 1) {
            navigation.goToPreviousPage();
        }
    }

    @Override
    public void onNextClicked(final int currentIndex) {
        final int total = getPageCount();

        // next because we're not last
        if (currentIndex < total - 1) {
            navigation.goToNextPage();
        }
        else if (currentIndex == total - 1) {
            navigation.onDoneOrSkip();
        }
    }
}
