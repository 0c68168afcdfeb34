/*
 * Every bind and inflate overload below ends in ViewDataBinding's bind or inflateInternal with the
 * awa_no_external_apps_view layout id and casts the result to this class. When no component is
 * passed, the default component from DataBindingUtil is supplied. The class declares no bindable
 * variables, so the holder only exposes its two views.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

/**
 * Data-binding holder for awa_no_external_apps_view: the container and its primary text (shown when
 * no external app has access).
 */
public abstract class NoExternalAppsViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView primaryTextView;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then keeps the two
   * views exactly as passed.
   */
  public NoExternalAppsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView primaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.primaryTextView = primaryTextView;
  }

  public static NoExternalAppsViewBinding bind(@NonNull View view) {
    // The default component may be null; it is forwarded to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoExternalAppsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from awa_no_external_apps_view, since the
    // base class chooses the binding type from that layout id.
    return (NoExternalAppsViewBinding)bind(component, view, R.layout.awa_no_external_apps_view);
  }

  @NonNull
  public static NoExternalAppsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoExternalAppsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; a non-null root supplies
    // layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoExternalAppsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so the result already holds container and
    // primaryTextView.
    return (NoExternalAppsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.awa_no_external_apps_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoExternalAppsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout parameters.
    return (NoExternalAppsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.awa_no_external_apps_view, null, false, component);
  }
}
