package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import SelvoFen.I3.N;
import SelvoFen.I3.m;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base for the progress layout. It exposes only the progress bar.
 */
public abstract class ProgressBinding extends N {
    @NonNull
    public final ProgressBar progressBar;

    @Deprecated
    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProgressBinding) N.a0(inflater, R.layout.progress, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view comes back detached.
        return (ProgressBinding) N.a0(inflater, R.layout.progress, null, false, component);
    }

    public static ProgressBinding bind(@NonNull View view) {
        return bind(view, m.i());
    }

    @Deprecated
    public static ProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the result is some other binding.
        return (ProgressBinding) N.p(component, view, R.layout.progress);
    }

    public ProgressBinding(Object obj, View view, int i, ProgressBar progressBar) {
        super(obj, view, i);
        this.progressBar = progressBar;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload with m.i() as the component.
        return inflate(inflater, root, attachToRoot, m.i());
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, m.i());
    }
}
