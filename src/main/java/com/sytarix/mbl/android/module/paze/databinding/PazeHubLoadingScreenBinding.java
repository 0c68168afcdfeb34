/*
 * Gives typed access to a loading screen whose root is a GlobalPage containing a RelativeLayout
 * and a DotLoadingBar. bind finds the container and then the bar by id, casts the root to
 * GlobalPage, and throws a NullPointerException naming the first id it could not find. The inflate
 * overloads build the layout unattached and then call bind.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

public final class PazeHubLoadingScreenBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final DotLoadingBar loadingBar;

    public PazeHubLoadingScreenBinding(@NonNull GlobalPage root, @NonNull RelativeLayout container,
            @NonNull DotLoadingBar loadingBar) {
        this.root = root;
        this.container = container;
        this.loadingBar = loadingBar;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PazeHubLoadingScreenBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below.
        int id;
        // On a break, id still holds the lookup that failed; for example, if the container is
        // found but the bar is missing, id is loadingBarId and the message names it.
        missingId: {
            id = PazeResources.Id.loadingContainerId;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = PazeResources.Id.loadingBarId;
            DotLoadingBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // A root that is not a GlobalPage fails this cast with a ClassCastException, even when
            // both children exist.
            return new PazeHubLoadingScreenBinding((GlobalPage) rootView, container, loadingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PazeHubLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PazeHubLoadingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters during inflation; the addView below needs it to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(PazeResources.Layout2.hubLoadingScreenLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
