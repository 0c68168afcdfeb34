/*
 * Binds a button layout that is inflated straight into a caller-supplied parent. inflate requires
 * the parent, inflates the layout into it and binds the parent, so root is that parent ViewGroup
 * rather than a new view. bind then searches under the root for the button id and throws if it is
 * absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PingOtpButtonBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final RippleButton pingOtpButton;

  public PingOtpButtonBinding(@NonNull View rootView, @NonNull RippleButton pingOtpButton) {
    this.root = rootView;
    this.pingOtpButton = pingOtpButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PingOtpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast with a NullPointerException whose message is "parent", before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent rather than the result.
    inflater.inflate(R.layout.ping_otp_button, parent);
    return bind(parent);
  }

  @NonNull
  public static PingOtpButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id searched is ping_otp_button_text, although the field is named pingOtpButton.
      id = R.id.ping_otp_button_text;
      RippleButton pingOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (pingOtpButton == null) {
        break missingId;
      }

      // rootView is stored uncast, so root can be any View, and after inflate it is the parent.
      return new PingOtpButtonBinding(rootView, pingOtpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
