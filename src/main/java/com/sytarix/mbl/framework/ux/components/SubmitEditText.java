/*
 * Wraps a masking edit text in a layout with a trailing icon, an inline loading indicator and an
 * animated error line, and keeps them in step through a small integer state. The constructors
 * inflate the layout, bind views and resources, and read styled attributes. They then call
 * setState, whose refreshState picks the icon, its click handler and the edit text's masking or
 * enabled flag. Loading swaps the edit text for dots, one per character. The error flag changes
 * the text color and, on request, the divider and error line. State, loading, error and the edit
 * text's own state survive configuration changes through SavedState rather than through per-child
 * saving.
 */
package com.sytarix.mbl.framework.ux.components;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.Colors;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import SelvoFen.accessibility.FocusHighlight;
import com.sytarix.mbl.framework.util.ViewUtils;

/**
 * Edit text with a trailing state icon (clear, check, fingerprint, mask toggle or edit),
 * an inline loading indicator and an error line below the field.
 * <p/>
 * Clearing the text notifies the {@link ActionListener} set on this view.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class SubmitEditText extends RelativeLayout {
    // Callback fired after the text is cleared, whether from a tap on the clear icon or from a
    // direct clearText call.
    public interface ActionListener {
        void onAction();
    }

    static final String TAG = "SubmitEditText";

    // Touch highlight created with the view. Touches and enableEditing start it, and onDraw paints
    // it over the children.
    final FocusHighlight ripple = new FocusHighlight(this).init();

    @BindView(R.id.submit_edit_text_error_divider)
    ImageView errorDivider;

    @BindView(R.id.submit_edit_text_error)
    TextView errorTextView;

    @BindView(R.id.submit_edit_text_entry)
    MaskingEditText editText;

    @BindView(R.id.submit_edit_text_state)
    ImageView stateView;

    // Tint for the clear, check, fingerprint and edit icons. It is only filled in by
    // ButterKnife.bind, so the icons must be built after binding.
    @BindColor(R.color.submit_edit_text_action_button_color)
    int actionButtonColor;

    // Platform long animation time in milliseconds, used as the duration for showing and hiding
    // the error line.
    @BindInt(android.R.integer.config_longAnimTime)
    int showErrorDuration;

    @Nullable
    private ActionListener listener;

    private Drawable checkIcon;
    private Drawable clearIcon;
    private Drawable fingerprintIcon;
    private Drawable hideIcon;
    private Drawable showIcon;
    private Drawable editIcon;

    private OnClickListener clearClickListener;
    private OnClickListener visibilityClickListener;
    private OnClickListener editClickListener;

    @BindView(R.id.submit_edit_text_loading_indicator)
    InlineLoadingIndicator inlineLoadingIndicator;

    // Current error flag; updateErrorState only acts when the requested value differs from it.
    private boolean error;
    // Read from styled attributes. When true, touching the enabled field or tapping the edit icon
    // starts the highlight.
    private boolean editOnTouch;
    private boolean loading;
    // clampState never returns -1, so the first setState from initAttributes always differs and
    // runs refreshState. Values: 1 clear, 2 check, 3 fingerprint, 4 masked password with a
    // show/hide toggle, 5 read-only with an edit icon; any other value shows no icon.
    int state = -1;

    public SubmitEditText(@NonNull Context context) {
        super(context);
        initAttributes(context, null);
    }

    public SubmitEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public SubmitEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    public SubmitEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    // Maps the raw attribute value onto the known states. Values 1 to 5 pass through unchanged,
    // while 0, negatives and anything above 5 become 0; for example 7 gives 0 and the icon is
    // hidden.
    private static int clampState(int state) {
        switch (state) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Extract attributes and initialize data. Set up listeners and view visibility.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflates the children into this layout first, because ButterKnife.bind looks each of
        // them up and fails if a required view is missing.
        inflate(context, R.layout.global_submit_edit_text, this);
        ButterKnife.bind(this);

        // These tints use actionButtonColor, which only the bind above sets; the hide and show
        // icons keep their own colors.
        clearIcon = DrawableUtils.getTintedDrawable(context, R.drawable.submit_edit_text_ic_clear, actionButtonColor);
        checkIcon = DrawableUtils.getTintedDrawable(context, R.drawable.submit_edit_text_ic_check, actionButtonColor);
        fingerprintIcon = DrawableUtils.getTintedDrawable(context, R.drawable.ic_action_fingerprint, actionButtonColor);
        hideIcon = AppCompatResources.getDrawable(context, R.drawable.ic_hidemask_icon);
        showIcon = AppCompatResources.getDrawable(context, R.drawable.ic_showmask_icon);
        editIcon = DrawableUtils.getTintedDrawable(context, R.drawable.ic_edit_circle, actionButtonColor);

        // Indexes follow the SubmitEditText styleable order. -1 marks an unset dimension; 0 means
        // no length limit, no input type override and the no-icon state.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.SubmitEditText);
        final int editPadding = typedArray.getDimensionPixelSize(7, -1);
        final int editSize = typedArray.getDimensionPixelSize(8, -1);
        final String editHint = typedArray.getString(5);
        final String errorText = typedArray.getString(4);
        final int maxSize = typedArray.getInt(0, 0);
        final int defaultState = clampState(typedArray.getInt(6, 0));
        final int editType = typedArray.getInt(1, 0);
        final int imeOptions = typedArray.getInt(2, 0);
        editOnTouch = typedArray.getBoolean(3, false);
        // Returns the typed array for reuse; no attribute may be read from it after this.
        typedArray.recycle();

        if (editSize != -1) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editSize);
        }
        if (editPadding != -1) {
            editText.setPadding(editPadding, editPadding, editPadding, editPadding);
            stateView.setPadding(editPadding, editPadding, editPadding, editPadding);
        }
        editText.setHint(editHint);

        if (maxSize > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxSize)});
        }
        // 0 keeps the input type from the layout. A password input type makes TextView switch to a
        // monospace face, so the default typeface is restored.
        if (editType != 0) {
            editText.setInputType(editType);
            editText.setTypeface(Typeface.DEFAULT);
        }
        editText.setImeOptions(imeOptions);

        // The listeners are created before setState below because refreshState installs them on
        // the icon. If they were built later, states 1, 4 and 5 would get a null handler.
        clearClickListener = iconView -> onClearClick(iconView);
        visibilityClickListener = iconView -> onVisibilityClick(iconView);
        editClickListener = iconView -> onEditClick(iconView);

        errorTextView.setText(errorText);

        setState(defaultState);
        editText.setOnTouchListener((view, event) -> onEditTouch(view, event));
    }

    /**
     * If the clear button is tapped, clear the edit text's contents and notify the listener.
     */
    private void onClearClick(@SuppressWarnings("UnusedParameters") View clearButton) {
        clearText();
    }

    /**
     * If the masking button is tapped, toggle the display of the entered text.
     */
    private void onVisibilityClick(@SuppressWarnings("UnusedParameters") View hideButton) {
        toggleMask();
    }

    private void onEditClick(@SuppressWarnings("UnusedParameters") View editButton) {
        enableEditing();
    }

    /**
     * Change the layout parameters at run time to hide or show the error text view.
     *
     * @param isVisible describes whether the error text view is currently visible.
     *                  If true, then animated target is invisible.
     *                  Otherwise, then animated target is visible.
     */
    private void animateErrorVisibility(boolean isVisible) {
        // Puts the height back to wrap content before AnimatorUtils.toggleHeight animates the
        // error line for showErrorDuration.
        errorTextView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Animation animation = AnimatorUtils.toggleHeight(errorTextView, isVisible);
        animation.setDuration(showErrorDuration);
        errorTextView.startAnimation(animation);
    }

    /**
     * Update error text field, divider, and edit text color.
     *
     * @param isError        flag to indicate if this is an error.
     * @param updateErrorBar flag to indicate if error bar needs to be made visible or gone.
     * @param animate        flag to indicate if this error bar change should be done in animation.
     */
    private void updateErrorState(boolean isError, boolean updateErrorBar, boolean animate) {
        // Does nothing when the flag is unchanged, so repeated showError calls only replace the
        // message text. With updateErrorBar false only the text color changes, and the divider and
        // error line stay as they are; setIsError relies on this.
        if (this.error != isError) {
            this.error = isError;
            if (isError) {
                getEditText().setTextColor(Colors.errorText);
                if (!updateErrorBar) {
                    return;
                }
                errorDivider.setVisibility(View.VISIBLE);
                if (animate) {
                    // false means the error line is currently hidden, so the animation reveals it.
                    animateErrorVisibility(false);
                } else {
                    errorTextView.setVisibility(View.VISIBLE);
                }
            } else {
                getEditText().setTextColor(Colors.defaultText);
                if (!updateErrorBar) {
                    return;
                }
                errorDivider.setVisibility(View.GONE);
                if (animate) {
                    // true means the error line is currently visible, so the animation collapses
                    // it.
                    animateErrorVisibility(true);
                } else {
                    errorTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void focusEditText() {
        ViewUtils.requestFocus(editText);
    }

    // The text is set before the state change, so the new message appears even when the view is
    // already in error.
    public void showError(String errorText) {
        getErrorTextView().setText(errorText);
        updateErrorState(true, true, true);
    }

    public void showErrorMessage(String errorText, boolean animate) {
        getErrorTextView().setText(errorText);
        updateErrorState(true, true, animate);
    }

    // Clears the error flag and hides the divider and error line, animated or not.
    public void setErrorVisible(boolean animate) {
        updateErrorState(false, true, animate);
    }

    public void moveCursorToEnd() {
        // Places the cursor after the last character, for example at index 5 for a five-character
        // text.
        getEditText().setSelection(getEditText().length());
    }

    public void clearError() {
        updateErrorState(false, true, true);
    }

    public boolean isError() {
        return error;
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own entry is restored and children are skipped. Several instances
        // inflated from the same layout, whose children share ids, therefore don't overwrite each
        // other. The edit text's state travels in SavedState instead.
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    /**
     * Touching the enabled edit text starts the touch effect when editing on touch is
     * enabled. The touch event is never consumed.
     */
    private boolean onEditTouch(View view, @SuppressWarnings("UnusedParameters") MotionEvent motionEvent) {
        // Returns false so the edit text still receives the touch and handles cursor placement and
        // focus itself.
        if (editText.isEnabled() && editOnTouch) {
            ripple.start();
        }
        return false;
    }

    public void clearText() {
        // Clears the editable in place and then notifies the listener, so every caller of
        // clearText triggers onAction.
        editText.getText().clear();
        notifyListener();
    }

    public MaskingEditText getEditText() {
        return editText;
    }

    public TextView getErrorTextView() {
        return errorTextView;
    }

    public InlineLoadingIndicator getLoadingIndicator() {
        return inlineLoadingIndicator;
    }

    public int getState() {
        return state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints the highlight after the children so it appears on top of them.
        ripple.draw(canvas);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State, loading and error are applied first, then the edit text's own state. refreshState
        // runs once more so the loading dots match the restored text length; for example, 6
        // characters give 6 dots. Only the text color follows the restored error flag, since
        // setIsError leaves the error bar untouched.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setState(savedState.state);
        setIsLoading(savedState.loading);
        setIsError(savedState.error);

        if (savedState.textFieldState != null) {
            editText.onRestoreInstanceState(savedState.textFieldState);
            refreshState();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.state = state;
        savedState.loading = loading;
        savedState.error = error;
        // textFieldState is null when saving is disabled on the edit text; restore checks for that
        // before using it.
        savedState.textFieldState = editText.isSaveEnabled() ? editText.onSaveInstanceState() : null;

        return savedState;
    }

    @Override
    public boolean performClick() {
        // Runs the base click handling, which calls the click listener and sends the accessibility
        // event, and always reports the click as handled.
        super.performClick();
        return true;
    }

    /**
     * Sets the click listener of the state icon.
     */
    public void setIconOnClickListener(@Nullable OnClickListener listener) {
        // refreshState replaces the icon's click listener for states 1 to 5. A listener set here
        // therefore lasts only until the next refresh in those states.
        stateView.setOnClickListener(listener);
    }

    public void setIsError(boolean isError) {
        updateErrorState(isError, false, false);
    }

    public void setIsLoading(boolean isLoading) {
        // Ignored when unchanged; otherwise refreshState swaps between the dots and the edit text.
        if (loading != isLoading) {
            loading = isLoading;
            refreshState();
        }
    }

    /**
     * Sets a listener that allows the action button functionality to be used.
     *
     * @param listener enables certain action button functionality.
     */
    public void setListener(@Nullable ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the current state and updates the UI.
     *
     * @param state that describes the action button's appearance and availability.
     */
    public void setState(int state) {
        // The value is not clamped here, so any number outside 1 to 5 hides the icon. An equal
        // value skips refreshState.
        if (this.state != state) {
            this.state = state;
            refreshState();
        }
    }

    /**
     * Update UI, depending on the current state.
     */
    private void refreshState() {
        // While loading, the edit text becomes INVISIBLE and keeps its space, and the dots stand
        // in for it, one per character. The icon is hidden by the fall-through at the end.
        if (loading) {
            inlineLoadingIndicator.setNumberOfDots(editText.length());
            inlineLoadingIndicator.setVisibility(View.VISIBLE);
            editText.setVisibility(View.INVISIBLE);
        } else {
            inlineLoadingIndicator.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);

            // Each known state sets the icon, its visibility and its click handler, then returns.
            // States 2 and 3 clear the handler, so their icons do nothing on tap.
            if (state == 1) {
                stateView.setImageDrawable(clearIcon);
                stateView.setVisibility(View.VISIBLE);
                stateView.setOnClickListener(clearClickListener);
                return;
            } else if (state == 2) {
                stateView.setImageDrawable(checkIcon);
                stateView.setVisibility(View.VISIBLE);
                stateView.setOnClickListener(null);
                return;
            } else if (state == 3) {
                stateView.setImageDrawable(fingerprintIcon);
                stateView.setVisibility(View.VISIBLE);
                stateView.setOnClickListener(null);
                return;
            } else if (state == 4) {
                // State 4 masks the text and moves the cursor to the end. The hide icon marks
                // masked text, which toggleMask relies on.
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editText.setSelection(editText.getText().length());
                stateView.setImageDrawable(hideIcon);
                stateView.setVisibility(View.VISIBLE);
                stateView.setOnClickListener(visibilityClickListener);
                return;
            } else if (state == 5) {
                // State 5 disables the edit text, leaving it read-only until enableEditing turns
                // it back on.
                editText.setEnabled(false);
                editText.setSelectAllOnFocus(false);
                stateView.setImageDrawable(editIcon);
                stateView.setVisibility(View.VISIBLE);
                stateView.setOnClickListener(editClickListener);
                return;
            }
        }
        // Reached while loading, and for state 0 or any unknown value.
        stateView.setVisibility(View.GONE);
    }

    /**
     * Toggle the display between the password icon.
     * or visibility icon.
     */
    private void toggleMask() {
        // Compares drawable instances, not images, so only the exact hideIcon or showIcon objects
        // match. With any other drawable the mask stays as it is and only the cursor moves.
        if (stateView.getDrawable() == hideIcon) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            stateView.setImageDrawable(showIcon);
        } else if (stateView.getDrawable() == showIcon) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            stateView.setImageDrawable(hideIcon);
        }
        editText.setSelection(editText.getText().length());
    }

    // Leaves read-only state 5: it re-enables the field, makes it focusable and tints the
    // background. setState(1) then shows the clear icon again, which overrides the GONE set just
    // before unless loading is on. Finally it opens the keyboard.
    private void enableEditing() {
        editText.setEnabled(true);
        stateView.setVisibility(View.GONE);
        editText.setFocusable(true);
        if (editOnTouch) {
            ripple.start();
        }
        editText.setFocusableInTouchMode(true);
        editText.setSelection(editText.getText().length());
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_medium));
        setState(1);
        KeyboardUtils.setKeyboardVisible(getContext(), true);
    }

    /**
     * Notifies the listener, if one is set.
     */
    private void notifyListener() {
        // A null listener is allowed; clearing then happens without a callback.
        if (listener != null) {
            listener.onAction();
        }
    }

    /**
     * Provides a way to save state between configuration changes.
     */
    static class SavedState extends BaseSavedState {
        /**
         * Written to the parcel in this order: state, loading, error, textFieldState.
         */
        int state;
        boolean loading;
        boolean error;
        Parcelable textFieldState;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order that writeToParcel writes; changing one without the other
         * corrupts the restored state. The class loader lets the nested edit text state be
         * rebuilt.
         */
        private SavedState(Parcel in) {
            super(in);
            ClassLoader loader = getClass().getClassLoader();

            state = in.readInt();
            // Booleans travel as ints, 1 for true and 0 for false.
            loading = in.readInt() != 0;
            error = in.readInt() != 0;
            textFieldState = in.readParcelable(loader);
        }

        @Override
        public String toString() {
            return "SavedState{" +
                "state=" + state +
                ", isLoading=" + loading +
                ", isError=" + error +
                ", textFieldState=" + textFieldState +
                "} " + super.toString();
        }

        /**
         * Lets the platform rebuild SavedState from a parcel and create typed arrays of it.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(state);
            dest.writeInt(loading ? 1 : 0);
            dest.writeInt(error ? 1 : 0);
            dest.writeParcelable(textFieldState, flags);
        }
    }
}
