/*
 * Binds the budgets tile layout. The static factories inflate or attach the layout through the
 * data binding runtime, which returns a concrete subclass holding the six view references and the
 * two bindable variables. Callers set the item and position through the abstract setters that this
 * subclass implements, while the getters only read the backing fields. The overloads without a
 * component pass the default binding component, so both paths resolve against the same layout
 * resource.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import SelvoFen.budgets.BudgetsData.BudgetsModel;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class BudgetsTileBinding extends ViewDataBinding {
  /**
   * Read back by getItem; it starts null because nothing in this class assigns it.
   */
  @Bindable
  public BudgetsModel mItem;

  /**
   * Read back by getPosition; it is 0 until a value is stored.
   */
  @Bindable
  public int mPosition;

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RippleButton button;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * The three leading arguments go to the base binding and the rest are stored in order, so the
   * argument order must match the field mapping, e.g. textView2 becomes amountText and textView3
   * becomes balanceText.
   */
  public BudgetsTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, TextView textView, RippleButton rippleButton, TextView textView2,
      TextView textView3, LinearLayout linearLayout, LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = view;
    this.titleText = textView;
    this.button = rippleButton;
    this.amountText = textView2;
    this.balanceText = textView3;
    this.leftLayout = linearLayout;
    this.rightLayout = linearLayout2;
  }

  public abstract void setItem(@Nullable BudgetsModel item);

  @Nullable
  public BudgetsModel getItem() {
    return mItem;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * The parent supplies layout parameters; attachToRoot decides whether the tile is added to it.
   */
  @NonNull
  public static BudgetsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BudgetsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vw_budgets_tile, root, attachToRoot, component);
  }

  /**
   * With no parent, the tile comes back detached and without a parent's layout parameters.
   */
  @NonNull
  public static BudgetsTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BudgetsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vw_budgets_tile,null, false, component);
  }

  /**
   * Binds a view that was already inflated from the tile layout, using the default component; the
   * overload casts whatever binding the runtime returns for that layout.
   */
  public static BudgetsTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudgetsTileBinding bind(@NonNull View view, @Nullable Object component) {
    return (BudgetsTileBinding)ViewDataBinding.bind(component, view, R.layout.vw_budgets_tile);
  }
}
