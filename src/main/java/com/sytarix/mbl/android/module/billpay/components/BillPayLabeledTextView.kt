/*
 * Provides a labeled text view for bill pay screens that shows an info icon after the label. The
 * constructor restyles the inherited label to italic at the shared label size and wrap-content
 * size. It then centers children vertically, appends the icon and applies the shared horizontal
 * and vertical padding.
 */
package com.sytarix.mbl.android.module.billpay.components

import SelvoFen.accessibility.ViewUtil
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sytarix.mbl.android.module.billpay.BillPayResources
import com.sytarix.mbl.android.module.uicomponents.UiComponentsResources.Dimens
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView

/**
 * BillPayLabeledTextView is the LabeledTextView with an info icon appended
 */
class BillPayLabeledTextView : LabeledTextView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        
        ViewUtil.setTextSizeFromDimen(lblView, Dimens.labelTextSize)
        lblView.setTypeface(lblView.typeface, Typeface.ITALIC)

        // The -2 values are LayoutParams.WRAP_CONTENT for both width and height, so the label only
        // takes its own width and leaves room for the icon.
        val params = LinearLayout.LayoutParams(-2, -2)
        lblView.layoutParams = params

        gravity = Gravity.CENTER_VERTICAL
        // Reading infoIconView here inflates the icon on first access, so the icon is added as the
        // last child, after the inherited views.
        addView(infoIconView)

        val xPadding = this.context.resources.getDimensionPixelSize(Dimens.horizontalPadding)
        val yPadding = this.context.resources.getDimensionPixelSize(Dimens.verticalPadding)

        setPadding(xPadding, yPadding, xPadding, yPadding)
    }

    /**
     * This runs before the constructor body because Kotlin runs property initializers right after
     * the super call. The layout is inflated with a null parent, so addView gives it default
     * layout params.
     */
    private val infoIconLazy = lazy {
        LayoutInflater.from(context).inflate(
            BillPayResources.Layouts.infoIcon,
            null
        )
    }

    val infoIconView: View
        get() = infoIconLazy.value
}
