package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import SelvoFen.resources.ResourceIds;

/**
 * EditText that can show a masked form of its text: a run of mask characters followed by the last
 * few real characters. The real text is kept in unmaskedText.
 */
public class MaskingEditText extends AppCompatEditText {

    static final String TAG = "MaskingEditText";

    boolean masked;
    boolean filterEnabled;
    boolean clearPending;

    private String maskingString;
    private int maskingLength;
    private int unmaskedLength;

    private InputFilter maskingFilter;
    private OnMaskedChangeListener listener;

    CharSequence unmaskedText = "";

    public MaskingEditText(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public MaskingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public MaskingEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private static String repeatString(String repeat, int times) {
        return new String(new char[times]).replace("\0", repeat);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {

        // Attribute indices 0 to 3 of the styleable array. When unset, the defaults are unmasked,
        // 6 mask characters and 4 visible characters.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ResourceIds.Styleable.MaskingEditText);
        boolean masked = typedArray.getBoolean(0, false);
        String maskingString = typedArray.getString(2);
        int maskingLength = typedArray.getInteger(1, 6);
        int unmaskedLength = typedArray.getInteger(3, 4);
        typedArray.recycle();

        // Field initializers run after the super constructor, so any text set during it was reset
        // to "". The text is read back here before setMasked re-applies it.
        unmaskedText = getText();
        setMaskingString(maskingString == null ? "\u2022" : maskingString);
        setMaskingLength(maskingLength);
        setUnmaskedLength(unmaskedLength);
        // Must come after the string and lengths are set, because masking uses them to build the
        // shown text.
        setMasked(masked);

        // The setFilters override keeps the filters already set (e.g. a maximum length from XML)
        // and adds maskingFilter only once.
        if (maskingFilter == null) {
            maskingFilter = createMaskingFilter();
        }
        setFilters(getFilters());
    }

    private void notifyMaskedChanged(boolean masked) {
        if (listener != null) {
            listener.onMaskedChanged(masked);
        }
    }

    /**
     * Create a filter to hide the text
     * if masking is enabled
     */
    private InputFilter createMaskingFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // While masked (and not empty, or typed into), a deletion (empty source) schedules
                // a full clear in onTextChanged. Replacing the whole text unmasks and accepts the
                // typed text. Any other edit is rejected by the return below.
                if (masked && (dest.length() != 0 || filterEnabled)) {
                    if (source.length() == 0) {
                        clearPending = true;
                    } else if (dstart != 0 || dend != dest.length()) {
                        // Do nothing
                    } else {
                        // The text is not reset here because the typed source becomes the new
                        // text. onTextChanged then stores it, since masked is already false.
                        setMaskedInternal(false, false);
                        return source;
                    }
                }
                // Returning the replaced range unchanged rejects the edit, and null accepts it.
                // filterEnabled is false during setText, so text set from code always gets
                // through.
                return filterEnabled ? dest.subSequence(dstart, dend) : null;
            }
        };
    }

    /**
     * The number of mask characters that will be
     * shown when masked
     * @param maskingLength the mask length
     */
    private void setMaskingLength(int maskingLength) {
        this.maskingLength = maskingLength;
    }

    /**
     * The character that will be repeated when
     * masked
     * @param maskingString the masking character
     */
    private void setMaskingString(String maskingString) {
        this.maskingString = maskingString;
    }

    /**
     * The number of digits that will be
     * shown during masking
     * @param unmaskedLength number of digits
     */
    private void setUnmaskedLength(int unmaskedLength) {
        this.unmaskedLength = unmaskedLength;
    }

    /**
     * Convert the given unmasked text to a masked text
     */
    CharSequence maskText(CharSequence text) {
        if (text == null || text.length() == 0) {
            return null;
        }

        // With maskingLength 6 and unmaskedLength 4, "123456789" becomes six bullets plus "6789".
        // "12" becomes six bullets plus "12". The bullet count never depends on the text length.
        return repeatString(maskingString, maskingLength) + text.subSequence(Math.max(0, text.length() - unmaskedLength), text.length());
    }

    void setMaskedInternal(boolean masked, boolean updateText) {
        // Does nothing when the state is unchanged, so the listener fires only on a real change.
        // The flag is set before setText so that setText masks.
        if (this.masked != masked) {
            this.masked = masked;
            this.filterEnabled = masked;

            if (updateText) {
                setText(this.unmaskedText);
            }

            if (masked) {
                // With everything selected, the next keystroke replaces the whole text, which the
                // filter treats as an unmask.
                selectAll();
            } else {
                setSelection(getText() == null ? 0 : getText().length());
            }
            notifyMaskedChanged(masked);
        }
    }

    /**
     * Is the masking currently enabled
     */
    public boolean isMasked() {
        return masked;
    }

    public CharSequence getUnmaskedText() {
        return unmaskedText;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // While masked the view shows the mask, which must not overwrite the real text.
        if (!masked) {
            this.unmaskedText = text;
        }

        if (clearPending) {
            // Reset first, because setMaskedInternal calls setText, which re-enters this method.
            clearPending = false;
            unmaskedText = "";
            setMaskedInternal(false, true);
        }
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // If our masking filter is already included, just pass along
        // the filters
        for (InputFilter filter : filters) {
            // Only an identity match with maskingFilter counts.
            if (filter == maskingFilter) {
                super.setFilters(filters);
                return;
            }
        }

        // Otherwise, add our masking filter in at the beginning
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, newFilters, 1, filters.length);
        if (maskingFilter == null) {
            maskingFilter = createMaskingFilter();
        }
        newFilters[0] = maskingFilter;

        super.setFilters(newFilters);
    }

    /**
     * Change whether or not the masking is enabled
     */
    public void setMasked(boolean masked) {
        setMaskedInternal(masked, true);
    }

    public void setOnMaskedChangeListener(OnMaskedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Stores the real text even while masked. null is stored as "".
        unmaskedText = (text == null) ? "" : text;
        text = masked ? maskText(text) : text;
        // Turned off so the masked replacement is not rejected by the masking filter.
        filterEnabled = false;
        super.setText(text, type);
        filterEnabled =  masked;
    }

    public interface OnMaskedChangeListener {
        /**
         * Listener that fires when the masked state changes
         * @param masked true when masking is enabled
         */
        void onMaskedChanged(boolean masked);
    }

}
