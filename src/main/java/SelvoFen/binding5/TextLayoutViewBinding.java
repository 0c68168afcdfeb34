package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

/**
 * Plain view binding for text_layout_view, with no view model or dirty flags. Its views are fixed
 * when bind runs.
 */
public final class TextLayoutViewBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final ConstraintLayout rootLayout;

    @SelvoFen.W.O
    public final MaterialTextView nameView;

    public TextLayoutViewBinding(@SelvoFen.W.O ConstraintLayout rootLayout, @SelvoFen.W.O MaterialTextView nameView) {
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    @SelvoFen.W.O
    public static TextLayoutViewBinding bind(@SelvoFen.W.O View rootView) {
        // A missing name_view fails here with a NullPointerException that names the resource,
        // instead of leaving a null field.
        int id = R.id.name_view;
        MaterialTextView nameView = (MaterialTextView) SelvoFen.M5.c.a(rootView, id);
        if (nameView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new TextLayoutViewBinding((ConstraintLayout)rootView, nameView);
    }

    @SelvoFen.W.O
    public static TextLayoutViewBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static TextLayoutViewBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind needs. Attaching
        // to the parent is then done by hand.
        View root = inflater.inflate(R.layout.text_layout_view, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    @SelvoFen.W.O
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
