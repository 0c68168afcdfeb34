/*
 * Defines the view–presenter pair for the landing screen. The view side lists the dialogs and the
 * loading state it can show. The presenter side lists the checks and lifecycle calls the screen
 * drives. Three view methods take a nullable ZelleEligibility, so a dismissal can either hand
 * control to it or fall back to default navigation.
 */
package SelvoFen.zelle.landing;

import androidx.annotation.Nullable;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

public interface ZelleLandingContract {

    interface ZelleLandingView extends LoadableView<ZelleLandingPresenter> {
        void showErrorMessageRes(int res, @Nullable ZelleEligibility callback);
        void showUnavailable();
        void showBlockedMessage(int message);
        void showErrorDialog(String errorMessage, @Nullable ZelleEligibility callback);
        void showErrorWithMessage(int errorMessageRes, String errorMessage, @Nullable ZelleEligibility callback);
        void showMessageDialogWithAction(String headingText, String messageText, GenericDialog.PositiveButtonListener onClickListener);
        void showNotEnrolledDialog(GenericDialog.PositiveButtonListener positiveButtonListener, GenericDialog.NeutralButtonListener neutralButtonListener);
        @Override
        void setLoading(boolean isLoading);
    }

    interface ZelleLandingPresenter {
        void showUnavailableDialog(Context context);
        void showMessageDialog(String heading, String errorMessage);
        void onEnrollmentCheck(GenericDialog.PositiveButtonListener positiveButtonListener, GenericDialog.NeutralButtonListener neutralButtonListener);
        /**
         * Replays whatever error the last enrollment check recorded. The fragment calls it each
         * time the sliding panel closes.
         */
        void onResume();

        void dispose();
    }

}
