/*
 * Builds an error layout for lists by inflating an image, a title, a subtitle and an action button
 * into this ConstraintLayout. It then configures those children from the view's styleable XML
 * attributes. All attribute reads sit inside try, so the TypedArray is recycled in finally even if
 * a read throws. Visibility and focusability default to true when their attribute is absent.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.list

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import SelvoFen.accessibility.TypefaceStyle
import SelvoFen.mobileaccept.databinding.ImageTextButtonBinding

/**
 * Error view intended for use in lists.
 */
class MobileAcceptListErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become direct children of this view.
        val binding = ImageTextButtonBinding.inflate(inflater, this, true)
        val attributeSet = context.obtainStyledAttributes(attrs, ResourceIds.styleable.MobileAcceptListErrorView)
        try {
            binding.image.apply {
                isVisible = attributeSet.getBoolean(ResourceIds.styleable.MobileAcceptListErrorView_imageVisible, true)
                isFocusable = attributeSet.getBoolean(ResourceIds.styleable.MobileAcceptListErrorView_imageFocusable, true)
                // The inflated image's existing layout params are changed in place. A missing
                // width or height attribute falls back to WRAP_CONTENT, which
                // getDimensionPixelSize returns unchanged.
                layoutParams.apply {
                    width = attributeSet.getDimensionPixelSize(
                        ResourceIds.styleable.MobileAcceptListErrorView_imageWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    height = attributeSet.getDimensionPixelSize(
                        ResourceIds.styleable.MobileAcceptListErrorView_imageHeight,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }

            binding.subtitleText.apply {
                text = attributeSet.getString(ResourceIds.styleable.MobileAcceptListErrorView_subtitleText)
                isVisible = attributeSet.getBoolean(ResourceIds.styleable.MobileAcceptListErrorView_subtitleVisible, true)
                isFocusable = attributeSet.getBoolean(ResourceIds.styleable.MobileAcceptListErrorView_subtitleFocusable, true)
                // getDimension already converts dp or sp to pixels, so COMPLEX_UNIT_PX keeps the
                // size from being scaled a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, attributeSet.getDimension(ResourceIds.styleable.MobileAcceptListErrorView_subtitleTextSize, 0f))
            }

            binding.titleText.apply {
                text = attributeSet.getString(ResourceIds.styleable.MobileAcceptListErrorView_titleText)
                // The style int is matched against each TypefaceStyle value. A missing attribute,
                // or an int no entry has, resolves to NORMAL, and the matched value is passed to
                // Typeface.defaultFromStyle.
                typeface = Typeface.defaultFromStyle(
                    (TypefaceStyle.values().firstOrNull {
                        it.value == attributeSet.getInt(
                            ResourceIds.styleable.MobileAcceptListErrorView_titleTextStyle,
                            TypefaceStyle.NORMAL.value
                        )
                    } ?: TypefaceStyle.NORMAL).value
                )
                isFocusable = attributeSet.getBoolean(ResourceIds.styleable.MobileAcceptListErrorView_titleFocusable, true)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, attributeSet.getDimension(ResourceIds.styleable.MobileAcceptListErrorView_titleTextSize, 0f))
            }

            binding.actionButton.apply {
                // The action button is always hidden, and no attribute turns it back on.
                isVisible = false
            }
        } finally {
            // A TypedArray must be recycled exactly once after use. finally guarantees this on
            // both the normal and the exception path.
            attributeSet.recycle()
        }
    }
}
