/*
 * Pairs the onboarding presenter and view contracts, each extending the shared low-cash tutorial
 * contract with next-click, mode-switch and page-indicator calls.
 */
package SelvoFen.qu;

import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.tutorial3.LowCashTutorialContract;

public interface LowCashModeOnboarding {

    interface OnboardingPresenter extends LowCashTutorialContract.TutorialPresenter {

        /**
         * Receives the index one past the pager's current page, not the current index.
         */
        void onNextClicked(int position);
        void onTutorialModeChanged(boolean isTutorialEnabled);
    }

    interface OnboardingView extends LoadableView<OnboardingPresenter>, LowCashTutorialContract.TutorialView {

        void showPageIndicator();

        /** Moves the tutorial pager on to its next page. */
        void showContent();
    }
}
