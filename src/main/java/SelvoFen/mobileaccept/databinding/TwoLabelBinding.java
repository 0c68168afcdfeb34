package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

/**
 * Lookup-only binding for two_label, with no observable state or dirty tracking.
 */
public final class TwoLabelBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O
  public final ConstraintLayout rootView;

  @SelvoFen.W.O
  public final AppCompatTextView firstLabel;

  @SelvoFen.W.O
  public final AppCompatTextView secondLabel;

  public TwoLabelBinding(@SelvoFen.W.O ConstraintLayout rootView,
      @SelvoFen.W.O AppCompatTextView firstLabel, @SelvoFen.W.O AppCompatTextView secondLabel) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  @SelvoFen.W.O
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @SelvoFen.W.O
  public static TwoLabelBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SelvoFen.W.O
  public static TwoLabelBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    @SelvoFen.W.O View root = inflater.inflate(ResourceIds.layout.two_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SelvoFen.W.O
  public static TwoLabelBinding bind(@SelvoFen.W.O View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing view's id, which names it in
    // the exception.
    missingId: {
      id = ResourceIds.id.first_label;
      AppCompatTextView firstLabel = SelvoFen.M5.c.a(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.id.second_label;
      AppCompatTextView secondLabel = SelvoFen.M5.c.a(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TwoLabelBinding((ConstraintLayout) rootView, firstLabel, secondLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
