/*
 * Binds an error screen with a GlobalPage root that holds an error text view, a RelativeLayout and
 * a RippleButton. Both inflate overloads lead to bind. bind checks that all three children exist
 * before constructing the binding, so every field of a returned binding is non-null.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PncpayPwrUnableToRedeemScreenBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final GlobalPage rootView;

  /**
   * Bound from a camel-case id while the button uses a snake-case one; bind must use each id
   * exactly as the layout declares it.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView errorText;

  @androidx.annotation.NonNull
  public final RelativeLayout errorView;

  @androidx.annotation.NonNull
  public final RippleButton ok;

  public PncpayPwrUnableToRedeemScreenBinding(@androidx.annotation.NonNull GlobalPage rootView,
      @androidx.annotation.NonNull AppCompatTextView errorText,
      @androidx.annotation.NonNull RelativeLayout errorView,
      @androidx.annotation.NonNull RippleButton ok) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.errorView = errorView;
    this.ok = ok;
  }

  @Override
  @androidx.annotation.NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PncpayPwrUnableToRedeemScreenBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PncpayPwrUnableToRedeemScreenBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView only after inflation, so the value handed to bind is always
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.pncpay_pwr_unable_to_redeem_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PncpayPwrUnableToRedeemScreenBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.pncpayErrorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.pncpayErrorView;
      RelativeLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.pncpay_unable_redeem_ok_button;
      RippleButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the GlobalPage cast throws ClassCastException
      // for a root of another class.
      return new PncpayPwrUnableToRedeemScreenBinding((GlobalPage) rootView, errorText, errorView,
          ok);
    }
    // If the root's resources do not know the id, getResourceName throws
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
