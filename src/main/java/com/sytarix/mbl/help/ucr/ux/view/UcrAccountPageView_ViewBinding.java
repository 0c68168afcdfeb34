/*
 * Binds the five views that UcrAccountPageView needs: the account list, the reasons list, two
 * title texts and the scrolling page container. The one-argument constructor searches the page
 * itself, the two-argument form any source view. unbind nulls all five fields and may run only
 * once per binding.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public class UcrAccountPageView_ViewBinding implements Unbinder {
   public UcrAccountPageView target;

   @UiThread
   public UcrAccountPageView_ViewBinding( UcrAccountPageView target ) {
      this( target, target );
   }

   @UiThread
   public UcrAccountPageView_ViewBinding( UcrAccountPageView target, View source ) {
      this.target = target;

      // Each lookup throws, naming the field, when the id is missing or the view is not of the
      // requested class, so a layout without one of these ids fails at bind time.
      target.ucrAccountsListView = Utils.findRequiredViewAsType( source, R.id.ucr_accounts_list, "field 'ucrAccountsListView'", UcrAccountListView.class );
      target.ucrReasonsView = Utils.findRequiredViewAsType( source, R.id.ucr_reason_view, "field 'ucrReasonsView'", UcrReasonListView.class );
      target.ucrReasonTextView = Utils.findRequiredViewAsType( source, R.id.ucr_reason_title_view, "field 'ucrReasonTextView'", TextView.class );
      target.pageView = Utils.findRequiredViewAsType( source, R.id.ucr_scrollview, "field 'pageView'", GlobalPage.class );
      target.ucrAccountTitleView = Utils.findRequiredViewAsType( source, R.id.ucr_account_title_view, "field 'ucrAccountTitleView'", TextView.class );
   }

   @Override
   @CallSuper
   public void unbind() {
      UcrAccountPageView target = this.target;
      // Nulling target before the fields makes any later unbind call throw instead of repeating
      // the clear.
      if ( target == null )
         throw new IllegalStateException( "Bindings already cleared." );
      this.target = null;

      target.ucrAccountsListView = null;
      target.ucrReasonsView = null;
      target.ucrReasonTextView = null;
      target.pageView = null;
      target.ucrAccountTitleView = null;
   }
}
