/*
 * Wraps the layout_row layout, whose only exposed view is its LinearLayout root;
 * MultiSectionBinding calls bind on each section view it has already found.
 */
package SelvoFen.views2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.datepicker.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class RowBinding implements androidx.viewbinding.ViewBinding {
  public final @NonNull LinearLayout rootView;

  public RowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull RowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull RowBinding bind(@NonNull View rootView) {
    // Checks for null explicitly because the annotation does not enforce it; a non-null view that
    // is not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RowBinding((LinearLayout) rootView);
  }
}
