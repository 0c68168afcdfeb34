/*
 * Holds the views of the process-animation layout. The root FrameLayout is exposed twice, as
 * rootView and as animationContainer, next to one ImageView found by id. Both inflate overloads
 * create the tree and end in bind. bind throws a NullPointerException naming the id when the image
 * child is missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnimateProcessViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout animationContainer;
    @NonNull
    public final ImageView animationView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public AnimateProcessViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout animationContainer, @NonNull ImageView animationView) {
        this.rootView = rootView;
        this.animationContainer = animationContainer;
        this.animationView = animationView;
    }

    @NonNull
    public static AnimateProcessViewBinding bind(@NonNull View view) {
        // The root layout is also exposed as the container field
        FrameLayout frameLayout = (FrameLayout) view;
        // The layout must contain a view with this id, and it must be an ImageView. A view of
        // another class makes the cast throw ClassCastException instead of reaching the null
        // check.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.transfer_confirm_success_animation_view);
        if (imageView != null) {
            return new AnimateProcessViewBinding(frameLayout, frameLayout, imageView);
        }
        // getResourceName turns the integer id into its package-qualified name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transfer_confirm_success_animation_view)));
    }

    @NonNull
    public static AnimateProcessViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // There is no parent, so the root's layout attributes are not turned into layout params
        // until some later addView assigns them.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AnimateProcessViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the view is added to viewGroup before bind runs. A failing
        // bind therefore still leaves the inflated view attached.
        View inflate = layoutInflater.inflate(R.layout.animate_process_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
