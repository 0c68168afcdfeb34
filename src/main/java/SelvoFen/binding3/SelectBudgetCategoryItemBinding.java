/*
 * Binds a selectable budget category row made of a title, a switch and a divider under a
 * ConstraintLayout. The data binding runtime inflates or binds the row layout and returns a
 * concrete subclass that implements the three abstract setters for enabled, checked and item. The
 * matching getters only read the backing fields. Every factory overload resolves to the same
 * layout resource, and those without a component use the default binding component.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import SelvoFen.activity.SpendingBudgetActivity;

import com.sytarix.ecommerce.mobile.R;

public abstract class SelectBudgetCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final View divider;

  /**
   * Read by isEnabled; it is false until a value is stored.
   */
  @Bindable
  public boolean mEnabled;

  /**
   * Read by isChecked; it is false until a value is stored.
   */
  @Bindable
  public boolean mChecked;

  /**
   * Read by getItem; it is null until a value is stored.
   */
  @Bindable
  public SpendingBudgetActivity mItem;

  /**
   * Stores the views in argument order: constraintLayout becomes root, textView becomes title,
   * switchCompat becomes switchView and view becomes divider.
   */
  public SelectBudgetCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, AppCompatTextView textView,
      SwitchCompat switchCompat, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = constraintLayout;
    this.title = textView;
    this.switchView = switchCompat;
    this.divider = view;
  }

  public abstract void setEnabled(boolean enabled);

  public boolean isEnabled() {
    return mEnabled;
  }

  public abstract void setChecked(boolean checked);

  public boolean isChecked() {
    return mChecked;
  }

  public abstract void setItem(@Nullable SpendingBudgetActivity item);

  @Nullable
  public SpendingBudgetActivity getItem() {
    return mItem;
  }

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the row is added to
   * it.
   */
  @NonNull
  public static SelectBudgetCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectBudgetCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vw_select_budget_category_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the row comes back detached and without a parent's layout parameters.
   */
  @NonNull
  public static SelectBudgetCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectBudgetCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vw_select_budget_category_item, null, false, component);
  }

  /**
   * Binds a view already inflated from the row layout, using the default component.
   */
  public static SelectBudgetCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectBudgetCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectBudgetCategoryItemBinding)ViewDataBinding.bind(component, view, R.layout.vw_select_budget_category_item);
  }
}
