/*
 * Binds the check-form view and four shared strings into a VWCheckBasePageController, after the
 * parent binding is built from the source view's context. unbind clears the form view field once
 * and then runs the parent's cleanup. Subclass bindings call this constructor first, so these
 * fields are set before their own.
 */
package com.sytarix.mbl.vwallet.ui.checks;

import android.content.res.Resources;
import android.view.View;

import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;
import com.sytarix.mbl.vwallet.ui.checks.view.VWCheckFormView;

public class VWCheckBasePageController_ViewBinding extends VWBasePageController_ViewBinding {
  private VWCheckBasePageController target;

  public VWCheckBasePageController_ViewBinding(VWCheckBasePageController target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.checkFormView = Utils.findRequiredViewAsType(source, R.id.vw_check_form_view, "field 'checkFormView'", VWCheckFormView.class);

    Resources res = source.getContext().getResources();
    target.trackCheckTitle = res.getString(R.string.vw_track_check_title);
    target.checkAddedConfirmationTitle = res.getString(R.string.vw_check_added_confirmation_title);
    target.ok = res.getString(R.string.vw_ok);
    target.trackCheckCharsToBlockOnRecipient = res.getString(R.string.vw_chars_to_block_on_recipient_name);
  }

  @Override
  public void unbind() {
    VWCheckBasePageController target = this.target;
    // Throws on a second unbind, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkFormView = null;

    super.unbind();
  }
}
