package SelvoFen.appointment2;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import SelvoFen.appointmentscheduler.R;
import SelvoFen.viewbinding.ViewBinding;

/**
 * Binding with no child lookups; rootView and rootAlias always refer to the same LinearLayout.
 */
public final class ContainerBinding implements ViewBinding {

  @NonNull2 public final LinearLayout rootView;

  @NonNull2 public final LinearLayout rootAlias;

  public ContainerBinding(
      @NonNull2 LinearLayout rootView, @NonNull2 LinearLayout rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ContainerBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ContainerBinding inflate(
      @NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.Layout2.containerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ContainerBinding bind(@NonNull2 View rootView) {
    // A null root fails here with the message "rootView" before the cast; a root that is not a
    // LinearLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootAlias = (LinearLayout) rootView;
    return new ContainerBinding((LinearLayout) rootView, rootAlias);
  }
}
