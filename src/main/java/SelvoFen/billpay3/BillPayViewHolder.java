/*
 * Shows one unscheduled bill to-do row holding a payee, a reminder or a payment, and routes its
 * clicks to a BillPayPresenter. The presenter is built in the constructor with this holder as both
 * item view and loading host. bindItem is the entry point: it stores the item handler, resets and
 * sets the status view, and picks the bill kind from the pair's status code. It then fills the
 * amount, date and name and builds the accessibility descriptions. Each click runs the stored
 * handler first and then calls the presenter, so bindItem must run before any click.
 */
package SelvoFen.billpay3;

import SelvoFen.PageBase.LoadingDialogHost;
import androidx.appcompat.widget.PopupMenu;
import SelvoFen.binding3.UnscheduledBillsItemBinding;
import SelvoFen.callbacks.VoidAction;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.listcontracts.ListItemViewHolder;
import SelvoFen.todo.BillTodoItem;
import SelvoFen.widgets.GenericDialog;

import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.PayeeDetails;
import com.sytarix.mbl.android.module.models.billpay.model.BillItem;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

/**
 * View-Holder for displaying unscheduled bill pay todo item.
 *
 */

public class BillPayViewHolder extends ListItemViewHolder implements LoadingDialogHost, BillPayContract.BillPayItemContract {
   public final TextView amountView;
   public final TextView dateView;
   public final TextView expandView;
   public final ImageButton moreButton;
   public final Button payButton;
   public final TextView payeeNameView;
   public final TextView statusView;
   /**
    * Created once per holder and reused across binds; passing this holder satisfies the
    * LoadingDialogHost check in BillPayPresenter.
    */
   public final BillPayContract.BillPayActions presenter;
   public final RelativeLayout rootLayout;
   /**
    * Rebuilt on every bind from status, name, amount, date and a pay label, then set on the root
    * layout.
    */
   public String contentDescription;
   /**
    * Reset to empty in bindItem and filled from the status view only while it is visible, so a
    * hidden status leaves the description starting with a space.
    */
   public String statusText = "";
   /**
    * Null until showDialog first runs; dismissDialog3 checks for null before touching it.
    */
   public GenericDialog progressDialog;
   /**
    * Set by bindItem; every click path except opening the more menu calls it before reaching the
    * presenter.
    */
   public VoidAction itemHandler;

   public BillPayViewHolder(final View view) {
      super(view);
      final UnscheduledBillsItemBinding binding = UnscheduledBillsItemBinding.bind(view);
      this.amountView = binding.amountText;
      this.dateView = binding.dateText;
      this.expandView = binding.expandText;
      this.moreButton = binding.menuButton;
      this.payButton = binding.payButton;
      this.payeeNameView = binding.subtitleText;
      this.statusView = binding.titleText;
      this.rootLayout = binding.unscheduledBillsLayout;
      this.presenter = new BillPayPresenter(this);
   }

   @Override
   public void showMessage(final String msg) {
      // Shows a one-off message dialog whose OK button has no listener of its own.
      new GenericDialog.Builder(this.itemView.getContext())
         .setMessage(msg)
         .setPositiveButton(R.string.ok, null)
         .setButtonMode(1)
         .show();
   }

   /**
    * Picks the bind by the pair's status code: 1 and 2 are payees, 3 is a reminder, 0 is a
    * payment. For example (payee, 2) reaches bindPayee with 2, which shows the more button. The
    * instanceof check guards each cast; a mismatched type or any other code binds nothing and
    * leaves the previous row's values in place.
    */
   public final void bindBillItem(final Pair<BillItem, Integer> toDoItem) {
      switch (toDoItem.second) {
         case 1:
         case 2:
            if (toDoItem.first instanceof EBillPayPayee) {
               this.bindPayee((EBillPayPayee)toDoItem.first, toDoItem.second);
            }
            break;
         case 3:
            if (toDoItem.first instanceof BillPayReminder) {
               this.bindReminder((BillPayReminder)toDoItem.first);
            }
            break;
         case 0:
            if (toDoItem.first instanceof BillPayPayment) {
               this.bindPayment((BillPayPayment)toDoItem.first);
            }
      }
   }

   /**
    * Both the pay button and the row click open the same payment, and the more button is hidden
    * for payments.
    */
   public final void bindPayment(final BillPayPayment payment) {
      this.amountView.setText(ModelViewUtil.formatBalanceCurrency(payment.amount()));
      this.dateView.setText(WalletUtils.formatDateTime(payment.date(), "MM/dd/yy"));
      this.moreButton.setVisibility(View.INVISIBLE);
      this.payButton.setOnClickListener(v->this.onPayClick(payment, v));
      this.itemView.setOnClickListener(v->this.onPaymentRowClick(payment, v));
      // TextUtils.isEmpty is true for null or empty, so a missing nickname falls back to the
      // payee's full name.
      this.payeeNameView.setText(TextUtils.isEmpty(payment.payeeNickName()) ? payment.payeeName() : payment.payeeNickName());
      // Status text is captured only while the status view is visible; otherwise it stays empty.
      if (this.statusView.getVisibility() == View.VISIBLE) {
         this.statusText = this.statusView.getText().toString();
      }

      // The name, amount and date are read back from the views just set, so the spoken text
      // matches what is shown.
      this.contentDescription = String.format(
         "%s %s %s %s %s",
         this.statusText,
         this.payeeNameView.getText(),
         this.amountView.getText(),
         this.dateView.getText(),
         this.itemView.getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_todo_unscheduled_bills_pay)
      );
      this.rootLayout.setContentDescription(this.contentDescription);
      // The more button's description formats the displayed name into a string resource.
      this.moreButton
         .setContentDescription(
            String.format(
               this.itemView.getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_account_activity_more_options_desc), this.payeeNameView.getText()
            )
         );
   }

   @Override
   public void showDialog() {
      // The reference is kept so hideLoading can dismiss the dialog later; touches outside it do
      // not cancel it.
      this.progressDialog = new GenericDialog.Builder(this.itemView.getContext())
         .asProgress()
         .setCancelable2(false)
         .setCanceledOnTouchOutside(false)
         .show();
   }

   /**
    * Status 2 shows the more button with the eBill menu; any other status hides it. Pay button and
    * row click both start a payment for this payee.
    */
   public final void bindPayee(final EBillPayPayee payee, @BillTodoItem.Status final int itemStatus) {
      this.amountView.setText(ModelViewUtil.formatBalanceCurrency(payee.amountDue()));
      this.dateView.setText(WalletUtils.formatDateTime(payee.paymentDate(), "MM/dd/yy"));
      if (itemStatus == 2) {
         this.moreButton.setOnClickListener(v->this.onMoreClick(payee, v));
         this.moreButton.setVisibility(View.VISIBLE);
      } else {
         this.moreButton.setVisibility(View.INVISIBLE);
      }

      this.payButton.setOnClickListener(v->this.onPayPayeeClick(payee, v));
      this.itemView.setOnClickListener(v->this.onPayeeRowClick(payee, v));
      // Falls back to the biller name when the nickname is null or empty.
      this.payeeNameView.setText(TextUtils.isEmpty(payee.nickName()) ? payee.billerName() : payee.nickName());
      if (this.statusView.getVisibility() == View.VISIBLE) {
         this.statusText = this.statusView.getText().toString();
      }

      this.contentDescription = String.format(
         "%s %s %s %s %s",
         this.statusText,
         this.payeeNameView.getText(),
         this.amountView.getText(),
         this.dateView.getText(),
         this.itemView.getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_todo_unscheduled_bills_pay)
      );
      // Uses the same description format as bindPayment: status, name, amount, date and pay label.
      this.rootLayout.setContentDescription(this.contentDescription);
      this.moreButton
         .setContentDescription(
            String.format(
               this.itemView.getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_account_activity_more_options_desc), this.payeeNameView.getText()
            )
         );
   }

   @Override
   public void hideLoading() {
      // Loading ends by dismissing the progress dialog that showLoading opened.
      this.dismissDialog3();
   }

   @Override
   public void dismissDialog3() {
      // Dismisses only a dialog that exists and is showing; the field still points at it
      // afterwards, so a repeat call does nothing.
      if (this.progressDialog != null && this.progressDialog.isShowing()) {
         this.progressDialog.dismiss();
      }
   }

   /**
    * The displayed name comes from the reminder's payee details, and both pay and row clicks open
    * the reminder.
    */
   public final void bindReminder(final BillPayReminder reminder) {
      final PayeeDetails payeeDetails = reminder.payeeDetails();
      this.amountView.setText(ModelViewUtil.formatBalanceCurrency(reminder.amountDue()));
      this.dateView.setText(WalletUtils.formatDateTime(reminder.paymentDate(), "MM/dd/yy"));
      this.moreButton.setVisibility(View.INVISIBLE);
      this.payButton.setOnClickListener(v->this.onReminderPayClick(reminder, v));
      this.itemView.setOnClickListener(v->this.onReminderRowClick(reminder, v));
      // Falls back to the payee details name when the nickname is null or empty.
      this.payeeNameView.setText(TextUtils.isEmpty(payeeDetails.nickName()) ? payeeDetails.name() : payeeDetails.nickName());
      if (this.statusView.getVisibility() == View.VISIBLE) {
         this.statusText = this.statusView.getText().toString();
      }

      this.contentDescription = String.format(
         "%s %s %s %s %s",
         this.statusText,
         this.payeeNameView.getText(),
         this.amountView.getText(),
         this.dateView.getText(),
         this.itemView.getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_todo_unscheduled_bills_pay)
      );
      this.rootLayout.setContentDescription(this.contentDescription);
      this.moreButton
         .setContentDescription(
            String.format(
               this.itemView.getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_account_activity_more_options_desc), this.payeeNameView.getText()
            )
         );
   }

   @Override
   public void showLoading() {
      // Loading is shown as the non-cancellable progress dialog built in showDialog.
      this.showDialog();
   }

   /**
    * Behaves the same as a row click: run the item handler, then open the payment.
    */
   public final void onPayClick(final BillPayPayment payment, final View view) {
      this.itemHandler.perform();
      this.presenter.openPayment(payment);
   }

   public final void onPaymentRowClick(final BillPayPayment payment, final View view) {
      this.itemHandler.perform();
      this.presenter.openPayment(payment);
   }

   /**
    * Only opens the popup; the item handler runs later, when a menu item is picked.
    */
   public final void onMoreClick(final EBillPayPayee payee, final View view) {
      this.showPopupMenu(payee);
   }

   public final void onPayPayeeClick(final EBillPayPayee payee, final View view) {
      this.itemHandler.perform();
      this.presenter.payPayee(payee);
   }

   @Override
   public void bindItem(final BillTodoItem model, final VoidAction itemHandler) {
      this.itemHandler = itemHandler;
      // Cleared before binding so a previous item's status text cannot carry into this row's
      // description.
      this.statusText = "";
      // The status view's visibility is set for this item before the bill is bound.
      this.statusView.setVisibility(model.isDismissed() ? View.VISIBLE : View.GONE);
      this.bindBillItem(model.getBillPair());
      // Enabled items get a 15 dp margin and the rest 0 dp.
      this.setTopMargin(model.isEnabled() ? 15 : 0);
      // When visible, the expand link uses the item's own click listener and shows the item count
      // formatted into a resource string. Otherwise it is GONE and takes no space.
      if (model.isVisible()) {
         this.expandView.setOnClickListener(model.getOnClickListener());
         this.expandView
            .setText(
               String.format(
                  this.itemView.getContext().getString(com.sytarix.ecommerce.mobile.R.string.vw_todo_unscheduled_bills_expand),
                  model.getItemCount()
               )
            );
         this.expandView.setVisibility(View.VISIBLE);
      } else {
         this.expandView.setVisibility(View.GONE);
      }
   }

   public final void onPayeeRowClick(final EBillPayPayee payee, final View view) {
      this.itemHandler.perform();
      this.presenter.payPayee(payee);
   }

   public final void onReminderPayClick(final BillPayReminder reminder, final View view) {
      this.itemHandler.perform();
      this.presenter.openReminder(reminder);
   }

   public final void onReminderRowClick(final BillPayReminder reminder, final View view) {
      this.itemHandler.perform();
      this.presenter.openReminder(reminder);
   }

   /**
    * Returns true for the file and pay menu ids so the popup treats the click as handled; any
    * other id returns false and runs nothing.
    */
   public final boolean onMenuItemClick(final EBillPayPayee payee, final MenuItem item) {
      if (item.getItemId() == com.sytarix.ecommerce.mobile.R.id.vw_file_ebill) {
         this.itemHandler.perform();
         this.presenter.fileEbill(payee);
         return true;
      } else if (item.getItemId() == com.sytarix.ecommerce.mobile.R.id.vw_pay_ebill) {
         this.itemHandler.perform();
         this.presenter.payPayee(payee);
         return true;
      } else {
         return false;
      }
   }

   public final void setTopMargin(final int dp) {
      // applyDimension scales the value by the display metrics for unit 1, and the cast truncates
      // it to whole pixels.
      final int topMargin = (int)TypedValue.applyDimension(1, dp, this.itemView.getResources().getDisplayMetrics());
      // The cast requires the item view's layout params to be RecyclerView.LayoutParams.
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)this.itemView.getLayoutParams();
      // The converted value goes into the fourth setMargins argument, the bottom margin; left, top
      // and right keep their current values.
      params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, topMargin);
   }

   public final void showPopupMenu(final EBillPayPayee payee) {
      // The popup is anchored to the more button and styled with the bill pay popup style.
      final PopupMenu popup = new PopupMenu(
         this.itemView.getContext(), this.moreButton, 8388613, 0, com.sytarix.ecommerce.mobile.R.style.PNC_BillPay_PopupMenu
      );
      popup.getMenuInflater().inflate(com.sytarix.ecommerce.mobile.R.menu.vw_ebill_menu_options, popup.getMenu());
      // The picked item is handled by onMenuItemClick together with the payee this row was bound
      // to.
      popup.setOnMenuItemClickListener(item->this.onMenuItemClick(payee, item));
      popup.show();
   }
}
