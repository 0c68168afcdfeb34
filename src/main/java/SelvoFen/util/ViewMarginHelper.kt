/*
 * Changes a view's existing layout params in place by adding RelativeLayout rules, setting width
 * or height, or changing margins. Every margin change ends in setMargins2. The single-edge setters
 * read the other three margins first so those keep their values. The dp variants convert to pixels
 * before delegating. Each method expects params of the cast type to be attached to the view
 * already.
 */
package SelvoFen.util

import androidx.annotation.Px
import androidx.annotation.DimenRes
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

object ViewMarginHelper {
    /**
     * Casts without a check, so a view whose params are not RelativeLayout.LayoutParams throws;
     * assigning the params back makes the view request a new layout so the rule takes effect.
     */
    fun setRelativeRuleWithValue(verb: Int, anchor: Int, view: View) {
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.addRule(verb, anchor)
        view.layoutParams = params
    }

    /**
     * Works like setRelativeRuleWithValue, but adds the verb without an anchor id.
     */
    fun setRelativeRule(verb: Int, view: View) {
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.addRule(verb)
        view.layoutParams = params
    }

    fun setHeight(@Px height: Int, view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.height = height
        view.layoutParams = params
    }

    /**
     * Keeps the left, top and right margins as they are read here and replaces only the bottom.
     */
    fun setMarginBottom(@Px bottom: Int, view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        setMargins2(params.leftMargin, params.topMargin, params.rightMargin, bottom, view)
    }

    fun setMarginBottomDp(@DimenRes bottomDp: Int, view: View) {
        // Treats bottomDp as a count of dp: at density 2.0 a value of 8 becomes 16 px, and toInt
        // truncates, so 3 at density 1.5 gives 4 px rather than 4.5.
        val bottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomDp.toFloat(), view.context.resources.displayMetrics).toInt()
        setMarginBottom(bottom, view)
    }

    fun setMarginLeft(@Px left: Int, view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        setMargins2(left, params.topMargin, params.rightMargin, params.bottomMargin, view)
    }

    fun setMarginLeftDp(@DimenRes leftDp: Int, view: View) {
        val left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDp.toFloat(), view.context.resources.displayMetrics).toInt()
        setMarginLeft(left, view)
    }

    fun setMarginRight(@Px right: Int, view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        setMargins2(params.leftMargin, params.topMargin, right, params.bottomMargin, view)
    }

    fun setMarginRightDp(@DimenRes rightDp: Int, view: View) {
        val right = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDp.toFloat(), view.context.resources.displayMetrics).toInt()
        setMarginRight(right, view)
    }

    fun setMarginTop(@Px top: Int, view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        setMargins2(params.leftMargin, top, params.rightMargin, params.bottomMargin, view)
    }

    fun setMarginTopDp(@DimenRes topDp: Int, view: View) {
        val top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topDp.toFloat(), view.context.resources.displayMetrics).toInt()
        setMarginTop(top, view)
    }

    /**
     * Does nothing when the view has no layout params yet; otherwise it changes them in place and
     * calls requestLayout itself, since the params object is not assigned back.
     */
    fun setMargins2(@Px left: Int, @Px top: Int, @Px right: Int, @Px bottom: Int, view: View) {
        if (view.layoutParams != null) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    fun setAllMargins(@Px margin: Int, view: View) {
        setMargins2(margin, margin, margin, margin, view)
    }

    /**
     * Converts and truncates each edge on its own before the four are applied together.
     */
    fun setMarginsDp(@DimenRes left: Int, @DimenRes top: Int, @DimenRes right: Int, @DimenRes bottom: Int, view: View) {
        setMargins2(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left.toFloat(), view.context.resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top.toFloat(), view.context.resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right.toFloat(), view.context.resources.displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom.toFloat(), view.context.resources.displayMetrics).toInt(), view
        )
    }

    /**
     * Casts to MarginLayoutParams even though only width is set, so plain ViewGroup.LayoutParams
     * fail the cast.
     */
    fun setWidth(@Px width: Int, view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.width = width
        view.layoutParams = params
    }
}
