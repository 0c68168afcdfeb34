/*
 * Binds XtRtvMfaCredentialsView's annotated fields. The constructor looks up each view id under a
 * source view, casts it to the field's type and stores it in the target. It attaches debouncing
 * click listeners for the verify and why-needed controls and copies the dimension, integer and
 * string resources into the target. unbind reverses the view and listener part, once only.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.credentials.impl.view;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

public class XtRtvMfaCredentialsView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  public XtRtvMfaCredentialsView target;

  /**
   * Both views are kept only so that unbind can remove their click listeners.
   */
  public View verifyButtonView;

  public View whyNeededView;

  @Keep
  public XtRtvMfaCredentialsView_ViewBinding(XtRtvMfaCredentialsView target) {
    // The view itself is the search root, which is why it works for a layout inflated into itself.
    this(target, target);
  }

  @Keep
  public XtRtvMfaCredentialsView_ViewBinding(final XtRtvMfaCredentialsView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.scrollViewParentViewContainer = Utils.findRequiredViewAsType(source, R.id.xt_rtv_verification_1mfa_scroll_view, "field 'scrollViewParentViewContainer'", ScrollView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", Group.class);
    target.processingView = Utils.findRequiredViewAsType(source, R.id.processing_view, "field 'processingView'", ViewGroup.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.transfer_confirm_success_animation_view, "field 'animationView'", ImageView.class);
    target.realtimeVerificationDescription = Utils.findRequiredViewAsType(source, R.id.realtime_verification_description, "field 'realtimeVerificationDescription'", TextView.class);
    target.realtimeVerificationHeader = Utils.findRequiredViewAsType(source, R.id.realtime_verification_header, "field 'realtimeVerificationHeader'", TextView.class);
    target.loginId = Utils.findRequiredViewAsType(source, R.id.login_cred_1, "field 'loginId'", SimpleEntryEditText.class);
    target.loginPass = Utils.findRequiredViewAsType(source, R.id.login_cred_2, "field 'loginPass'", SimpleEntryEditText.class);
    // verify_button backs both a field and a click method, so it is looked up once and then cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.verify_button, "field 'verifyButton' and method 'onVerifyButtonClick'");
    target.verifyButton = Utils.castView(view, R.id.verify_button, "field 'verifyButton'", RippleButton.class);
    verifyButtonView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap
    // reaches onVerifyButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerifyButtonClick();
      }
    });
    target.trialDepositLink = Utils.findRequiredViewAsType(source, R.id.trial_deposit_link, "field 'trialDepositLink'", TextView.class);
    // why_needed has only a click method and no field, so it is looked up but not cast.
    view = Utils.findRequiredView(source, R.id.why_needed, "method 'onWhyNeededClicked'");
    whyNeededView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhyNeededClicked();
      }
    });

    // Resources come from the source view's context. The dimension is converted to whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.iconSizePx = res.getDimensionPixelSize(R.dimen.full_page_loading_icon_size);
    target.longAnimTime = res.getInteger(android.R.integer.config_longAnimTime);
    target.verifyText = res.getString(R.string.verifying);
    target.addAccountText = res.getString(R.string.add_external_account);
  }

  @Override
  @CallSuper
  public void unbind() {
    XtRtvMfaCredentialsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are cleared. The resource-backed values (iconSizePx, longAnimTime and the
    // strings) stay on the target.
    target.scrollViewParentViewContainer = null;
    target.contentContainer = null;
    target.processingView = null;
    target.animationView = null;
    target.realtimeVerificationDescription = null;
    target.realtimeVerificationHeader = null;
    target.loginId = null;
    target.loginPass = null;
    target.verifyButton = null;
    target.trialDepositLink = null;

    // Removing the listeners keeps the bound views from holding the target through their anonymous
    // click handlers.
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
    whyNeededView.setOnClickListener(null);
    whyNeededView = null;
  }
}
