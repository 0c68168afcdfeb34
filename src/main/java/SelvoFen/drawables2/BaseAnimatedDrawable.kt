/*
 * Base for drawables driven by a lazily built ValueAnimator from 0 to 1. Its running values feed
 * setProgress, which stores the value, calls the subclass hook onProgressChanged and invalidates.
 * start, stop, reverse and isRunning all go through getAnimator, so any of them creates the
 * animator. Listeners keep isReversed in step with the direction of play, and reset discards the
 * animator.
 */
package SelvoFen.drawables2

import SelvoFen.animation3.ProgressDrawable
import SelvoFen.animation3.StateCheckable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.drawable.Animatable

import androidx.annotation.FloatRange

internal abstract class BaseAnimatedDrawable : TintedDrawable(), Animatable, ProgressDrawable, StateCheckable {
    private var animator: ValueAnimator? = null
    @FloatRange(from = 0.0, to = 1.0)
    private var progress = 0f
    private var isReversed = false
    open fun isCheckable(): Boolean {
        return false
    }

    override fun start() {
        getAnimator().start()
    }

    override fun stop() {
        getAnimator().cancel()
    }

    open fun reverse() {
        getAnimator().reverse()
    }

    override fun isRunning(): Boolean {
        return getAnimator().isRunning
    }

    fun getAnimator(): ValueAnimator {
        if (animator == null) {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
                if (animation.isRunning) {
                    setProgress(animation.animatedValue as Float)
                }
            })
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Starting from fraction 1 marks play toward 0 as reversed, and starting from
                    // 0 marks it as forward; other fractions keep the flag.
                    val progress = (animation as ValueAnimator).animatedFraction
                    if (progress == 1f) {
                        setReversed(true)
                    } else if (progress == 0f) {
                        setReversed(false)
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // Each repeat in REVERSE mode flips direction.
                    if ((animation as ValueAnimator).repeatMode == ValueAnimator.REVERSE) {
                        setReversed(!isReversed())
                    }
                }
            })
            this.animator = animator
        }
        return animator!!
    }

    /**
     * Used as is, without the listeners that getAnimator adds to the animator it builds.
     */
    fun setAnimator(animator: ValueAnimator?) {
        this.animator = animator
    }

    fun peekAnimator(): ValueAnimator? {
        return animator
    }

    @FloatRange(from = 0.0, to = 1.0)
    fun getProgress(): Float {
        return progress
    }

    override fun setProgress(@FloatRange(from = 0.0, to = 1.0) progress: Float) {
        // Equal values are skipped, so the hook and invalidation run only on a change.
        if (this.progress != progress) {
            this.progress = progress
            onProgressChanged(progress)
            invalidateSelf()
        }
    }

    abstract fun onProgressChanged(@FloatRange(from = 0.0, to = 1.0) progress: Float)

    fun isReversed(): Boolean {
        return isReversed
    }

    fun setReversed(reversed: Boolean) {
        isReversed = reversed
    }

    fun reset() {
        if (animator != null && animator!!.isRunning) {
            animator?.cancel()
        }
        // The next getAnimator call builds a fresh animator; setProgress(0f) reaches the hook only
        // if progress was not already 0.
        animator = null
        isReversed = false
        setProgress(0f)
    }
}
