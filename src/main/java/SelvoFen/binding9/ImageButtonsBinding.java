/*
 * Wraps image_button_layout, whose root is a single AppCompatImageButton and which needs no child
 * lookups. inflate creates the view and passes it to bind, which stores that one button in both
 * fields.
 */
package SelvoFen.binding9;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.codes.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;

public final class ImageButtonsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton firstButton;
    @NonNull
    public final AppCompatImageButton secondButton;

    public ImageButtonsBinding(@NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatImageButton appCompatImageButton2) {
        this.firstButton = appCompatImageButton;
        this.secondButton = appCompatImageButton2;
    }

    /**
     * Throws NullPointerException with the message rootView for a null view, and
     * ClassCastException if the root is not an AppCompatImageButton.
     */
    @NonNull
    public static ImageButtonsBinding bind(@NonNull View view) {
        if (view != null) {
            // The root view is the only button, so both fields refer to it.
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) view;
            return new ImageButtonsBinding(appCompatImageButton, appCompatImageButton);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ImageButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true z adds the button to viewGroup, which must then be non-null.
     */
    @NonNull
    public static ImageButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = inflater.inflate(R.layout.image_button_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The root is firstButton, which is also secondButton, since bind stores one button in both
     * fields.
     */
    @Override
    @NonNull
    public AppCompatImageButton getRoot() {
        return this.firstButton;
    }
}
