/*
 * Lets a RecyclerView inside a CoordinatorLayout move up while a Snackbar shows, and gives its
 * sticky headers the opposite translation so they stay in place.
 */
package com.evdedex.infra.messaging_ui.uicomponents;

import androidx.annotation.NonNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.evdedex.infra.ui.view.sticky.StickyHeadersLinearLayoutManager;

public class StickyHeadersBehavior extends CoordinatorLayout.Behavior<View> {
    public StickyHeadersBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Only Snackbar layouts trigger this behavior.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, View child, View dependency) {
        // Solution to reduce the effects of Snackbar on Sticky Headers
        float delta = dependency.getTranslationY() - dependency.getHeight();
        // Snackbar height 100, fully shown (translationY 0): delta is -100, so the list moves up
        // 100; while it slides in at translationY 100, delta is 0. The min keeps the shift at or
        // below zero.
        float translationY = Math.min(0, delta);
        applyTranslation(child, translationY);

        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, @NonNull View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);

        // Moves the list back up to the parent's bottom edge; the min stops it from going down.
        applyTranslation(child, Math.min(0, parent.getBottom() - child.getBottom()));
    }


    public final void applyTranslation(View child, float translationY) {
        // A child that is not a RecyclerView throws ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) child;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        recyclerView.setTranslationY(translationY);

        // The header gets the negated translation, which cancels the list's shift on screen.
        if (lm instanceof StickyHeadersLinearLayoutManager) {
            ((StickyHeadersLinearLayoutManager) lm).setStickyHeaderTranslationY(-translationY);
        }
    }
}
