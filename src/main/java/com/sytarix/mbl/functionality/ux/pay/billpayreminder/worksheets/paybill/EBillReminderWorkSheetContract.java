/*
 * Declares the presenter and view pair for the e-bill reminder worksheet, plus a one-method
 * callback. The view builds and refreshes its widgets from what the Presenter exposes: account
 * items, due date, the reminder and the current amount. It reports user choices back through the
 * presenter's setters, updateAmount and submitAmount.
 */
package com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill;

import androidx.annotation.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;

public interface EBillReminderWorkSheetContract {
    interface Presenter {

        List<String> getOptionLabels();

        OffsetDateTime getDueDate();

        void clearDateSelection();

        void setFromAccount(TransferDestination fromAccountSelector);

        void dispose();

        OffsetDateTime getSelectedDate();

        BillPayReminder getBillPayReminder();

        void setSelectedDate(final OffsetDateTime selectedDate);

        /**
         * May return null; the view then shows bare option labels and passes null amounts instead
         * of payee figures.
         */
        @Nullable
        EBillPayPayee findEBillPayee(BillPayReminder bill);

        BigDecimal getAmount();

        /**
         * Called on every amount change to hold the working value that drives the review button;
         * submitAmount is the separate step taken when Review is pressed.
         */
        void updateAmount(BigDecimal amount);

        void submitAmount(BigDecimal amount);

        void refreshWorksheet();

        List<BaseSelectorItem> getToAccountItems();

        BaseSelectorItem getSelectedToAccount();

        List<BaseSelectorItem> getFromAccountItems();

        BaseSelectorItem getSelectedFromAccount();

        void setOptionLabels(List<String> eBillPayOptions);
    }

    /**
     * The implementation overrides setPresenter and setLoading, which this view type requires
     * through LoadableView.
     */
    interface View extends LoadableView<Presenter> {

        void refreshWorksheet();

        void showAmountLessThanOneError();

        ViewGroup getView();

        void buildWorksheet();
    }

    interface Callback {
        void onCallback();
    }
}
