/*
 * A text view with two ways of shortening long text. In account mode setText splits off the last
 * five characters, and onMeasure ellipsizes only the leading part so that suffix stays visible;
 * otherwise the view relies on TextView's own end ellipsizing. The mode flag is read by setText,
 * so a change takes effect at the next setText. An accessibility delegate reports the hint only
 * while the view has text.
 */
package com.sytarix.mbl.android.module.uicomponents.textview;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.AppCompatTextView;

public class EllipsizeTextView extends AppCompatTextView {

    /**
     * The {@link #setText(CharSequence, BufferType)} method will split off the last five characters and display them.
     * This magic number is used in calculations.
     */
    public static final int ACCOUNT_SUFFIX_LENGTH = 5;

    /**
     * Split halves written by setText; in account mode they are the text minus and exactly its
     * last five characters.
     */
    public CharSequence leadingText;
    public CharSequence trailingText;

    /**
     * Read by setText and by onMeasure; changing it does not re-split the current text.
     */
    public boolean shouldEllipsizeAccountNumber;
    public boolean hasSplitText;

    public EllipsizeTextView(Context context) {
        super(context);
        setupAccessibility();
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAccessibility();
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAccessibility();
    }

    private void setupAccessibility() {

        this.setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android O on, the node's hint is an empty string while the text is
                    // empty and the view's hint otherwise.
                    info.setHintText(TextUtils.isEmpty(EllipsizeTextView.this.getText()) ? ""
                            : EllipsizeTextView.this.getHint());
                }
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // hasSplitText is set only by account-mode setText and cleared by any other setText.
        // ellipsizeEnd runs when account mode was switched off after a split.
        if (hasSplitText) {
            if (shouldEllipsizeAccountNumber) {
                ellipsizeAccountNumber(widthMeasureSpec);
            } else {
                ellipsizeEnd(widthMeasureSpec);
            }
        }
    }

    /**
     * Example: "Savings 0012345678" (18 characters) splits into "Savings 00123" and "45678"; the
     * leading part is ellipsized to the width left after "45678". When it already fits, ellipsize
     * leaves it unchanged, the lengths match and setText is skipped, which ends the measure,
     * setText, measure cycle.
     */
    public final void ellipsizeAccountNumber(int widthMeasureSpec) {
        float availableWidth = availableWidth(widthMeasureSpec);
        TextPaint textPaint = getLayout().getPaint();
        CharSequence fullText = TextUtils.concat(leadingText, trailingText);
        float trailingTextWidth = Layout.getDesiredWidth(trailingText, textPaint);
        CharSequence ellipsizedText = TextUtils.concat(TextUtils.ellipsize(leadingText, textPaint, availableWidth - trailingTextWidth, TextUtils.TruncateAt.END),
                trailingText);
        if (ellipsizedText.length() < fullText.length()) {
            setText(ellipsizedText);
        }
    }

    /**
     * setText outside account mode clears hasSplitText, so this end-ellipsizing of the joined
     * halves runs once per split.
     */
    private void ellipsizeEnd(int widthMeasureSpec) {
        float availableWidth = availableWidth(widthMeasureSpec);
        TextPaint textPaint = getLayout().getPaint();
        setText(TextUtils.ellipsize(TextUtils.concat(leadingText, trailingText),
                textPaint,
                availableWidth,
                TextUtils.TruncateAt.END));
    }

    public final int availableWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);

        return mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY ?
            MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() : Integer.MAX_VALUE;
    }

    public void setShouldEllipsizeAccountNumber(boolean shouldEllipsizeAccountNumber) {
        this.shouldEllipsizeAccountNumber = shouldEllipsizeAccountNumber;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Five characters or fewer are never split: "12345" stays whole, while "123456" splits
        // into "1" and "23456".
        final boolean hasSufficientLength = text != null && text.length() > ACCOUNT_SUFFIX_LENGTH;
        if (hasSufficientLength) {
            if (shouldEllipsizeAccountNumber) {
                hasSplitText = true;
                leadingText = text.subSequence(0, text.length() - ACCOUNT_SUFFIX_LENGTH);
                trailingText = text.subSequence(text.length() - ACCOUNT_SUFFIX_LENGTH, text.length());
            } else {
                // leadingText and trailingText keep their earlier values on this path.
                hasSplitText = false;
                // Outside account mode the TextView's own end ellipsizing shortens the text.
                setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            leadingText = null;
            trailingText = null;
            hasSplitText = false;
        }

        super.setText(text, type);
    }

}
