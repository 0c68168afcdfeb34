package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field for a one-time passcode (or a phone number): tells its listener of every change and,
 * once the text reaches the field's length, of the complete entry; keeps an error and a success
 * state for the screens to show.
 */
public class OtpEntryEditText extends AppCompatEditText {

    /** The length of a passcode when neither the layout nor the screen sets one. */
    public static final int DEFAULT_LENGTH = 6;

    public interface OnOtpEnteredListener {
        /** The entry reached the field's length. */
        void onOtpEntered(@NonNull CharSequence otp);

        /** The entry changed; ignored unless overridden. */
        default void onOtpChanged(@NonNull CharSequence otp) {
        }

        /** The entry changed, under the other name screens override; hands on to onOtpChanged. */
        default void onOtpTextChanged(@NonNull CharSequence otp) {
            onOtpChanged(otp);
        }
    }

    private int maxLength;
    private boolean error;
    private boolean success;
    private boolean loading;
    @Nullable
    private OnOtpEnteredListener listener;

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            OnOtpEnteredListener current = listener;
            if (current == null) {
                return;
            }
            current.onOtpTextChanged(s);
            if (s.length() == maxLength) {
                current.onOtpEntered(s);
            }
        }
    };

    public OtpEntryEditText(@NonNull Context context) {
        this(context, null);
    }

    public OtpEntryEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpEntryEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxLength = layoutMaxLength();
        addTextChangedListener(watcher);
    }

    /** The android:maxLength the layout gave, else DEFAULT_LENGTH. */
    private int layoutMaxLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return DEFAULT_LENGTH;
    }

    public void setOnOtpEnteredListener(@Nullable OnOtpEnteredListener listener) {
        this.listener = listener;
    }

    /** The entry's length: no more can be typed, and reaching it completes the entry. */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    public int getMaxLength() {
        return maxLength;
    }

    /** Readies the field for a new entry at its length. */
    public void setup() {
        setMaxLength(maxLength);
        resetInput();
    }

    /** Empties the field and drops its error and success states. */
    public void resetInput() {
        setText("");
        setError(false);
        setSuccessState(false, 0);
    }

    public boolean hasError() {
        return error;
    }

    public boolean isError() {
        return error;
    }

    /** Moves the focus into the field. */
    public boolean requestInputFocus() {
        return requestFocus();
    }

    /** What the field asks for, shown while it is empty. */
    public void setLabel(@Nullable CharSequence label) {
        setHint(label);
    }

    // The add-mobile-number form enters a phone number through the field.
    @NonNull
    public String getPhoneNumber() {
        return getText() == null ? "" : getText().toString();
    }

    public void setPhoneNumber(@Nullable String phoneNumber) {
        setText(phoneNumber);
    }

    @NonNull
    public String getEnterPhoneNumber() {
        return getPhoneNumber();
    }

    /** The error state, shown through the activated state of the field's background. */
    public void setError(boolean error) {
        this.error = error;
        setActivated(error);
    }

    public boolean isSuccess() {
        return success;
    }

    /** The verified state: the field's line takes the given colour; false restores it. */
    public void setSuccessState(boolean success, @ColorInt int color) {
        this.success = success;
        setBackgroundTintList(success ? ColorStateList.valueOf(color) : null);
        if (success) {
            setError(false);
        }
    }

    /** setSuccessState, as the in-app passcode view calls it. */
    public void setSuccess(boolean success, @ColorInt int color) {
        setSuccessState(success, color);
    }

    public void disableEntry() {
        setEnabled(false);
    }

    public void enableEntry() {
        setEnabled(true);
    }

    public boolean isLoading() {
        return loading;
    }

    /** No typing while a request for the entry runs. */
    public void showLoading() {
        loading = true;
        disableEntry();
    }

    public void hideLoading() {
        loading = false;
        enableEntry();
    }
}
