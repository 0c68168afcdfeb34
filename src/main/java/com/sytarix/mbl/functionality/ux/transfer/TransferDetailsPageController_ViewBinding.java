/*
 * Binds the details page's annotated fields to the inflated layout. The constructor finds each
 * required view by id and casts it to the declared type, then fills the string fields from the
 * source view's resources; unbind later clears the view fields.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class TransferDetailsPageController_ViewBinding implements Unbinder {
  public TransferDetailsPageController target;

  @UiThread
  public TransferDetailsPageController_ViewBinding(TransferDetailsPageController target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
    // type, fails here instead of leaving a null field.
    target.detailCardView = Utils.findRequiredViewAsType(source, R.id.detail_card, "field 'detailCardView'", LinearLayout.class);
    target.transferButtons = Utils.findRequiredViewAsType(source, R.id.transfer_buttons, "field 'transferButtons'", LinearLayout.class);
    target.editTransferButton = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'editTransferButton'", RippleButton.class);
    target.cancelTransferButton = Utils.findRequiredViewAsType(source, com.qualtrics.R.id.cancel_button, "field 'cancelTransferButton'", RippleButton.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.from = res.getString(R.string.from_);
    target.to = res.getString(R.string.to);
    target.date = res.getString(R.string.date_);
    target.amount = res.getString(R.string.amount);
    target.title = res.getString(R.string.transfer_details);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferDetailsPageController target = this.target;
    // A second unbind throws because target was already set to null; the string fields are left in
    // place since they hold no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailCardView = null;
    target.transferButtons = null;
    target.editTransferButton = null;
    target.cancelTransferButton = null;
  }
}
