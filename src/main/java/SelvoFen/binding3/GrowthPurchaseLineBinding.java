/*
 * Holds the views of the horizontal line layout used on the growth purchase screen: a title text,
 * an icon and five plain line views, plus a bindable presenter variable. The class is abstract:
 * setViewModel has no body here, and this class only reads the stored presenter back. The inflate
 * and bind overloads without a component argument fill in DataBindingUtil's default component and
 * call the deprecated overloads. Those overloads pass layout
 * vw_aa_growth_purchase_activity_horizantal_line_view to ViewDataBinding's inflateInternal or bind
 * helpers, so each entry point resolves the same layout id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.VirtualWalletGrowth.GrowthActivityPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GrowthPurchaseLineBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View centerLine;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View topLine;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns it unchanged, so it is null
   * until a presenter is set.
   */
  @Bindable
  public GrowthActivityPresenter mViewModel;

  /**
   * Receives views that the subclass has already located; _bindingComponent and _localFieldCount
   * are passed unchanged to ViewDataBinding.
   */
  public GrowthPurchaseLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, View topLine, View bottomLine,
      View leftLine, View rightLine, View centerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.centerLine = centerLine;
  }

  @Nullable
  public GrowthActivityPresenter getViewModel() {
    return mViewModel;
  }

  /**
   * Declared without a body, so every concrete binding for this layout must supply the storing and
   * rebinding logic.
   */
  public abstract void setViewModel(@Nullable GrowthActivityPresenter viewModel);

  @NonNull
  public static GrowthPurchaseLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowthPurchaseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrowthPurchaseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root the views are
    // inflated detached and their layout parameters are not resolved against a parent.
    return ViewDataBinding.<GrowthPurchaseLineBinding>inflateInternal(inflater, R.layout.vw_aa_growth_purchase_activity_horizantal_line_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GrowthPurchaseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is never attached and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<GrowthPurchaseLineBinding>inflateInternal(inflater, R.layout.vw_aa_growth_purchase_activity_horizantal_line_view, null, false, component);
  }

  public static GrowthPurchaseLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrowthPurchaseLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from this layout; the cast assumes the binding looked up for
    // this layout id is of this class.
    return (GrowthPurchaseLineBinding)bind(component, view, R.layout.vw_aa_growth_purchase_activity_horizantal_line_view);
  }
}
