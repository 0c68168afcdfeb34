/*
 * Checkbox that can widen its tap target to a container's full bounds by putting a TouchDelegate
 * on that container once the container's pending layout has run.
 */
package com.sytarix.mbl.android.module.uicomponents.compoundbuttons

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.TouchDelegate
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatCheckBox

class AppCompatCheckBoxA11y @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatCheckBox(context, attrs) {

    fun setTouchDelegateForCheckbox(parentView: ViewParent) {
        // The container is the parent of the given ViewParent, one level above it; if that is not
        // a View, no delegate is installed.
        val parent = parentView.parent as? View
        parent?.post { expandTouchArea(parent, this) }
    }

    companion object {
        private fun expandTouchArea(
            parent: View,
            checkbox: AppCompatCheckBoxA11y,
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

            parent.touchDelegate = TouchDelegate(touchArea, checkbox)
        }
    }
}
