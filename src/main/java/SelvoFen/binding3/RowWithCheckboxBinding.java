/*
 * Ties a layout to code that holds a name text and a radio button inside a RelativeLayout root.
 * inflate creates the layout and passes its root to bind. bind finds the name view, uses the root
 * itself as the container, then finds the radio button. When a lookup fails, bind throws a
 * NullPointerException naming that id, and no binding is created.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatRadioButtonA11y;

/** View binding for R.layout.row_with_checkbox, a row with a name and a radio button. */
public final class RowWithCheckboxBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * This is the same object as root, because bind passes the root view for both fields; a change
     * made through either one affects the same layout.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatRadioButtonA11y radioButton;

    public RowWithCheckboxBinding(
            @NonNull RelativeLayout root,
            @NonNull AppCompatTextView nameText,
            @NonNull RelativeLayout container,
            @NonNull AppCompatRadioButtonA11y radioButton
    ) {
        this.root = root;
        this.nameText = nameText;
        this.container = container;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RowWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowWithCheckboxBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is inflated unattached, so the returned view is the row root that bind expects.
        final View root = inflater.inflate(R.layout.row_with_checkbox, parent, false);
        if (attachToParent) {
            // The caller must supply a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowWithCheckboxBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.name;
            final AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            // The root is cast before the radio button lookup. A root of another type therefore
            // throws ClassCastException even when the radio button is missing, but only after the
            // name view has been found.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            id = R.id.radio_button;
            final AppCompatRadioButtonA11y radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            // root and container get the same view, once through a fresh cast and once through the
            // earlier one.
            return new RowWithCheckboxBinding((RelativeLayout) rootView, nameText, relativeLayout, radioButton);
        }
        // Only the name and radio button lookups can reach this point, because the container is
        // never looked up by id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
