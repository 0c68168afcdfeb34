package SelvoFen.easylock;

import SelvoFen.logout2.DismissOnLogoutDialog;

/**
 * EasyLock Contract Class
 */
public class EasyLockContract {
    /**
     * Implemented by EasyLockCardView; the presenter pushes all title, description, toggle, dialog
     * and help icon state through these calls.
     */
    public interface EasyLockView {
        /**
         * Sets the title text.
         *
         * @param text The title text
         */
        void setTitleText(String text);

        /**
         * Sets the description text.
         *
         * @param text The description text
         */
        void setDescText(String text);

        /**
         * Displays the toggle state.
         *
         * @param enabled The toggle state
         */
        void setToggle(boolean enabled);

        /**
         * Shows the information dialog.
         *
         * @param dialog The information dialog.
         */
        void showDialog(DismissOnLogoutDialog dialog);

        /**
         * Sets the visibility of the help icon.
         *
         * @param visibility The visibility value
         */
        void setHelpIconVisibility(int visibility);
    }

    /**
     * Implemented by EasyLockPresenterImpl; setCard must come before onToggleChanged, since both
     * read the card.
     */
    public interface EasyLockPresenter {
        /** Displays more information about EasyLock */
        void showLearnMore();

        /** Updates the view when EasyLock is toggled. */
        void onToggleChanged(boolean enabled);

        /**
         * Sets the debit card.
         *
         * @param card The debit card.
         */
        void setCard(DebitCardSettings card);
    }
}
