package com.sytarix.mbl.framework.util;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;

/**
 * Show and hide animations of the framework's input views and rows; the animator builders stand in
 * com.sytarix.mbl.framework.utils.AnimatorUtils.
 */
public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    /**
     * Shrinks the view from its wrap-content height to 0 and then hides it (GONE) when collapse is
     * true; otherwise shows it and grows it from 0 to that height.
     */
    @NonNull
    public static Animation createCollapseAnimation(@NonNull final View view, final boolean collapse) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0,
                view.getParent() instanceof View ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int target = view.getMeasuredHeight();
        if (!collapse) {
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);
        }
        return new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (interpolatedTime >= 1f) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    if (collapse) {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    lp.height = (int) (target * (collapse ? 1f - interpolatedTime : interpolatedTime));
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
    }

    /** createCollapseAnimation: a visible view collapses, a hidden one expands. */
    @NonNull
    public static Animation toggleHeight(@NonNull View view, boolean isVisible) {
        return createCollapseAnimation(view, isVisible);
    }

    /** Shows the view and grows it to its wrap-content height. */
    @NonNull
    public static Animator createShowAnimator(@NonNull View view) {
        return com.sytarix.mbl.framework.utils.AnimatorUtils.expand(view);
    }

    /** Shrinks the view to 0 and then hides it (GONE). */
    @NonNull
    public static Animator createHideAnimator(@NonNull View view) {
        return com.sytarix.mbl.framework.utils.AnimatorUtils.collapse(view);
    }

    /** Whether the animator may be started: it is not running already. */
    public static boolean canStart(@NonNull Animator animator) {
        return !animator.isStarted();
    }
}
