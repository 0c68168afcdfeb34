/*
 * Single-line text view that keeps the last maskedAccountNumberLength characters of long text
 * visible by ellipsizing only the part before them. setText splits long text into prefixText and
 * suffixText and sets ellipsisNeeded. Once the superclass has measured, onMeasure calls
 * ellipsizeToFit, which writes the shortened prefix plus the full suffix back through setText.
 * enableMultiline clears multilineEnabled, and after that setText no longer splits.
 */
package com.sytarix.ui.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

/**
 * Starts as a single line. Text longer than twice maskedAccountNumberLength is ellipsized
 * before its last maskedAccountNumberLength characters so that they stay visible. Call
 * .enableMultiline to turn this off and allow the text to word-wrap onto multiple lines.
 */
class EllipsizeMultilineTextView: EllipsizeTextView {
    private var prefixText: CharSequence? = null
    private var suffixText: CharSequence? = null
    private var ellipsisNeeded = false
    /**
     * Despite the name, true means splitting and ellipsizing are active; enableMultiline sets it
     * to false.
     */
    private var multilineEnabled = true
    private var maskedAccountNumberLength = 5

    constructor(context: Context) : super(context) {
        setSingleLine()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setSingleLine()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setSingleLine()
    }

    private fun ellipsizeToFit() {
        var widthAvailable = measuredWidth - paddingStart - paddingEnd.toFloat()
        var finalString = TextUtils.concat(prefixText, suffixText)
        var paint = layout.paint
        var ellipsizedString = TextUtils.ellipsize(finalString, paint, widthAvailable, TextUtils.TruncateAt.END)
        // Only when the whole string does not fit: the suffix width is subtracted and only the
        // prefix is ellipsized, so the suffix is never cut.
        if (ellipsizedString.length < finalString.length) {
            val suffix = suffixText!!
            val measureText = paint.measureText(suffix, 0, suffix.length)
            widthAvailable -= measureText
            val ellipsizedSubstring = TextUtils.ellipsize(prefixText, paint, widthAvailable, TextUtils.TruncateAt.END)
            finalString = TextUtils.concat(ellipsizedSubstring, suffixText)
            // This goes through the setText override, which splits the shortened text again.
            setText(finalString)
        }
    }

    fun enableMultiline() {
        multilineEnabled = false
        setSingleLine(false)
    }

    fun setMaskedAccountNumberLength(maskedAccountNumberLength: Int) {
        this.maskedAccountNumberLength = maskedAccountNumberLength
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if(ellipsisNeeded) {
            ellipsizeToFit()
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        if(multilineEnabled && text != null) {
            // Splits only text longer than twice the length. With the default 5, a 19-character
            // text gives a 14-character prefix and a 5-character suffix, while a 10-character text
            // is left unsplit.
            if(text.length - maskedAccountNumberLength > maskedAccountNumberLength) {
                prefixText = text.subSequence(0, text.length - maskedAccountNumberLength)
                suffixText = text.subSequence(text.length - maskedAccountNumberLength, text.length)
                ellipsisNeeded = true
            } else {
                prefixText = null
                suffixText = null
                ellipsisNeeded = false
            }
        } else {
            prefixText = null
            suffixText = null
            ellipsisNeeded = false
        }
        super.setText(text, type)
    }
}
