package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EllipsizeAccountTextView extends AppCompatTextView {

    /**
     * The last 5 characters of the text are kept as the suffix.
     * The remaining text is the prefix that gets ellipsized.
     */
    private CharSequence accountPrefix;
    private CharSequence accountSuffix;
    private boolean hasSplitText;
    private boolean ellipsizeEnabled = true;

    public EllipsizeAccountTextView(Context context) {
        super(context);
        setSingleLine();
    }

    public EllipsizeAccountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    public EllipsizeAccountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine();
    }

    /**
     * Called only after super.onMeasure, which gives getLayout() a layout to take the paint from.
     */
    private void ellipsizePrefix() {
        float availableWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        TextPaint paint = getLayout().getPaint();
        CharSequence fullName = TextUtils.concat(accountPrefix, accountSuffix);
        CharSequence elipsizedText = TextUtils.ellipsize(fullName, paint, availableWidth, TextUtils.TruncateAt.END);
        // Only text that does not fit is shortened. The prefix gets the width left after the suffix,
        // e.g. 300 px available and a 60 px suffix leave 240 px. The setText below re-splits the
        // shown text, so the original split is kept and restored after it.
        CharSequence prefix = accountPrefix;
        CharSequence suffix = accountSuffix;
        CharSequence displayText = fullName;
        if (elipsizedText.length() < fullName.length()) {
            float accountLastFourWidth = paint.measureText(accountSuffix, 0, accountSuffix.length());
            CharSequence ellipsizedPrefix = TextUtils.ellipsize(accountPrefix, paint, availableWidth - accountLastFourWidth,
                TextUtils.TruncateAt.END);
            displayText = TextUtils.concat(ellipsizedPrefix, accountSuffix);
        }
        if (!TextUtils.equals(getText(), displayText)) {
            setText(displayText);
            accountPrefix = prefix;
            accountSuffix = suffix;
            hasSplitText = true;
        }
    }

    /** Shows the text in the normal (not bold) weight of its current typeface. */
    public void setNormalStyle() {
        setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL));
    }

    public void disableEllipsize() {
        ellipsizeEnabled = false;
        setSingleLine(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (hasSplitText) {
            ellipsizePrefix();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text of 10 characters or fewer is never split. For example, "ABCDEFGHIJKL" (12) splits
        // into "ABCDEFG" and "HIJKL".
        if (!ellipsizeEnabled || text == null || (text.length() - 5 <= 5)) {
            accountPrefix = null;
            accountSuffix = null;
            hasSplitText = false;
        } else {
            accountPrefix = text.subSequence(0, text.length() - 5);
            accountSuffix = text.subSequence(text.length() - 5, text.length());
            hasSplitText = true;
        }
        super.setText(text, type);
    }
}
