/*
 * Declares the two sides of the payment schedule screen: a presenter that receives the schedule
 * choice, submit and page-data calls, and a loadable view typed to that presenter.
 */
package SelvoFen.cca.payment2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

public final class CcaPaymentContract {

    public interface CcaPaymentPresenter {
        void onScheduleSelected(boolean z);

        void onSubmitClicked();

        void showPaymentPageData(@NotNull CcaMakePaymentPageData ccaMakePaymentPageData);
    }

    public interface CcaPaymentView extends LoadableView<CcaPaymentPresenter> {
    }
}
