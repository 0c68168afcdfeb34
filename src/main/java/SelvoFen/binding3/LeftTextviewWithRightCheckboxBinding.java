package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Holds the two views of R.layout.left_textview_with_right_checkbox. Fields are set only by the
 * constructor.
 */
public final class LeftTextviewWithRightCheckboxBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O
  public final RelativeLayout rootView;

  @SelvoFen.W.O
  public final TextView leftText;

  @SelvoFen.W.O
  public final CheckBox rightCheckbox;

  public LeftTextviewWithRightCheckboxBinding(@SelvoFen.W.O RelativeLayout rootView,
      @SelvoFen.W.O TextView leftText, @SelvoFen.W.O CheckBox rightCheckbox) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightCheckbox = rightCheckbox;
  }

  @Override
  @SelvoFen.W.O
  public RelativeLayout getRoot() {
    return rootView;
  }

  @SelvoFen.W.O
  public static LeftTextviewWithRightCheckboxBinding inflate(
      @SelvoFen.W.O LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @SelvoFen.W.O
  public static LeftTextviewWithRightCheckboxBinding inflate(
      @SelvoFen.W.O LayoutInflater inflater,
      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row itself, not parent, is returned and bound.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.left_textview_with_right_checkbox, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SelvoFen.W.O
  public static LeftTextviewWithRightCheckboxBinding bind(@SelvoFen.W.O View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.left_textview;
      TextView leftText = SelvoFen.M5.c.a(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_checkbox;
      CheckBox rightCheckbox = SelvoFen.M5.c.a(rootView, id);
      if (rightCheckbox == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new LeftTextviewWithRightCheckboxBinding((RelativeLayout) rootView, leftText,
          rightCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
