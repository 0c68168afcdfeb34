/*
 * Adds a lazily built 0-to-1 ValueAnimator to BaseTintedDrawable and drives the abstract
 * applyProgress hook from it. Each animation frame goes through setProgress, which stores the
 * value, calls applyProgress and invalidates. Listeners on the animator keep the reversed flag in
 * step with its direction. start, stop, isRunning and onComplete all go through getAnimator, so
 * they work before any animator exists, while reset discards it so the next use builds a fresh
 * one.
 */
package SelvoFen.drawables;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import SelvoFen.progress2.CompletionCallback;
import SelvoFen.progress2.ProgressListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;

public abstract class AnimatedProgressDrawable
extends BaseTintedDrawable
implements Animatable,
ProgressListener,
CompletionCallback {
    public static final String TAG = "a";
    // Protected, so that callers outside read it through getAnimator(), which makes it on first use.
    protected ValueAnimator animator;
    @FloatRange(from=0.0, to=1.0)
    public float progress;
    public boolean reversed;

    public boolean hasEndState() {
        return false;
    }

    /**
     * Subclasses update their drawing state here; it is called only from setProgress, and only
     * when the value differs from the stored one.
     */
    public abstract void applyProgress(@FloatRange(from=0.0, to=1.0) float progress);

    @FloatRange(from=0.0, to=1.0)
    public float getProgress() {
        return this.progress;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    /**
     * Cancels a running animation, drops the animator and clears reversed; setProgress(0) then
     * reaches applyProgress only if progress was not already 0.
     */
    public void reset() {
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
        }
        this.animator = null;
        this.reversed = false;
        this.setProgress(0.0f);
    }

    @Override
    public void setProgress(@FloatRange(from=0.0, to=1.0) float f) {
        // Exact float comparison: setting the same value again neither calls applyProgress nor
        // invalidates.
        if (this.progress != f) {
            this.progress = f;
            this.applyProgress(f);
            this.invalidateSelf();
        }
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    public void onComplete() {
        // Plays the animation back toward 0 from wherever it currently is.
        this.getAnimator().reverse();
    }

    @Override
    public boolean isRunning() {
        return this.getAnimator().isRunning();
    }

    @Override
    public void start() {
        this.getAnimator().start();
    }

    @Override
    public void stop() {
        this.getAnimator().cancel();
    }

    @NonNull
    public ValueAnimator getAnimator() {
        if (this.animator == null) {
            this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Updates delivered while the animator is not running, such as from seeking it
                    // when stopped, leave progress unchanged.
                    if (valueAnimator.isRunning()) {
                        AnimatedProgressDrawable.this.setProgress(((Float)valueAnimator.getAnimatedValue()).floatValue());
                    }
                }
            });
            this.animator.addListener(new AnimatorListenerAdapter(){

                @Override
                public void onAnimationRepeat(Animator animator) {
                    ValueAnimator valueAnimator = (ValueAnimator)animator;
                    // repeat mode 2 is ValueAnimator.REVERSE
                    if (valueAnimator.getRepeatMode() == 2) {
                        AnimatedProgressDrawable drawable = AnimatedProgressDrawable.this;
                        // Each repeat in reverse mode turns the direction around, so reversed is
                        // toggled to follow it.
                        drawable.setReversed(drawable.isReversed() ^ true);
                    }
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    float fraction = ((ValueAnimator)animator).getAnimatedFraction();
                    // A start at fraction 1 means playing back from the end, so reversed is set; a
                    // start at 0 clears it, and any fraction in between leaves it as it was.
                    if (fraction == 1.0f) {
                        AnimatedProgressDrawable.this.setReversed(true);
                        return;
                    }
                    if (fraction != 0.0f) return;
                    AnimatedProgressDrawable.this.setReversed(false);
                }
            });
        }
        return this.animator;
    }

}
