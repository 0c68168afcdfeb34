/*
 * Defines the view and presenter pair for the bill reminder screen. The view shows two reminder
 * lists and a loading or error state. The presenter sorts the lists, handles taps and selections,
 * and cancels pending work in dispose().
 */
package SelvoFen.billpay11;

import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.RealTimePaymentReminder;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import SelvoFen.viewhelpers.LoadableView;

import java.util.List;

public interface BillReminderContract {

    interface View2 extends LoadableView<Presenter> {
        void showReminders(List<BillPayReminder> billPayReminderList, List<RealTimePaymentReminder> realReminderList);

        void showLoading();

        void hideLoading();

        /**
         * message is a string resource id, as BillRemindersPresenter passes R.string values here.
         */
        void showError(int message);
    }

    interface Presenter {
        PayFlowModel getPayFlowModel();

        void sortBillReminders(List<BillPayReminder> billPayReminderList);

        void sortRealTimeReminders(List<RealTimePaymentReminder> realTimeReminderList);

        void dispose();

        /**
         * Selection and click are separate entry points: selection may look up a payee first,
         * while a click navigates straight away.
         */
        void onBillReminderSelected(BillPayReminder billPayReminder);

        void onRealTimeReminderClicked(RealTimePaymentReminder realTimePaymentReminder);

        void onBillReminderClicked(BillPayReminder billPayReminder);
    }

}
