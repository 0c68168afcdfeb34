package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.layouts.UniformColumnGridLayout;

import SelvoFen.I3.N;
import SelvoFen.I3.m;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Abstract, and unlike the view-only bindings it keeps no root field of its own. view and
 * localFieldCount go straight to the superclass constructor.
 */
public abstract class AwaMultipleAppsViewBinding extends N {

    @O
    public final UniformColumnGridLayout appsGrid;

    @O
    public final TextView headerText;

    @O
    public final NoExternalAppsViewBinding footerBinding;

    public AwaMultipleAppsViewBinding(Object obj,
            View view,
            int localFieldCount,
            UniformColumnGridLayout uniformColumnGridLayout,
            TextView textView,
            NoExternalAppsViewBinding noExternalAppsViewBinding) {
        super(obj, view, localFieldCount);
        this.appsGrid = uniformColumnGridLayout;
        this.headerText = textView;
        this.footerBinding = noExternalAppsViewBinding;
    }

    @O
    public static AwaMultipleAppsViewBinding inflate(@O LayoutInflater layoutInflater) {
        // The overloads without an obj argument forward m.i() as that argument.
        return inflate(layoutInflater, m.i());
    }

    @O
    public static AwaMultipleAppsViewBinding inflate(@O LayoutInflater layoutInflater,
            @Q ViewGroup viewGroup,
            boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, m.i());
    }

    @Deprecated
    @O
    public static AwaMultipleAppsViewBinding inflate(@O LayoutInflater layoutInflater,
            @Q ViewGroup viewGroup,
            boolean attachToParent,
            @Q Object obj) {
        // attachToParent is passed through unchanged. Unlike the view-only bindings, there is no
        // separate addView step here.
        return (AwaMultipleAppsViewBinding) N.a0(layoutInflater,
                R.layout.awa_multiple_apps_view,
                viewGroup,
                attachToParent,
                obj);
    }

    @Deprecated
    @O
    public static AwaMultipleAppsViewBinding inflate(@O LayoutInflater layoutInflater,
            @Q Object obj) {
        return (AwaMultipleAppsViewBinding) N.a0(layoutInflater,
                R.layout.awa_multiple_apps_view,
                null,
                false,
                obj);
    }

    public static AwaMultipleAppsViewBinding bind(@O View view) {
        return bind(view, m.i());
    }

    @Deprecated
    public static AwaMultipleAppsViewBinding bind(@O View view, @Q Object obj) {
        // The result is cast to this type, so the cast fails if the returned object is of another
        // class.
        return (AwaMultipleAppsViewBinding) N.p(obj, view, R.layout.awa_multiple_apps_view);
    }
}
