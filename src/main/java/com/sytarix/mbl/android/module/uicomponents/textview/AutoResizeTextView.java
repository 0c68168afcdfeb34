package com.sytarix.mbl.android.module.uicomponents.textview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text View that restores its original text size on layout, can ellipsize its text ahead of a masked suffix, and
 * shows every "®" sign as a superscript.
 */
public class AutoResizeTextView extends AppCompatTextView {

    /**
     * Kind of a magic number here, that's why we're defining it. 15 can be read as 15 characters
     */
    public static final int maxPrefixLength = 15;

    /**
     * Number of trailing characters that truncateToWidth never ellipsizes.
     */
    public int maskedTextLength = 5;
    /**
     * One-shot flag. onMeasure clears it after a single truncation, and while it is set onLayout
     * skips autoResize.
     */
    public boolean autoResizeEnabled = false;
    public AutoResizeListener listener;
    public boolean needsResize = false;
    public float maxTextSize = 0;
    public float spacingMult;
    public float spacingAdd;
    public float originalTextSize;

    /**
     * AutoResizeTextView implementation.
     *
     * @param context Activity context
     */
    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    /**
     * Attribute set constructor from XML.
     *
     * @param context Activity context
     * @param attrs   Set of attributes
     */
    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defined style constructor.
     *
     * @param context  Activity context
     * @param attrs    Set of attributes
     * @param defStyle Resource style reference
     */
    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        spacingMult = 1f;
        spacingAdd = 0f;
        // Captures the size resolved from XML or style, which is the value later restored.
        originalTextSize = getTextSize();
    }

    public final void truncateToWidth(int widthMeasureSpec) {
        CharSequence text = getText();
        if (autoResizeEnabled && !TextUtils.isEmpty(text) && text.length() > maskedTextLength) {
            // Example with maskedTextLength 5: "Checking 1234" splits into "Checking" and " 1234".
            // Only the first part may be ellipsized.
            CharSequence prefix = text.subSequence(0, text.length() - maskedTextLength);
            CharSequence suffix = text.subSequence(text.length() - maskedTextLength, text.length());

            int widthLimit;
            final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
                final int width = MeasureSpec.getSize(widthMeasureSpec);
                widthLimit = (width - getPaddingLeft() - getPaddingRight());
            } else {
                // Without an AT_MOST or EXACTLY bound, the view width does not limit the prefix.
                widthLimit = Integer.MAX_VALUE;
            }
            // Reads the layout built by super.onMeasure, so this must run after that call.
            TextPaint paint = getLayout().getPaint();
            float suffixSize = Layout.getDesiredWidth(suffix, paint);
            CharSequence resultPrefix =
                    TextUtils.ellipsize(prefix, paint, widthLimit - suffixSize, TextUtils.TruncateAt.END);
            // A prefix of 15 or more characters is ellipsized again to the width of its first 15
            // characters minus the suffix width. This caps it whatever the view width.
            if (resultPrefix.length() >= maxPrefixLength) {
                CharSequence maxPrefix = prefix.subSequence(0, maxPrefixLength);
                float maxPrefixSize = Layout.getDesiredWidth(maxPrefix, paint);
                resultPrefix =
                        TextUtils.ellipsize(prefix, paint, maxPrefixSize - suffixSize, TextUtils.TruncateAt.END);
            }
            CharSequence result = TextUtils.concat(resultPrefix, suffix);
            // setText fires onTextChanged, which restores the original size and marks the view for
            // resizing.
            setText(addSuperscript(result));
        }
    }

    public final boolean shouldResize(boolean changed) {
        return changed || needsResize;
    }

    /**
     * When text is resized, registered listeners are notified.
     */
    public interface AutoResizeListener {

        /**
         * Will notify the registered listener of the sizes the text was converted from and to.
         *
         * @param auto       the TextView whom was resized
         * @param oldSize    the text size pre-resizing
         * @param currentSet the text size post-resizing
         */
        void onResize(TextView auto, float oldSize, float currentSet);
    }

    /**
     * Toggles ellipsizing of the text ahead of the masked suffix on the next measure; while set, resizing on layout
     * is skipped.
     *
     * @param enabled <code>true</code> enables the ellipsizing; <code>false</code> disables it.
     */
    public void setAutoResize(boolean enabled) {
        autoResizeEnabled = enabled;
    }

    /**
     * The toolbar's form of setAutoResize: the pages whose titles end in a masked account number turn it on.
     */
    public void setTitleEnabled(boolean enabled) {
        setAutoResize(enabled);
    }

    /**
     * Adds a superscript span to all tne occurrences of "®" sign.
     *
     * @param text {@link CharSequence} that contains ® sign
     * @return {@link SpannableStringBuilder} applied span object.
     */
    public final SpannableStringBuilder addSuperscript(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            // setText passes this null on, and TextView shows it as empty.
            return null;
        }
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(text);

        String builtString = text.toString();
        int index = builtString.indexOf("®");

        while (index >= 0) {
            SuperscriptSpan supscrptSpan = new SuperscriptSpan();
            RelativeSizeSpan textSizeReduced = new RelativeSizeSpan(0.6f);
            // Each mark covers one character and is drawn raised at 60% of the text size.
            ssBuilder.setSpan(supscrptSpan, index, index + 1, 0);
            ssBuilder.setSpan(textSizeReduced, index, index + 1, 0);

            index = builtString.indexOf("®", index + 1);
        }
        return ssBuilder;
    }

    /**
     * Resets the text size to the original size based on the textSize specified in the XML.
     */
    public void restoreOriginalSize() {
        if (originalTextSize > 0) {
            // Calls super so the override does not rewrite originalTextSize.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            maxTextSize = originalTextSize;
        }
    }

    /**
     * Resizes this view's text size with respect to its width and height (minus padding).
     *
     * @param width  available width
     * @param height available height
     */
    public void autoResize(int width, int height) {
        CharSequence text = getText();
        // Skips empty text, zero or negative space after padding, and an unknown original size.
        if (text == null || text.length() == 0 || height <= 0 || width <= 0 || originalTextSize == 0) {
            return;
        }
        float oldSize = getPaint().getTextSize();
        float textSize = originalTextSize;

        if (maxTextSize > 0) {
            // restoreOriginalSize sets maxTextSize to originalTextSize, so this normally resolves
            // to the original size.
            textSize = Math.min(originalTextSize, maxTextSize);
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setLineSpacing(spacingAdd, spacingMult);

        if (listener != null) {
            // The listener is called on every pass, even when the size did not change.
            listener.onResize(this, oldSize, textSize);
        }

        // Cleared so later layouts skip resizing until the size or the text changes.
        needsResize = false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw || h != oldh) {
            needsResize = true;
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        needsResize = true;
        restoreOriginalSize();
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // Any explicit size, including the one autoResize sets, becomes the new size to restore.
        originalTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        originalTextSize = getTextSize();
    }

    @Override
    public void setLineSpacing(final float add, final float mult) {
        super.setLineSpacing(add, mult);
        spacingMult = mult;
        spacingAdd = add;
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        if (!autoResizeEnabled) {
            if (shouldResize(changed)) {
                // Compound padding also covers compound drawables.
                int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
                int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();
                autoResize(widthLimit, heightLimit);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (autoResizeEnabled) {
            truncateToWidth(widthMeasureSpec);
            // Clearing the flag lets the layout after this measure resize again and stops
            // truncation from repeating on every measure.
            autoResizeEnabled = false;
        }
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        super.setText(addSuperscript(text), type);
    }

    public void setMaskedTextLength(final int maskedTextLength) {
        this.maskedTextLength = maskedTextLength;
    }
}
