/*
 * Animates the color of a wrapped BaseAnimatedDrawable when its state set gains or loses
 * android.R.attr.state_checked. setCurrentState passes a changed state set to onStateChanged,
 * which compares the checked flag with wasChecked and has animateState run the wrapped drawable's
 * animator forward or in reverse. A shared update listener meanwhile blends normalColor toward
 * activeColor. applyCurrentState instead jumps straight to the end state with no animation.
 */
package SelvoFen.drawables2

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint

import androidx.annotation.ColorInt
import androidx.appcompat.graphics.drawable.DrawableWrapper

import java.util.Arrays

@SuppressLint("RestrictedApi")
internal class AnimatedStateDrawable(drawable: BaseAnimatedDrawable?) : DrawableWrapper(drawable) {
    companion object {
        val CLASS_NAME: String = AnimatedStateDrawable::class.java.simpleName
        private val argbEvaluator = ArgbEvaluator()

        private fun containsChecked(stateSet: IntArray?): Boolean {
            if (stateSet != null) {
                for (attr in stateSet) {
                    if (attr == android.R.attr.state_checked) {
                        return true
                    }
                }
            }
            return false
        }
    }

    private var updateListener: ValueAnimator.AnimatorUpdateListener? = null
    private var currentStateSet = intArrayOf()
    private var wasChecked = false
    @ColorInt
    private var normalColor = 0

    @ColorInt
    private var activeColor = 0

    fun animateState(checked: Boolean) {
        val base = wrappedDrawable as BaseAnimatedDrawable
        val animator = base.getAnimator()
        // Kept after first creation, so the remove-then-add below leaves exactly one copy attached
        // however often this runs.
        var updateListener = updateListener
        if (updateListener == null) {
            updateListener = createUpdateListener()
        }
        this.updateListener = updateListener
        animator.removeUpdateListener(updateListener)
        animator.addUpdateListener(updateListener)
        if (checked) {
            animator.reverse()
        } else {
            // Colors are sampled only before playing forward: the list's default color and the
            // color for the current state, with -1 if no entry matches; a null list keeps the old
            // values.
            val colors = base.fillColors
            normalColor = colors?.defaultColor ?: normalColor
            activeColor = colors?.getColorForState(getCurrentState(), -1) ?: activeColor
            animator.start()
        }
    }

    fun createUpdateListener(): ValueAnimator.AnimatorUpdateListener {
        return ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            val base = wrappedDrawable as BaseAnimatedDrawable
            // On the 0 to 1 animator built by getAnimator, 0 gives normalColor and 1 gives
            // activeColor.
            base.color = argbEvaluator.evaluate(animation.animatedValue as Float, normalColor, activeColor) as Int
        }
    }

    open fun getCurrentState(): IntArray {
        return currentStateSet
    }

    open fun supportsStateAnimation(): Boolean {
        return true
    }

    open fun applyCurrentState() {
        val base = wrappedDrawable as BaseAnimatedDrawable
        // peekAnimator creates nothing; with no animator yet, only the color and wasChecked
        // change.
        val animator = base.peekAnimator()
        val colors = base.fillColors
        base.color = colors?.getColorForState(getCurrentState(), -1) ?: base.color
        if (containsChecked(getCurrentState())) {
            wasChecked = true
            animator?.setCurrentFraction(1f)
        } else {
            wasChecked = false
            animator?.setCurrentFraction(0f)
        }
    }

    open fun onStateChanged(stateSet: IntArray): Boolean {
        val checked = containsChecked(stateSet)
        // Example: [state_enabled] to [state_enabled, state_checked] plays forward and returns
        // true; a later change to [state_checked, state_pressed] keeps checked and returns false.
        return if (!wasChecked && checked) {
            animateState(false)
            wasChecked = true
            true
        } else if (wasChecked && !checked) {
            animateState(true)
            wasChecked = false
            true
        } else {
            false
        }
    }

    open fun setCurrentState(stateSet: IntArray): Boolean {
        // Content comparison, so a different array with the same entries never reaches
        // onStateChanged.
        if (!Arrays.equals(currentStateSet, stateSet)) {
            currentStateSet = stateSet
            return onStateChanged(stateSet)
        }
        return false
    }
}
