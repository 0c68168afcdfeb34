package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

/**
 * Binding for manage_wire_payee_contact_view. The root is typed View and kept uncast; after
 * inflate it is the parent passed in.
 */
public final class ManageWirePayeeContactBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O
  public final View root;

  @SelvoFen.W.O
  public final PncTextInputLayout email;

  @SelvoFen.W.O
  public final PncTextInputLayout phoneDomestic;

  @SelvoFen.W.O
  public final PncTextInputLayout phoneInternational;

  @SelvoFen.W.O
  public final AccordionSelectorView phoneTypeDropDown;

  public ManageWirePayeeContactBinding(@SelvoFen.W.O View root,
      @SelvoFen.W.O PncTextInputLayout email, @SelvoFen.W.O PncTextInputLayout phoneDomestic,
      @SelvoFen.W.O PncTextInputLayout phoneInternational,
      @SelvoFen.W.O AccordionSelectorView phoneTypeDropDown) {
    this.root = root;
    this.email = email;
    this.phoneDomestic = phoneDomestic;
    this.phoneInternational = phoneInternational;
    this.phoneTypeDropDown = phoneTypeDropDown;
  }

  @Override
  @SelvoFen.W.O
  public View getRoot() {
    return root;
  }

  @SelvoFen.W.O
  public static ManageWirePayeeContactBinding bind(@SelvoFen.W.O View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The inputs are checked as email, domestic phone, international phone, then the drop-down.
      // Both phone fields must exist together.
      id = R.id.email;
      PncTextInputLayout email = (PncTextInputLayout) SelvoFen.M5.c.a(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.phoneDomestic;
      PncTextInputLayout phoneDomestic = (PncTextInputLayout) SelvoFen.M5.c.a(rootView, id);
      if (phoneDomestic == null) {
        break missingId;
      }

      id = R.id.phoneInternational;
      PncTextInputLayout phoneInternational = (PncTextInputLayout) SelvoFen.M5.c.a(rootView, id);
      if (phoneInternational == null) {
        break missingId;
      }

      id = R.id.phoneTypeDropDown;
      AccordionSelectorView phoneTypeDropDown = (AccordionSelectorView) SelvoFen.M5.c.a(rootView, id);
      if (phoneTypeDropDown == null) {
        break missingId;
      }

      return new ManageWirePayeeContactBinding(rootView, email, phoneDomestic, phoneInternational,
          phoneTypeDropDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  /**
   * Inflate a new view hierarchy from the specified parent {@link android.view.ViewGroup}.
   */
  @SelvoFen.W.O
  public static ManageWirePayeeContactBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
                                                      @SelvoFen.W.O ViewGroup parent) {
    // Parent is required here, and a null one fails with the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent and returns parent, so
    // bind looks them up under parent. Each call adds another copy.
    inflater.inflate(R.layout.manage_wire_payee_contact_view, parent);
    return bind(parent);
  }}
