/*
 * A ButterKnife binding for PingOTPDisclosures: the constructor finds both required TextViews by
 * id under the source view and loads the privacy URL string into the target's fields. unbind
 * clears the two view fields and throws if it is called a second time.
 */
package com.sytarix.mbl.authentication.ux.components;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PingOTPDisclosures_ViewBinding implements Unbinder {
  public PingOTPDisclosures target;

  @UiThread
  public PingOTPDisclosures_ViewBinding(PingOTPDisclosures target) {
    // The target itself serves as the root view for the lookups.
    this(target, target);
  }

  @UiThread
  public PingOTPDisclosures_ViewBinding(PingOTPDisclosures target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a TextView; the quoted field name appears in that
    // error.
    target.pingOtpDisclosureLinkTextView = Utils.findRequiredViewAsType(source, R.id.ping_otp_disclosure_link_textview, "field 'pingOtpDisclosureLinkTextView'", TextView.class);
    target.pingOtpDisclosurePrivacyPolicyLinkTextView = Utils.findRequiredViewAsType(source, R.id.ping_otp_disclosure_privacy_policy_link_textview, "field 'pingOtpDisclosurePrivacyPolicyLinkTextView'", TextView.class);
    target.privacyPolicyUrl = source.getContext().getResources().getString(R.string.ping_privacy_policy_url);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingOTPDisclosures target = this.target;
    // Nulling target makes a second unbind throw; privacyPolicyUrl keeps its value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingOtpDisclosureLinkTextView = null;
    target.pingOtpDisclosurePrivacyPolicyLinkTextView = null;
  }
}
