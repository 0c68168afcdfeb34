/*
 * Animates a window's status bar from its current color to a target color as part of a transition.
 * No per-view values are captured. Instead, createAnimator reads the window's status bar color at
 * that moment and builds the animator through AnimationUtil, but only while the
 * signin_background_animation theme attribute is on; that attribute defaults to true. The window
 * must be supplied by the two-argument constructor or by setWindow before createAnimator runs,
 * because the XML constructor sets only the color.
 */
package SelvoFen.transition3;

import SelvoFen.accessibility.AnimationUtil;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.transition.Transition2;
import SelvoFen.transition.TransitionValues2;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.Window;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.res.Styleables;

/**
 * {@link Transition2} that animates the status bar color of a window.
 */
public class StatusBarColorTransition extends Transition2 {
    public static final String TAG = "b";
    @Nullable
    public Animator animator;
    public Window window;
    @ColorInt
    public int statusBarColor;

    public StatusBarColorTransition(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.StatusBarColorTransition);
        // Attribute index 0 of the styleable gives the target color; black is used when it is not
        // set.
        int statusBarColor = a.getColor(0, Color.BLACK);
        a.recycle();

        setStatusBarColor(statusBarColor);
    }

    /**
     * Instantiate a StatusBarColorTransition
     *
     * @param window         The window to change the status bar color
     * @param statusBarColor The status bar color for this animation to change to
     */
    public StatusBarColorTransition(@NonNull Window window, @ColorInt int statusBarColor) {
        this.window = window;
        this.statusBarColor = statusBarColor;
    }

    public StatusBarColorTransition setStatusBarColor(@ColorInt int statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    public StatusBarColorTransition setWindow(@NonNull Window window) {
        this.window = window;
        return this;
    }

    /**
     * Nothing is recorded here; the start color is read from the window inside createAnimator
     * instead.
     */
    @Override
    public void captureStartValues(TransitionValues2 transitionValues) {
    }

    @Override
    public void captureEndValues(TransitionValues2 transitionValues) {
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues2 startValues, TransitionValues2 endValues) {
        // Once the animator is stored, later calls return null, so other views in the same scene
        // do not start a second status bar animation.
        if (animator == null) {
            @ColorInt
            int windowColor = window.getStatusBarColor();
            // When the theme attribute is off, the field stays null and null is returned, so the
            // check runs again on the next call.
            if (ThemeUtilsKt.getBooleanAttr(window.getContext(),
                    R.attr.signin_background_animation, true)) {
                animator = AnimationUtil.createStatusBarColorAnimator(window, windowColor, statusBarColor);
            }

            return animator;
        }
        return null;
    }
}
