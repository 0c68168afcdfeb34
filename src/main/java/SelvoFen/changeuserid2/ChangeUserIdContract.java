package SelvoFen.changeuserid2;

import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.component.network.error.PncError;

/**
 * Implemented by ChangeUserIdLayout. The fragment uses getView as its page and child container,
 * and hasEnteredData decides whether leaving asks for confirmation.
 */
public interface ChangeUserIdContract {

    interface View2 extends LoadableView<Presenter> {

        ViewGroup getView();

        /**
         * display error msg.
         */
        void showError(final PncError error);

        /**
         * show success dialog
         */
        void showSuccess( final String newUserId );

        boolean hasEnteredData();

        void refreshCriteria();
    }

    interface Presenter {

        void dispose();

        /**
         * Change User ID
         * @param newId the new user ID to be set
         */
        void submitUserId( final String newId, final String currentPass, final boolean shouldLogIn );
    }
}
