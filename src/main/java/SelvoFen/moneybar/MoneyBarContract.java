package SelvoFen.moneybar;

import SelvoFen.moneybar2.MoneyBarViewController;
import SelvoFen.moneybarflow.TutorialFlow;
import SelvoFen.widget.WidgetContract;

public interface MoneyBarContract extends WidgetContract {

    /**
     * Presenter that also feeds MoneyBarViewController and can launch the navigation tutorial
     * flow.
     */
    interface MoneyBarPresenter extends WidgetContract.BasePresenter,
                                        MoneyBarViewController.MoneyBarProvider {
        void showNavigationActions(TutorialFlow.NavigationListener dialogListener);
    }

    /**
     * Adds nothing beyond the base widget view.
     */
    interface MoneyBarView2 extends WidgetContract.BaseView {

    }

}
