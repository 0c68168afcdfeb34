/*
 * Holds typed references to the views of the image_text layout: a ConstraintLayout root with a
 * shaped image and a text label. bind finds the two children by ID and throws, naming the first
 * one absent, if either is missing. inflate inflates the layout, optionally attaches it to a
 * parent, and delegates to bind.
 */
package SelvoFen.binding5;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final ShapeableImageView imageView;
    @androidx.annotation.NonNull
    public final MaterialTextView textView;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    public ImageTextBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ShapeableImageView imageView, @androidx.annotation.NonNull MaterialTextView textView, @androidx.annotation.NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.container = container;
    }

    @androidx.annotation.NonNull
    public static ImageTextBinding bind(@androidx.annotation.NonNull View rootView) {
        int id = com.sytarix.mbl.android.component.ui.R.id.text_image_view;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            int id2 = com.sytarix.mbl.android.component.ui.R.id.text_label_view;
            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView != null) {
                // container is the root itself rather than a looked-up child, so container and
                // rootView end up as the same object.
                ConstraintLayout container = (ConstraintLayout) rootView;
                return new ImageTextBinding((ConstraintLayout) rootView, imageView, textView, container);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ImageTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImageTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added only when asked, so the root receives the
        // parent's layout parameters in both cases; a null parent combined with attachToParent set
        // to true fails in addView.
        View root = inflater.inflate(com.sytarix.mbl.android.component.ui.R.layout.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
