/*
 * Radio button whose accessibility node drops the click action once checked, and which can let its
 * parent view forward touches in its whole area to it.
 */
package com.sytarix.mbl.android.component.ui.a11y

import com.google.android.material.radiobutton.MaterialRadioButton
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.TouchDelegate
import android.view.View
import android.view.ViewParent
import android.view.accessibility.AccessibilityNodeInfo

class RadioButtonA11y @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : MaterialRadioButton(context, attributeSet) {

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Clicking a checked radio button leaves it checked, so it is reported as not clickable
        // without a click action; unchecked, both come back.
        info.isClickable = if (isChecked) {
            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
            false
        } else {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
            true
        }
    }

    /**
     * Here the delegate goes on parentView itself when it is a View; posting defers reading its
     * hit rect.
     */
    fun setTouchDelegateForRadioButton(parentView: ViewParent) {
        (parentView as? View)?.let { view ->
            view.post {
                expandTouchArea(view, this@RadioButtonA11y)
            }
        }
    }

    companion object {
        private fun expandTouchArea(view: View, radioButton: RadioButtonA11y) {
            val bounds = Rect()
            view.getHitRect(bounds)
            // Converts the hit rect to the parent's own coordinates: (10,20,110,70) becomes
            // (0,0,100,50), covering the parent entirely.
            bounds.right -= bounds.left
            bounds.bottom -= bounds.top
            bounds.top = 0
            bounds.left = 0
            view.touchDelegate = TouchDelegate(bounds, radioButton)
        }
    }
}
