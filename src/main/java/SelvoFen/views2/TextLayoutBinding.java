package SelvoFen.views2;

import androidx.annotation.NonNull;
import SelvoFen.datepicker.Resources2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdedex.lpdatepicker.ui.CustomTextView;

/**
 * View binding for a layout merged into its parent, holding a text view and a divider.
 */
public final class TextLayoutBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root view
     */
    @NonNull
    public final View rootView;

    /**
     * Divider of the wrapped View
     */
    @NonNull
    public final View divider;

    /**
     * Text
     */
    @NonNull
    public final CustomTextView titleText;

    public TextLayoutBinding(@NonNull View rootView, @NonNull CustomTextView textView, @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = textView;
        this.divider = divider;
    }

    /**
     * Root {@link View} of binding
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into the given parent View and returns its {@link TextLayoutBinding}.
     */
    @NonNull
    public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is merged into the parent, so a parent is always required.
        if (parent == null) throw new NullPointerException("parent");
        // This attaches to the parent, so the parent itself serves as the root for binding.
        inflater.inflate(Resources2.LayoutIds.text_layout, parent);
        // The binding's root is the parent, not a view of its own.
        return bind(parent);
    }

    /**
     * Takes a View and returns {@link TextLayoutBinding}
     */
    @NonNull
    public static TextLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The title text is checked before the divider, and the first missing one is named in the
        // exception.
        missingId: {
            id = Resources2.ViewIds.title_text;
            CustomTextView textView = (CustomTextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = Resources2.ViewIds.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The given view is kept as the root without any cast.
            return new TextLayoutBinding(rootView, textView, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
