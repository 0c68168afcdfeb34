/*
 * Holds typed references to three text input layouts for a business name, a first name and a last
 * name, inflated into a caller-supplied parent. Unlike the other inflate paths here, the only
 * inflate overload attaches the layout's views to the parent during inflation and then binds the
 * parent. The binding's root is therefore that parent rather than a view created from the layout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

public final class WirePayeeNameBinding implements ViewBinding {
  /**
   * Typed as plain View and stored without a cast, because bind accepts any view, including the
   * parent passed through inflate.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final PncTextInputLayout businessNameLayout;

  @NonNull
  public final PncTextInputLayout firstNameLayout;

  @NonNull
  public final PncTextInputLayout lastNameLayout;

  public WirePayeeNameBinding(@NonNull View rootView,
      @NonNull PncTextInputLayout businessNameLayout,
      @NonNull PncTextInputLayout firstNameLayout, @NonNull PncTextInputLayout lastNameLayout) {
    this.rootView = rootView;
    this.businessNameLayout = businessNameLayout;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The lookups search below the view passed in, so all three layouts must sit under it. Business
   * name is checked first, then first name, then last name, and the first null decides which id
   * the exception names.
   */
  @NonNull
  public static WirePayeeNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is businessName; the field adds a Layout suffix, and the same pattern holds for
      // firstName and lastName.
      id = R.id.businessName;
      PncTextInputLayout businessNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessNameLayout == null) {
        break missingId;
      }

      id = R.id.firstName;
      PncTextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastName;
      PncTextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      return new WirePayeeNameBinding(rootView, businessNameLayout, firstNameLayout,
          lastNameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WirePayeeNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException with the message "parent" before the
    // inflater is reached, since this path needs a parent both to inflate into and to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its result
    // is ignored and parent itself is bound.
    inflater.inflate(R.layout.layout_manage_transfer_wire_payee_name_view, parent);
    return bind(parent);
  }
}
