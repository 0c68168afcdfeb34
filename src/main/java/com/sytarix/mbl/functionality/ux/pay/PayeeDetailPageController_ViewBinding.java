/*
 * Fills the annotated fields of a PayeeDetailPageController from its inflated page view. The
 * constructor looks up the three title cards by id with type checks and loads the grey color and
 * twelve label strings from the view's resources. unbind later clears the card references.
 * ButterKnife.bind(this, pageView) in the controller's onCreateView is the call that creates this
 * binding.
 */
package com.sytarix.mbl.functionality.ux.pay;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public class PayeeDetailPageController_ViewBinding implements Unbinder {
   /**
    * The bound controller; unbind sets it to null, which marks the binding as cleared.
    */
   public PayeeDetailPageController target;

   @UiThread
   public PayeeDetailPageController_ViewBinding( PayeeDetailPageController target, View source ) {
      this.target = target;

      // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
      // not a TitleCardView, and the quoted field name goes into that message.
      target.titleCardPayeeInfo = Utils.findRequiredViewAsType( source, R.id.payee_info, "field 'titleCardPayeeInfo'", TitleCardView.class );
      target.titleCardPayeeAccountInfo = Utils.findRequiredViewAsType( source, R.id.payee_account_info, "field 'titleCardPayeeAccountInfo'", TitleCardView.class );
      target.titleCardPayeeAddressInfo = Utils.findRequiredViewAsType( source, R.id.payee_address_info, "field 'titleCardPayeeAddressInfo'", TitleCardView.class );
      Context context = source.getContext();
      Resources res = context.getResources();
      // The color and strings are resolved once, at bind time, against the source view's context.
      target.greyLight = ContextCompat.getColor( context, R.color.grey_static );
      target.name = res.getString( R.string.name );
      target.nickName = res.getString( R.string.nickname );
      target.payeeGroup = res.getString( R.string.bill_pay_payee_group );
      target.accountNumber = res.getString( R.string.bill_pay_account_number );
      target.payeeUnGrouped = res.getString( R.string.bill_pay_ungrouped_Payee );
      target.address1 = res.getString( R.string.address1 );
      target.address2 = res.getString( R.string.address2 );
      target.city = res.getString( R.string.city );
      target.state = res.getString( R.string.state );
      target.zip = res.getString( R.string.zip );
      target.phone = res.getString( R.string.phone );
      target.zipCodeFormat = res.getString( R.string.bill_pay_address_zip );
   }

   @Override
   @CallSuper
   public void unbind() {
      PayeeDetailPageController target = this.target;
      // Calling unbind a second time throws instead of returning quietly.
      if ( target == null ) {
         throw new IllegalStateException( "Bindings already cleared." );
      }
      this.target = null;

      // Only the card references are cleared; the color and label strings stay on the controller.
      target.titleCardPayeeInfo = null;
      target.titleCardPayeeAccountInfo = null;
      target.titleCardPayeeAddressInfo = null;
   }
}
