/*
 * Holds the skip button, tab layout and view pager of R.layout.tutorial_screen_layout, with no
 * data binding or view model. Views reach it either through one of the inflate methods or by
 * passing an inflated root to bind. bind checks skipButton, tabLayout and viewPager in that order
 * and throws a NullPointerException with the resource name of the first missing id. A holder is
 * therefore only returned with all three views set.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.mbl.android.module.paze.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PazeTutorialScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RippleButton skipButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public PazeTutorialScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull RippleButton skipButton,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.skipButton = skipButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PazeTutorialScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PazeTutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.tutorial_screen_layout, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true reaches addView on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PazeTutorialScreenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Setting id before each search means a break carries the missing view's id out of the
        // block. If only viewPager is absent, the exception names R.id.viewPager.
        missingId: {
            id = R.id.skipButton;
            RippleButton skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new PazeTutorialScreenBinding((ConstraintLayout) rootView, skipButton, tabLayout,
                    viewPager);
        }
        // Resolves the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
