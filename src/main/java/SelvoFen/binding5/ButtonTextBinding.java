package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.row.RowModel;

/**
 * Abstract binding for the button_text layout. It holds the root, title, detail and action button,
 * plus the RowModel they show.
 */
public abstract class ButtonTextBinding extends SelvoFen.I3.N {
    @SelvoFen.W.O
    public final MaterialButton actionButton;

    @SelvoFen.W.O
    public final MaterialTextView detailView;

    @SelvoFen.W.O
    public final ConstraintLayout rootLayout;

    @SelvoFen.W.O
    public final MaterialTextView titleView;

    /**
     * Assign this through setViewModel. A direct write sets no dirty bit in the subclass, so the
     * texts and the button label stay stale.
     */
    @SelvoFen.I3.c
    public RowModel mViewModel;

    /**
     * The parameter order (root, title, detail, button) differs from the bindings slots the
     * subclass reads (0, 2, 1, 3).
     */
    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, MaterialTextView titleView, MaterialTextView detailView, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.detailView = detailView;
        this.actionButton = actionButton;
    }

    public static ButtonTextBinding bind(@SelvoFen.W.O View view) {
        return bind(view, SelvoFen.I3.m.i());
    }

    @Deprecated
    public static ButtonTextBinding bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object component) {
        // The cast throws ClassCastException if the binding found for this view is not a
        // ButtonTextBinding.
        return (ButtonTextBinding) SelvoFen.I3.N.p(component, view, R.layout.button_text);
    }

    @SelvoFen.W.O
    public static ButtonTextBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    public static ButtonTextBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, SelvoFen.I3.m.i());
    }

    @Deprecated
    @SelvoFen.W.O
    public static ButtonTextBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root, boolean attachToRoot, @SelvoFen.W.Q Object component) {
        return (ButtonTextBinding) SelvoFen.I3.N.a0(inflater, R.layout.button_text, root, attachToRoot, component);
    }

    @Deprecated
    @SelvoFen.W.O
    public static ButtonTextBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q Object component) {
        // This equals the four-argument form with a null parent and attachToRoot false.
        return (ButtonTextBinding) SelvoFen.I3.N.a0(inflater, R.layout.button_text, null, false, component);
    }

    @SelvoFen.W.Q
    public RowModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@SelvoFen.W.Q RowModel paramRowModel);
}
