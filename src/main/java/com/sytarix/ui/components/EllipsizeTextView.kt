package com.sytarix.ui.components

import android.content.Context
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/*
 * Creates a TextView that ellipsizes text.
 */
open class EllipsizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /** Suffix length. */
    companion object {
        private const val SUFFIX_LENGTH = 5
    }

    /** First part of the sequence. */
    private var prefix: CharSequence? = null
    /** Last part of the sequence. */
    private var suffix: CharSequence? = null

    private var isSplit = false
    var shouldEllipsizeAccountNumber = false

    /**
     * Returns the width available for the text, or [Int.MAX_VALUE] when the parent imposes no limit.
     */
    private fun getAvailableWidth(widthMeasureSpec: Int): Int {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        return if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)

            // Padding is removed from the measured width. For example, 300 px with 16 px on each
            // side leaves 268 px.
            measuredWidth - paddingLeft - paddingRight
        } else {
            // UNSPECIFIED means the parent sets no limit, so nothing is cut off.
            Int.MAX_VALUE
        }
    }

    /**
     * Reset the member variables.
     */
    private fun resetSplit() {
        prefix = null
        suffix = null
        isSplit = false
    }

    /**
     * Splits the text into a prefix and its last [SUFFIX_LENGTH] characters.
     */
    private fun splitSuffix(text: CharSequence) {
        isSplit = true
        // setText only calls this when the text is longer than SUFFIX_LENGTH, so both bounds are
        // valid. For "0123456789" the prefix is "01234" and the suffix is "56789".
        prefix = text.subSequence(0, text.length - SUFFIX_LENGTH)
        suffix = text.subSequence(text.length - SUFFIX_LENGTH, text.length)
    }

    /**
     * Uses TextUtils.ellipsize with the TextView layout's paint to ellipsize the inner text.
     *
     * @param widthMeasureSpec Represents the width of TextView which is necessary to ellipsize correctly
     */
    private fun ellipsizeEnd(widthMeasureSpec: Int) {
        val availableWidth = getAvailableWidth(widthMeasureSpec)
        // This depends on the layout that super.onMeasure has just built, so it must run after
        // that call.
        val paint = layout.paint
        // This re-enters the setText override with the shortened whole text.
        setText(TextUtils.ellipsize(TextUtils.concat(prefix, suffix), paint, availableWidth.toFloat(), TextUtils.TruncateAt.END))
    }

    /**
     * Uses TextUtils.ellipsize with the TextView layout's paint to ellipsize the inner text, putting granular
     * account information at the end instead.
     *
     * Example:
     * @Original text
     * 0123456789
     *
     * @Text after ellipsizing and splitting suffix.
     * 0...56789
     *
     * @param widthMeasureSpec Represents the width of TextView which is necessary for ellipsizing correctly.
     */
    private fun ellipsizeKeepingSuffix(widthMeasureSpec: Int) {
        val availableWidth = getAvailableWidth(widthMeasureSpec)
        val paint = layout.paint
        val fullString = TextUtils.concat(prefix, suffix)
        // The suffix width is reserved first so the whole suffix stays visible and only the prefix
        // is shortened.
        val suffixWidth = Layout.getDesiredWidth(suffix, paint)
        val ellipsizedPrefix = TextUtils.ellipsize(prefix, paint, availableWidth - suffixWidth, TextUtils.TruncateAt.END)
        val ellipsizedString = TextUtils.concat(ellipsizedPrefix, suffix)

        // The text is replaced only when something was cut. When the text already fits, the
        // lengths match and no new layout pass is triggered.
        if (ellipsizedString.length < fullString.length) {
            setText(ellipsizedString)
        }
    }

    /**
     * Measures the view and then ellipsizes split text to fit the width imposed by the parent.
     *
     * @param widthMeasureSpec  horizontal space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          [android.view.View.MeasureSpec].
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          [android.view.View.MeasureSpec].
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This must run first, because the ellipsize steps read the layout and paint it creates.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isSplit) {
            if (shouldEllipsizeAccountNumber) {
                ellipsizeKeepingSuffix(widthMeasureSpec)
            } else {
                ellipsizeEnd(widthMeasureSpec)
            }
        }
    }

    /**
     * Sets the text displayed in the TextView. If the shouldEllipsizeAccountNumber flag is set to true the text will
     * get split into a prefix and suffix and ellipsized at the onMeasure stage, otherwise it is ellipsized at the end.
     *
     * @param text the text to be displayed.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        if (text == null) {
            resetSplit()
        } else {
            // Text of SUFFIX_LENGTH characters or fewer is never split, because the suffix would
            // be the whole text.
            if (text.length > SUFFIX_LENGTH) {
                if (shouldEllipsizeAccountNumber) {
                    splitSuffix(text)
                } else {
                    // When the flag is off, the TextView's own end ellipsizing handles the text
                    // and no split is made.
                    isSplit = false
                    ellipsize = TextUtils.TruncateAt.END
                }
            } else {
                resetSplit()
            }
        }
        // The split state is set before this call, so the measure pass it triggers sees the
        // current prefix and suffix.
        super.setText(text, type)
    }
}
