package SelvoFen.appointment2;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdedex.lpappointmentscheduler.views.CustomTextView;

import SelvoFen.appointmentscheduler.R;
import SelvoFen.viewbinding.ViewBinding;

/**
 * The layout is a single text view, so rootView and firstText always refer to the same
 * CustomTextView.
 */
public final class TextPairBinding implements ViewBinding {

  @NonNull2 public final CustomTextView rootView;

  @NonNull2 public final CustomTextView firstText;

  public TextPairBinding(
      @NonNull2 CustomTextView rootView, @NonNull2 CustomTextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  @NonNull2
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull2
  public static TextPairBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static TextPairBinding inflate(
      @NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.Layout2.textPairLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static TextPairBinding bind(@NonNull2 View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a CustomTextView
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomTextView second = (CustomTextView) rootView;

    return new TextPairBinding(second, second);
  }
}
