/*
 * A search field made of a MaskingEditText, an error divider, an error message and a search icon,
 * inflated from one layout and wired up by ButterKnife. init applies the padding, text size, hint,
 * error text, length limit, input type and IME options read from styled attributes. setErrorState
 * switches text colour and divider visibility and shows or hides the message, with or without an
 * animation. Saving freezes only this view: loading, error and the edit text's own state travel
 * together in SavedState, and restoring reapplies them without animation.
 */
package com.sytarix.mbl.framework.ux.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.Colors;
import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.FocusHighlight;

public class SearchEditText extends RelativeLayout {

    static final String TAG = "SearchEditText";
    private SearchListener listener;
    private boolean loading;
    private boolean error;
    /**
     * These fields are filled by ButterKnife.bind from the inflated global_search_edit_text
     * layout.
     */
    @BindView(R.id.editText) MaskingEditText editText;
    @BindView(R.id.errorDivider) ImageView errorDivider;
    @BindView(R.id.errorTextView) TextView errorTextView;
    @BindColor(R.color.action_button_color) int actionButtonColor;
    /**
     * Duration in milliseconds of the error-text show/hide animation, read from an integer
     * resource.
     */
    @BindInt(R.integer.show_error_duration) int showErrorDuration;
    @BindView(R.id.verticalView) View verticalView;
    @BindView(R.id.searchImageView) ImageView searchImageView;
    /**
     * The clear icon tinted with actionButtonColor. It is built in init, after binding has
     * resolved that colour.
     */
    private Drawable clearIcon;
    final FocusHighlight sidebar = new FocusHighlight(this).init();

    public SearchEditText(Context context) {
        super(context);
        init(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @TargetApi(21)
    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet set) {
        // The inflate has to come before binding so the view fields resolve. Binding has to come
        // before the tint so actionButtonColor is set.
        View.inflate(context, R.layout.global_search_edit_text, this);

        ButterKnife.bind(this);

        //Editable clear icon
        clearIcon = DrawableUtils.getTintedDrawable(context, R.drawable.submit_edit_text_ic_clear, actionButtonColor);

        TypedArray attrs = context.obtainStyledAttributes(set, ResourceIds.Styleable.SearchEditText);
        // Attribute indices are fixed for this styleable. -1 means no padding or text size was
        // given, and 0 means no length limit, input type or IME options.
        int padding = attrs.getDimensionPixelSize(6, -1);
        int textSize = attrs.getDimensionPixelSize(7, -1);
        String hint = attrs.getString(4);
        String errorText = attrs.getString(3);
        int maxLength = attrs.getInt(0, 0);
        int inputType = attrs.getInt(1, 0);
        int imeOptions = attrs.getInt(2, 0);
        attrs.recycle();

        if(textSize != -1) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if(padding != -1) {
            editText.setPadding(padding, padding, padding, padding);
        }

        editText.setHint(hint);

        if(maxLength > 0) {
            // MaskingEditText's setFilters adds its masking filter in front when it is absent. For
            // example, maxLength 10 ends up as [maskingFilter, LengthFilter(10)], so masking keeps
            // working.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        if(inputType != 0) {
            // setInputType can switch password variations to a monospace face, so the typeface is
            // reset to the default afterwards.
            editText.setInputType(inputType);
            editText.setTypeface(Typeface.DEFAULT);
        }

        setClickable(true);
        setFocusableInTouchMode(true);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                sidebar.activate();
            }
        });

        // Always applied, even as 0 when the attribute is absent.
        editText.setImeOptions(imeOptions);

        errorTextView.setText(errorText);
    }

    private void animateErrorText(boolean error) {
        // Resets the height to WRAP_CONTENT before each run, so the collapse animation starts from
        // the text's content height.
        errorTextView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;

        Animation animation = AnimatorUtils.createCollapseAnimation(errorTextView, error);
        animation.setDuration(showErrorDuration);

        errorTextView.startAnimation(animation);
    }

    public void setErrorState(boolean error, boolean animate) {
        // Does nothing when the state is unchanged, so repeated calls neither recolour nor
        // re-animate.
        if(this.error != error) {
            this.error = error;

            if(error) {
                getEditText().setTextColor(Colors.errorTextColor);
                errorDivider.setVisibility(View.VISIBLE);
                if(animate) {
                    // animateErrorText passes its flag straight to createCollapseAnimation: false
                    // when revealing the error text, true when hiding it.
                    animateErrorText(false);
                }
                else {
                    errorTextView.setVisibility(View.VISIBLE);
                }
            }
            else {
                getEditText().setTextColor(Colors.defaultTextColor);
                errorDivider.setVisibility(View.GONE);
                if(animate) {
                    animateErrorText(true);
                }
                else {
                    errorTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    public boolean isError() {
        return error;
    }

    /**
     * Only this view's own state is frozen and thawed, so the children are not saved by their ids,
     * which are the same in every instance of the layout. The edit text's state is carried inside
     * SavedState instead.
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    public MaskingEditText getEditText() {
        return editText;
    }

    public TextView getErrorTextView() {
        return errorTextView;
    }

    public ImageView getSearchImageView() {
        return searchImageView;
    }

    public FocusHighlight getSidebar() {
        return sidebar;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        sidebar.draw(canvas);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if(gainFocus) {
            sidebar.activate();
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast needs a state produced by onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        setIsLoading(savedState.loading);
        // Applied without animation. If the restored error equals the current value, setErrorState
        // leaves the view untouched.
        setErrorState(savedState.error, false);

        // textFieldState is null when saving was disabled on the edit text, and then its state is
        // not restored.
        if(savedState.textFieldState != null) {
            editText.onRestoreInstanceState(savedState.textFieldState);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);

        savedState.loading = loading;
        savedState.error = error;
        savedState.textFieldState = editText.isSaveEnabled() ? editText.onSaveInstanceState() : null;

        return savedState;
    }

    public void setIsError(boolean error) {
        setErrorState(error, true);
    }

    /**
     * Only records the flag. onSaveInstanceState keeps it across recreation.
     */
    public void setIsLoading(boolean isLoading) {
        if(this.loading != isLoading) {
            this.loading = isLoading;
        }
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    /**
     * writeToParcel writes state, loading, error and textFieldState, and the Parcel constructor
     * must read them back in that same order.
     */
    static class SavedState extends BaseSavedState {

        @SuppressWarnings("unused")
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            public SavedState fromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            public SavedState[] newSavedStateArray(int size) {
                return new SavedState[size];
            }

            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return fromParcel(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return newSavedStateArray(size);
            }

        };
        
        int state;
        boolean loading;
        boolean error;
        Parcelable textFieldState;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel parcel) {
            super(parcel);
            // The nested edit text state is read with this class's class loader.
            ClassLoader classLoader = getClass().getClassLoader();
            state = parcel.readInt();
            // Booleans travel as ints: 1 for true, 0 for false.
            loading = parcel.readInt() != 0;
            error = parcel.readInt() != 0;
            textFieldState = parcel.readParcelable(classLoader);
        }

        @Override
        public String toString() {
            return "SavedState{"
                    + "state=" + state
                    + ", isLoading=" + loading
                    + ", isError=" + error
                    + ", textFieldState=" + textFieldState + "} " + super.toString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            dest.writeInt(state);
            dest.writeInt(loading ? 1 : 0);
            dest.writeInt(error ? 1 : 0);
            dest.writeParcelable(textFieldState, flags);
        }
    }

    /**
     * Has no methods. setListener only stores the instance.
     */
    public interface SearchListener {
    }
}
