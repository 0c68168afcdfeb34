/*
 * Inflates the dot loading layout and wraps its views in a binding object. The inflate methods
 * create the view hierarchy, and bind looks up the single required child, a DotLoadingBar. If that
 * child is absent, bind throws a NullPointerException naming the missing ID.
 */
package SelvoFen.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

/**
 * Class to bind Dot loading animation View.
 *
 * @see DotLoadingBar
 *
 */

public final class DotLoadingBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * Holds the same FrameLayout as root, since bind passes the inflated view for both.
     */
    @NonNull
    public final FrameLayout loadingView;

    @NonNull
    public final DotLoadingBar loadingBar;

    public DotLoadingBinding(@NonNull FrameLayout root,
                              @NonNull FrameLayout container,
                              @NonNull DotLoadingBar loadingBar) {
        this.root        = root;
        this.loadingView = container;
        this.loadingBar  = loadingBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DotLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static DotLoadingBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view; parent must be non-null when attachToParent is true, or addView
        // throws.
        View v = inflater.inflate(R.layout.group_dot_loading_bar, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static DotLoadingBinding bind(@NonNull View view) {

        // The root view must be a FrameLayout, otherwise this cast throws ClassCastException
        // before any lookup runs.
        FrameLayout container = (FrameLayout) view;

        int id = R.id.dot_loading_bar;
        View viewId = ViewBindings.findChildViewById(view, id);
        DotLoadingBar loadingBar = (DotLoadingBar) viewId;
        if (loadingBar == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new DotLoadingBinding((FrameLayout)view, container, loadingBar);

    }
}
