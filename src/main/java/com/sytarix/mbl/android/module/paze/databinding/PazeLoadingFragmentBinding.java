/*
 * Base binding for R.layout.paze_loading_fragment that exposes its DotLoadingBar as pazeSpinner
 * and offers static entry points to inflate or bind the layout. Each factory hands the layout id
 * to ViewDataBinding, which builds the concrete binding for that layout, and casts the result to
 * this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.paze.R;

public abstract class PazeLoadingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar pazeSpinner;

    /**
     * The subclass passes the view it mapped for the loading bar, which is stored under the name
     * pazeSpinner.
     */
    public PazeLoadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar loadingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pazeSpinner = loadingBar;
    }

    @NonNull
    public static PazeLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // No parent and no attach, so the root has no container layout params until it is added
        // somewhere.
        return (PazeLoadingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paze_loading_fragment,
                null, false, _bindingComponent);
    }

    @NonNull
    public static PazeLoadingFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeLoadingFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passing root with attachToRoot true lets the library attach the inflated tree to root.
        return (PazeLoadingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paze_loading_fragment,
                root, attachToRoot, _bindingComponent);
    }

    public static PazeLoadingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeLoadingFragmentBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Wraps a view tree already inflated from paze_loading_fragment; the layout id selects
        // which binding class is built.
        return (PazeLoadingFragmentBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.paze_loading_fragment);
    }
}
