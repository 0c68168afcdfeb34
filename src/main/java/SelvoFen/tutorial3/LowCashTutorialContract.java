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

    interface View2 {
        void showNextPage();

        void dismiss();

        /**
         * Accepts a list of any TutorialPage subtype.
         */
        void setPageViewerContent(@Nonnull List<? extends TutorialPage> pages);

        void setPageIndicatorVisibility(boolean visible);

        void setPrimaryBtnTitle(int textResId);

        void setSecondaryBtnTitle(int textResId);

        void setSecondaryBtnVisibility(boolean visible);
    }
}
