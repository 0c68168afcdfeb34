/*
 * Shortens a text to the measured width in one of two ways, chosen in setText. In account mode,
 * the last five characters are kept whole and only the text before them is ellipsized; otherwise
 * the platform end ellipsis is set. The split and the needsEllipsize flag are worked out in
 * setText and applied in onMeasure after the normal measure.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class EllipsizeTextView extends AppCompatTextView {

    private CharSequence prefixText;
    private CharSequence suffixText;
    private boolean needsEllipsize;
    private boolean shouldEllipsizeAccountNumber;

    public EllipsizeTextView (Context context) {
        super (context);
    }

    public EllipsizeTextView (Context context, AttributeSet attrs) {
        super (context, attrs);
    }

    public EllipsizeTextView (Context context, AttributeSet attrs, int defStyleAttr) {
        super (context, attrs, defStyleAttr);
    }

    /**
     * The prefix gets the width left after the suffix: for example, 300 px available and a 60 px
     * suffix leave 240 px. Text that already fits comes back the same length, so setText is
     * skipped and no new layout is requested. Shortened text is split again by setText and keeps
     * the same five-character suffix.
     */
    private void ellipsizeWithSuffix (int widthMeasureSpec) {
        int availableWidth = getAvailableWidth (widthMeasureSpec);

        TextPaint paint = getLayout ().getPaint ();
        CharSequence fullText = TextUtils.concat (prefixText, suffixText);
        float accountLastFourWidth = Layout.getDesiredWidth (suffixText, paint);
        CharSequence ellipsized = TextUtils.ellipsize (prefixText, paint, availableWidth - accountLastFourWidth, TextUtils.TruncateAt.END);
        ellipsized = TextUtils.concat (ellipsized, suffixText);

        if (ellipsized.length () < fullText.length ()) {
            setText (ellipsized);
        }
    }

    private int getAvailableWidth (int widthMeasureSpec) {
        int widthSize;
        int mode = View.MeasureSpec.getMode (widthMeasureSpec);
        if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY) {
            widthSize = View.MeasureSpec.getSize (widthMeasureSpec) - getPaddingLeft () - getPaddingRight ();
        } else {
            widthSize = Integer.MAX_VALUE;
        }
        return widthSize;
    }

    /**
     * Runs only when needsEllipsize was set in account mode and account mode was turned off
     * afterwards; the setText here then switches the text to the platform end ellipsis.
     */
    private void ellipsizeEnd (int widthMeasureSpec) {
        int widthSize = getAvailableWidth(widthMeasureSpec);

        TextPaint paint = getLayout ().getPaint ();
        CharSequence ellipsized = TextUtils.ellipsize (TextUtils.concat (prefixText, suffixText), paint, widthSize, TextUtils.TruncateAt.END);

        setText (ellipsized);
    }

    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure (widthMeasureSpec, heightMeasureSpec);

        if (needsEllipsize) {
            if (shouldEllipsizeAccountNumber) {
                ellipsizeWithSuffix (widthMeasureSpec);
            } else {
                ellipsizeEnd (widthMeasureSpec);
            }
        }
    }

    /**
     * Takes effect on the next setText, which is where the split is chosen, so it must be called
     * before the text is set.
     */
    public void setShouldEllipsizeAccounNumber (boolean shouldEllipsizeAccountNumber) {
        this.shouldEllipsizeAccountNumber = shouldEllipsizeAccountNumber;
    }

    @Override
    public void setText (CharSequence text, BufferType type) {
        // Null or text of five characters or fewer is shown as is. Example: a 12-character text
        // splits into its first 7 characters and its last 5.
        if (text == null || text.length () <= 5) {
            needsEllipsize = false;
            prefixText = null;
            suffixText = null;
        } else {
            if (shouldEllipsizeAccountNumber) {
                needsEllipsize = true;
                prefixText = text.subSequence (0, text.length () - 5);
                suffixText = text.subSequence (text.length () - 5, text.length ());
            } else {
                needsEllipsize = false;
                setEllipsize (TextUtils.TruncateAt.END);
            }
        }

        super.setText (text, type);
    }
}
