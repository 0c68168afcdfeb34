package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Holds a label and value TextView pair from payee_list_item under a LinearLayout root.
 */
public final class PayeeListItemBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O
  public final LinearLayout root;

  @SelvoFen.W.O
  public final TextView label;

  @SelvoFen.W.O
  public final TextView value;

  public PayeeListItemBinding(@SelvoFen.W.O LinearLayout root, @SelvoFen.W.O TextView label,
      @SelvoFen.W.O TextView value) {
    this.root = root;
    this.label = label;
    this.value = value;
  }

  @Override
  @SelvoFen.W.O
  public LinearLayout getRoot() {
    return root;
  }

  @SelvoFen.W.O
  public static PayeeListItemBinding bind(@SelvoFen.W.O View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Label is checked before value, so only the first missing one is reported.
      id = R.id.label;
      TextView label = (TextView) SelvoFen.M5.c.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) SelvoFen.M5.c.a(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException.
      return new PayeeListItemBinding((LinearLayout) rootView, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @SelvoFen.W.O
  public static PayeeListItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SelvoFen.W.O
  public static PayeeListItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so its own root is returned. Parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.payee_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
