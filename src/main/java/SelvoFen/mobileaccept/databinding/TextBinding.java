package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import SelvoFen.I3.N;
import SelvoFen.I3.m;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Base for the text layout. Its single view is textView.
 */
public abstract class TextBinding extends N {
    @O
    public final AppCompatTextView textView;

    @Deprecated
    @O
    public static TextBinding inflate(@O LayoutInflater inflater, @Q ViewGroup root, boolean attachToRoot, @Q Object component) {
        return (TextBinding) N.a0(inflater, R.layout.text, root, attachToRoot, component);
    }

    @Deprecated
    @O
    public static TextBinding inflate(@O LayoutInflater inflater, @Q Object component) {
        // A null parent and false mean the inflated view is returned detached.
        return (TextBinding) N.a0(inflater, R.layout.text, null, false, component);
    }

    public static TextBinding bind(@O View view) {
        return bind(view, m.i());
    }

    @Deprecated
    public static TextBinding bind(@O View view, @Q Object component) {
        // The cast throws ClassCastException when the result is a different binding type.
        return (TextBinding) N.p(component, view, R.layout.text);
    }

    public TextBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.textView = appCompatTextView;
    }

    @O
    public static TextBinding inflate(@O LayoutInflater inflater, @Q ViewGroup root, boolean attachToRoot) {
        // Supplies m.i() as the component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, m.i());
    }

    @O
    public static TextBinding inflate(@O LayoutInflater inflater) {
        return inflate(inflater, m.i());
    }
}
