/*
 * Adds account refresh and danger-day reset operations on top of the base money bar presenter.
 */
package SelvoFen.moneybar4;

public interface MoneyBarActionContract {

    interface MoneyBarActionPresenter extends MoneyBarContract.BasePresenter {
        void refresh(String accountId);

        void resetDangerDayFeature();
    }
}
