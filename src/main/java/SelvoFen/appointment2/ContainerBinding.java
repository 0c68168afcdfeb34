/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes that root under two fields.
 * inflate builds the view tree and hands it to bind, which only casts the root and looks up no
 * child views.
 */
package SelvoFen.appointment2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import SelvoFen.appointmentscheduler.R;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {

  @Nonnull public final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the one cast root for both arguments.
   */
  @Nonnull public final LinearLayout rootAlias;

  public ContainerBinding(
      @Nonnull LinearLayout rootView, @Nonnull LinearLayout rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @Nonnull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nonnull
  public static ContainerBinding inflate(@Nonnull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nonnull
  public static ContainerBinding inflate(
      @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.containerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nonnull
  public static ContainerBinding bind(@Nonnull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout rootAlias = (LinearLayout) rootView;
    return new ContainerBinding((LinearLayout) rootView, rootAlias);
  }
}
