/*
 * Holds the amount being edited on the budget page, turns raw entry values into that amount,
 * validates it and reports back through BudgetEditContract.ViewContract. onAverageChanged seeds
 * the amount, each onAmountChanged replaces it with computeAmount's result, and onSaveBudget sends
 * it in a create-budget request whose completion either hands the amount to the view or shows a
 * service error. The nested SpendingCategoryTile narrows a spending tile to one category.
 */
package SelvoFen.accountactivity;

import androidx.annotation.NonNull;
import SelvoFen.budgets.SpendingBudgetApi;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWCreateBudgetRequest;
import com.sytarix.mbl.vwallet.dao.interactor.VWSpendingAndBudgetsInteractor;
import com.sytarix.mbl.vwallet.ui.widget.spending.SpendingTileContract;
import com.sytarix.mbl.vwallet.ui.widget.spending.SpendingTilePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import java.time.LocalDate;

import java.math.BigDecimal;
import java.util.Map;

public class EditBudgetPresenter implements BudgetEditContract.PresenterContract {

    public final BudgetEditContract.ViewContract view;

    public BigDecimal amount;


    public EditBudgetPresenter(BudgetEditContract.ViewContract view) {
        this.view = view;
        this.amount = BigDecimal.ZERO;
    }


    @Override
    public void onAmountChanged(BigDecimal newValue) {
        // A null stored amount, possible after onAverageChanged(null), makes every edit a no-op
        // until a non-null amount is stored.
        if (amount == null || newValue == null) {
            return;
        }
        BigDecimal computed = computeAmount(amount, newValue);
        view.setAverageSpend(computed);
        amount = computed;
        // Values below one fail, so 0.50 shows the invalid-amount text and disables save, while 1
        // and above hide it and enable save.
        if (computed.compareTo(BigDecimal.ONE) < 0) {
            view.showInvalidAmount();
            view.setSaveButtonEnabled(false);
        } else {
            view.hideInvalidAmount();
            view.setSaveButtonEnabled(true);
        }
    }


    /**
     * Drops the fraction when the amount decreases; otherwise shifts fractional digits into whole digits.
     */
    @NonNull
    public final BigDecimal computeAmount(@NonNull BigDecimal oldValue, @NonNull BigDecimal newValue) {
        BigDecimal newRemainder = newValue.remainder(BigDecimal.ONE);
        BigDecimal newFraction;
        // Examples: old 12.34, new 12.3 takes this branch and gives 12.0; old 2, new 25 has no
        // fraction and gives 25; old 1, new 1.5 gives 1.0 plus 5.0, that is 6.0; old 0, new 0.05
        // takes the last branch and gives 5.00. Equal values skip this branch, and exactly 1 falls
        // to the last branch and returns 1.
        if (oldValue.compareTo(newValue) > 0) {
            newFraction = newValue.subtract(newRemainder);
        } else if (newValue.compareTo(BigDecimal.ONE) > 0) {
            newFraction = newValue.subtract(newRemainder);
            BigDecimal fractionRemainder = newRemainder;
            // Multiplying by ten keeps the scale, so the loop ends once no fractional digits
            // remain, after at most as many steps as the value's scale.
            while (isValidDecimal(fractionRemainder)) {
                fractionRemainder = fractionRemainder.multiply(BigDecimal.TEN);
            }
            newFraction = newFraction.add(fractionRemainder);
        } else {
            BigDecimal amount = newValue;
            while (isValidDecimal(amount)) {
                amount = amount.multiply(BigDecimal.TEN);
            }
            newFraction = amount;
        }
        return newFraction;
    }


    @Override
    public void onAverageChanged(BigDecimal newValue) {
        this.amount = newValue;
    }


    @Override
    public void onSaveBudget(Integer months, String categoryId) {
        if (amount != null && months != null && categoryId != null) {
            // Loading is shown only when a request is actually sent; a null amount, month count or
            // category id returns without any view call.
            view.showLoading();
            VWCreateBudgetRequest request = new VWCreateBudgetRequest(categoryId, months, amount, null);
            VWSpendingAndBudgetsInteractor.getInstance()
                                          .editBudget(request, createObserver(),
                                                      AndroidSchedulers.mainThread());
        }
    }


    /**
     * Each call builds a new observer; completion routes to handleSuccess and any error, whatever
     * its type, to handleError.
     */
    public final DisposableCompletableObserver createObserver() {
        return new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                EditBudgetPresenter.this.handleSuccess();
            }


            @Override
            public void onError(@NonNull Throwable error) {
                EditBudgetPresenter.this.handleError();
            }
        };
    }


    public final boolean isValidDecimal(BigDecimal decimal) {
        // True for values strictly between 0 and 1 or with a positive fractional part; 0, whole
        // numbers and negatives give false. For example 0.3 and 2.5 give true, 2.00 gives false.
        return decimal.compareTo(BigDecimal.ZERO) > 0 && decimal.compareTo(BigDecimal.ONE) < 0 ||
               decimal.remainder(BigDecimal.ONE)
                      .compareTo(BigDecimal.ZERO) > 0;
    }


    public final void handleError() {
        view.dismissLoading();
        view.showServiceError();
    }


    public final void handleSuccess() {
        view.dismissLoading();
        // Passes the amount held now, after loading is dismissed; the fragment stores it in its
        // model and navigates.
        view.setBudgetAmount(amount);
    }


    public static class SpendingCategoryTile extends SpendingTilePresenter implements SpendingTileContract.BarHighlightHandler {

        public final VWSpendingAndBudgetsCategory category;


        public SpendingCategoryTile(@NonNull SpendingTileContract.TileView view,
                                    @NonNull VWSpendingAndBudgetsCategory category, boolean useJson,
                                    String userNameDisplay, SpendingBudgetApi service) {
            super(view, useJson, userNameDisplay, service);
            this.category = category;
        }


        @Override
        public void render(Map<String, VWSpendingAndBudgetsDetails> detailsMap,
                                     LocalDate startRange, LocalDate endRange) {
            if (this.category != null) {
                // Ignores startRange: the window always ends at endRange and starts five months
                // before it, with the details passed through buildMonthlyHistory for this tile's
                // category and 5. A null category renders nothing.
                super.render(buildMonthlyHistory(detailsMap, this.category,  5), endRange.minusMonths(5),
                            endRange);
            }
        }

    }

}
