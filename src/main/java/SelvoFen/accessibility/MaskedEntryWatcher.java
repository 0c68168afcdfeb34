/*
 * Formats an account number as the user types, into either a PncTextInputLayout or a
 * SimpleEntryEditText, depending on the view it was built with. beforeTextChanged records how many
 * characters follow the cursor and whether the edit is a deletion. afterTextChanged sets a maximum
 * length from the first character, inserts spaces and dashes, and writes the result back through
 * setFormattedText, which keeps the cursor the same distance from the end. That write fires
 * afterTextChanged again, so isFormatting makes the nested call clear the flag instead of
 * formatting a second time.
 */
package SelvoFen.accessibility;

import androidx.annotation.NonNull;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

/**
 * Manages the account number auto format when using in conjunction with a
 * {@link PncTextInputLayout} or {@link SimpleEntryEditText}
 */
public class MaskedEntryWatcher implements TextWatcher {

    /**
     * Characters after the cursor before the edit; setFormattedText places the cursor this many
     * from the end of the new text, since inserted separators would shift a position counted from
     * the start.
     */
    public int trailingCharCount;
    public boolean isDeleting;
    public boolean isFormatting;
    /**
     * 1 when the text starts with '1', else 0; every group boundary shifts by this so the leading
     * 1 stands alone.
     */
    public int leadingDigitCount;
    public static final int maxLengthDefault = 12;
    public static final int maxLengthLeadingOne = 14;
    public static final char leadingDigitChar = '1';
    @NonNull
    public ViewGroup view;

    public MaskedEntryWatcher(@NonNull ViewGroup view) {
        isDeleting = false;
        isFormatting = false;
        this.view = view;
    }

    public final boolean isUsingInputLayout() {
        return view instanceof PncTextInputLayout;
    }

    public final PncTextInputLayout getInputLayout() {
        return ((PncTextInputLayout) view);
    }

    public final SimpleEntryEditText getEntryEditText() {
        return ((SimpleEntryEditText) view);
    }

    public final void setFormattedText(String text) {
        if (isUsingInputLayout()) {
            getInputLayout().setText(text);
            getInputLayout().setSelection(getInputLayout().getText().length() - trailingCharCount);
        } else {
            getEntryEditText().setText(text);
            getEntryEditText().setSelection(getEntryEditText().getText().length() - trailingCharCount);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The max length and leadingDigitCount are chosen from the first character whenever the
        // text is not empty.
        if (s.toString().length() > 0) {
            // The limit is reset on every change, not once, so it switches back to 12 when the
            // leading 1 is removed.
            if (s.charAt(0) == leadingDigitChar) {
                leadingDigitCount = 1;
                if (!isUsingInputLayout()) {
                    getEntryEditText().setFilter(maxLengthLeadingOne);
                } else {
                    getInputLayout().setMaxLength(maxLengthLeadingOne);
                }
            } else {
                leadingDigitCount = 0;
                if (!isUsingInputLayout()) {
                    getEntryEditText().setFilter(maxLengthDefault);
                } else {
                    getInputLayout().setMaxLength(maxLengthDefault);
                }
            }
        }

        // Keeps digits and the bullet U+2022 and drops earlier separators, so formatting always
        // starts from the raw characters.
        String cleanString = s.toString().replaceAll("[^\\d\u2022]", "").toString(); //All non digits except bullets

        if (!isFormatting) {
            StringBuilder b = new StringBuilder();
            // A leading 1 with one or two characters while typing only gets a space after it, e.g.
            // "12" becomes "1 2".
            if (!(cleanString.length() > 0 && cleanString.length() <= 2 && cleanString.charAt(0) == leadingDigitChar && !isDeleting)) {
                // Too few characters or any deletion leaves the text as typed and returns, so
                // deletions are never reformatted.
                if (cleanString.length() >= 3 + leadingDigitCount && !isDeleting) {
                    isFormatting = true;

                    if (cleanString.length() >= 6 + leadingDigitCount) {
                        // With six or more characters past the offset, e.g. "234567890" becomes
                        // "234-567-890", and with a leading 1, "1234567890" becomes "1
                        // 234-567-890".
                        b.append(cleanString.charAt(0)).append(cleanString.charAt(0) == leadingDigitChar ? " " : "").append(cleanString.substring(1, 3 + leadingDigitCount)).append("-").append(cleanString.substring(3 + leadingDigitCount, 6 + leadingDigitCount)).append("-").append(cleanString.substring(6 + leadingDigitCount ));
                    } else {
                        // Between three and five characters past the offset, only the first dash
                        // is added: "2345" becomes "234-5".
                        b.append(cleanString.charAt(0)).append(cleanString.charAt(0) == leadingDigitChar ? " " : "").append(cleanString.substring(1, 3 + leadingDigitCount)).append("-").append(cleanString.substring(3 + leadingDigitCount ));
                    }
                } else {
                    return;
                }
            } else {
                isFormatting = true;
                if (cleanString.length() == 1) {
                    b.append(cleanString.charAt(0)).append(" ");
                } else {
                    b.append(cleanString.substring(0, 1)).append(" ").append(cleanString.substring(1));
                }
            }
            setFormattedText(b.toString());
        } else {
            // The nested call from setFormattedText lands here and re-arms formatting for the next
            // user edit.
            isFormatting = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int selStart = isUsingInputLayout() ? getInputLayout().getSelectionStart() : getEntryEditText().getEditText().getSelectionStart();
        trailingCharCount = s.length() - selStart;
        // count > after means more characters were removed than inserted, as in a backspace or a
        // shorter replacement.
        isDeleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        //Not used
    }
}
