/*
 * Gives typed access to a ConstraintLayout root holding two RippleButtons, a LinearLayout button
 * container and title and subtitle text views. bind looks each child up by ID in a fixed order and
 * builds the binding only when all five are found. The inflate overloads produce the root from the
 * layout resource and pass it through bind. All fields are final and set once in the constructor.
 */
package SelvoFen.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.authentication.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class RippleButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RippleButton primaryButton;
    @NonNull
    public final RippleButton secondaryButton;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    public RippleButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull RippleButton primaryButton, @NonNull RippleButton secondaryButton, @NonNull LinearLayout buttonContainer, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonContainer = buttonContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static RippleButtonsBinding bind(@NonNull View view) {
        // Lookups run nested in the order primary, secondary, container, title, subtitle. id is
        // reassigned before each lookup, so after the first failure it still holds that missing
        // ID.
        int id = R.id.primary_button;
        RippleButton primaryButton = (RippleButton)ViewBindings.findChildViewById(view, id);
        if (primaryButton != null) {
            id = R.id.secondary_button;
            RippleButton secondaryButton = (RippleButton)ViewBindings.findChildViewById(view, id);
            if (secondaryButton != null) {
                id = R.id.button_container;
                LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.title_text;
                    AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = R.id.subtitle_text;
                        AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            // Reached only when all five lookups succeed; the root cast throws
                            // ClassCastException if view is not a ConstraintLayout.
                            return new RippleButtonsBinding((ConstraintLayout)view, primaryButton, secondaryButton, linearLayout, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // Example: if both buttons are found but the container is not, id equals
        // R.id.button_container here, so the exception names that resource, and the title and
        // subtitle are never looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RippleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return RippleButtonsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static RippleButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached; viewGroup only supplies layout params and must be non-null when
        // attachToParent is true, since addView is called on it.
        View view = inflater.inflate(R.layout.ripple_buttons, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return RippleButtonsBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
