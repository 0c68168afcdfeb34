package SelvoFen.calendar;

import SelvoFen.PageBase.LoadingDialogHost;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecksTransaction;

import java.time.LocalDate;

/**
 * The presenter calls showLoading and hideLoading on View; they come through LoadingDialogHost
 * because View does not declare them.
 */
public interface CalendarEventsContract {
    interface View extends LoadingDialogHost {
        /**
         * Note the order: max comes before min.
         */
        void showEventsForRange(LocalDate max, LocalDate min, boolean hasPartialErrors);

        void showError(Throwable throwable);

        void showTransactionDetails(PageData pageData);

        void showMessage(String pendingMessage);

        void setLoading(boolean dataPending);
    }

    /**
     * A view that also shows the message of a view-mode change (the mode name the presenter
     * hands on while no other message is pending).
     */
    interface View2 extends View {
        void showMessage2(String message);
    }

    interface Presenter {
        void loadEvents(LocalDate date, String account);

        void refresh();

        void setSelectedDate(LocalDate selectedDate);

        void checkCriticalError();
        void onTransactionSelected(VWChecksTransaction transaction);
        void setMinAndMaxDates(LocalDate min, LocalDate max);

        void setStartDate(LocalDate startDate);
    }
}
