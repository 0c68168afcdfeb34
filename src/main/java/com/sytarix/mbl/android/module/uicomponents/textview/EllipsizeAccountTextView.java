/*
 * A single-line text view for account names that keeps the last maskedLength characters visible
 * and ellipsizes only the part before them. setText splits the text into leadingText and
 * trailingText and sets needsEllipsize; after each measure pass, ellipsizeLeading computes the
 * free width and, if the whole text would be cut, shortens just the leading part and sets the
 * joined result. updateMaskedLength may replace the suffix length from AccountType before each
 * split. disableEllipsize stops the splitting and lets the text wrap.
 */
package com.sytarix.mbl.android.module.uicomponents.textview;

import SelvoFen.accessibility.AccountType;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EllipsizeAccountTextView extends AppCompatTextView {

    public CharSequence leadingText;
    public CharSequence trailingText;
    /**
     * Default suffix length; updateMaskedLength replaces it only while it still equals the regular
     * account type's masked length.
     */
    public int maskedLength = 5;
    /**
     * Set by setText when a split was made; onMeasure checks it to decide whether ellipsizeLeading
     * runs.
     */
    public boolean needsEllipsize;
    public boolean ellipsizeEnabled = true;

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

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (needsEllipsize) {
            ellipsizeLeading();
        }
    }

    /**
     * Runs after super.onMeasure, so the measured width and getLayout are available.
     */
    public final void ellipsizeLeading() {
        Drawable[] drawables = getCompoundDrawables();
        // The free width is the measured width minus start and end padding, minus the width of the
        // left compound drawable when it has positive bounds.
        float availableWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        if (drawables[0] != null && drawables[0].getBounds().width() > 0) {
            availableWidth = availableWidth - drawables[0].getBounds().width();
        }

        TextPaint textPaint = getLayout().getPaint();
        CharSequence fullText = TextUtils.concat(leadingText, trailingText);
        // The leading part is shortened only when the full text would be cut. The setText below
        // re-splits the shown text, so the original split is kept and restored after it.
        CharSequence leading = leadingText;
        CharSequence trailing = trailingText;
        int masked = maskedLength;
        CharSequence displayText = fullText;
        // Example with maskedLength 5: "Checking 1234567890" splits into "Checking 12345" and
        // "67890"; if it does not fit, the leading part is ellipsized to the width left after
        // "67890", giving something like "Checking 1…67890".
        if (TextUtils.ellipsize(fullText, textPaint, availableWidth, TextUtils.TruncateAt.END).length() < fullText.length()) {
            float trailingTextWidth = textPaint.measureText(trailingText, 0, trailingText.length());
            CharSequence ellipsizedLeading = TextUtils.ellipsize(leadingText, textPaint, availableWidth - trailingTextWidth,
                                                                 TextUtils.TruncateAt.END);
            displayText = TextUtils.concat(ellipsizedLeading, trailingText);
        }
        // Setting text requests a new layout, so setText is called only when the shown text
        // changes; otherwise each measure pass would set it again. needsEllipsize is forced true
        // so the next measure checks the width again.
        if (!TextUtils.equals(getText(), displayText)) {
            setText(displayText);
            leadingText = leading;
            trailingText = trailing;
            maskedLength = masked;
            needsEllipsize = true;
        }
    }

    /** Removes the icon drawn beside the text. */
    public void hideIcon() {
        setCompoundDrawablesRelative(null, null, null, null);
    }

    /**
     * Takes effect at the next setText; refresh applies it to the current text.
     */
    public void setMaskedAccountNumberLength(int maskedAccountNumberLength) {
        this.maskedLength = maskedAccountNumberLength;
    }

    /** Splits and lays out the current text again, after the text or the masked length changed. */
    public void refresh() {
        setText(getText());
        requestLayout();
    }

    /** The value as plain text: normal typeface and no leading ellipsis. */
    public void applyPlainStyle() {
        disableEllipsize();
        setTypeface(android.graphics.Typeface.DEFAULT, android.graphics.Typeface.NORMAL);
    }

    /**
     * Affects splits made by later setText calls; setSingleLine(false) lets the full text wrap.
     */
    public void disableEllipsize() {
        ellipsizeEnabled = false;
        setSingleLine(false);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Runs first so the split below uses the suffix length chosen for this text.
        updateMaskedLength(text);
        // Splits only when the leading part is longer than the suffix: with maskedLength 5, an
        // 11-character text is split and a 10-character text is shown whole.
        if (ellipsizeEnabled && text != null && text.length() - maskedLength > maskedLength) {
            leadingText = text.subSequence(0, text.length() - maskedLength);
            trailingText = text.subSequence(text.length() - maskedLength, text.length());
            needsEllipsize = true;
        } else {
            leadingText = null;
            trailingText = null;
            needsEllipsize = false;
        }
        super.setText(text, type);
    }

    public final void updateMaskedLength(CharSequence text) {
        // A length set through setMaskedAccountNumberLength to a value other than the regular one
        // is kept; once replaced by a different value, later texts no longer change it.
        if (text != null && maskedLength == AccountType.REGULAR.getMaskedLength()) {
            maskedLength = AccountType.getMaskedAccountDisplayNameLength(text.toString()).getMaskedLength();
        }
    }

    /** Shows the text in the normal (not bold) weight of its current typeface. */
    public void setNormalStyle() {
        setTypeface(android.graphics.Typeface.create(getTypeface(), android.graphics.Typeface.NORMAL));
    }
}
