/*
 * Binds the text_layout_view layout without data binding. bind finds the one required child,
 * name_view, under a ConstraintLayout root and wraps both in a holder with final fields. inflate
 * builds the layout, optionally adds it to a parent and hands the root to bind, so both paths
 * share the same lookup and the same failure.
 */
package SelvoFen.binding5;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

public final class TextLayoutViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final MaterialTextView nameView;

    public TextLayoutViewBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull MaterialTextView nameView) {
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    @androidx.annotation.NonNull
    public static TextLayoutViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id = R.id.name_view;
        MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        // A missing child throws NullPointerException naming the id by its resource name, instead
        // of returning a half-filled binding.
        if (nameView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must itself be a ConstraintLayout; otherwise this cast throws
        // ClassCastException.
        return new TextLayoutViewBinding((ConstraintLayout)rootView, nameView);
    }

    @androidx.annotation.NonNull
    public static TextLayoutViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and gets no layout parameters from one.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TextLayoutViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, so bind always receives the layout
        // root rather than the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.text_layout_view, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
