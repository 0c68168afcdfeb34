/*
 * Binds a layout whose root is a FragmentContainerView, exposing it both as rootView and as
 * fragmentContainer, which are the same object. Both inflate overloads end in bind. The layout has
 * no children to look up, so bind only rejects a null root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ZelleHostFragmentContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ZelleHostFragmentContainerBinding(@NonNull FragmentContainerView rootView,
                                              @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZelleHostFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleHostFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the root is added by hand when attachToParent is true, which
        // throws if parent is null.
        View root = inflater.inflate(R.layout.zelle_host_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZelleHostFragmentContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout root to be a FragmentContainerView, otherwise it throws
        // ClassCastException.
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        return new ZelleHostFragmentContainerBinding((FragmentContainerView) rootView, fragmentContainer);
    }
}
