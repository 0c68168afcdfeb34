/*
 * Fills the controller's resource-bound fields with one dimension in whole pixels and a set of
 * strings looked up by id. The View constructor only forwards the view's context. No views are
 * held, so unbind has nothing to release.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class TransferEditPageController_ViewBinding implements Unbinder {
  @Deprecated
  public TransferEditPageController_ViewBinding(TransferEditPageController target, View source) {
    this(target, source.getContext());
  }

  public TransferEditPageController_ViewBinding(TransferEditPageController target,
      Context context) {
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to a whole number of pixels.
    target.pageVerticalMargin = res.getDimensionPixelSize(R.dimen.page_vertical_margin);
    target.cancelConfirmationText = res.getString(R.string.cancel_confirmation);
    target.editConfirmationText = res.getString(R.string.edit_confirmation);
    target.confirmationText = res.getString(R.string.confirmation);
    target.backToTransferText = res.getString(R.string.back_to_transfer);
    target.FROM = res.getString(R.string.from_);
    target.TO = res.getString(R.string.to);
    target.TITLE = res.getString(R.string.edit_transfer);
    target.transferDetailsText = res.getString(R.string.transfer_edit_instruction);
    target.transferReviewText = res.getString(R.string.transfer_review_title);
  }

  @Override
  public void unbind() {
  }
}
