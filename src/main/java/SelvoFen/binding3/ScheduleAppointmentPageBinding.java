/*
 * Binds a layout whose root is itself a FragmentContainerView and which has no required children.
 * bind performs no id lookups. It only null-checks and casts the root, then stores that same
 * object in both fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.ecommerce.mobile.R;

public final class ScheduleAppointmentPageBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull public final FragmentContainerView rootView;

  @androidx.annotation.NonNull public final FragmentContainerView fragmentContainer;

  public ScheduleAppointmentPageBinding(@androidx.annotation.NonNull FragmentContainerView rootView,
      @androidx.annotation.NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ScheduleAppointmentPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ScheduleAppointmentPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_layout_schedule_an_appointment_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ScheduleAppointmentPageBinding bind(@androidx.annotation.NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime. This check is what turns a null argument
    // into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView rootView2 = (FragmentContainerView) rootView;
    // fragmentContainer refers to the root itself, so callers using either field act on one view.
    // A root of another class throws ClassCastException on the cast above.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ScheduleAppointmentPageBinding(rootView2, fragmentContainer);
  }
}
