/*
 * Holds the views of the add-phone layout: an edit text for the mobile number and a button that
 * requests a verification code. inflate places the layout's views directly inside the given parent
 * and then binds that parent, so the parent is the binding's root. bind looks up both views in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class ZelleAddPhoneBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatEditText mobileNumberInput;

  @NonNull
  public final RippleButton requestCodeButton;

  public ZelleAddPhoneBinding(@NonNull View rootView,
      @NonNull AppCompatEditText mobileNumberInput, @NonNull RippleButton requestCodeButton) {
    this.rootView = rootView;
    this.mobileNumberInput = mobileNumberInput;
    this.requestCodeButton = requestCodeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZelleAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it; the null check fails early with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so no separate root view is kept.
    inflater.inflate(R.layout.zelle_add_new_phone_layout, parent);
    // Binds the parent, so the lookups search every view in it, including children it already
    // held.
    return bind(parent);
  }

  @NonNull
  public static ZelleAddPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first; if it is missing, the code after the block reports
      // zelle_new_mobile_number and the button lookup is skipped.
      id = R.id.zelle_new_mobile_number;
      AppCompatEditText mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInput == null) {
        break missingId;
      }

      id = R.id.zelle_request_verification_code_button;
      RippleButton requestCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (requestCodeButton == null) {
        break missingId;
      }

      // rootView is stored as passed, with no cast, so any View type can serve as the root.
      return new ZelleAddPhoneBinding(rootView, mobileNumberInput, requestCodeButton);
    }
    // getResourceName turns the failing id into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
