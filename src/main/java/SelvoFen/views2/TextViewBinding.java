package SelvoFen.views2;

import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.datepicker.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdedex.lpdatepicker.ui.CustomTextView;

/**
 * The layout_row_text root is itself the text view, so there are no children to look up.
 */
public final class TextViewBinding implements SelvoFen.M5.b {
  public final @O CustomTextView rootView;

  public TextViewBinding(@O CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public @O CustomTextView getRoot() {
    return rootView;
  }

  public static @O TextViewBinding inflate(@O LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @O TextViewBinding inflate(@O LayoutInflater inflater,
      @Q ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @O TextViewBinding bind(@O View rootView) {
    // Null is rejected because the cast below would let it through and produce a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TextViewBinding((CustomTextView) rootView);
  }
}
