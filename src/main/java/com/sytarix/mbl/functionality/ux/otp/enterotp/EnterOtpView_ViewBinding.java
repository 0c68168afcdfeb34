/*
 * Binds EnterOtpView to its inflated layout. The constructor looks up each required view by id and
 * casts it to its field's type, then loads one color and two strings from resources. unbind clears
 * the view fields. No click handlers are attached here: EnterOtpView sets its own listeners after
 * ButterKnife.bind(this), which reaches the two-argument constructor with the view as both target
 * and source.
 */
package com.sytarix.mbl.functionality.ux.otp.enterotp;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class EnterOtpView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on null to detect a second call.
   */
  private EnterOtpView target;

  public EnterOtpView_ViewBinding(EnterOtpView target) {
    this(target, target);
  }

  public EnterOtpView_ViewBinding(EnterOtpView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has another
    // type, naming the field from the quoted description.
    target.childViewsContainer = Utils.findRequiredViewAsType(source,
        R.id.verify_passcode_child_container, "field 'childViewsContainer'", RelativeLayout.class);
    target.enterOneTimePasscodeMessageWithNumberTextView = Utils.findRequiredViewAsType(source,
        R.id.enter_one_time_passcode_with_number_textview, "field 'enterOneTimePasscodeMessageWithNumberTextView'", TextView.class);
    target.resendPasscodeSuccessTextView = Utils.findRequiredViewAsType(source,
        R.id.enter_otp_resend_passcode_success_message, "field 'resendPasscodeSuccessTextView'", TextView.class);
    target.enterOtpEditText = Utils.findRequiredViewAsType(source,
        R.id.enter_otp_edittext, "field 'enterOtpEditText'", OtpEntryEditText.class);
    target.enterOtpErrorTextView = Utils.findRequiredViewAsType(source,
        R.id.enter_otp_error_textview, "field 'enterOtpErrorTextView'", TextView.class);
    target.enterOtpButtonsViewContainer = Utils.findRequiredViewAsType(source,
        R.id.enter_otp_buttons_child_container, "field 'enterOtpButtonsViewContainer'", LinearLayout.class);
    target.enterOtpSubmitButton = Utils.findRequiredViewAsType(source,
        R.id.enter_otp_submit_button, "field 'enterOtpSubmitButton'", RippleButton.class);
    target.enterOtpResendButton = Utils.findRequiredViewAsType(source,
        R.id.enter_otp_resend_passcode_button, "field 'enterOtpResendButton'", RippleButton.class);
    target.enterOtpDontReceivePasscodeTextView = Utils.findRequiredViewAsType(source,
        R.id.enter_otp_dont_receive_passcode_textview, "field 'enterOtpDontReceivePasscodeTextView'", TextView.class);
    target.passcodeExpirationNoticeTextView = Utils.findRequiredViewAsType(source,
        R.id.enter_otp_passcode_expires_notice, "field 'passcodeExpirationNoticeTextView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // ContextCompat.getColor resolves the color against the context's theme on newer platform
    // levels and falls back to the resources lookup on older ones.
    target.successGreenColorForLine = ContextCompat.getColor(context, R.color.pnc_pin_line_green);

    // Kept with its format placeholder, which EnterOtpView fills in setPhoneNumber.
    target.enterOneTimePasscodeMessageWithNumberText = res.getString(R.string.enter_one_time_passcode_message_with_number);
    // Still raw here; EnterOtpView parses it as HTML before showing it.
    target.invalidPasscodeText = res.getString(R.string.invalid_passcode_please_try_again);
  }

  @Override
  public void unbind() {
    EnterOtpView target = this.target;
    // Calling unbind twice throws IllegalStateException instead of passing without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are released; the strings and the color stay on the target after unbind.
    target.childViewsContainer = null;
    target.enterOneTimePasscodeMessageWithNumberTextView = null;
    target.resendPasscodeSuccessTextView = null;
    target.enterOtpEditText = null;
    target.enterOtpErrorTextView = null;
    target.enterOtpButtonsViewContainer = null;
    target.enterOtpSubmitButton = null;
    target.enterOtpResendButton = null;
    target.enterOtpDontReceivePasscodeTextView = null;
    target.passcodeExpirationNoticeTextView = null;
  }
}
