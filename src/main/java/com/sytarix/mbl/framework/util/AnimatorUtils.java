package com.sytarix.mbl.framework.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import SelvoFen.accessibility.AnimationUtil;

/**
 * Show and hide animations of the framework's input views and rows; the animator builders stand in
 * com.sytarix.mbl.framework.utils.AnimatorUtils.
 */
public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    /**
     * Shrinks the view to 0 and then hides it (GONE) when collapse is true; otherwise shows it and
     * grows it to its wrap-content height (AnimationUtil.createHideHeightAnimator).
     */
    @NonNull
    public static Animation createCollapseAnimation(@NonNull View view, boolean collapse) {
        return AnimationUtil.createHideHeightAnimator(view, collapse);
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

    /** The animators played together; a null one (nothing to animate) is left out. */
    @NonNull
    public static AnimatorSet combine(@NonNull Animator... animators) {
        return AnimationUtil.playTogetherIgnoringNull(animators);
    }

    /** Same as combine. */
    @NonNull
    public static AnimatorSet createAnimatorSet(@NonNull Animator[] animators) {
        return combine(animators);
    }
}
