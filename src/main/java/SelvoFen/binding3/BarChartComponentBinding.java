/*
 * Holds the data-binding base for a layout containing a CombinedChart, with one bindable variable
 * that carries a chart presenter. The concrete subclass supplies setData and the binding logic,
 * while this class keeps the chart view and the variable. Every static factory hands the same
 * layout id to ViewDataBinding; they differ only in parent, attach flag and binding component, and
 * those without a component use the default from DataBindingUtil.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.CombinedChart;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.barchart.component.ChartContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BarChartComponentBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChart chart;

  @Bindable
  public ChartContract.ChartPresenter data;

  public BarChartComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  /**
   * Abstract, so the concrete binding that ViewDataBinding creates for this layout supplies how a
   * new presenter reaches the views.
   */
  public abstract void setData(@Nullable ChartContract.ChartPresenter data);

  @Nullable
  public ChartContract.ChartPresenter getData() {
    return data;
  }

  @NonNull
  public static BarChartComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarChartComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarChartComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal creates the binding class registered for this layout id and returns it typed
    // as ViewDataBinding, hence the cast.
    return (BarChartComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_bar_chart_component,
        root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BarChartComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the overload above with a null parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return (BarChartComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_bar_chart_component,
        null, false, _bindingComponent);
  }

  public static BarChartComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarChartComponentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one; the layout id tells
    // ViewDataBinding which binding class to build around it.
    return (BarChartComponentBinding) ViewDataBinding.bind(_bindingComponent, view,
        R.layout.vw_bar_chart_component);
  }
}
