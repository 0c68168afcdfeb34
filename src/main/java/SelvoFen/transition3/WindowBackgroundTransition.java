/*
 * Fades a window's decor-view background from its current color to endColor during a transition.
 * Nothing is captured per view. createAnimator reads the background when it runs and animates it
 * only if it is a ColorDrawable, calling setColor on that same drawable on each frame. The window
 * must be set through the two-argument constructor or setWindow before then, since the XML
 * constructor sets only endColor. The animator is kept in a field, so one instance builds it at
 * most once.
 */
package SelvoFen.transition3;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import SelvoFen.transition2.BaseTransition;
import SelvoFen.transition2.TransitionValues;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.Window;

import com.sytarix.mbl.res.Styleables;

/**
 * Window's background color transition
 */
public class WindowBackgroundTransition extends BaseTransition {
    public static final String TAG = "c";

    /**
     * Assigned on the first call that finds a ColorDrawable and never cleared; it is what stops
     * later calls from building another animator.
     */
    public ValueAnimator animator;

    public Window window;
    @ColorInt
    public int endColor;

    public WindowBackgroundTransition(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute index 0 of the styleable gives the end color; white is used when it is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.WindowBackgroundTransition);
        @ColorInt
        int endColor = a.getColor(0, Color.WHITE);
        a.recycle();

        setEndColor(endColor);
    }

    public WindowBackgroundTransition(@NonNull Window window, @ColorInt int endColor) {
        this.window = window;
        this.endColor = endColor;
    }

    public WindowBackgroundTransition setEndColor(@ColorInt int endColor) {
        this.endColor = endColor;
        return this;
    }

    public WindowBackgroundTransition setWindow(@NonNull Window window) {
        this.window = window;
        return this;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (animator == null) {
            // The start color is taken here, when the animator is created, because
            // captureStartValues records nothing.
            Drawable background = window.getDecorView().getBackground();
            // A null background or any other drawable type fails this check and null is returned
            // with the field still null, so a later call tries again.
            if (background instanceof ColorDrawable) {
                @ColorInt
                int color = ((ColorDrawable) background).getColor();

                // Fraction 0 gives the background's current color and fraction 1 gives endColor,
                // with each ARGB channel blended in between.
                animator = ValueAnimator.ofObject(new ArgbEvaluator(),
                        color, endColor);

                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The background drawable is changed in place, so the window keeps the
                        // same drawable object for the whole animation.
                        @ColorInt
                        int newColor = (int) animation.getAnimatedValue();

                        ((ColorDrawable) background).setColor(newColor);
                    }
                });

                return animator;
            }
        }
        return null;
    }
}
