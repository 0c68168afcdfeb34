/*
 * Holds typed references to the views of the shape_image layout: a ConstraintLayout root with a
 * plain content view and a shaped image. bind resolves the two children by ID, throws if either is
 * missing, and uses the root itself as container. inflate inflates the layout, optionally adds it
 * to a parent, and then calls bind.
 */
package SelvoFen.binding5;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    /**
     * Kept as a plain View with no cast, so the layout may use any view type for
     * shape_content_view.
     */
    @androidx.annotation.NonNull
    public final View contentView;
    @androidx.annotation.NonNull
    public final ShapeableImageView imageView;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    public ShapeImageBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull View contentView, @androidx.annotation.NonNull ShapeableImageView imageView, @androidx.annotation.NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.imageView = imageView;
        this.container = container;
    }

    @androidx.annotation.NonNull
    public static ShapeImageBinding bind(@androidx.annotation.NonNull View rootView) {
        // The content view is looked up before the image; if both are missing, the message names
        // shape_content_view, and id moves to id2 only when the content view is found and the
        // image is not.
        int id = com.sytarix.mbl.android.component.ui.R.id.shape_content_view;
        View contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView != null) {
            int id2 = com.sytarix.mbl.android.component.ui.R.id.shape_image_view;
            ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id2);
            if (imageView != null) {
                // container is the cast root rather than a child, so container and rootView refer
                // to the same layout.
                ConstraintLayout container = (ConstraintLayout) rootView;
                return new ShapeImageBinding((ConstraintLayout) rootView, contentView, imageView, container);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ShapeImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ShapeImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the root still receives the parent's layout parameters, then
        // attaches only on request, which needs a non-null parent.
        View root = inflater.inflate(com.sytarix.mbl.android.component.ui.R.layout.shape_image, parent, false);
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
