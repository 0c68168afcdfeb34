/*
 * A compound entry field that builds a labelled text box at construction, with an info line and an
 * error line stacked beneath it, a clear icon and an inline loading indicator. Styled attributes
 * are read once in initAttributes, which creates the child views, wires click, touch and focus
 * handling, and installs an EntryTextWatcher. The `state` field decides whether the clear icon may
 * appear, and showEditor, showLoading and the watcher all check it. Text edits reach
 * DataChangedListener through the watcher. A FocusHighlight is drawn over the children on each
 * dispatchDraw.
 */
package com.sytarix.mbl.vwallet.ui.view;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.Helpers.KeyboardUtils;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.binding3.SimpleEntryEditTextBinding;
import SelvoFen.helpers.WalletUtils;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Each of the four constructors creates and enables the highlight before calling initAttributes.
 */
public class VWSimpleEntryEditText extends RelativeLayout {

    /**
     * Receives the field's text after each edit, with leading and trailing whitespace trimmed.
     */
    public interface DataChangedListener<T> {
        void onDataChanged(T data);
    }

    /**
     * Called after the clear icon has emptied the field, with the EditText as its argument.
     */
    public interface StateViewClickListener {
        void onClick(View view);
    }

    /**
     * The three state codes are also switch labels in setState; only 0 and 1 can come from XML,
     * because normalizeState folds the rest.
     */
    public static final int STATE_EDITABLE = 0;
    public static final int STATE_DISABLED = 1;
    public static final int STATE_LOADING = 2;
    public final FocusHighlight sidebar;
    public EditText                  editText;
    public TextView                  entryTextLabel;
    public DataChangedListener<String> dataChangedListener;
    public StateViewClickListener    stateViewClickListener;
    public ImageView                 clearIcon;
    /**
     * Holds -1 only until initAttributes sets it; constructors always run initAttributes.
     */
    public int                       state = -1;
    public InlineLoadingIndicator    loadingIndicator;

    public TextView errorTextView;
    public TextView infoTextView;
    /**
     * Changed only by activateInfo and deactivateInfo, and only while infoTextView is non-null.
     */
    public int infoState = InfoStateDef.INFO_STATE_INACTIVE;

    @Retention(RetentionPolicy.SOURCE)
    public @interface InfoStateDef {
        int INFO_STATE_INACTIVE = 0;
        int INFO_STATE_ACTIVE = 1;
    }
    /**
     * Holds the field through a WeakReference so the listener it registers does not keep the view
     * reachable on its own.
     */
    public static class EntryTextWatcher implements TextWatcher {
        public final WeakReference<VWSimpleEntryEditText> viewRef;

        public EntryTextWatcher(VWSimpleEntryEditText viewRef) {
            this.viewRef = new WeakReference<>(viewRef);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
           // Here the icon follows the text length in both the editable and disabled states, so a
           // disabled field with text shows it.
           if (viewRef.get().state == VWSimpleEntryEditText.STATE_EDITABLE || viewRef.get().state == VWSimpleEntryEditText.STATE_DISABLED) {
               viewRef.get().clearIcon.setVisibility(s.length() == 0 ? GONE : VISIBLE);
           }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks only the editable state before the listener is told, so the icon matches the
            // final text.
            if (viewRef.get().state == VWSimpleEntryEditText.STATE_EDITABLE) {
                viewRef.get().clearIcon.setVisibility(s.length() == 0 ? GONE : VISIBLE);
            }
            DataChangedListener<String> dataChangedListener = viewRef.get().getDataChangedListener();
            if (dataChangedListener != null) {
                // Trimmed before delivery: "  ab " arrives as "ab", and whitespace-only text
                // arrives as "".
                dataChangedListener.onDataChanged(s.toString().trim());
            }
        }
    }

    public VWSimpleEntryEditText(Context context) {
        super(context);
        sidebar = new FocusHighlight(this).enable();

        initAttributes(null);
    }

    public VWSimpleEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        sidebar = new FocusHighlight(this).enable();

        initAttributes(attrs);
    }

    public VWSimpleEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sidebar = new FocusHighlight(this).enable();

        initAttributes(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VWSimpleEntryEditText(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sidebar = new FocusHighlight(this).enable();

        initAttributes(attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the highlight sits over the label and entry field.
        sidebar.draw(canvas);
    }

    @Nonnull
    public FocusHighlight getSidebar() {
        return sidebar;
    }

    public void setDataChangedListener(DataChangedListener<String> dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }
    /**
     * Return the data changed listener
     *
     * @return the current listener
     */
    public DataChangedListener<String> getDataChangedListener() {
        return dataChangedListener;
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getEntrytextLbl() {
        return entryTextLabel;
    }

    public void setEntryLabelText(String text) {
        this.entryTextLabel.setText(text);
    }

    /**
     * Convenience method to clear the entry text
     */
    public void clearText() {
        // Clearing runs the text watcher, so the data listener receives "".
        getEditText().getText().clear();
    }

    /**
     * Sets this view back to the regular editor view.
     */
    public void showEditor() {
        // INVISIBLE rather than GONE keeps the indicator's layout space, so the row does not
        // shift.
        loadingIndicator.setVisibility(View.INVISIBLE);
        editText.setVisibility(VISIBLE);
        // The icon comes back in the editable state even when the field is empty; the watcher
        // hides it again on the next edit.
        if (state == STATE_EDITABLE) {
            clearIcon.setVisibility(View.VISIBLE);
        }
    }

    public final void initAttributes(@Nullable AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                com.sytarix.mbl.android.module.uicomponents.R.styleable.VWSimpleEntryEditText);
        String label = attributes.getString(5);
        int valueType = attributes.getInt(2, 0);
        int imeOptions = attributes.getInt(3, 0);
        String hint = attributes.getString(0);
        int maxChars = attributes.getInt(1, 32);

        int labelTextSize = attributes.getDimensionPixelSize(6,
                (int) getContext().getResources().getDimension(R.dimen.label_text_size));
        int valueTextSize = attributes.getDimensionPixelSize(8,
                (int) getContext().getResources().getDimension(R.dimen.value_text_size));
        // Normalised here, so a value of 2 in XML yields STATE_EDITABLE rather than STATE_LOADING.
        state = normalizeState(attributes.getInt(7, 1));
        attributes.recycle();

        final RelativeLayout contentLayout = new RelativeLayout(getContext());
        // A generated id is required because the info line is positioned BELOW this layout by id.
        contentLayout.setId(View.generateViewId());
        final RelativeLayout.LayoutParams contentLayoutLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        Resources resources = getResources();
        // Converts 55 dp to whole pixels, rounding up: at a density of 2.0 this gives 110 px, and
        // at 1.5 it gives 82.5, which becomes 83.
        int pixels = (int) Math.ceil(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 55, resources.getDisplayMetrics()));

        contentLayout.setMinimumHeight(pixels);
        contentLayoutLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        contentLayoutLp.addRule(RelativeLayout.CENTER_VERTICAL);
        contentLayoutLp.addRule(RelativeLayout.ALIGN_PARENT_START);

        int padding = (int) Math.ceil(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10, resources.getDisplayMetrics()));

        contentLayout.setPadding(padding, padding, padding, padding);

        errorTextView = ViewFactory.createErrorTextView(getContext());
        infoTextView = ViewFactory.createEmptyTextView(getContext());
        // Needs its own id so the error line can be placed below it.
        infoTextView.setId(View.generateViewId());

        addView(contentLayout, contentLayoutLp);

        final RelativeLayout.LayoutParams infoLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        infoLp.addRule(RelativeLayout.BELOW, contentLayout.getId());
        addView(infoTextView, infoLp);

        final RelativeLayout.LayoutParams errLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        errLp.addRule(RelativeLayout.BELOW, infoTextView.getId());
        addView(errorTextView, errLp);

        // The label, field, icon and indicator all come from this binding, so nothing that touches
        // them can run before this line.
        SimpleEntryEditTextBinding entryEditTextBinding = SimpleEntryEditTextBinding.inflate(LayoutInflater.from(getContext()), contentLayout);

        entryTextLabel = entryEditTextBinding.label;
        editText = entryEditTextBinding.entryValue;
        clearIcon = entryEditTextBinding.stateIcon;
        loadingIndicator = entryEditTextBinding.loadingIndicator;

        // Must follow the binding lookups, since setState changes clearIcon's visibility.
        setState(state);
        setClickable(true);

        entryTextLabel.setText(label);
        editText.setImeOptions(imeOptions);
        editText.setHint(hint);
        entryTextLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        // Installs the base filters first, because setMaximumCharacterLimit merges its length
        // filter into whatever the field already has.
        editText.setFilters(WalletUtils.getInputFilters());
        setMaximumCharacterLimit(maxChars);
        // A value type of 0 keeps the input type from the inflated layout; any other value
        // replaces it and resets the typeface.
        if (valueType != 0) {
            editText.setInputType(valueType);
            editText.setTypeface(Typeface.DEFAULT);
        }

        // Shared by the field and the whole container, so a tap anywhere on the row focuses the
        // field, shows the keyboard and shows the highlight.
        final OnClickListener onEditClickedListener = v -> {
            KeyboardUtils.requestFocusAndShowKeyboard(editText, getContext());

            sidebar.show();
        };

        editText.setOnClickListener(onEditClickedListener);
        this.setOnClickListener(onEditClickedListener);

        editText.setOnFocusChangeListener((v, hasFocus) -> {
            // Runs on both gaining and losing focus; only the loss also hides the keyboard.
            sidebar.show();

            if (!hasFocus) {
                PhoneUtils.hideKeyboardForView(getContext(), editText);
            }
        });

        editText.setOnTouchListener((v, event) -> {
            KeyboardUtils.requestFocusAndShowKeyboard(editText, getContext());

            sidebar.show();

            // Returning false lets the EditText carry on with its normal touch handling, such as
            // cursor placement and clicks.
            return false;
        });

        clearIcon
                .setContentDescription(String.format("%s %s", getContext().getResources().getString(R.string.status_clear), label));

        clearIcon.setOnClickListener(v -> {
            // The text is cleared, and the data listener has therefore already received "", before
            // the state-view listener is called.
            clearText();
            if (stateViewClickListener != null) {
                stateViewClickListener.onClick(editText);
            }
        });

        // Touching the icon focuses the field first, and returning false still lets the click
        // listener run.
        clearIcon.setOnTouchListener((v, event) -> {
            KeyboardUtils.requestFocusAndShowKeyboard(editText, getContext());

            sidebar.show();

            return false;
        });

        // Added last, so setting the hint, filters and other properties above does not notify any
        // listener.
        EntryTextWatcher entryTextWatcher = new EntryTextWatcher(this);
        editText.addTextChangedListener(entryTextWatcher);
    }

    public void setStateViewClickListener(StateViewClickListener stateViewClickListener) {
        this.stateViewClickListener = stateViewClickListener;
    }

    /**
     * Merges with the existing filters rather than replacing them, so filters set earlier keep
     * working.
     */
    public void setMaximumCharacterLimit(int maxChars) {
        InputFilter[] filters = addInputFilter(new InputFilter.LengthFilter(maxChars));
        editText.setFilters(filters);
    }

    /**
     * Keeps 1 (disabled) and maps every other value to 0 (editable): normalizeState(2) returns 0
     * and normalizeState(-5) returns 0.
     */
    public static int normalizeState(int state) {
        if (state == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Only shows or hides the clear icon and does not alter the field or the loading indicator;
     * any state outside 1 and 2 makes the icon visible.
     */
    public void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_DISABLED:
            case STATE_LOADING:
                clearIcon.setVisibility(View.GONE);
                break;
            default:
                clearIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void requestErrorFocus() {
        // Made focusable first so that the accessibility focus action can land on the error line.
        errorTextView.setFocusable(true);

        errorTextView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    public void setError(String error) {
        // The previous text is captured before any change, because the animation choice depends on
        // whether a message was already shown.
        CharSequence lastError = errorTextView.getText();

        if (error == null) {
            errorTextView.setText(null);
            errorTextView.setVisibility(GONE);

            // Runs the fade only when an error had been showing, so clearing an empty error does
            // not animate.
            animateIn(errorTextView, lastError);
        } else {
            errorTextView.setText(error);
            errorTextView.setVisibility(VISIBLE);

            // Runs the fade only when no error was showing before, so replacing one message with
            // another does not animate again.
            animateOut(errorTextView, lastError);
        }
    }

    public void setErrorWithGravity(String error, int gravity) {
        CharSequence lastError = errorTextView.getText();
        // Gravity is set even when the error is being cleared, so it also applies to the next
        // message.
        errorTextView.setGravity(gravity);
        if (error == null) {
            errorTextView.setText(null);
            errorTextView.setVisibility(GONE);

            animateIn(errorTextView, lastError);
        } else {
            errorTextView.setText(error);
            errorTextView.setVisibility(VISIBLE);

            animateOut(errorTextView, lastError);
        }
    }

    /**
     * Has no clearing branch: a resource id always makes the error line visible.
     */
    public void setError(@StringRes int errorResId) {
        CharSequence lastError = errorTextView.getText();

        errorTextView.setText(errorResId);
        errorTextView.setVisibility(VISIBLE);

        animateOut(errorTextView, lastError);
    }

    /**
     * Always shows the info line; use setInfo(null) to hide it.
     */
    public void setInfo(@StringRes int infoResId) {
        CharSequence lastInfo = infoTextView.getText();

        infoTextView.setText(infoResId);
        infoTextView.setVisibility(VISIBLE);

        animateOut(infoTextView, lastInfo);
    }

    public void setInfo(String info) {
        CharSequence lastInfo = infoTextView.getText();

        if (info == null) {
            infoTextView.setText(null);
            infoTextView.setVisibility(GONE);

            animateIn(infoTextView, lastInfo);
        } else {
            infoTextView.setText(info);
            infoTextView.setVisibility(VISIBLE);

            animateOut(infoTextView, lastInfo);
        }
    }

    public void setInfoWithGravity(String info, int gravity) {
        CharSequence lastInfo = infoTextView.getText();
        infoTextView.setGravity(gravity);
        if (info == null) {
            infoTextView.setText(null);
            infoTextView.setVisibility(GONE);

            animateIn(infoTextView, lastInfo);
        } else {
            infoTextView.setText(info);
            infoTextView.setVisibility(VISIBLE);

            animateOut(infoTextView, lastInfo);
        }
    }

    public TextView getErrorTextView() {
        return errorTextView;
    }

    public TextView getInfoTextView() {
        return infoTextView;
    }

    @InfoStateDef
    public int getInfoState() {
        return infoState;
    }

    public void activateInfo() {

        // Recolours the info line from ThemeColors and records the active flag that getInfoState
        // returns.
        if (infoTextView != null) {
            infoState = InfoStateDef.INFO_STATE_ACTIVE;
            infoTextView.setTextColor(ThemeColors.colorResourceD3);
            infoTextView.setBackgroundColor(ThemeColors.colorResourceB3);
        }
    }

    public void deactivateInfo() {
        if (infoTextView != null) {
            infoState = InfoStateDef.INFO_STATE_INACTIVE;
            infoTextView.setBackgroundColor(ThemeColors.colorResourceS0);
            infoTextView.setTextColor(ThemeColors.colorResourceF);
        }
    }

    public void setInfoTextViewVisibility(int visibility) {
        infoTextView.setVisibility(visibility);
    }

    /**
     * Utility method to add an {@link InputFilter} to the existing {@link EditText}
     *
     * @param newFilter filter to add
     * @return array of filters
     */
    public final InputFilter[] addInputFilter(InputFilter newFilter) {
        // A null filter array is treated as empty, so the result always contains at least
        // newFilter.
        InputFilter[] explicitFilters = editText.getFilters();

        if (explicitFilters == null) {
            explicitFilters = new InputFilter[0];
        }

        // Using a set to prevent duplicates
        Set<InputFilter> set = new HashSet<>();
        // The returned order follows the set's iteration rather than the original array, and only
        // an equal filter instance is collapsed.
        set.addAll(Arrays.asList(explicitFilters));
        set.add(newFilter);

        return set.toArray(new InputFilter[0]);
    }

    /**
     * Convenience method to show a loading indicator with five dots
     */
    public void showLoading() {
        // Hides the field with INVISIBLE so the row keeps its size while the indicator is shown,
        // and removes the clear icon.
        loadingIndicator.setNumberOfDots(5);
        loadingIndicator.setVisibility(VISIBLE);
        editText.setVisibility(INVISIBLE);
        clearIcon.setVisibility(GONE);
    }

    /**
     * Convenience method to show a loading indicator with one dot per character
     * in {@link #editText}, up to ten dots
     */
    public void showLoadingForText() {
        // One dot per character, capped at ten: 3 characters give 3 dots, 25 give 10, and an empty
        // field gives 0.
        int textLength = Math.min(editText.getText().length(), 10);
        loadingIndicator.setNumberOfDots(textLength);
        loadingIndicator.setVisibility(VISIBLE);
        editText.setVisibility(INVISIBLE);
        clearIcon.setVisibility(GONE);
    }

    public InlineLoadingIndicator getLoadingIndicator() {
        return loadingIndicator;
    }

    /**
     * Fades with the true flag over 200 ms, but only when compareText, the previous text, was
     * non-empty.
     */
    public final void animateIn(View targetView, CharSequence compareText) {
        if (compareText != null && compareText.length() > 0) {
            Animator fadeAnimator = AnimationUtil.fadeView(targetView, true);
            fadeAnimator.setDuration(200);
            fadeAnimator.start();
        }
    }

    /**
     * Fades with the false flag over 200 ms, but only when the previous text was null or empty.
     */
    public final void animateOut(View targetView, CharSequence compareText) {
        if (compareText == null || compareText.length() == 0) {
            Animator fadeAnimator = AnimationUtil.fadeView(targetView, false);
            fadeAnimator.setDuration(200);
            fadeAnimator.start();
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EntryMarker {
    }
}
