package SelvoFen.tutorial3;

import java.util.List;

/**
 * Contains tutorial view and presenter interfaces
 */
public interface TutorialMvpContract {

    /**
     * Functionality to the tutorial presenter
     */
    interface Presenter {

        /**
         * Event to fire if user clicked on primary button
         */
        void onPrimaryClicked();

        /**
         * Event to fire if page selected
         *
         * @param position the page position
         */
        void onPageSelected(int position);

        /**
         * Called when the page indicator is toggled
         *
         * @param hasAllPagesBeenViewed if all pages have been viewed
         */
        void onIndicatorToggled(boolean hasAllPagesBeenViewed);

        /**
         * Event to fire if user clicked on secondary btn
         *
         * @param position position of the selected page
         */
        void onSecondaryClicked(int position);
    }

    /**
     * Functionality to the tutorial view
     */
    interface View2 {

        /**
         * Show content
         */
        void showContent();

        /**
         * Dismiss view
         */
        void dismiss();

        /**
         * Show the next page
         */
        void showNextPage();

        /**
         * Sets pager view
         *
         * @param items view pager items
         */
        void setPageViewerContent(List<TutorialPage> items);

        /**
         * Set the primary button title
         *
         * @param title the title of the button
         */
        void setPrimaryButtonTitle(String title);

        /**
         * Set the secondary button visibility
         *
         * @param visibility the visibility of secondary btn
         */
        void setSecondaryBtnIsVisible(int visibility);

        /**
         * Set the secondary buttons title
         *
         * @param title title of the button
         */
        void setSecondaryBtnTitle(String title);

        /**
         * Set visibility for page indicator
         *
         * @param visibility pageIndicatorVisibility
         */
        void setPageIndicatorVisibility(int visibility);

    }
}
