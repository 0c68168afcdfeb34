/*
 * Binds a layout whose root view is itself a FragmentContainerView. bind looks up no children: it
 * checks the root for null, casts it, and stores the same object in both fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FtuPageViewBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView root;

    /**
     * The same object as root, since bind passes one cast view for both.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FtuPageViewBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.root = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    public static FtuPageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FtuPageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent's layout params without attaching, then attaches by hand only if asked.
        // A non-null parent is needed for that case.
        View root = inflater.inflate(R.layout.fragment_layout_ftu_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FtuPageViewBinding bind(@NonNull View rootView) {
        // Explicit null check, because bind makes no lookup that would otherwise fail on a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is a different view class.
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        return new FtuPageViewBinding((FragmentContainerView) rootView, fragmentContainer);
    }
}
