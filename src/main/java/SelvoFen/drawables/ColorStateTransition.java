/*
 * Animates a drawable's colour between its colour list's default and its current-state colour
 * whenever the checked state flips. setState stores a new state array, and onStateChange compares
 * its checked flag with the last one. Unchecked to checked starts the AnimatedProgressDrawable's
 * animator forward, and checked to unchecked reverses it. A single update listener, attached on
 * first use, blends startColor and endColor by the animator value and feeds the result to
 * setColor. jumpToCurrentState snaps colour and animator fraction to the current state without
 * animating.
 */
package SelvoFen.drawables;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import java.util.Arrays;

public class ColorStateTransition
extends SelvoFen.B0.c {
    public static final ArgbEvaluator ARGB_EVALUATOR = new ArgbEvaluator();
    public static final String TAG = "b";
    public boolean checked;
    @ColorInt
    public int endColor;
    @ColorInt
    public int startColor;
    public int[] state;
    @Nullable
    public ValueAnimator.AnimatorUpdateListener updateListener;

    public ColorStateTransition(AnimatedProgressDrawable drawable) {
        super(drawable);
    }

    public static int getEndColor(ColorStateTransition transition) {
        return transition.endColor;
    }

    public static int getStartColor(ColorStateTransition transition) {
        return transition.startColor;
    }

    public final void animateToState(boolean reverse) {
        AnimatedProgressDrawable animatedProgressDrawable = (AnimatedProgressDrawable)this.a();
        ValueAnimator valueAnimator = animatedProgressDrawable.getAnimator();
        // Attached only once per instance, so repeated transitions do not stack listeners on the
        // same animator.
        if (this.updateListener == null) {
            this.updateListener = this.createColorUpdateListener();
            animatedProgressDrawable.getAnimator().addUpdateListener(this.updateListener);
        }
        if (!reverse) {
            ColorStateList colorStateList = animatedProgressDrawable.getColorList();
            if (colorStateList != null) {
                // Colours are captured only on forward runs, so a reverse run plays back between
                // the same two colours. With no colour list, the colours from the previous run are
                // reused.
                this.startColor = colorStateList.getDefaultColor();
                this.endColor = colorStateList.getColorForState(this.getState(), -1);
            }
            valueAnimator.start();
            return;
        }
        valueAnimator.reverse();
    }

    // 16842912 is android.R.attr.state_checked
    public static boolean containsCheckedState(int[] states) {
        // A null state array counts as unchecked.
        if (states == null) {
            return false;
        }
        int n = states.length;
        int index = 0;
        while (index < n) {
            if (states[index] == 16842912) {
                return true;
            }
            ++index;
        }
        return false;
    }

    public final ValueAnimator.AnimatorUpdateListener createColorUpdateListener() {
        return new ValueAnimator.AnimatorUpdateListener(){

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                BaseTintedDrawable baseTintedDrawable = (AnimatedProgressDrawable)ColorStateTransition.this.a();
                if (baseTintedDrawable != null) {
                    float fraction = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                    // Fraction 0 gives startColor and 1 gives endColor; the value follows the
                    // animator, so a reversed run fades back toward startColor.
                    baseTintedDrawable.setColor((Integer)ColorStateTransition.getArgbEvaluator().evaluate(fraction, ColorStateTransition.getStartColor(ColorStateTransition.this), ColorStateTransition.getEndColor(ColorStateTransition.this)));
                }
            }
        };
    }

    public static ArgbEvaluator getArgbEvaluator() {
        return ARGB_EVALUATOR;
    }

    @Override
    public int[] getState() {
        return this.state;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public void jumpToCurrentState() {
        AnimatedProgressDrawable animatedProgressDrawable = (AnimatedProgressDrawable)this.a();
        ValueAnimator valueAnimator = animatedProgressDrawable.getAnimator();
        ColorStateList colorStateList = animatedProgressDrawable.getColorList();
        if (colorStateList != null) {
            animatedProgressDrawable.setColor(colorStateList.getColorForState(this.getState(), -1));
        }
        float fraction = 0.0f;
        // Checked puts the animator at its end (fraction 1) and unchecked at its start (0), where
        // a finished forward or reverse run would leave it.
        if (containsCheckedState(this.getState())) {
            this.checked = true;
            fraction = 1.0f;
        } else {
            this.checked = false;
        }
        valueAnimator.setCurrentFraction(fraction);
    }

    @Override
    public boolean onStateChange(int[] states) {
        boolean isChecked = containsCheckedState(states);
        boolean wasChecked = this.checked;
        boolean changed = true;
        // Only a change of the checked flag animates; repeating the same state, or changing other
        // state bits, returns false.
        if (!wasChecked && isChecked) {
            this.animateToState(false);
            this.checked = true;
        } else if (wasChecked && !isChecked) {
            this.animateToState(true);
            this.checked = false;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public boolean setState(int[] states) {
        // Compares contents, so a new array holding the same states is ignored; a changed array is
        // stored as given.
        if (!Arrays.equals(this.state, states)) {
            this.state = states;
            return this.onStateChange(states);
        }
        return false;
    }

}
