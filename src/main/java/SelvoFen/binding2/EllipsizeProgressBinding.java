/*
 * Exposes the four views of the ellipsize_progress layout, two images, a title text and a loading
 * indicator, and creates bindings for it. The inflate overloads without a component, and bind, add
 * DataBindingUtil's default component and forward to the deprecated variants. Those pass the
 * ellipsize_progress layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * build the concrete binding. A caller gets its binding from these factories and reads the public
 * fields.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public abstract class EllipsizeProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final EllipsizeTextView titleText;

  @NonNull
  public final InlineLoadingIndicator loadingIndicator;

  /**
   * The subclass chooses which slot of its bindings array feeds each parameter, so the parameter
   * order here must stay in step with its casts.
   */
  public EllipsizeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, EllipsizeTextView titleText,
      InlineLoadingIndicator loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public static EllipsizeProgressBinding inflate(@NonNull  LayoutInflater inflater) {
    // Inflates without a parent and without attaching, as inflateWith passes null and false.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EllipsizeProgressBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only a source of layout params unless attachToRoot is true, in which case the
    // inflated views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EllipsizeProgressBinding bind(@NonNull  View view) {
    // view must come from an ellipsize_progress inflation, because the binding is looked up
    // through that layout id.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllipsizeProgressBinding inflateWith(@NonNull  LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.sytarix.mbl.android.module.uicomponents.R.layout.ellipsize_progress, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EllipsizeProgressBinding inflate(@NonNull  LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.sytarix.mbl.android.module.uicomponents.R.layout.ellipsize_progress, root, attachToRoot, component);
  }

  @Deprecated
  public static EllipsizeProgressBinding bindWithComponent(@NonNull  View view,
      @Nullable Object component) {
    // This cast relies on the library returning a subclass of this type for the ellipsize_progress
    // id.
    return (EllipsizeProgressBinding)ViewDataBinding.bind(component, view, com.sytarix.mbl.android.module.uicomponents.R.layout.ellipsize_progress);
  }
}
