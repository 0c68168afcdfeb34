/*
 * Binds one privacy option row made of a checkbox and a title text view. inflate builds the row
 * and passes the root to bind. bind finds the checkbox, then the title, and returns both with the
 * root cast to RelativeLayout. It throws with the resource name of the first of the two it cannot
 * find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding for {@link android.view.View}s using the layout {@code
 * controlhub_privacy_options_row.xml}
 */
public final class PrivacyOptionsRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The checkbox found by ID under the row root. This binding holds no checked state of its own.
     */
    @NonNull
    public final AppCompatCheckBox privacyCheckbox;

    @NonNull
    public final AppCompatTextView privacyTitle;

    /**
     * Stores the views unchecked. bind only calls it after both lookups succeed.
     */
    public PrivacyOptionsRowBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatCheckBox privacyCheckbox,
            @NonNull AppCompatTextView privacyTitle) {
        this.root = rootView;
        this.privacyCheckbox = privacyCheckbox;
        this.privacyTitle = privacyTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PrivacyOptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyOptionsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching. attachToParent true then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.controlhub_privacy_options_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyOptionsRowBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after the break it names the missing view.
        int id;
        missingId: {
            id = R.id.privacy_options_checkbox;
            AppCompatCheckBox privacyCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (privacyCheckbox != null) {
                id = R.id.privacy_options_title;
                AppCompatTextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
                if (privacyTitle != null) {
                    // The cast throws ClassCastException if the row's root is not a
                    // RelativeLayout.
                    return new PrivacyOptionsRowBinding((RelativeLayout) rootView, privacyCheckbox, privacyTitle);
                }
            }
            // Reached when either the checkbox or the title lookup returned null.
            break missingId;
        }
        // The message carries the resource name of the ID whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
