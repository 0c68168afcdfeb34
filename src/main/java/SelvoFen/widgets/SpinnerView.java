/*
 * Circular indeterminate spinner that draws a cross and a progress circle as two layers of one
 * drawable. The animation loops from construction onward. hide fades the view out and stops the
 * loop, so the view must be hidden through hide for the animator to stop.
 */
package SelvoFen.widgets;

import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.widget2.BaseImageView;
import SelvoFen.drawables.CrossDrawable;
import SelvoFen.drawables.LayeredProgressDrawable;
import SelvoFen.drawables.ProgressCircleDrawable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circular progress indicator for displaying progression in an undetermined amount of time.
 *
 */
public class SpinnerView extends BaseImageView {

    /**
     * Drives the drawable's "progress" property; it starts in initSpinner and is cancelled only at
     * the end of hide.
     */
    public ObjectAnimator animator;

    public SpinnerView(Context context) {
        super(context);
        initSpinner();
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpinner();
    }

    public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSpinner();
    }

    private void initSpinner() {
        Drawable[] layers = {new CrossDrawable(), new ProgressCircleDrawable()};
        LayeredProgressDrawable drawable = new LayeredProgressDrawable(layers);

        // ObjectAnimator finds the setter by the property name, so LayeredProgressDrawable must
        // expose setProgress(float). Each cycle sweeps 0 to 1 in 750 ms and restarts forever.
        animator = ObjectAnimator.ofFloat(drawable, "progress", 0F, 1F);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(750);
        animator.start();
        drawable.setColor(ThemeColors.colorResourceA2);
        setImageDrawable(drawable);
    }

    /**
     * The view goes GONE and onEnd runs only when the fade finishes; onEnd must not be null, since
     * it is run without a check.
     */
    public void hide(Runnable onEnd) {
        ObjectAnimator hideAnimation = AnimationUtil.fadeOut(this, 1);

        hideAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator.cancel();
                setVisibility(View.GONE);
                onEnd.run();
            }
        });
        hideAnimation.start();
    }
}
