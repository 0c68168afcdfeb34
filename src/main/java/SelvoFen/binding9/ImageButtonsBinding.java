package SelvoFen.binding9;

import SelvoFen.M5.b;
import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.codes.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;

public final class ImageButtonsBinding implements b {
    @O
    public final AppCompatImageButton firstButton;
    @O
    public final AppCompatImageButton secondButton;

    public ImageButtonsBinding(@O AppCompatImageButton appCompatImageButton, @O AppCompatImageButton appCompatImageButton2) {
        this.firstButton = appCompatImageButton;
        this.secondButton = appCompatImageButton2;
    }

    /**
     * This finds no children by id. The given view must itself be an AppCompatImageButton, or the
     * cast throws ClassCastException.
     */
    @O
    public static ImageButtonsBinding bind(@O View view) {
        if (view != null) {
            // The root view is the only button, so both fields refer to it.
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) view;
            return new ImageButtonsBinding(appCompatImageButton, appCompatImageButton);
        }
        // A null view throws NullPointerException("rootView") rather than failing at the cast.
        throw new NullPointerException("rootView");
    }

    @O
    public static ImageButtonsBinding inflate(@O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O
    public static ImageButtonsBinding inflate(@O LayoutInflater inflater, @Q ViewGroup viewGroup, boolean z) {
        View view = inflater.inflate(R.layout.image_button_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @O
    public AppCompatImageButton getRoot() {
        // There is no separate root field, so the root is the button held in both firstButton and
        // secondButton.
        return this.firstButton;
    }
}
