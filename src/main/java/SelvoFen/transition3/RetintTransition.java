/*
 * Animates the tint of an ImageView's drawable between two colors during a scene transition. Start
 * and end capture both store the result of UiUtils.wrapDrawable for the view's drawable under
 * DRAWABLE_KEY. createAnimator reads only the end drawable and moves its tint from startTint to
 * endTint with an ARGB evaluator. The colors and applyTint come from the two-color constructor,
 * the XML-attribute constructor or the chainable setters, and must be set before the framework
 * calls createAnimator.
 */
package SelvoFen.transition3;

import androidx.annotation.ColorInt;
import SelvoFen.drawable.UiUtils;
import SelvoFen.transition2.BaseTransition;
import SelvoFen.transition2.TransitionValues;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytarix.mbl.res.Styleables;

/**
 * Transition to re-tint a drawable in an ImageView
 */
@TargetApi(14)
public class RetintTransition extends BaseTransition {
    public static final String DRAWABLE_KEY = "android:retint:drawable";
    /**
     * When true, the drawable is tinted to startTint as soon as the animator is created, so it
     * already shows the start color before the first frame.
     */
    public boolean applyTint;
    @ColorInt
    public int startTint = -1;
    @ColorInt
    public int endTint = -1;

    public RetintTransition() {
    }

    /**
     * Instantiate a RetintTransition
     *
     * @param startTint The beginning tint color
     * @param endTint   The ending tint color
     */
    public RetintTransition(@ColorInt int startTint, @ColorInt int endTint) {
        this.startTint = startTint;
        this.endTint = endTint;
    }

    public RetintTransition(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads three attributes of this styleable by index: 2 for the start tint, 1 for the end
        // tint and 0 for applyTint. The array is recycled before the setters run, because the
        // values are already held in locals.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.RetintTransition);

        @ColorInt
        final int startTint = a.getColor(2, -1);
        @ColorInt
        final int endTint = a.getColor(1, -1);
        final boolean applyTint = a.getBoolean(0, false);
        a.recycle();

        setStartTint(startTint);
        setEndTint(endTint);
        setApplyTint(applyTint);
    }

    public final void captureDrawable(TransitionValues transitionValues) {
        final View view = transitionValues.view;

        if (view instanceof ImageView) {
            final Drawable drawable = ((ImageView) view).getDrawable();
            // Views that are not ImageViews store nothing, so a later lookup of DRAWABLE_KEY for
            // them gives null.
            transitionValues.values.put(DRAWABLE_KEY, UiUtils.wrapDrawable(drawable));
        }
    }

    public RetintTransition setApplyTint(boolean applyTint) {
        this.applyTint = applyTint;
        return this;
    }

    public RetintTransition setEndTint(@ColorInt int endTint) {
        this.endTint = endTint;
        return this;
    }

    public RetintTransition setStartTint(@ColorInt int startTint) {
        this.startTint = startTint;
        return this;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureDrawable(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureDrawable(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // Only the end scene's drawable is animated; the start capture is never read here.
        final Drawable drawable = (Drawable) endValues.values.get(DRAWABLE_KEY);

        if (applyTint) {
            UiUtils.tintDrawable(drawable, startTint);
        }

        if (endValues.view instanceof ImageView) {
            // ArgbEvaluator blends alpha, red, green and blue separately by the animated fraction,
            // so fraction 0 gives startTint and fraction 1 gives endTint.
            final ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(),
                    startTint, endTint);
            animator.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    @ColorInt
                    int tintColor = (int) animation.getAnimatedValue();

                    // Each frame re-tints the same drawable object taken from the end values, so
                    // no new drawable is created per frame.
                    UiUtils.tintDrawable(drawable, tintColor);
                }
            });

            return animator;
        }

        // Returning null tells the transition framework that there is nothing to animate for this
        // view.
        return null;
    }
}
