/*
 * View binding for a layout whose root is a single ShapeableImageView. Both fields hold that same
 * view, and inflate creates the layout and passes its root to bind.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.sytarix.mbl.android.component.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImageViewBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView imageView1;
    @NonNull
    public final ShapeableImageView imageView2;

    public ImageViewBinding(@NonNull ShapeableImageView rootView, @NonNull ShapeableImageView shapeableimageview) {
        this.imageView1 = rootView;
        this.imageView2 = shapeableimageview;
    }

    @NonNull
    public static ImageViewBinding bind(@NonNull View rootView) {
        // A null root gives a NullPointerException naming rootView; a root that is not a
        // ShapeableImageView throws ClassCastException at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ShapeableImageView imageView = (ShapeableImageView) rootView;
        // The same instance fills both fields, so imageView1 and imageView2 always refer to one
        // view.
        return new ImageViewBinding(imageView, imageView);
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ImageViewBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching and then added by hand, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.vw_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ImageViewBinding.bind(root);
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return this.imageView1;
    }
}
