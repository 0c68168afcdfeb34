package SelvoFen.billpay12;

import androidx.annotation.NonNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

@SuppressWarnings("unused")
public interface FileEBillContract {

  /**
   * Presenter side of the worksheet. The view reads the reminder and flow model through it, and
   * calls onContinue to move on.
   */
  interface FileEBillActions {
    /**
     * Check if there's any invalid chars in the string
     *
     * @param input              input string
     * @return false if valid, true when invalid
     */
    boolean hasInvalidChars(final String input);

    PayFlowModel getPayFlowModel();

    @NonNull
    BillPayReminder getReminder();

    void onContinue();
  }

  /**
   * The presenter reads the note and payment method from here when continuing.
   */
  interface FileEBillView extends LoadableView<FileEBillActions> {

    String getNote();

    String getPaymentMethodType();

    Integer getPaymentMethodValue();

    void showReminder();
  }
}
