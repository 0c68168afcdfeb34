/*
 * A labelled amount row built around VWAmountEditText, with a message line that can appear under
 * it. initAttributes inflates the row, stacks the error text view below it and reads the label and
 * hint attributes. It also wires clicks on the label, the field and this layout to one listener
 * that focuses the field and shows this layout's sidebar. Value, amount, hint and data-changed
 * calls pass through to the edit text. Error and message calls show or hide the error view, with a
 * fade when its text goes from empty to filled or back.
 */
package com.sytarix.mbl.vwallet.ui.view;

import SelvoFen.edittext.EditTextUtils;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.Helpers.KeyboardUtils;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.binding3.AmountEntryRowBinding2;
import SelvoFen.customtabs.PhoneUtils;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import java.math.BigDecimal;

public class VWAmountEntryView extends RelativeLayout {

    public String hintText;
    public TextView errorView;
    public VWAmountEditText editText;
    public TextView labelView;
    public TextView todaysLimitView;
    public OnClickListener clickListener;
    /**
     * Field initializers run before any constructor body, so the sidebar exists when
     * initAttributes wires the listeners that show it.
     */
    public final FocusHighlight sidebar = new FocusHighlight(this).enable();

    public VWAmountEntryView(Context context) {
        super(context);
        initAttributes(null);
    }

    public VWAmountEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public VWAmountEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VWAmountEntryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    public void clearAmount() {
        editText.clearText();
    }

    public void resetAmount() {
        editText.clearValue();
    }

    public void setHighlightStyle() {
        if (errorView != null) {
            errorView.setBackgroundColor(ThemeColors.colorResourceB3);
            errorView.setTextColor(ThemeColors.colorResourceD3);
            errorView.setTypeface(null, Typeface.ITALIC);
        }
    }

    public void setNormalStyle() {
        if (errorView != null) {
            errorView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.vw_cream));
            errorView.setTextColor(Color.BLACK);
            errorView.setTypeface(null, Typeface.NORMAL);
        }
    }

    @NonNull
    public FocusHighlight getSidebar() {
        return sidebar;
    }

    public final void initAttributes(AttributeSet attrs) {
        Context context = getContext();
        // Index 0 of the styleable is read as the label and index 1 as the hint. The array is
        // recycled as soon as both are read, before any later step.
        TypedArray attrSet = context.obtainStyledAttributes(attrs, R.styleable.AmountEntryView);

        RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        Resources r = getResources();
        // 55dp rounded up to whole pixels, so 144.375px at a density of 2.625 becomes 145. This
        // value is the minimum height of both the row and its sidebar.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, r.getDisplayMetrics());
        int py = (int) Math.ceil(px);

        bodyParams.addRule(ALIGN_PARENT_TOP);
        bodyParams.addRule(CENTER_VERTICAL);
        bodyParams.addRule(START_OF);

        AmountEntryRowBinding2 rowBinding = AmountEntryRowBinding2.inflateInto(LayoutInflater.from(getContext()), new RelativeLayout(getContext()));

        labelView = rowBinding.label;
        editText = rowBinding.amount;
        todaysLimitView = rowBinding.todaysLimit;

        rowBinding.sidebar.setMinimumHeight(py);
        // The row needs an id so that errParams can place the error view BELOW it.
        rowBinding.getRoot().setId(View.generateViewId());
        rowBinding.getRoot().setMinimumHeight(py);

        this.addView(rowBinding.getRoot(), bodyParams);

        errorView = ViewFactory.createErrorTextView(getContext());
        errorView.setId(View.generateViewId());
        errorView.setVisibility(View.GONE);

        RelativeLayout.LayoutParams errParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        errParams.addRule(BELOW, rowBinding.getRoot().getId());
        this.addView(errorView, errParams);

        CharSequence label = attrSet.getText(0);
        // A missing or empty hint attribute falls back to R.string.vw_zero_amount; hintText keeps
        // this value for restoreHint.
        hintText = attrSet.getText(1) != null ? attrSet.getText(1).toString() : null;
        if (hintText == null || hintText.length() == 0) {
            hintText = editText.getContext().getString(R.string.vw_zero_amount);
        }

        attrSet.recycle();

        // 10dp of right padding for the field, rounded up to whole pixels like the height above.
        px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics());
        py = (int) Math.ceil(px);
        editText.setPadding(0, 0, py, 0);

        setAmountTextSize(18f);

        if (label == null || label.length() == 0) {
            setLabel(R.string.vw_amount);
        } else {
            setLabel(label.toString());
        }
        editText.setHint(hintText);

        EditTextUtils.setNumericRawInput(editText);

        // These replace the click and focus listeners VWAmountEditText set in its own setUp, so a
        // click or focus on the field shows this layout's sidebar.
        clickListener = v -> {
            KeyboardUtils.requestFocusAndShowKeyboard(editText, getContext());
            editText.setSelection(editText.getText().length());
            sidebar.show();
        };

        KeyboardUtils.setOnEditorDoneAction(editText, this::hideKeyboard);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                sidebar.show();
            } else {
                hideKeyboard();
            }
        });
        editText.setOnClickListener(clickListener);
        labelView.setOnClickListener(clickListener);
        this.setOnClickListener(clickListener);
    }

    public final void hideKeyboard() {
        PhoneUtils.hideKeyboardForView(getContext(), editText);
    }

    public void restoreHint() {
        editText.setHint(this.hintText);
    }

    /**
     * Plays the fade with the true flag only when the error view had text before, which is when a
     * message is cleared; it lasts 200ms.
     */
    public final void fadeIn(View view, CharSequence prevText) {
        if (prevText == null || prevText.length() <= 0) return;
        Animator fader = AnimationUtil.createFadeAnimator(view, true);
        fader.setDuration(200);
        fader.start();
    }

    /**
     * Plays the fade with the false flag only when the view had no text before, so replacing one
     * message with another does not animate.
     */
    public final void fadeOut(View view, CharSequence prevText) {
        if (prevText != null && prevText.length() != 0) return;
        Animator fader = AnimationUtil.createFadeAnimator(view, false);
        fader.setDuration(200);
        fader.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the sidebar sits on top of them.
        sidebar.draw(canvas);
    }


    public void focusErrorView() {
        // The error view is made focusable first so that accessibility focus can land on it.
        errorView.setFocusable(true);
        errorView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    public void setError(@StringRes int resourceId) {
        // Unlike the String overload, this does not request accessibility focus and always leaves
        // the view visible.
        CharSequence prevText = errorView.getText();
        errorView.setText(resourceId);
        errorView.setVisibility(View.VISIBLE);
        fadeOut(errorView, prevText);
    }

    public void setError(String err) {
        CharSequence prevText = errorView.getText();
        // Null clears the text and hides the view. Any other message, even an empty one, shows the
        // view and moves accessibility focus to it.
        if (err == null) {
            errorView.setText(null);
            errorView.setVisibility(View.GONE);
            fadeIn(errorView, prevText);
        } else {
            errorView.setText(err);
            errorView.setVisibility(View.VISIBLE);
            errorView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            fadeOut(errorView, prevText);
        }
    }

    public void setErrorWithGravity(String err, int gravity) {
        CharSequence prevText = errorView.getText();
        // Gravity is applied even when err is null, so the hidden view keeps it for the next
        // message.
        errorView.setGravity(gravity);
        if (err == null) {
            errorView.setText(null);
            errorView.setVisibility(View.GONE);
            fadeIn(errorView, prevText);
        } else {
            errorView.setText(err);
            errorView.setVisibility(View.VISIBLE);
            errorView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            fadeOut(errorView, prevText);
        }
    }

    /** The message line under the amount (an error or a hint); null hides it. */
    public void showMessage(String message, int gravity) {
        setErrorWithGravity(message, gravity);
    }

    public void clearMessage() {
        // The cast selects the String overload, which clears the text and hides the error view.
        setError((String) null);
    }

    public void setLabel(@StringRes int label) {
        labelView.setText(label);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setTodaysLimitText(@Nullable CharSequence todaysLimitText) {
        todaysLimitView.setText(todaysLimitText);
        // The size comes from the limits_text_size dimension in pixels, and the view is made
        // visible even when the text is null.
        todaysLimitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.limits_text_size));
        todaysLimitView.setVisibility(View.VISIBLE);
    }

    public void setValue(BigDecimal value) {
        editText.setValue(value);
    }

    public void setValue(String val) {
        editText.setValue(val);
    }

    @NonNull
    public BigDecimal getAmount() {
        // Same parsing as VWAmountEditText.getAmount: one character or less gives zero; otherwise
        // $ and commas are stripped before parsing.
        if (editText.getText() != null && editText.getText().length() > 1) {
            String formattedString = editText.getText().toString();
            return new BigDecimal(formattedString.replaceAll("[$,]", ""));
        } else {
            return BigDecimal.ZERO;
        }
    }

    public Runnable getDataChangedListener() {
        return editText.getDataChangedListener();
    }

    public VWAmountEditText getEditText() {
        return editText;
    }

    public TextView getErrorTextView() {
        return errorView;
    }

    public void setAmountTextSize(float textSizeSP) {
        getEditText().setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSP);
    }

    public void setDataChangedListener(Runnable dataChangedListener) {
        editText.setDataChangedListener(dataChangedListener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // editText.setEnabled is not called here, so the edit text keeps its own enabled state
        // while its click listener and focusability change. The background marks the disabled
        // state and goes back to transparent when enabled.
        if (!enabled) {
            sidebar.disable();
            editText.setOnClickListener(null);
            labelView.setOnClickListener(null);
            this.setOnClickListener(null);
            // The edit text is non-focusable while disabled; while enabled, it is reached
            // through clickListener.
            editText.setFocusable(false);
            this.setBackgroundColor(ThemeColors.colorResourceS0);
        } else {
            sidebar.enable();
            editText.setOnClickListener(clickListener);
            labelView.setOnClickListener(clickListener);
            this.setOnClickListener(clickListener);
            editText.setFocusableInTouchMode(true);
            this.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void setHint(String hint) {
        // Only the edit text's hint changes; hintText is kept, so restoreHint brings back the
        // attribute or default hint.
        editText.setHint(hint);
    }
}
