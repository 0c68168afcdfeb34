/*
 * Binds the week screen layout: a ConstraintLayout root holding a RecyclerView, a content
 * ConstraintLayout, a week view, a day view, a button, an icon, a divider and three text views.
 * inflate creates the tree and hands the root to bind. bind resolves ten children by ID in a fixed
 * order and throws, naming the first one not found. The root is exposed both as rootView and as
 * headerLayout. Several constructor parameters are stored under differently named fields.
 */
package SelvoFen.appointment2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.lpappointmentscheduler.views.CustomButton;
import com.evdedex.lpappointmentscheduler.views.CustomTextView;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekDayView;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekView;

import SelvoFen.appointmentscheduler.R;
import androidx.viewbinding.ViewBinding;

public final class WeekViewBinding implements ViewBinding {

  @Nonnull public final ConstraintLayout rootView;

  @Nonnull public final RecyclerView appointmentList;

  @Nonnull public final ConstraintLayout contentLayout;

  /**
   * Not found by ID: bind sets this to the root itself, so it is always the same object as
   * rootView.
   */
  @Nonnull public final ConstraintLayout headerLayout;

  @Nonnull public final LPAppointmentWeekView weekView;

  @Nonnull public final CustomButton buttonConfirm;

  @Nonnull public final ImageView iconView;

  @Nonnull public final View divider;

  @Nonnull public final CustomTextView headerTitle;

  @Nonnull public final CustomTextView weekDateView;

  @Nonnull public final CustomTextView headerDate;

  @Nonnull public final LPAppointmentWeekDayView weekDayView;

  /**
   * Arguments are positional, and several are renamed when stored: bookButton becomes
   * buttonConfirm, labelView becomes headerTitle and dateView becomes weekDateView. The order of
   * bind's constructor call must match this parameter list.
   */
  public WeekViewBinding(
      @Nonnull ConstraintLayout rootView,
      @Nonnull RecyclerView recyclerView,
      @Nonnull ConstraintLayout contentLayout,
      @Nonnull ConstraintLayout headerLayout,
      @Nonnull LPAppointmentWeekView weekView,
      @Nonnull CustomButton bookButton,
      @Nonnull ImageView iconView,
      @Nonnull View divider,
      @Nonnull CustomTextView labelView,
      @Nonnull CustomTextView dateView,
      @Nonnull CustomTextView headerDate,
      @Nonnull LPAppointmentWeekDayView weekDayView) {
    this.rootView = rootView;
    this.appointmentList = recyclerView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.weekView = weekView;
    this.buttonConfirm = bookButton;
    this.iconView = iconView;
    this.divider = divider;
    this.headerTitle = labelView;
    this.weekDateView = dateView;
    this.headerDate = headerDate;
    this.weekDayView = weekDayView;
  }

  @Override
  @Nonnull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Nonnull
  public static WeekViewBinding inflate(@Nonnull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nonnull
  public static WeekViewBinding inflate(
      @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the inflated root itself. If attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.weekViewLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nonnull
  public static WeekViewBinding bind(@Nonnull View rootView) {
    // Tracks the ID being resolved, so the throw below reports the view that caused the break out
    // of the block.
    int id;
    missingId:
    {
      id = R.id.weekRecyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.weekContentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken from the root cast, not from a lookup. Only a root that is not a ConstraintLayout
      // can fail here, and it fails with ClassCastException.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.weekView;
      LPAppointmentWeekView weekView = (LPAppointmentWeekView) rootView.findViewById(id);
      if (weekView == null) {
        break missingId;
      }

      id = R.id.weekBookButton;
      CustomButton bookButton = (CustomButton) rootView.findViewById(id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.weekIcon;
      ImageView iconView = (ImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.weekDivider;
      // There is no cast here, so the divider may be any View type and only its absence can fail
      // this step.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.weekLabel;
      CustomTextView labelView = (CustomTextView) rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.weekDate;
      CustomTextView dateView = (CustomTextView) rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.weekTime;
      // The view found under R.id.weekTime is stored as headerDate. If it is absent, the message
      // names that time ID, not a date ID.
      CustomTextView headerDate = (CustomTextView) rootView.findViewById(id);
      if (headerDate == null) {
        break missingId;
      }

      id = R.id.weekDayView;
      LPAppointmentWeekDayView weekDayView = (LPAppointmentWeekDayView) rootView.findViewById(id);
      if (weekDayView == null) {
        break missingId;
      }

      return new WeekViewBinding(
          (ConstraintLayout) rootView,
          recyclerView,
          contentLayout,
          headerLayout,
          weekView,
          bookButton,
          iconView,
          divider,
          labelView,
          dateView,
          headerDate,
          weekDayView);
    }
    // Example: if every view through weekTime is found but weekDayView is not, id is
    // R.id.weekDayView here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
