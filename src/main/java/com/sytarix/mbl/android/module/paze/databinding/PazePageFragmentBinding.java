/*
 * Declares the data-binding holder for the page fragment layout, whose only exposed member is a
 * nested binding for a fragment container. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same page layout resource, and
 * the library then creates the concrete subclass. Overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class PazePageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final PazeFragmentContainerViewBinding containerBinding;

    public PazePageFragmentBinding(Object component, View parent, int id,
                                   PazeFragmentContainerViewBinding containerBinding) {
        super(component, parent, id);
        this.containerBinding = containerBinding;
    }

    @NonNull
    public static PazePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PazePageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazePageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // Returns the binding the library maps to pageFragmentLayout, cast to this type.
        return (PazePageFragmentBinding) ViewDataBinding.inflateInternal(inflater, PazeResources.Layout.pageFragmentLayout,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PazePageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PazePageFragmentBinding) ViewDataBinding.inflateInternal(inflater, PazeResources.Layout.pageFragmentLayout, null, false, component);
    }

    public static PazePageFragmentBinding bind(@NonNull View view) {
        // Works on an already inflated view, so no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazePageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (PazePageFragmentBinding) ViewDataBinding.bind(component, view, PazeResources.Layout.pageFragmentLayout);
    }


}
