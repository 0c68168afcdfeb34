package com.sytarix.mbl.framework.ux.components;

import SelvoFen.Helpers.KeyboardUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.customtabs.PhoneUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

/**
 * This component is a custom {@link LinearLayout} that contains the XML stylings for an input field,
 * as well as wrapper methods depending on the method signature, to assist in masking input data,
 * improving accessibility, and displaying appropriate messaging (states) for the input field.
 */
public class MaskableToggleEditText extends LinearLayout {

    /**
     * A dot count used when no attribute overrides it.
     */
    public static final int DEFAULT_DOT_COUNT = 6;
    /**
     * A max length of 0, or any value not above it, means no length filter is installed.
     */
    public static final int DEFAULT_MAX_LENGTH = 0;

    @BindView(R.id.loading_indicator)
    InlineLoadingIndicator loadingIndicator;
    @BindView(R.id.otp_edit_text_view)
    TextInputEditText inputEditText;
    @BindView(R.id.text_error_view)
    InlineErrorView inlineErrorView;
    @BindView(R.id.code_input_layout)
    TextInputLayout codeInputLayout;
    @BindString(R.string.required)
    String defaultHintText;

    public MaskableToggleEditText(Context context) {
        super(context);
        initAttributes(null);
    }

    public MaskableToggleEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public MaskableToggleEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public MaskableToggleEditText(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    public View getFocusView() {
        return inputEditText;
    }

    /**
     * Never returns null; returns an empty string when the editable is null.
     */
    public String getInputText() {
        if (inputEditText.getText() != null) {
            return inputEditText.getText().toString();
        }
        return "";
    }

    public int getInputTextLength() {
        return inputEditText.length();
    }

    /**
     * An empty or null description is ignored and the previous one is kept.
     */
    public void setEndIconContentDescription(String contentDescription) {
        if (!TextUtils.isEmpty(contentDescription)) {
            codeInputLayout.setEndIconContentDescription(contentDescription);
        }
    }

    public void setErrorTextColor(boolean isWidgetColored) {
        if (isWidgetColored) {
            inputEditText.setTextColor(ThemeColors.ERROR_TEXT_COLOR);
        } else {
            inputEditText.setTextColor(ThemeColors.TEXT_COLOR);
        }
    }

    /**
     * An empty or null description is ignored and the previous one is kept.
     */
    public void setInputEditTextContentDescription(String contentDescription) {
        if (!TextUtils.isEmpty(contentDescription)) {
            inputEditText.setContentDescription(contentDescription);
        }
    }

    public void setInputText(String inputText) {
        inputEditText.setText(inputText);
    }

    public void setNextListener(Runnable runnable) {
        KeyboardUtils.setOnEditorDoneAction(inputEditText, runnable);
    }

    public void setTextChangedListener(TextWatcher watcher) {
        inputEditText.addTextChangedListener(watcher);
    }

    /**
     * Hides any error message shown by the inline error view.
     */
    public void clearError() {
        inlineErrorView.hideError();
    }

    /**
     * A simple API that wipes the text inputted in the EditText instance to emptiness.
     */
    public void clearInput() {
        if (inputEditText.getText() != null) {
            inputEditText.getText().clear();
        }
    }

    /**
     * A simple API that registers an {@link View.OnTouchListener} implementation for listening for user events
     * for when the users taps fingers to the screen.
     */
    public void attachTouchListener() {
        // onInputTouch returns false, so normal touch handling such as focus and cursor placement
        // still runs.
        inputEditText.setOnTouchListener(this::onInputTouch);
    }

    /**
     * Inflates the layout, binds the views with ButterKnife and applies the configured attributes:
     * <li>inputType</li>
     * <li>maxLength</li>
     * <li>hintText</li>
     * <li>number of loading dots</li>
     * <li>hintTextColor</li>
     *
     * @param attrs The set of defined attributes configured for this custom view.
     */
    public final void initAttributes(AttributeSet attrs) {
        // The layout must be inflated before binding so ButterKnife finds the views. Binding also
        // fills defaultHintText, which is used below.
        View.inflate(getContext(), R.layout.maskable_toggle_edit_text_view, this);
        ButterKnife.bind(this);

        int inputType;
        int maxLength;
        String hintText;
        int hintTextColor;
        int loadingDotNumber;

        // Without attributes, the input type is left as in the layout, with no length limit, the
        // "required" hint, the theme hint color and 6 dots.
        if (attrs == null) {
            inputType = 0;
            maxLength = DEFAULT_MAX_LENGTH;
            hintText = defaultHintText;
            hintTextColor = ThemeColors.HINT_TEXT_COLOR;
            loadingDotNumber = DEFAULT_DOT_COUNT;
        } else {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    com.sytarix.mbl.R.styleable.MaskableToggleEditText);
            // Styleable indices 0 to 4 are read as input type, dot count, hint color, hint text
            // and max length.
            loadingDotNumber = typedArray.getInt(1,
                    DEFAULT_DOT_COUNT);
            maxLength = typedArray.getInt(4,
                    DEFAULT_MAX_LENGTH);
            hintText = typedArray.getString(3);
            inputType = typedArray.getInt(0, 0);
            hintTextColor =
                    typedArray.getColor(2,
                            ThemeColors.HINT_TEXT_COLOR);
            typedArray.recycle();
        }

        loadingIndicator.setNumberOfDots(loadingDotNumber);

        // setFilters replaces any filters already on the field.
        if (maxLength > DEFAULT_MAX_LENGTH) {
            InputFilter[] FILTER = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            inputEditText.setFilters(FILTER);
        }

        // When the hint equals the validation-code string, the content description is a single
        // non-breaking space.
        if (hintText != null && hintText.equals(getResources().getText(R.string.enter_validation_code))) {
            inputEditText.setContentDescription("\u00a0");
        }

        inputEditText.setHint(hintText);
        inputEditText.setHintTextColor(hintTextColor);
        ViewUtil.removePasteMenuItem(inputEditText);

        // An input type of 0 keeps the layout's type. The typeface is reset afterwards because
        // password input types switch the field to a monospace face.
        if (inputType != 0) {
            inputEditText.setInputType(inputType);
            inputEditText.setTypeface(Typeface.DEFAULT);
        }

    }

    /**
     * When the user lifts a finger from the edit text while an error is shown, clears the error
     * and the previously entered text.
     */
    private boolean onInputTouch(View v, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (inlineErrorView.isErrorShown()) {
                clearError();
                clearInput();
            }
        }
        return false;
    }

    /**
     * Only the matching action is consumed. If dismiss is false, that action is still consumed,
     * but the keyboard stays and the listener is not called.
     */
    private boolean onEditorAction(int actionId,
                                   boolean dismiss,
                                   @NonNull OnDoneListener onDoneListener,
                                   TextView v,
                                   int actionId1,
                                   KeyEvent event) {
        if (actionId1 == actionId) {
            if (dismiss) {
                PhoneUtils.hideKeyboardForView(getContext(), inputEditText);
                onDoneListener.onDone();
            }
            return true;
        }
        return false;
    }

    public void setEditorActionListener(
            final int actionId,
            final boolean dismiss,
            @NonNull final OnDoneListener onDoneListener) {

        inputEditText.setOnEditorActionListener(
                (v, actionId1, event) -> onEditorAction(actionId, dismiss, onDoneListener, v, actionId1,
                        event));
    }

    /**
     * Shows the given error in the {@link InlineErrorView}.
     *
     * @param errorCode The error to show
     */
    public void showError(String errorCode) {
        inlineErrorView.showErrorMessage(errorCode);
    }

    /**
     * Update view for loading states. While loading, the animated loading dots are shown instead of
     * the EditText and the password visibility toggle is disabled; otherwise the EditText is shown.
     *
     * @param isLoading Whether the view is in a loading state, or not.
     */
    public void setLoading(boolean isLoading) {
        // INVISIBLE keeps both views' space, so the layout does not shift while loading toggles.
        codeInputLayout.setPasswordVisibilityToggleEnabled(!isLoading);
        loadingIndicator.setVisibility(isLoading ? VISIBLE : INVISIBLE);
        inputEditText.setVisibility(isLoading ? INVISIBLE : VISIBLE);
    }

    public interface OnDoneListener {
        void onDone();
    }

}
