/*
 * Data-binding class for a RelativeLayout holding a CombinedChart, with a chart presenter kept in
 * the inherited data field. The public constructor has mapBindings collect the view tree into an
 * array, slot 0 the root and slot 1 the chart, and hands it to the array constructor. Dirty flags
 * only track whether a rebind is pending, since executeBindings clears them without writing to any
 * view.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.barchart.component.ChartContract;

public class ChartDataBinding extends BarChartComponentBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Places the chart in slot 1 of the array mapBindings returns; slot 0 is the root.
        sparseIntArray.put(R.id.chart, 1);
    }

    public ChartDataBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 2 is the array size, one slot for the root and one for the chart.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag bit used, so hasPendingBindings reports true until
            // executeBindings resets it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 78 is the generated id of the presenter variable
        if (78 != i) {
            // Other ids return false so the caller knows this binding did not take the variable.
            return false;
        }
        // The cast is unchecked, so an object that is not a ChartPresenter throws
        // ClassCastException.
        setData((ChartContract.ChartPresenter) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change ever causes a rebind.
        return false;
    }

    @Override // SelvoFen.binding3.BarChartComponentBinding
    public void setData(@Nullable ChartContract.ChartPresenter chartPresenter) {
        // Only stores the presenter; dirty flags are left untouched and no rebind is requested.
        this.data = chartPresenter;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ChartDataBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CombinedChart) objArr[1]);
        // -1 sets every bit dirty until invalidateAll narrows it to 2 and requests a rebind.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        // Clears the tag the root carried for mapping; setRootTag then links the view to this
        // binding.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
