/*
 * Binds the layout_month_view layout, whose LinearLayout root holds one LPDateRangeMonthView found
 * by id; inflate creates the layout and passes its root to bind.
 */
package SelvoFen.views2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.datepicker.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdedex.lpdatepicker.calendar.views.LPDateRangeMonthView;

public final class MonthViewBinding implements androidx.viewbinding.ViewBinding {
  public final @NonNull LinearLayout rootView;

  public final @NonNull LPDateRangeMonthView monthView;

  public MonthViewBinding(@NonNull LinearLayout rootView, @NonNull LPDateRangeMonthView monthView) {
    this.rootView = rootView;
    this.monthView = monthView;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull MonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull MonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull MonthViewBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this block, so the code after it runs only when the month view
    // is missing and id has been set.
    missingId: {
      LPDateRangeMonthView monthView = rootView.findViewById(R.id.month_view);
      if (monthView == null) {
        id = R.id.month_view;
        break missingId;
      }
      // The root is cast without a check, so a layout whose top view is not a LinearLayout throws
      // ClassCastException here.
      return new MonthViewBinding((LinearLayout) rootView, monthView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
