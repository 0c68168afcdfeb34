/*
 * Wraps the vw_sb_pie_chart_view_layout layout, a ConstraintLayout root holding a chart view and
 * an inline loading indicator. bind looks both up by ID, chart first, and throws a
 * NullPointerException naming the first one it cannot find. inflate inflates the layout and always
 * ends in bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.vwallet.ui.view.piechart.PieChartView;

public final class PieChartViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PieChartView pieChart;

    @NonNull
    public final InlineLoadingIndicator loadingIndicator;

    public PieChartViewBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final PieChartView pieChart,
            @NonNull final InlineLoadingIndicator loadingIndicator) {
        this.rootView = rootView;
        this.pieChart = pieChart;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PieChartViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PieChartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so root is the layout root. When attachToParent is true,
        // parent must be non-null, and the view is added to it afterwards.
        View root = inflater.inflate(R.layout.vw_sb_pie_chart_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PieChartViewBinding bind(@NonNull View rootView) {
        // If piechart_view is missing, the indicator lookup is skipped and id still names
        // piechart_view for the message.
        int id;
        id = R.id.piechart_view;
        PieChartView pieChart = ViewBindings.findChildViewById(rootView, id);
        if (pieChart != null) {
            id = R.id.vw_sb_pie_chart_dot_loading;
            InlineLoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator != null) {
                // The root must be a ConstraintLayout or the cast throws ClassCastException.
                return new PieChartViewBinding((ConstraintLayout) rootView, pieChart, loadingIndicator);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
