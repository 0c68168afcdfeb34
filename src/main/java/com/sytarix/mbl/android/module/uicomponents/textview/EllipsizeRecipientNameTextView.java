/*
 * A text view that fits a name into at most two lines, breaking only between words. setText
 * records the text in fullText; after each measure pass, onMeasure checks whether fullText fits on
 * one line and, if not, ellipsizeWords fills line one with whole words, starts line two with the
 * first word that did not fit, and end-ellipsizes line two when it overflows. When the width later
 * allows the whole text again, fullText is set back.
 */
package com.sytarix.mbl.android.module.uicomponents.textview;

import android.content.Context;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class EllipsizeRecipientNameTextView extends AppCompatTextView {

    /**
     * Words are split on a single space, so two adjacent spaces produce an empty word.
     */
    public static final String WORD_SEPARATOR = " ";

    /**
     * Overwritten by every setText. ellipsizeWords restores it after its own setText, so it keeps
     * the original text.
     */
    public CharSequence fullText;

    public EllipsizeRecipientNameTextView(Context context) {
        super(context);
    }

    public EllipsizeRecipientNameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeRecipientNameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getLayout is used after super.onMeasure, which has built the layout for the current
        // width.
        if (isTextTooWide(widthMeasureSpec)) {
            ellipsizeWords(widthMeasureSpec);
        } else if (fullText != null && !TextUtils.equals(getText(), fullText)) {
            setText(fullText);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        super.setText(text, type);
    }

    /**
     * Example: if "Alpha Beta" fits but "Alpha Beta Gamma" does not, line one becomes "Alpha Beta"
     * plus a newline and the same iteration adds "Gamma " to line two. Words after line two
     * overflows are dropped.
     */
    private void ellipsizeWords(int widthMeasureSpec) {
        float availableWidth = (float) availableWidth(widthMeasureSpec);
        TextPaint textPaint = getLayout().getPaint();

        boolean isLineOneIncomplete = true;
        String lineOne = "";
        String lineTwo = "";
        List<String> words = Arrays.asList(fullText.toString().split(WORD_SEPARATOR));
        Iterator<String> iterator = words.iterator();
        while (iterator.hasNext()) {
            final String word = iterator.next();

            if (isLineOneIncomplete) {
                if (lineOne.isEmpty()) {
                    lineOne += word;
                    // A single first word wider than the line is ellipsized on line one, and
                    // continue keeps it out of line two.
                    if (availableWidth < Layout.getDesiredWidth(lineOne, textPaint)) {
                        lineOne = TextUtils.ellipsize(lineOne, textPaint, availableWidth, TextUtils.TruncateAt.END)
                                           .toString() + "\n";
                        isLineOneIncomplete = false;
                        continue;
                    }
                } else {
                    String concatWord = lineOne + WORD_SEPARATOR + word;
                    // No continue here, so the word that did not fit falls through and becomes the
                    // first word of line two.
                    if (availableWidth < Layout.getDesiredWidth(concatWord, textPaint)) {
                        lineOne += "\n";
                        isLineOneIncomplete = false;
                    } else {
                        lineOne += WORD_SEPARATOR + word;
                    }
                }
            }

            if (!isLineOneIncomplete) {
                lineTwo += word + WORD_SEPARATOR;
                // Line two is measured with its trailing space included, since every word is
                // appended with a separator.
                if (availableWidth < Layout.getDesiredWidth(lineTwo, textPaint)) {
                    lineTwo = TextUtils.ellipsize(lineTwo, textPaint, availableWidth, TextUtils.TruncateAt.END)
                                       .toString();
                    break;
                }
            }
        }

        String wrapped = lineOne + lineTwo;
        if (!TextUtils.equals(wrapped, getText())) {
            CharSequence original = fullText;
            setText(wrapped);
            fullText = original;
        }

    }

    /**
     * Measures fullText as a single line; false when fullText is null, so nothing is ellipsized
     * before text is set.
     */
    public final boolean isTextTooWide(int widthMeasureSpec) {
        float availableWidth = (float) availableWidth(widthMeasureSpec);
        TextPaint textPaint = getLayout().getPaint();
        return fullText != null && availableWidth < Layout.getDesiredWidth(fullText, textPaint);
    }

    /**
     * AT_MOST and EXACTLY give the spec size minus left and right padding, for example 300 with 16
     * and 16 gives 268; UNSPECIFIED gives Integer.MAX_VALUE, so the text never counts as too wide.
     */
    public final int availableWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);

        return mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY ?
            MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() : Integer.MAX_VALUE;
    }

}
