/*
 * Turns bill pay row actions into calls on a VirtualWalletNavigator that it builds from the row
 * view itself. The view passed in must also implement LoadingDialogHost. The navigator is created
 * with that view as its host and the to-do flow origin. Each action method then forwards its model
 * to one navigator call.
 */
package SelvoFen.billpay3;

import SelvoFen.gs.FlowInitiators;
import SelvoFen.listcontracts.ViewBinder;
import SelvoFen.PageBase.LoadingDialogHost;
import SelvoFen.virtualwallet.presenter.VirtualWalletNavigator;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;

/**
 * Presenter for bill pay.
 *
 */

public class BillPayPresenter extends ViewBinder implements BillPayContract.BillPayActions {
   public final VirtualWalletNavigator presenter;

   /**
    * Throws UnsupportedOperationException when the view is not a LoadingDialogHost, so any view
    * given here must implement both interfaces.
    */
   public BillPayPresenter(final BillPayContract.BillPayItemContract view) {
      super(view);
      if (view instanceof LoadingDialogHost) {
         this.presenter = new VirtualWalletNavigator((LoadingDialogHost)view, FlowInitiators.FlowOrigin.TODO);
      } else {
         throw new UnsupportedOperationException("View must implement BaseViewContract.");
      }
   }

   @Override
   public void payPayee(final EBillPayPayee payee) {
      this.presenter.startBillPayment(payee);
   }

   @Override
   public void fileEbill(final EBillPayPayee payee) {
      this.presenter.editBillPayPayee(payee);
   }

   @Override
   public void openReminder(final BillPayReminder reminder) {
      this.presenter.showBillPayReminder(reminder);
   }

   @Override
   public void openPayment(final BillPayPayment payment) {
      // Passes the payment's own date along with the payment as the second argument.
      this.presenter.editBillPayment(payment, payment.date());
   }
}
