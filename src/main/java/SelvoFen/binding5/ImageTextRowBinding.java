/*
 * Gives typed access to the image_text_row layout: a root ConstraintLayout with an image and three
 * text views. Both inflate overloads produce the root and call bind. bind casts the root, then
 * looks up the four children by id in order. The first missing id is reported as a
 * NullPointerException carrying its resource name.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

public final class ImageTextRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView description;

    public ImageTextRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout layout, @NonNull ShapeableImageView image,
            @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView description) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false and the view is added afterwards, so attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.image_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type throws
            // ClassCastException even when all children exist.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.image_text_row_image;
            // id is updated before each lookup so that, after a break, it names the view that was
            // not found. For example, a missing subtitle leaves R.id.image_text_row_subtitle for
            // the message.
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_text_row_title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.image_text_row_subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.image_text_row_description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // rootLayout and layout receive the same root view.
            return new ImageTextRowBinding((ConstraintLayout) rootView, layout, image, title, subtitle, description);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
