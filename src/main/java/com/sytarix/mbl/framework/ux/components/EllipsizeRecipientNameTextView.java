/*
 * Fits a name into the measured width. If the full text fits on one line it is shown unchanged;
 * otherwise it is broken at separator spaces into at most two lines, each shortened with an
 * ellipsis where needed. onMeasure makes this choice after the normal measure pass and replaces
 * the shown text, while originalText keeps the full text so each later measure starts from it.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;
import java.util.List;

public class EllipsizeRecipientNameTextView extends AppCompatTextView {

    private CharSequence originalText;
    private String separator = " ";

    public EllipsizeRecipientNameTextView(Context context) {
        super(context);
    }

    public EllipsizeRecipientNameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeRecipientNameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true when the full text is wider than the available width, that is, when it does not
     * fit. An unspecified width spec gives Integer.MAX_VALUE, so any text then counts as fitting.
     */
    private boolean fitsOnOneLine(int widthMeasureSpec) {
        int widthSize = getAvailableWidth(widthMeasureSpec);
        TextPaint paint = getLayout().getPaint();
        return !(widthSize >= Layout.getDesiredWidth(originalText, paint));
    }

    /**
     * Words are added to the first line while it fits. The first word that does not fit ends that
     * line with a newline and, in the same pass, starts the second line. A first word too wide on
     * its own is ellipsized, and the continue keeps it off the second line. Example: with the
     * words Ann, Marie and Smith, where "Ann Marie" fits but "Ann Marie Smith" does not, the
     * result is "Ann Marie", a newline, then "Smith" followed by a space. The second line is
     * ellipsized, and the loop stops, once it grows too wide.
     */
    private void wrapToTwoLines(int widthMeasureSpec) {
        int widthSize = getAvailableWidth(widthMeasureSpec);
        TextPaint paint = getLayout().getPaint();

        boolean onFirstLine = true;
        String newTextFirstLine = "";
        String newTextSecondLine = "";

        // split treats the separator as a regular expression, so consecutive spaces produce empty
        // words.
        List<String> strings = Arrays.asList((originalText.toString()).split(separator));
        for (String string : strings) {
            if (onFirstLine) {
                if (newTextFirstLine.isEmpty()) {
                    newTextFirstLine = newTextFirstLine.concat(string);
                    if (widthSize < Layout.getDesiredWidth(newTextFirstLine, paint)) {
                        CharSequence shortenedTextLine1 = TextUtils.ellipsize(newTextFirstLine, paint, widthSize, TextUtils.TruncateAt.END);
                        newTextFirstLine = shortenedTextLine1.toString().concat("\n");
                        onFirstLine = false;
                        continue;
                    }
                } else {
                    String result = newTextFirstLine.concat(separator).concat(string);
                    if (widthSize < Layout.getDesiredWidth(result, paint)) {
                        newTextFirstLine = newTextFirstLine.concat("\n");
                        onFirstLine = false;
                    } else {
                        newTextFirstLine = result;
                    }
                }
            }

            if (!onFirstLine) {
                newTextSecondLine = newTextSecondLine.concat(string).concat(separator);
                if (widthSize < Layout.getDesiredWidth(newTextSecondLine, paint)) {
                    CharSequence shortenedTextLine2 = TextUtils.ellipsize(newTextSecondLine, paint, widthSize, TextUtils.TruncateAt.END);
                    newTextSecondLine = shortenedTextLine2.toString();
                    break;
                }
            }
        }
        // setText also replaces originalText, so it is put back: later measures work on the full text.
        String wrapped = newTextFirstLine.concat(newTextSecondLine);
        if (!TextUtils.equals(wrapped, getText())) {
            CharSequence original = originalText;
            setText(wrapped);
            originalText = original;
        }
    }

    /**
     * Uses the spec size less the horizontal padding for AT_MOST and EXACTLY specs; an unspecified
     * spec sets no limit.
     */
    private int getAvailableWidth(int widthMeasureSpec) {
        int widthSize;
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY) {
            widthSize = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        } else {
            widthSize = Integer.MAX_VALUE;
        }
        return widthSize;
    }

    /**
     * super.onMeasure runs first so that getLayout supplies a paint to measure with. Both branches
     * compare the texts before calling setText, so text that already matches does not request
     * another layout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (fitsOnOneLine(widthMeasureSpec)) {
            wrapToTwoLines(widthMeasureSpec);
        } else if (!TextUtils.equals(getText(), originalText)) {
            setText(originalText);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // null is stored as an empty string, so the measure steps can call toString on it and
        // measure it.
        originalText = text != null ? text : "";
        super.setText(text, type);
    }
}
