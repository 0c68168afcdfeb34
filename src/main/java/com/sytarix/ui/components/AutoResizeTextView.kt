package com.sytarix.ui.components

import SelvoFen.util.TextFormatter
import android.content.Context
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that sets its text size from the stored text size, limited by the max text size when one is set.
 * When ellipsis is enabled, the text is ellipsized so that its last characters stay visible.
 *
 *
 * [TextResizeListener] can be registered through [.setTextResizeListener] to be notified when the text
 * size is changed because of the resize. This could be used to adjust other views as resizing occurs.
 *
 */
class AutoResizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {
    private var textResizeListener: TextResizeListener? = null
    var mNeedsResize = false
    private var minTextSize = DEFAULT_MIN_TEXT_SIZE // smallest size to change to
    /**
     * In pixels, and kept in step by the setTextSize overrides.
     */
    var mTextSize = getTextSize() // Store the starting text size to reset to.
    private var ellipsisEnabled = false
    /**
     * 0 means no maximum. resetTextSize overwrites it with mTextSize.
     */
    var mMaxTextSize = 0f
    private var lineSpacingMult = 1.0f
    private var lineSpacingAdd = 0.0f

    /**
     * Resets the text size to the stored text size.
     */
    fun resetTextSize() {
        // Reset the text size to the original.
        if (mTextSize > 0) {
            // This is a super call, so the overrides below do not run. The max then equals the
            // stored size, replacing any value from setMaxTextSize.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
            mMaxTextSize = mTextSize
        }
    }

    /**
     * Resize the text to fit into the current view size set.
     */
    fun resizeToView() {
        // View size minus padding. resizeText returns early if either dimension is not positive.
        val parentHeight = height - paddingBottom - paddingTop
        val parentWidth = width - paddingLeft - paddingRight
        resizeText(parentWidth, parentHeight)
    }

    /**
     * Applies the text size for the given available width and height.
     */
    fun resizeText(width: Int, height: Int) {
        if (text != null) {
            val text = text
            // Do not resize if the view does not have dimensions or there is no text or if
            // mTextSize has not been initialized
            if (text.length == 0 || height <= 0 || width <= 0 || mTextSize == 0f) {
                return
            }

            // Apply the transformation method to the text
            if (transformationMethod != null) {
                // This setText goes through onTextChanged, which resets the size and sets
                // mNeedsResize. The flag is cleared at the end of this method.
                setText(transformationMethod.getTransformation(getText(), this))
            }

            // Keep the current text size to report it to the listener
            val oldTextSize = paint.textSize

            // If there is a max text size set, use the lesser of that and the default text size
            val targetTextSize = if (mMaxTextSize > 0) Math.min(mTextSize, mMaxTextSize) else mTextSize

            // Modify the text view's text size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize)

            // After the text size is set, reset the line spacing values because shrinking/growing will affect the
            // rendering of the text.
            setLineSpacing(lineSpacingAdd, lineSpacingMult)

            // Notify of auto-resized text view
            if (textResizeListener != null) {
                // oldTextSize is the paint size before this change.
                textResizeListener!!.onTextResize(this, oldTextSize, targetTextSize)
            }
            // onLayout will not resize again until the size or the text changes.
            mNeedsResize = false
        }
    }

    /**
     * Override setTextSize so we can track it.
     */
    override fun setTextSize(size: Float) {
        super.setTextSize(size) // This changes the size of the text, so set our var to size that changes when set
        // textSize is in pixels after unit conversion, e.g. 16sp at scaled density 2.0 stores 32.
        mTextSize = textSize
    }

    /**
     * Override setTextSize so we can track it.
     */
    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        mTextSize = textSize
    }


    fun getMinTextSize(): Float {
        return minTextSize
    }

    /**
     * Override setText to add superscript on trademark.
     */
    override fun setText(text: CharSequence?, type: BufferType) {
        // Every setText, including those inside this class, goes through superscriptTrademark.
        super.setText(TextFormatter.superscriptTrademark(text), type)
    }

    /**
     * Sets the minimum supported text size.
     */
    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
        requestLayout()
        invalidate()
    }

    fun getMaxTextSize(): Float {
        return mMaxTextSize
    }

    /**
     * Sets the maximum supported text size.
     */
    fun setMaxTextSize(maxTextSize: Float) {
        // 0 means no maximum. The next text change replaces it through resetTextSize.
        this.mMaxTextSize = maxTextSize
        requestLayout()
        invalidate()
    }


    /**
     * Override the set line spacing to track the changes.
     *
     * @param add  the value to be added to the line spacing.
     * @param mult the value by which the line spacing is multiplied.
     */
    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        lineSpacingMult = mult
        lineSpacingAdd = add
    }

    fun getTextResizeListener(): TextResizeListener? {
        return textResizeListener
    }

    /**
     * Set the listener for text size changes.
     */
    fun setTextResizeListener(textResizeListener: TextResizeListener?) {
        this.textResizeListener = textResizeListener
    }

    /**
     * Implement this at the place where the size of the text changes. F.ex. an adapter that would update TextView's
     * height in ListView.
     */
    interface TextResizeListener {
        /**
         * Called when text has been resized.
         *
         * @param textView The view that has been resized
         * @param oldSize  old text size
         * @param newSize  next text size
         */
        fun onTextResize(textView: TextView?, oldSize: Float, newSize: Float)
    }

    /**
     * Keeps the last ELLIPSIS_SUFFIX_LENGTH characters visible and ellipsizes the text before
     * them, e.g. "Everyday Checking 12345" may become "Everyday Ch…12345". Text of 5 characters or
     * fewer is untouched.
     */
    private fun ellipsizeToWidth(widthMeasureSpec: Int) {
        if (!ellipsisEnabled) return
        val currentText = text
        if (currentText.isNotEmpty() && text.length > ELLIPSIS_SUFFIX_LENGTH) {
            val trimText = text.subSequence(0, text.length - ELLIPSIS_SUFFIX_LENGTH)
            val suffix = text.subSequence(text.length - ELLIPSIS_SUFFIX_LENGTH, text.length)
            val widthMeasureMode = View.MeasureSpec.getMode(widthMeasureSpec)
            // With UNSPECIFIED width mode there is no limit.
            var maxWidth = Int.MAX_VALUE
            if (widthMeasureMode == View.MeasureSpec.EXACTLY || widthMeasureMode == View.MeasureSpec.AT_MOST) {
                val widthMeasureSize = View.MeasureSpec.getSize(widthMeasureSpec)
                maxWidth = widthMeasureSize - paddingLeft - paddingRight
            }
            // The layout is available here because super.onMeasure has run.
            val paint = layout.paint
            val ellipsizedSubstring = TextUtils.ellipsize(trimText, paint, maxWidth - Layout.getDesiredWidth(suffix, paint), TextUtils.TruncateAt.END)
            // setText only when something was cut, so an already-fitting text is not reset.
            if (ellipsizedSubstring.length < trimText.length) {
                val ellipsizedSpanned = TextUtils.concat(ellipsizedSubstring, suffix)
                val newSpanned = TextFormatter.superscriptTrademark(ellipsizedSpanned)
                setText(newSpanned)
            }
        }
    }

    fun setEllipsisEnabled(ellipsisEnabled: Boolean) {
        this.ellipsisEnabled = ellipsisEnabled
    }

    val isEllipsisEnabled: Boolean
        get() = ellipsisEnabled

    fun setEllipsis(ellipsis: Boolean) {
        this.ellipsisEnabled = ellipsis
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only flags the resize. The resize itself happens in onLayout.
        if (w != oldw || h != oldh) {
            mNeedsResize = true
        }
    }

    /**
     * If the text changes, set the text size flag to be resized.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        mNeedsResize = true
        // Reset the text size
        resetTextSize()
    }

    /**
     * Resizes the text when the layout changed or a resize is pending, unless ellipsis is enabled.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Resizing is skipped while ellipsis is enabled.
        if (!ellipsisEnabled && (changed || mNeedsResize)) {
            resizeText(right - left - compoundPaddingLeft - compoundPaddingRight,
                    bottom - top - compoundPaddingBottom - compoundPaddingTop)
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ellipsisEnabled) {
            ellipsizeToWidth(widthMeasureSpec)
            // One-shot: after a single ellipsize pass, ellipsis turns off and onLayout resizing
            // resumes. Later text is not ellipsized until ellipsis is enabled again.
            ellipsisEnabled = false
        }
    }

    companion object {
        // Default minimum text size for this text view
        const val DEFAULT_MIN_TEXT_SIZE = 20f
        const val ELLIPSIS_SUFFIX_LENGTH = 5
    }
}
