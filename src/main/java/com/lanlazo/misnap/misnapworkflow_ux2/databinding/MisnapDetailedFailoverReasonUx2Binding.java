/*
 * Wraps an inflated layout whose root is itself the only bound view, a TextView, so callers get it
 * typed without a lookup. Both inflate overloads create the view and hand it to bind, which checks
 * and casts it once and stores it as both the root and the named field.
 */
package com.lanlazo.misnap.misnapworkflow_ux2.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlazo.misnap.misnapworkflow_ux2.R;

/**
 * View binding for a layout whose root is a single {@link TextView}.
 */
public final class MisnapDetailedFailoverReasonUx2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView misnapDetailedFailoverReasonTextUx2;

  @NonNull
  public static MisnapDetailedFailoverReasonUx2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisnapDetailedFailoverReasonUx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params from parent,
    // and the attach is done below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.misnap_detailed_failover_reason_ux2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private MisnapDetailedFailoverReasonUx2Binding(@NonNull TextView rootView,
      @NonNull TextView misnapDetailedFailoverReasonTextUx2) {
    this.rootView = rootView;
    this.misnapDetailedFailoverReasonTextUx2 = misnapDetailedFailoverReasonTextUx2;
  }

  @NonNull
  public static MisnapDetailedFailoverReasonUx2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, and the same object fills both
    // fields.
    TextView view = (TextView) rootView;

    return new MisnapDetailedFailoverReasonUx2Binding((TextView) rootView, view);
  }
}
