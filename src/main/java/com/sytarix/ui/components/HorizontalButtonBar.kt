/*
 * Two-button bar inflated from a layout, with a negative and a positive button separated by a
 * margin view. The constructor reads colors from the theme, lets XML attributes override them and
 * the button texts, and applies only the colors that were found. Visibility stays as inflated
 * until updateButtons is called. That call sets each button's text from a string resource, hides a
 * button whose text is empty, and hides the margin when either side is missing.
 */
package com.sytarix.ui.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import SelvoFen.theme.getThemeColor
import SelvoFen.ui.R

/**
 * A custom two button bar.
 */
class HorizontalButtonBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonBarStyle
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * -1 marks a color that was never found; as a color int it is also opaque white, so a white
     * value is left unapplied as well.
     */
    private var negativeTextColor = -1
    private var positiveTextColor = -1

    private var negativeBackgroundColor = -1
    private var positiveBackgroundColor = -1

    private val margin: View
    val negativeBtn: Button
    val positiveBtn: Button

    /**
     * A resId of 0 or below clears the text. A resource whose string is empty also ends up GONE,
     * since visibility follows the resulting text rather than the id.
     */
    private fun setButtonText(button: Button, resId: Int) {
        if (resId > 0) {
            button.setText(resId)
        } else {
            button.text = ""
        }

        // See if the button text is empty.
        val hasText = button.text.isNotEmpty()

        // If there is no value then turn the button visibility off.
        button.visibility = if (!hasText) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * Update the buttons
     *
     * @param leftButtonResId  the string resource for text on the left button
     * @param rightButtonResId the string resource for the text on the right button
     */
    fun updateButtons(leftButtonResId: Int, rightButtonResId: Int) {
        setButtonText(negativeBtn, leftButtonResId)
        setButtonText(positiveBtn, rightButtonResId)

        // The margin depends only on the ids: updateButtons(id, 0) hides the positive button and
        // the margin, leaving the negative button alone on the bar.
        margin.visibility = if (leftButtonResId <= 0 || rightButtonResId <= 0) {
            GONE
        } else {
            VISIBLE
        }
    }

    init {
        // Inflating with this as root attaches the layout's children directly to the bar, so the
        // findViewById calls below must come after it.
        View.inflate(context, R.layout.horizontal_button_bar, this)
        margin = findViewById(R.id.horizontal_button_margin)
        negativeBtn = findViewById(R.id.horizontal_button_bar_negative)
        positiveBtn = findViewById(R.id.horizontal_button_bar_positive)

        // Theme colors are read first and become the defaults for the XML attributes read below.
        negativeTextColor = context.getThemeColor(R.attr.negativeColor, negativeTextColor)
        positiveTextColor = context.getThemeColor(R.attr.positiveColor, positiveTextColor)
        negativeBackgroundColor = context.getThemeColor(R.attr.negativeBackgroundColor, negativeBackgroundColor)
        positiveBackgroundColor = context.getThemeColor(R.attr.positiveBackgroundColor, positiveBackgroundColor)

        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.PNC_UI_HorizontalButtonBar
            )
            val negativeText = a.getText(
                R.styleable.PNC_UI_HorizontalButtonBar_negativeText
            )
            val positiveText = a.getText(
                R.styleable.PNC_UI_HorizontalButtonBar_positiveText
            )
            // getText returns null when an attribute is absent, so an unset text leaves the button
            // empty; visibility is not changed here.
            negativeBtn.text = negativeText
            positiveBtn.text = positiveText

            negativeTextColor = a.getColor(
                R.styleable.PNC_UI_HorizontalButtonBar_negativeColor,
                negativeTextColor
            )
            positiveTextColor = a.getColor(
                R.styleable.PNC_UI_HorizontalButtonBar_positiveTextColor,
                positiveTextColor
            )
            // Both typefaces are reset to normal only when XML attributes are present.
            negativeBtn.typeface = Typeface.defaultFromStyle(
                Typeface.NORMAL
            )
            positiveBtn.typeface = Typeface.defaultFromStyle(
                Typeface.NORMAL
            )
            negativeBackgroundColor = a.getColor(
                R.styleable
                    .PNC_UI_HorizontalButtonBar_negativeBackgroundColor,
                negativeBackgroundColor
            )
            positiveBackgroundColor = a.getColor(
                R.styleable
                    .PNC_UI_HorizontalButtonBar_positiveBackgroundColor,
                positiveBackgroundColor
            )

            a.recycle()
        }
        if (negativeTextColor != -1) {
            negativeBtn.setTextColor(negativeTextColor)
        }
        if (positiveTextColor != -1) {
            positiveBtn.setTextColor(positiveTextColor)
        }
        // Unlike the positive button, the negative background is also skipped when it equals the
        // platform transparent color, keeping the inflated background.
        if (negativeBackgroundColor != -1 &&
            negativeBackgroundColor !=
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        ) {
            negativeBtn.setBackgroundColor(negativeBackgroundColor)
        }
        if (positiveBackgroundColor != -1) {
            positiveBtn.setBackgroundColor(positiveBackgroundColor)
        }
    }
}
