/*
 * Base type for the tutorial fragment's data binding. It exposes the skip and next buttons, the
 * page indicator, the tab layout and the view pager, plus the PazeTutorialViewModel they are bound
 * to. The view model is kept in mViewModel and read back through getViewModel. Setting it is left
 * to the concrete subclass, which also marks the binding dirty. All inflate and bind overloads
 * resolve to ViewDataBinding calls with R.layout.tutorial_fragment_layout, and those without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.pazetutorial.PazeTutorialViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.mbl.android.module.paze.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

public abstract class PazeTutorialFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RippleButton skipButton;

    @NonNull
    public final DotLoadingBar pageIndicator;

    @NonNull
    public final RippleButton nextButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Written by the subclass's setViewModel and holds null until a view model is set.
     */
    @Bindable
    public PazeTutorialViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the base class may track; the subclass
     * passes 1, for the wallet-state LiveData.
     */
    public PazeTutorialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RippleButton skipButton, DotLoadingBar pageIndicator, RippleButton nextButton,
            TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skipButton = skipButton;
        this.pageIndicator = pageIndicator;
        this.nextButton = nextButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the value in mViewModel so that getViewModel returns it, and they
     * schedule a rebind.
     */
    public abstract void setViewModel(@Nullable PazeTutorialViewModel viewModel);

    @Nullable
    public PazeTutorialViewModel getViewModel() {
        // Returns null before setViewModel is first called, or after it was called with null.
        return mViewModel;
    }

    @NonNull
    public static PazeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the layout and attach handling are the same as
        // in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PazeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the concrete binding for that layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tutorial_fragment_layout, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PazeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false: the view is created without a parent and is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tutorial_fragment_layout, null,
                false, component);
    }

    public static PazeTutorialFragmentBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeTutorialFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library choose the binding class for the given view.
        return (PazeTutorialFragmentBinding) ViewDataBinding.bind(component, view,
                R.layout.tutorial_fragment_layout);
    }
}
