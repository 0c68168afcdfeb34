/*
 * Declares the data-binding holder for the page graph fragment layout. It exposes no views of its
 * own beyond what ViewDataBinding provides. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with pageGraphFragmentLayout. The
 * variants without a component pass DataBindingUtil's default component.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.paze.PazeResources;

public abstract class PazePageGraphFragmentBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding and keeps no fields here.
     */
    public PazePageGraphFragmentBinding(Object component, View parent, int id) {
        super(component, parent, id);
    }

    @NonNull
    public static PazePageGraphFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PazePageGraphFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root without attaching lets that parent supply layout params while the caller
        // decides when to add the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazePageGraphFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // Inflates pageGraphFragmentLayout into root only when attachToRoot is true, and casts the
        // binding the library maps to it.
        return (PazePageGraphFragmentBinding) ViewDataBinding.inflateInternal(inflater, PazeResources.Layout.pageGraphFragmentLayout,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PazePageGraphFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PazePageGraphFragmentBinding) ViewDataBinding.inflateInternal(inflater, PazeResources.Layout.pageGraphFragmentLayout, null, false, component);
    }

    public static PazePageGraphFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazePageGraphFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this layout to a subclass of this type.
        return (PazePageGraphFragmentBinding) ViewDataBinding.bind(component, view, PazeResources.Layout.pageGraphFragmentLayout);
    }


}
