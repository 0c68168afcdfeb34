/*
 * Binds four input views: email, domestic phone and international phone PncTextInputLayouts, and a
 * phone-type AccordionSelectorView. inflate adds the layout's views directly into a given parent
 * and then binds that parent, so root is the parent view itself. bind looks each input up under
 * the root and throws a NullPointerException naming the first absent id.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

public final class ManageWirePayeeContactBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final View root;

  @androidx.annotation.NonNull
  public final PncTextInputLayout email;

  @androidx.annotation.NonNull
  public final PncTextInputLayout phoneDomestic;

  @androidx.annotation.NonNull
  public final PncTextInputLayout phoneInternational;

  @androidx.annotation.NonNull
  public final AccordionSelectorView phoneTypeDropDown;

  public ManageWirePayeeContactBinding(@androidx.annotation.NonNull View root,
      @androidx.annotation.NonNull PncTextInputLayout email, @androidx.annotation.NonNull PncTextInputLayout phoneDomestic,
      @androidx.annotation.NonNull PncTextInputLayout phoneInternational,
      @androidx.annotation.NonNull AccordionSelectorView phoneTypeDropDown) {
    this.root = root;
    this.email = email;
    this.phoneDomestic = phoneDomestic;
    this.phoneInternational = phoneInternational;
    this.phoneTypeDropDown = phoneTypeDropDown;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ManageWirePayeeContactBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.email;
      PncTextInputLayout email = (PncTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // Each lookup resets id first, so a break leaves the failing id. For example, if email is
      // found but phoneDomestic is absent, the error reports phoneDomestic.
      id = R.id.phoneDomestic;
      PncTextInputLayout phoneDomestic = (PncTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneDomestic == null) {
        break missingId;
      }

      id = R.id.phoneInternational;
      PncTextInputLayout phoneInternational = (PncTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneInternational == null) {
        break missingId;
      }

      id = R.id.phoneTypeDropDown;
      AccordionSelectorView phoneTypeDropDown = (AccordionSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeDropDown == null) {
        break missingId;
      }

      // Built only when all four lookups found a view. rootView is stored without a cast, so any
      // View type works as root.
      return new ManageWirePayeeContactBinding(rootView, email, phoneDomestic, phoneInternational,
          phoneTypeDropDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  /**
   * Inflate a new view hierarchy from the specified parent {@link android.view.ViewGroup}.
   */
  @androidx.annotation.NonNull
  public static ManageWirePayeeContactBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.NonNull ViewGroup parent) {
    // parent is checked up front because the whole method depends on it: the layout's views are
    // inflated into it, and it is what gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the ids can then be found
    // under it.
    inflater.inflate(R.layout.manage_wire_payee_contact_view, parent);
    return bind(parent);
  }}
