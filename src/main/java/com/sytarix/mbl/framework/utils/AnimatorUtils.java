package com.sytarix.mbl.framework.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

/** Small animator builders the framework views share (height, scroll, fade). */
public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    /** Scrolls the view from where it is to targetY. */
    @NonNull
    public static ValueAnimator createScrollAnimator(@NonNull final ScrollView scrollView, int targetY) {
        ValueAnimator animator = ValueAnimator.ofInt(scrollView.getScrollY(), targetY);
        animator.addUpdateListener(a -> scrollView.scrollTo(scrollView.getScrollX(), (int) a.getAnimatedValue()));
        return animator;
    }

    /** Same as createScrollAnimator. */
    @NonNull
    public static ValueAnimator scrollTo(@NonNull ScrollView scrollView, int targetY) {
        return createScrollAnimator(scrollView, targetY);
    }

    /** Scrolls so that target's top sits offset pixels below the scroll view's top. */
    @NonNull
    public static ValueAnimator scrollToView(@NonNull ScrollView scrollView, @NonNull View target, int offset) {
        return createScrollAnimator(scrollView, Math.max(0, target.getTop() - offset));
    }

    @NonNull
    public static AnimatorSet together(@NonNull Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }

    /** Same as together. */
    @NonNull
    public static AnimatorSet createSet(@NonNull Animator[] animators) {
        return together(animators);
    }

    @NonNull
    public static AnimatorSet toAnimatorSet(@NonNull Animator animator) {
        return together(animator);
    }

    /** Grows the view from 0 to its wrap-content height, showing it first. */
    @NonNull
    public static ValueAnimator expand(@NonNull final View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0,
                view.getParent() instanceof View ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int target = view.getMeasuredHeight();
        ValueAnimator animator = heightAnimator(view, 0, target);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        return animator;
    }

    /** Same as expand. */
    @NonNull
    public static ValueAnimator reveal(@NonNull View view) {
        return expand(view);
    }

    /** Shrinks the view from its height to 0, then hides it (GONE). */
    @NonNull
    public static ValueAnimator collapse(@NonNull final View view) {
        ValueAnimator animator = heightAnimator(view, view.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        return animator;
    }

    /** An alpha animation to 0 (hiding, then GONE) or from 0 (showing, VISIBLE first). */
    @NonNull
    public static Animation fade(@NonNull final View view, final boolean hiding) {
        AlphaAnimation animation = hiding ? new AlphaAnimation(1f, 0f) : new AlphaAnimation(0f, 1f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (!hiding) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (hiding) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        return animation;
    }

    private static ValueAnimator heightAnimator(@NonNull final View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(a -> setHeight(view, (int) a.getAnimatedValue()));
        return animator;
    }

    private static void setHeight(@NonNull View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }
}
