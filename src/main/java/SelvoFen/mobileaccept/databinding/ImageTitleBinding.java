/*
 * Exposes an image view, a title text view and their ConstraintLayout root for the
 * R.layout.image_title layout, with no bindable variables. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. The bind methods wrap an already inflated view the same way
 * through ViewDataBinding.bind.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three view fields are final and set only here, so they always point at the views handed in
   * by the caller.
   */
  public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView titleView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ImageTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return (ImageTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_title, null, false, component);
  }

  public static ImageTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from R.layout.image_title.
    return (ImageTitleBinding)ViewDataBinding.bind(component, view, R.layout.image_title);
  }
}
