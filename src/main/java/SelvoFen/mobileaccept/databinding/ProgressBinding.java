package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import SelvoFen.I3.N;
import SelvoFen.I3.m;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Base for the progress layout. It exposes only the progress bar.
 */
public abstract class ProgressBinding extends N {
    @O
    public final ProgressBar progressBar;

    @Deprecated
    @O
    public static ProgressBinding inflate(@O LayoutInflater inflater, @Q ViewGroup root, boolean attachToRoot, @Q Object component) {
        return (ProgressBinding) N.a0(inflater, R.layout.progress, root, attachToRoot, component);
    }

    @Deprecated
    @O
    public static ProgressBinding inflate(@O LayoutInflater inflater, @Q Object component) {
        // A null parent and false mean the view comes back detached.
        return (ProgressBinding) N.a0(inflater, R.layout.progress, null, false, component);
    }

    public static ProgressBinding bind(@O View view) {
        return bind(view, m.i());
    }

    @Deprecated
    public static ProgressBinding bind(@O View view, @Q Object component) {
        // The cast throws ClassCastException if the result is some other binding.
        return (ProgressBinding) N.p(component, view, R.layout.progress);
    }

    public ProgressBinding(Object obj, View view, int i, ProgressBar progressBar) {
        super(obj, view, i);
        this.progressBar = progressBar;
    }

    @O
    public static ProgressBinding inflate(@O LayoutInflater inflater, @Q ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload with m.i() as the component.
        return inflate(inflater, root, attachToRoot, m.i());
    }

    @O
    public static ProgressBinding inflate(@O LayoutInflater inflater) {
        return inflate(inflater, m.i());
    }
}
