/*
 * Binds a PaymentDetailPageController to its inflated payment page. The constructor finds the
 * review container and the edit and cancel buttons in the source view, and loads the six label and
 * title strings from its resources. unbind releases the three view references and throws if the
 * bindings were already cleared.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PaymentDetailPageController_ViewBinding implements Unbinder {
  private PaymentDetailPageController target;

  public PaymentDetailPageController_ViewBinding(PaymentDetailPageController target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws here with the field named, before the
    // controller can use the view.
    target.titleCardView = Utils.findRequiredViewAsType(source, R.id.review_contents, "field 'titleCardView'", LinearLayout.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'editButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);

    Resources res = source.getContext().getResources();
    target.TITLE = res.getString(R.string.pay_details);
    target.CONFIRMATION = res.getString(R.string.confirmation_pay);
    target.FROM = res.getString(R.string.from_);
    target.AMOUNT = res.getString(R.string.amount);
    target.DATE = res.getString(R.string.date_);
    target.TO = res.getString(R.string.to_);
  }

  @Override
  public void unbind() {
    PaymentDetailPageController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The strings loaded in the constructor stay on the target; only the views are released.
    target.titleCardView = null;
    target.editButton = null;
    target.cancelButton = null;
  }
}
