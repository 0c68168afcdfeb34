/*
 * View binding for the icon-and-text item layout. inflate builds the view tree, and bind looks up
 * the two required children by platform ids and throws if either one is missing.
 */
package SelvoFen.binding5;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

public final class IconTextItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ShapeableImageView iconView;

    @androidx.annotation.NonNull
    public final MaterialTextView textView;

    public IconTextItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                               @androidx.annotation.NonNull ShapeableImageView iconView,
                               @androidx.annotation.NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and nothing is attached.
     */
    @androidx.annotation.NonNull
    public static IconTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IconTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the root by hand afterwards. Passing
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.vw_icon_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static IconTextItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so when the code breaks out of the block, id names the
        // view that was not found.
        missingId:
        {
            id = android.R.id.icon;
            ShapeableImageView iconView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = android.R.id.text1;
            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new IconTextItemBinding((ConstraintLayout) rootView, iconView, textView);
        }
        // Turns the stored id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
