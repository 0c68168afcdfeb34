/*
 * Presenter behind the money bar tile, built on the moneybar4 base presenter. It turns the details
 * held by the inherited moneyBarInteractor into a SegmentRule through RuleSelector.
 * showBalanceDetails stores whether the latest balance has danger days, and isBalanceNegative
 * reports that stored flag. Navigation choices go through a new TutorialFlow started with the
 * caller's listener.
 */
package SelvoFen.moneybar;

import SelvoFen.amounts.AmountSummary;
import SelvoFen.chart.RuleSelector;
import SelvoFen.chart.SegmentRule;
import SelvoFen.tutorial.TutorialFlow;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

public class MoneyBarPresenterImpl extends SelvoFen.moneybar4.MoneyBarPresenter
        implements MoneyBarContract.MoneyBarPresenter {

    public final MoneyBarContract.MoneyBarView2 moneyBarView;

    /**
     * False until a non-null balance arrives; a null balance leaves the previous value in place.
     */
    public boolean hasDangerDays;

    public MoneyBarPresenterImpl(MoneyBarContract.MoneyBarView2 movWidgetView) {
        super(movWidgetView);
        this.moneyBarView = movWidgetView;
    }

    @Override
    public SegmentRule getMoneyBarInfo() {
        // Builds a new RuleSelector on each call and reads the category from the interactor's
        // current money bar details.
        return new RuleSelector().selectRule(moneyBarInteractor.getMoneyBarDetails().getCategory());
    }

    @Override
    public AmountSummary getMoneyBarData() {
        return null;
    }

    @Override
    public SegmentRule getMoneyBarInfoFor(AmountSummary amountSummary) {
        return new RuleSelector().selectRule(amountSummary);
    }

    @Override
    public boolean isBalanceNegative() {
        return hasDangerDays;
    }

    @Override
    public AmountSummary getCurrentMoneyBarData() {
        return moneyBarInteractor.getMoneyBarDetails().getCategory();
    }

    @Override
    public void showNavigationActions(final TutorialFlow.NavigationListener dialogListener) {
        // Starts a fresh flow on each call; the listener receives whichever navigation choice the
        // user makes.
        TutorialFlow tutorialFlow = new TutorialFlow();
        tutorialFlow.start(dialogListener);
    }

    @Override
    public void showBalanceDetails(final VirtualWalletBalance balance,
                                   final String selectedAccountId) {
        if (balance != null) {
            hasDangerDays = balance.hasDangerDays();
        }
    }
}
