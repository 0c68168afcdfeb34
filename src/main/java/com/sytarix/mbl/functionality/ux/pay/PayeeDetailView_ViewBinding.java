/*
 * Binds the annotated fields of a PayeeDetailView. The three title cards and the delete button are
 * looked up by id with type checks, and two pixel dimensions and seven strings are loaded from the
 * view's resources. unbind clears the four view references. ButterKnife.bind(this) in
 * PayeeDetailView.initViews is the call that creates this binding.
 */
package com.sytarix.mbl.functionality.ux.pay;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public class PayeeDetailView_ViewBinding implements Unbinder {
   /**
    * The bound view; it becomes null after unbind.
    */
   public PayeeDetailView target;

   @UiThread
   public PayeeDetailView_ViewBinding( PayeeDetailView target ) {
      // With one argument, the view is both the target and the hierarchy that is searched, which
      // fits a layout inflated into the view itself.
      this( target, target );
   }

   @UiThread
   public PayeeDetailView_ViewBinding( PayeeDetailView target, View source ) {
      this.target = target;

      // Each lookup throws IllegalStateException when the id is absent or the view has another
      // type, and the field is named in the message.
      target.payeeDetail = Utils.findRequiredViewAsType( source, R.id.payee_detail, "field 'payeeDetail'", TitleCardView.class );
      target.scheduledPaymentsListView = Utils.findRequiredViewAsType( source, R.id.billpay_scheduled_bill_payments, "field 'scheduledPaymentsListView'", TitleCardView.class );
      target.recentPaymentsListView = Utils.findRequiredViewAsType( source, R.id.billpay_recent_bill_payments, "field 'recentPaymentsListView'", TitleCardView.class );
      target.deletePayeeButton = Utils.findRequiredViewAsType( source, R.id.billpay_delete_payee, "field 'deletePayeeButton'", RippleButton.class );
      Resources res = source.getContext().getResources();
      // getDimensionPixelSize rounds the dimension to whole pixels, giving at least one pixel for
      // any non-zero value.
      target.textSizeNoPayments = res.getDimensionPixelSize( R.dimen.text_size_no_payments );
      target.paddingViewMore = res.getDimensionPixelSize( R.dimen.padding_margin_5 );
      target.payeeViewInfo = res.getString( R.string.pay_payee_detail_view_info );
      target.viewSeeAllValue = res.getString( R.string.see_all );
      target.noScheduledPaymentsText = res.getString( R.string.bill_pay_no_scheduled_payments );
      target.noRecentPaymentsText = res.getString( R.string.bill_pay_no_recent_payments );
      target.deletePayeeDialogTitle = res.getString( R.string.pay_payee_detail_delete_dialog_title );
      target.deletePayeeDialogMessage = res.getString( R.string.pay_payee_detail_delete_dialog_message );
      target.deletePayeeDialogMessageNote = res.getString( R.string.pay_payee_detail_delete_dialog_message_note );
   }

   @Override
   @CallSuper
   public void unbind() {
      PayeeDetailView target = this.target;
      // Calling unbind twice throws.
      if ( target == null ) {
         throw new IllegalStateException( "Bindings already cleared." );
      }
      this.target = null;

      // Only the view references are cleared; the dimensions and strings stay on the view.
      target.payeeDetail = null;
      target.scheduledPaymentsListView = null;
      target.recentPaymentsListView = null;
      target.deletePayeeButton = null;
   }
}
