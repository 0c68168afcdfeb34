package SelvoFen.views2;

import SelvoFen.W.O;
import SelvoFen.datepicker.Resources2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdedex.lpdatepicker.ui.CustomTextView;

/**
 * View binding for a layout merged into its parent, holding a text view and a divider.
 */
public final class TextLayoutBinding implements SelvoFen.M5.b {

    /**
     * Root view
     */
    @O
    public final View rootView;

    /**
     * Divider of the wrapped View
     */
    @O
    public final View divider;

    /**
     * Text
     */
    @O
    public final CustomTextView titleText;

    public TextLayoutBinding(@O View rootView, @O CustomTextView textView, @O View divider) {
        this.rootView = rootView;
        this.titleText = textView;
        this.divider = divider;
    }

    /**
     * Root {@link View} of binding
     */
    @Override
    @O
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into the given parent View and returns its {@link TextLayoutBinding}.
     */
    @O
    public static TextLayoutBinding inflate(@O LayoutInflater inflater, @O ViewGroup parent) {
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
    @O
    public static TextLayoutBinding bind(@O View rootView) {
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
