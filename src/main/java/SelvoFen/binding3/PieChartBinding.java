/*
 * Binds the chart layout, a LinearLayout root holding one required pie chart view from the
 * charting library. Both inflate overloads end in bind, which checks for the chart by ID and
 * throws if it is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PieChartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PieChart pieChart;

    public PieChartBinding(@NonNull LinearLayout rootView, @NonNull PieChart pieChart) {
        this.rootView = rootView;
        this.pieChart = pieChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PieChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Attach is false at inflation so the parent only supplies layout params; the manual
        // addView below throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.vw_sb_piechart_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PieChartBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the required view when it is missing.
        int id;
        missingId:
        {
            id = R.id.piechart;
            // The cast assumes the view with this ID is a PieChart; a different type throws
            // ClassCastException.
            PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            return new PieChartBinding((LinearLayout) rootView, pieChart);
        }
        // With a single lookup, id here is always the chart ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
