/*
 * Typed holder for the data-binding layout R.layout.vw_punch_the_pig_full_view, exposing its
 * FrameLayout container and VWPunchThePigView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding.bind. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package SelvoFen.binding3;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.punchthepig.view.VWPunchThePigView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * <p>This class holds all ViewBinding methods</p>
 *
 */
public abstract class PunchThePigFullViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final VWPunchThePigView punchThePigView;

  public PunchThePigFullViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VWPunchThePigView punchThePigView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.punchThePigView = punchThePigView;
    this.container = container;
  }

  @NonNull
  public static PunchThePigFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component-only overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PunchThePigFullViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PunchThePigFullViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so inflateInternal decides whether to attach; root
    // may be null when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vw_punch_the_pig_full_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PunchThePigFullViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false, so the
    // inflated view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vw_punch_the_pig_full_view, null, false, component);
  }

  public static PunchThePigFullViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchThePigFullViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the result is cast to
    // this type, so view must be the root of vw_punch_the_pig_full_view.
    return (PunchThePigFullViewBinding) ViewDataBinding.bind(component, view, R.layout.vw_punch_the_pig_full_view);
  }
}
