/*
 * Connects the ButterKnife bindings for the error page. The constructor looks up the icon, message
 * and OK button in the inflated view and routes button clicks to handleOkButton, and unbind undoes
 * all of this. The lookups are required, so a missing or wrongly typed view fails at bind time
 * rather than later when it is used.
 */
package com.sytarix.mbl.vwallet.ui.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;

/**
 * Butter Knife view binding for {@link VWErrorPageController}.
 */
public class VWErrorPageController_ViewBinding extends VWBasePageController_ViewBinding {
  private VWErrorPageController target;

  private View okButtonView;


  public VWErrorPageController_ViewBinding(final VWErrorPageController target, View source) {
    super(target, source.getContext());
    this.target = target;

    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.vw_error_icon, "field 'errorIcon'", ImageView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.vw_error_message, "field 'errorMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.vw_error_button, "field 'okButton' and method 'handleOkButton'");
    target.okButton = Utils.castView(view, R.id.vw_error_button, "field 'okButton'", RippleButton.class);
    okButtonView = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still pending,
    // so a quick double tap runs handleOkButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         target.handleOkButton();
      }
    });
  }

  @Override
  public void unbind() {
    VWErrorPageController target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorIcon = null;
    target.errorMessage = null;
    target.okButton = null;

    // Removing the listener drops the anonymous class's hold on the target.
    okButtonView.setOnClickListener(null);
    okButtonView = null;

    super.unbind();
  }
}
