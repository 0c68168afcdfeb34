/*
 * Declares the data-binding wrapper for the bar chart layout vw_sb_bar_chart_view, holding the
 * chart component, its container frame and a bindable presenter slot. The class is abstract
 * because setViewModel has no body here. The concrete object comes back from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout ID. Every inflate and
 * bind overload ends in one of those two calls. The two-argument and four-argument forms take an
 * explicit binding component, which the others fill with DataBindingUtil.getDefaultComponent().
 */
package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.barchart.component.BarChartComponent;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.barchart.BarChartContract;

public abstract class SpendingBarChartBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final BarChartComponent barChart;

    @androidx.annotation.NonNull
    public final FrameLayout chartContainer;

    @androidx.databinding.Bindable
    public BarChartContract.Presenter mViewModel;

    public SpendingBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BarChartComponent barChart, FrameLayout chartContainer) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.chartContainer = chartContainer;
    }

    /**
     * Abstract, so the layout's concrete binding class decides how a new presenter is stored and
     * applied to the views.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable BarChartContract.Presenter viewModel);

    @androidx.annotation.Nullable
    public BarChartContract.Presenter getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static SpendingBarChartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The non-deprecated inflate and bind overloads all delegate to the deprecated ones,
        // passing DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SpendingBarChartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SpendingBarChartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and resolves its binding. The cast relies on that
        // binding being a SpendingBarChartBinding for this layout ID.
        return (SpendingBarChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_sb_bar_chart_view, parent,
                attachToParent, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SpendingBarChartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with no parent and no attach.
        return (SpendingBarChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_sb_bar_chart_view, null,
                false, component);
    }

    public static SpendingBarChartBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpendingBarChartBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view tree for this layout instead of inflating one. The layout
        // ID tells ViewDataBinding which binding class to build.
        return (SpendingBarChartBinding) ViewDataBinding.bind(component, view, R.layout.vw_sb_bar_chart_view);
    }
}
