/*
 * Checkbox that can make an enclosing view forward touches in its whole area to the checkbox,
 * widening the tap target.
 */
package com.sytarix.mbl.android.component.ui.a11y

import com.google.android.material.checkbox.MaterialCheckBox
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.TouchDelegate
import android.view.View
import android.view.ViewParent

class CheckBoxA11y @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : MaterialCheckBox(context, attributeSet) {

    /**
     * The delegate goes on the parent of parentView, not parentView itself; if that is not a View,
     * nothing happens. Posting defers reading the hit rect.
     */
    fun setTouchDelegateForCheckbox(parentView: ViewParent) {
        (parentView.parent as? View)?.let { view ->
            view.post {
                expandTouchArea(view, this@CheckBoxA11y)
            }
        }
    }

    companion object {
        private fun expandTouchArea(view: View, checkBox: CheckBoxA11y) {
            val bounds = Rect()
            view.getHitRect(bounds)
            // TouchDelegate bounds are in the delegating view's coordinates: hit rect
            // (10,20,110,70) becomes (0,0,100,50).
            bounds.right -= bounds.left
            bounds.bottom -= bounds.top
            bounds.top = 0
            bounds.left = 0
            view.touchDelegate = TouchDelegate(bounds, checkBox)
        }
    }
}
