/*
 * Binds a DepositsTsAndCsPageController to its layout. The constructor looks up the two buttons
 * and the terms text view under the given root and casts each to its declared widget type. It also
 * loads the page title string. unbind() clears the three view fields and may run only once.
 */
package com.sytarix.mbl.functionality.ux.deposit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class DepositsTsAndCsPageController_ViewBinding implements Unbinder {
  private DepositsTsAndCsPageController target;

  public DepositsTsAndCsPageController_ViewBinding(DepositsTsAndCsPageController target,
      View source) {
    this.target = target;

    target.iAgreeButton = Utils.findRequiredViewAsType(source, R.id.i_agree_action, "field 'iAgreeButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_action, "field 'cancelButton'", Button.class);
    target.termsTextView = Utils.findRequiredViewAsType(source, R.id.terms_text_view, "field 'termsTextView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.TITLE = res.getString(R.string.terms_and_conditions);
  }

  @Override
  public void unbind() {
    DepositsTsAndCsPageController target = this.target;
    // A second call throws because target was set to null on the first call. TITLE is left in
    // place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iAgreeButton = null;
    target.cancelButton = null;
    target.termsTextView = null;
  }
}
