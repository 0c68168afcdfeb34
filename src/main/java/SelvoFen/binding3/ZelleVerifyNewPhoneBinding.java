/*
 * Binds a form made of a text view, an edit text and a button under a LinearLayout root. Every
 * path of creation ends in bind, which finds the three children in order and returns a binding
 * only when all of them are present; otherwise it throws with the resource name of the first one
 * it could not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZelleVerifyNewPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView phoneNumberEntered;

  @NonNull
  public final AppCompatEditText verificationCode;

  @NonNull
  public final RippleButton verifyButton;

  public ZelleVerifyNewPhoneBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView phoneNumberEntered,
      @NonNull AppCompatEditText verificationCode, @NonNull RippleButton verifyButton) {
    this.root = root;
    this.phoneNumberEntered = phoneNumberEntered;
    this.verificationCode = verificationCode;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZelleVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZelleVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself rather than the parent, so
    // the binding's root is the same view whether or not it is attached. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.zelle_verify_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZelleVerifyNewPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.phone_number_entered;
      AppCompatTextView phoneNumberEntered = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEntered == null) {
        break missingId;
      }

      id = R.id.verification_code;
      AppCompatEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // If the phone text view and the code field exist but the button does not, id now holds the
      // button's id, so the message names the button.
      id = R.id.zelle_verify;
      RippleButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups have passed.
      return new ZelleVerifyNewPhoneBinding((LinearLayout) rootView, phoneNumberEntered,
          verificationCode, verifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
