/*
 * Binds a time-slot layout whose ConstraintLayout root holds three CustomTextViews, an ImageView
 * and a Flow helper. inflate creates the tree and forwards its root to bind. bind resolves the
 * children in a fixed order (title, icon, subtitle, value, then flow) and throws, naming the first
 * missing ID. The root is also exposed as layout.
 */
package SelvoFen.appointment2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdedex.lpappointmentscheduler.views.CustomTextView;

import SelvoFen.appointmentscheduler.R;
import androidx.viewbinding.ViewBinding;

public final class TimeSlotBinding implements ViewBinding {

  @Nonnull public final ConstraintLayout rootView;

  @Nonnull public final CustomTextView titleView;

  @Nonnull public final ImageView iconView;

  @Nonnull public final CustomTextView subtitleView;

  @Nonnull public final CustomTextView valueView;

  /**
   * Same object as rootView, because bind fills it from the root cast rather than from an ID
   * lookup.
   */
  @Nonnull public final ConstraintLayout layout;

  @Nonnull public final Flow flow;

  public TimeSlotBinding(
      @Nonnull ConstraintLayout rootView,
      @Nonnull CustomTextView titleView,
      @Nonnull ImageView iconView,
      @Nonnull CustomTextView subtitleView,
      @Nonnull CustomTextView valueView,
      @Nonnull ConstraintLayout layout,
      @Nonnull Flow flow) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.layout = layout;
    this.flow = flow;
  }

  @Override
  @Nonnull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Nonnull
  public static TimeSlotBinding inflate(@Nonnull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nonnull
  public static TimeSlotBinding inflate(
      @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.timeSlotLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nonnull
  public static TimeSlotBinding bind(@Nonnull View rootView) {
    int id;
    missingId:
    {
      id = R.id.timeSlotTitle;
      CustomTextView titleView = (CustomTextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.timeSlotIcon;
      ImageView iconView = (ImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.timeSlotSubtitle;
      CustomTextView subtitleView = (CustomTextView) rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.timeSlotValue;
      CustomTextView valueView = (CustomTextView) rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of another type throws ClassCastException only
      // after the four views above have been found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.timeSlotFlow;
      // Flow is required like the other children. If it alone is missing, id stays at
      // R.id.timeSlotFlow and the message names it.
      Flow flow = (Flow) rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      return new TimeSlotBinding(
          (ConstraintLayout) rootView,
          titleView,
          iconView,
          subtitleView,
          valueView,
          layout,
          flow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
