/*
 * View binding for frame_image_view whose root is a FrameLayout with an image under id
 * frame_image. bind looks up only that child and throws a NullPointerException naming the id if it
 * is missing. When built by bind, the root fills both rootView and frameContainer, so those two
 * fields refer to the same object.
 */
package SelvoFen.billpay4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.mbl.android.module.billpay.BillPayResources;

public final class FrameImageViewBinding implements ViewBinding {

    @NonNull
    public final  FrameLayout         rootView;
    @NonNull
    public final  AppCompatImageView  imageView;
    @NonNull
    public final  FrameLayout         frameContainer;

    public FrameImageViewBinding(@NonNull
                                         FrameLayout rootView, @NonNull
                                         AppCompatImageView imageView, @NonNull
                                         FrameLayout frameContainer) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameImageViewBinding inflate(@NonNull
                                                        LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameImageViewBinding inflate(@NonNull
                                                        LayoutInflater inflater, @Nullable
                                                        ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; attaching, when requested,
        // happens in the addView below, which needs a non-null parent.
        View root = inflater.inflate(BillPayResources.Layouts.frame_image_view, parent,
                                     false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameImageViewBinding bind(@NonNull
                                                     View rootView) {
        int                  id = BillPayResources.Ids.frame_image;
        // findChildViewById searches the root's descendants rather than the root itself, so the
        // image may sit at any depth under the frame.
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId =
                    rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(
                    missingId));
        }
        // frameContainer is the root itself, not a child looked up by id; a root that is not a
        // FrameLayout throws ClassCastException here.
        FrameLayout frameContainer = (FrameLayout) rootView;

        return new FrameImageViewBinding(frameContainer, imageView, frameContainer);
    }
}
