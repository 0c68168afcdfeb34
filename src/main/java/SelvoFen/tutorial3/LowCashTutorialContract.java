package SelvoFen.tutorial3;

import javax.annotation.Nonnull;

import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.genericpopup.LowCashModeTutorialDialog;

import java.util.List;

/**
 * Pairs presenter and view for the low cash tutorial dialog. Unlike TutorialMvpContract, the view
 * receives resource ids and booleans.
 */
public interface LowCashTutorialContract {

    interface Presenter {
        void onPrimaryClicked();

        void onDialogShown(@Nonnull LowCashModeTutorialDialog dialog);

        void onPageChanged(int position);

        void dismiss();
    }

    /**
     * The presenter of a tutorial's pages (the onboarding tutorial's presenter is one); the dialog
     * that shows the pages takes it as its Presenter.
     */
    interface TutorialPresenter extends Presenter {
    }

    /**
     * The pages, indicator and buttons of a tutorial, which the presenter drives.
     */
    interface TutorialView {
        void showNextPage();

        /**
         * Accepts a list of any TutorialPage subtype.
         */
        void setPageViewerContent(@Nonnull List<? extends TutorialPage> pages);

        void setPageIndicatorVisibility(boolean visible);

        void setPrimaryBtnTitle(int textResId);

        void setSecondaryBtnTitle(int textResId);

        void setSecondaryBtnVisibility(boolean visible);
    }

    interface View2 extends TutorialView {
        void dismiss();
    }
}
