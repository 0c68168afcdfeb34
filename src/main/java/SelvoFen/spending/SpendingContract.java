/*
 * Declares the callbacks and commands that a spending screen presenter implements. Overview and
 * details results each arrive as a loaded-or-error pair, and loadData, loadSpendingRange and
 * reloadDefaultRange start the requests.
 */
package SelvoFen.spending;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;

import java.time.LocalDate;

import java.math.BigDecimal;

public interface SpendingContract {

    interface SpendingListener {
    }

    interface SpendingView {

        void onOverviewLoaded(VWSpendingAndBudgetsResponse response);

        void onOverviewError(Throwable error);

        void onDetailsLoaded(VWSpendingDetailsResponse response);

        void onDetailsError(Throwable error);

        /**
         * Gives a budget figure derived from one category; SpendingPresenter returns zero for a
         * null category.
         */
        BigDecimal remainingAmount(VWSpendingAndBudgetsCategory budgetsCategory);

        void loadData();

        void loadSpendingRange(LocalDate startRange, LocalDate endRange);

        void reloadDefaultRange();
    }
}
