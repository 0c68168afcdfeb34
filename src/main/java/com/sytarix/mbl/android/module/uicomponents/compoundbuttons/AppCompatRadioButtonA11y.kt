/*
 * Radio button that can widen its tap target to a container's full bounds by putting a
 * TouchDelegate on that container once the container's pending layout has run.
 */
package com.sytarix.mbl.android.module.uicomponents.compoundbuttons

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.TouchDelegate
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatRadioButton

class AppCompatRadioButtonA11y @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatRadioButton(context, attrs) {

    fun setTouchDelegateForRadioButton(parentView: ViewParent) {
        // The given ViewParent itself is the container; if it is not a View, no delegate is
        // installed.
        val parent = parentView as? View
        parent?.post { expandTouchArea(parent, this) }
    }

    companion object {
        private fun expandTouchArea(
            parent: View,
            radioButton: AppCompatRadioButtonA11y,
        ) {
            val touchArea = Rect()
            parent.getHitRect(touchArea)
            // Touch area covers the parent's full size, in the parent's own coordinates
            touchArea.right = touchArea.right - touchArea.left
            touchArea.bottom = touchArea.bottom - touchArea.top
            // Left and top are zeroed only after right and bottom have read them, so a hit rect of
            // 20,100,320,180 becomes 0,0,300,80.
            touchArea.top = 0
            touchArea.left = 0

            parent.touchDelegate = TouchDelegate(touchArea, radioButton)
        }
    }
}
