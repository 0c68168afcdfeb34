/*
 * View binding for layout ucr_phone_numbers_view: a LinearLayout root holding two
 * UcrEnterPhoneNumberView children, one to enter a number and one to confirm it. Both inflate
 * overloads delegate to bind. bind looks up the confirm view before the enter view and throws a
 * NullPointerException naming the first one that is missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.help.ucr.ux.view.UcrEnterPhoneNumberView;

public final class UcrPhoneNumbersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UcrEnterPhoneNumberView confirmPhoneNumberView;

  @NonNull
  public final UcrEnterPhoneNumberView enterPhoneNumberView;

  public UcrPhoneNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull UcrEnterPhoneNumberView confirmPhoneNumberView,
      @NonNull UcrEnterPhoneNumberView enterPhoneNumberView) {
    this.rootView = rootView;
    this.confirmPhoneNumberView = confirmPhoneNumberView;
    this.enterPhoneNumberView = enterPhoneNumberView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcrPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcrPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachToParent true adds the view and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ucr_phone_numbers_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcrPhoneNumbersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both children have the same type, so they are told apart only by id. If both are missing,
      // the message names confirm_phone_number_view, because it is checked first.
      id = R.id.confirm_phone_number_view;
      UcrEnterPhoneNumberView confirmPhoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneNumberView == null) {
        break missingId;
      }

      id = R.id.enter_phone_number_view;
      UcrEnterPhoneNumberView enterPhoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumberView == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed, so a root of another type fails with
      // ClassCastException.
      return new UcrPhoneNumbersBinding((LinearLayout) rootView, confirmPhoneNumberView,
          enterPhoneNumberView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
