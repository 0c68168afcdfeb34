/*
 * Declares both sides of a bill pay to-do row. One side is the actions a presenter runs for a
 * payee, reminder or payment. The other is the item view, which binds a to-do item together with a
 * handler that runs before each action.
 */
package SelvoFen.billpay3;

import SelvoFen.callbacks.VoidAction;
import SelvoFen.listcontracts.ViewContracts;
import SelvoFen.todo.BillTodoItem;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;

/**
 * Contracts for bill pay.
 *
 */

public interface BillPayContract {
  interface BillPayActions extends ViewContracts.ViewMarker {

    void payPayee(final EBillPayPayee payee);

    void fileEbill(final EBillPayPayee payee);

    void openReminder(final BillPayReminder reminder);

    void openPayment(final BillPayPayment payment);
  }

  interface BillPayItemContract extends ViewContracts.ViewListener {

    /**
     * The handler passed here is stored by the row and run before any click is forwarded to the
     * actions.
     */
    void bindItem(final BillTodoItem item, final VoidAction itemHandler);
  }
}
