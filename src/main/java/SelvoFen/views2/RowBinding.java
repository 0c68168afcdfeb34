package SelvoFen.views2;

import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.datepicker.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class RowBinding implements SelvoFen.M5.b {
  public final @O LinearLayout rootView;

  public RowBinding(@O LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public @O LinearLayout getRoot() {
    return rootView;
  }

  public static @O RowBinding inflate(@O LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @O RowBinding inflate(@O LayoutInflater inflater,
      @Q ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. There are no child views to look up.
   */
  public static @O RowBinding bind(@O View rootView) {
    // A null would pass the cast below and yield a binding with a null root, so it is rejected
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RowBinding((LinearLayout) rootView);
  }
}
