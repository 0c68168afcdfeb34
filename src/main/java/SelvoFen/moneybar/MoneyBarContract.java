package SelvoFen.moneybar;

import SelvoFen.tutorial.TutorialFlow;

public interface MoneyBarContract extends SelvoFen.moneybar4.MoneyBarContract {

    /**
     * Presenter that also feeds the money bar's view controller (SelvoFen.moneybar2.MoneyBarPresenter)
     * and can launch the navigation tutorial flow.
     */
    interface MoneyBarPresenter extends SelvoFen.moneybar4.MoneyBarContract.BasePresenter,
                                        SelvoFen.moneybar2.MoneyBarPresenter.MoneyBarProvider {
        void showNavigationActions(TutorialFlow.NavigationListener dialogListener);
    }

    /**
     * The base widget view, with the tile's refresh end and card lifecycle.
     */
    interface MoneyBarView2 extends SelvoFen.moneybar4.MoneyBarContract.MoneyBarView2 {

        void hideRefreshing();

        void onCardShown();

        void onCardHidden();

        void onCardReset();

        void onCardRefresh();
    }

}
