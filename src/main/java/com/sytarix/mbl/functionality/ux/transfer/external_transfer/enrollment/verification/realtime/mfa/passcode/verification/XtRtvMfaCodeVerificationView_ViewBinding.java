/*
 * Fills the view's ButterKnife-annotated fields. Each widget is looked up by id under the source
 * view and cast to its field type. The dimension, drawables, integer and string are read from the
 * source's resources. unbind clears only the widget references and the target link, and the
 * resource-derived fields stay set. A binding can be unbound only once, and a second call throws.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.verification;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class XtRtvMfaCodeVerificationView_ViewBinding implements Unbinder {
  public XtRtvMfaCodeVerificationView target;

  @UiThread
  public XtRtvMfaCodeVerificationView_ViewBinding(XtRtvMfaCodeVerificationView target) {
    // The view itself serves as the lookup root, matching ButterKnife.bind(this) called on a view.
    this(target, target);
  }

  @UiThread
  public XtRtvMfaCodeVerificationView_ViewBinding(XtRtvMfaCodeVerificationView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type. The quoted text names the field
    // in that error.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", Group.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.codeInputLayout = Utils.findRequiredViewAsType(source, R.id.code_input_layout, "field 'codeInputLayout'", TextInputLayout.class);
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.code_input, "field 'codeInput'", TextInputEditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", RippleButton.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", RippleButton.class);
    target.processingView = Utils.findRequiredViewAsType(source, R.id.processing_view, "field 'processingView'", ViewGroup.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.transfer_confirm_success_animation_view, "field 'animationView'", ImageView.class);
    // Resources come from the source view's context, so that context's theme and configuration
    // apply to the drawables and values read below.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.iconSizePx = res.getDimensionPixelSize(R.dimen.full_page_loading_icon_size);
    target.textInputDrawableWithText = ContextCompat.getDrawable(context, R.drawable.selector_white_on_focus_sidebar);
    target.textInputDrawableWithNoText = ContextCompat.getDrawable(context, R.drawable.selector_transparent_on_focus_white_and_sidebar);
    target.longAnimTime = res.getInteger(android.R.integer.config_longAnimTime);
    target.placeHolderMessage = res.getString(R.string.xt_real_time_verification_code_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    XtRtvMfaCodeVerificationView target = this.target;
    // Rejects a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target link is dropped before the fields are cleared, so any later unbind hits the guard
    // above.
    this.target = null;

    target.mainLayout = null;
    target.tvMessage = null;
    target.codeInputLayout = null;
    target.codeInput = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.processingView = null;
    target.animationView = null;
  }
}
