/*
 * Gives typed access to the views of a language-preference layout: a title, a description, an
 * expandable selector and a ripple button for accepting and submitting. inflate creates the layout
 * and hands it to bind. bind searches for the four children in order and returns a holder with the
 * root cast to LinearLayout. If a child is absent, it throws an exception naming the first id it
 * could not find.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public final class LanguagePreferenceBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    /**
     * The field name differs from the id bind uses for it, language_accept_and_submit_preference.
     */
    @androidx.annotation.NonNull
    public final RippleButton acceptAndSubmitButton;

    @androidx.annotation.NonNull
    public final TextView languagePreferenceDescription;

    @androidx.annotation.NonNull
    public final ExpandableLinearLayout languagePreferenceSelector;

    /**
     * Found under the id title_textview, which does not follow the language_ prefix that the other
     * three ids share.
     */
    @androidx.annotation.NonNull
    public final TextView titleTextView;

    public LanguagePreferenceBinding(@androidx.annotation.NonNull LinearLayout root,
            @androidx.annotation.NonNull RippleButton acceptAndSubmitButton,
            @androidx.annotation.NonNull TextView languagePreferenceDescription,
            @androidx.annotation.NonNull ExpandableLinearLayout languagePreferenceSelector,
            @androidx.annotation.NonNull TextView titleTextView) {
        this.root = root;
        this.acceptAndSubmitButton = acceptAndSubmitButton;
        this.languagePreferenceDescription = languagePreferenceDescription;
        this.languagePreferenceSelector = languagePreferenceSelector;
        this.titleTextView = titleTextView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LanguagePreferenceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Builds a detached instance. The result has no container layout parameters until it is
        // added to a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LanguagePreferenceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with false so that it returns the new LinearLayout rather than the
        // parent. The manual addView attaches it afterwards when asked, and that requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.language_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LanguagePreferenceBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // If only title_textview is absent, the first three lookups succeed and the break at the
        // last check leaves id pointing at title_textview. If an earlier view is missing, the
        // search stops there and the later views are not checked.
        missingId: {
            id = R.id.language_accept_and_submit_preference;
            RippleButton acceptAndSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptAndSubmitButton == null) {
                break missingId;
            }

            id = R.id.language_preference_description;
            TextView languagePreferenceDescription = ViewBindings.findChildViewById(rootView, id);
            if (languagePreferenceDescription == null) {
                break missingId;
            }

            id = R.id.language_preference_selector;
            ExpandableLinearLayout languagePreferenceSelector = ViewBindings.findChildViewById(rootView, id);
            if (languagePreferenceSelector == null) {
                break missingId;
            }

            id = R.id.title_textview;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // All four children were found by this point. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new LanguagePreferenceBinding((LinearLayout) rootView, acceptAndSubmitButton,
                    languagePreferenceDescription, languagePreferenceSelector, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message carries the resource name of the id that the break left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
