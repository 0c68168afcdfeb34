/*
 * Wraps a RelativeLayout row holding an image, an MPAndroidChart LineChart and a text label. The
 * inflate overloads create the view, attaching it to a parent only on request, and pass it to
 * bind. bind finds the three children in order and throws a NullPointerException naming the first
 * missing id. The root must be a RelativeLayout, because bind casts it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.sytarix.ecommerce.mobile.R;

public final class FicoHistoryChartBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView image;
    /**
     * Chart data and styling are not set in this class. The chart arrives from the layout with
     * whatever attributes the layout gives it.
     */
    @NonNull
    public final LineChart chart;
    @NonNull
    public final TextView label;

    public FicoHistoryChartBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageView image,
                                   @NonNull final LineChart chart, @NonNull final TextView label) {
        this.rootView = rootView;
        this.image = image;
        this.chart = chart;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FicoHistoryChartBinding inflate(@NonNull final LayoutInflater inflater) {
        return FicoHistoryChartBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FicoHistoryChartBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects, even
        // when a parent is given.
        final View root = inflater.inflate(R.layout.pncpay_fico_history_chart_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FicoHistoryChartBinding.bind(root);
    }

    @NonNull
    public static FicoHistoryChartBinding bind(@NonNull View view) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.imageView;
            final ImageView image = ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.linechart;
                final LineChart chart = ViewBindings.findChildViewById(view, id);
                if (chart != null) {
                    // Unlike the image and chart ids, this one is read from the
                    // com.qualevik.fidosdklib R class, so the label in the layout must carry that
                    // id.
                    id = com.qualevik.fidosdklib.R.id.textView;
                    final TextView label = ViewBindings.findChildViewById(view, id);
                    if (label != null) {
                        // Reached only after the image, chart and label are all found. A root that
                        // is not a RelativeLayout fails at this cast.
                        return new FicoHistoryChartBinding((RelativeLayout) view, image, chart, label);
                    }
                }
            }
            break missingId;
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
