/*
 * Declares the views and the bindable DisplayableItem shared by bindings of the ellipsize_label
 * layout. It also supplies static factories that inflate that layout or attach to a view already
 * inflated from it. Subclasses implement setViewModel, and getViewModel returns whatever was last
 * stored in the viewModel field.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;

public abstract class EllipsizeLabelBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull public final EllipsizeTextView textView;
  @androidx.annotation.NonNull public final View divider;

  // variables
  @androidx.databinding.Bindable public DisplayableItem viewModel;

  /**
   * localFieldCount tells the base class how many observable slots a subclass registers; the two
   * views arrive already resolved from the mapped layout.
   */
  public EllipsizeLabelBinding(Object bindingComponent, View root,
                               int localFieldCount, EllipsizeTextView textView,
                               View divider) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
    this.divider = divider;
  }
  public abstract void setViewModel(@androidx.annotation.Nullable DisplayableItem viewModel);

  @androidx.annotation.Nullable
  public DisplayableItem getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static EllipsizeLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads delegate with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static EllipsizeLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static EllipsizeLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                              boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates ellipsize_label and returns the binding created for it; the cast
    // assumes that binding extends this class.
    return (EllipsizeLabelBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.ellipsize_label, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static EllipsizeLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (EllipsizeLabelBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.ellipsize_label,
                                                     null, false, bindingComponent);
  }
  public static EllipsizeLabelBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EllipsizeLabelBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id given here selects the binding class, so the view must have been inflated from
    // ellipsize_label.
    return (EllipsizeLabelBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.layout.ellipsize_label);
  }
}
