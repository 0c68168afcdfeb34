/*
 * Wraps a marker-dot layout whose binding keeps only its RelativeLayout root and no child
 * references. inflate builds R.layout.pncpay_fico_history_chart_marker_dot and passes it to bind,
 * which performs no id lookups.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PncpayFicoHistoryChartMarkerDotBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    public PncpayFicoHistoryChartMarkerDotBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayFicoHistoryChartMarkerDotBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayFicoHistoryChartMarkerDotBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_fico_history_chart_marker_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayFicoHistoryChartMarkerDotBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only case bind checks. It is reported by
        // parameter name instead of by resource id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout throws ClassCastException here.
        return new PncpayFicoHistoryChartMarkerDotBinding((RelativeLayout) rootView);
    }
}
