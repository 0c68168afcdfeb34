/*
 * A text field that shows a tinted edit icon on its right while unfocused, a clear icon while
 * focused and holding text, and no icon while focused and empty. A touch listener installed at
 * construction checks for icon taps first. Tapping the icon while focused clears the text, and
 * tapping it while unfocused focuses the field and forces the keyboard open. Focus changes,
 * setText and each text edit refresh the icon. Listeners passed to setOnTouchListener run after
 * the icon handling instead of replacing it.
 */
package com.sytarix.mbl.framework.ux.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.ux.listeners.DrawableTouchListener;

import androidx.core.content.ContextCompat;

/**
 * Text field that shows an edit icon while unfocused and a clear icon while focused with text.
 */
public class EditableTextView extends androidx.appcompat.widget.AppCompatEditText {

    private Drawable clearIcon;
    private DrawableTouchListener drawableTouchHandler;
    private OnTouchListener touchListener;
    private Drawable editIcon;

    public EditableTextView(Context context) {
        super(context);
        initIcons(null);
    }

    public EditableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIcons(attrs);

    }

    public EditableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcons(attrs);
    }

    /**
     * Tints the icon with the grey base color. When a size was given in the layout attributes,
     * DrawableUtils scales the icon to that size. A null drawable is returned as is.
     */
    private Drawable tintAndSizeDrawable(Drawable drawable, int size) {
        if (drawable != null) {
            drawable = DrawableUtils.tintDrawable(ContextCompat.getColor(getContext(), R.color.pnc_grey_base), drawable);
            if (size > -1) {
                drawable = DrawableUtils.scaleDrawableUniform(drawable, 0, size);
            }
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }

    private void showKeyboard() {
        // Focus comes first so the keyboard opens for this field; if no input method service is
        // available, only focus changes.
        requestFocus();
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
        }
    }

    @SuppressLint ("ClickableViewAccessibility")
    private void initIcons(AttributeSet set) {
        // -1 stands for no size attribute, and then the icons are not scaled.
        int drawableSize = -1;
        if (set != null) {
            TypedArray arr = getContext().obtainStyledAttributes(set, ResourceIds.Styleable.EditableTextView);
            try {
                drawableSize = arr.getDimensionPixelSize(0, -1);
            } finally {
                arr.recycle();
            }
        }

        editIcon = tintAndSizeDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_circle), drawableSize);
        clearIcon = tintAndSizeDrawable(ContextCompat.getDrawable(getContext(), R.drawable.submit_edit_text_ic_clear), drawableSize);

        // Icon taps are handled only when the edit icon resource loaded; otherwise every touch
        // goes to the text and the outside listener.
        if (editIcon != null) {
            drawableTouchHandler = new DrawableTouchListener() {
                @Override
                protected void onDrawableClick(View v) {
                    if (isFocused()) {
                        if (!TextUtils.isEmpty(getText())) {
                            setText(null);
                            updateDrawables(true);
                        }
                    } else {
                        showKeyboard();
                    }
                }
            };
        }

        // The combined listener is set on super so that the overriding setOnTouchListener cannot
        // replace it. A touch that is not an icon tap refreshes the icon for the current focus.
        // super.onTouchEvent is called here directly so the text keeps its normal touch handling.
        // The result is true if the field, the icon handler or the outside listener handled the
        // touch.
        super.setOnTouchListener((View v, MotionEvent event) -> {
            boolean wasDrawableTap = false;
            if (drawableTouchHandler != null) {
                wasDrawableTap = drawableTouchHandler.onTouch(v, event);
            }
            if (!wasDrawableTap) {
                updateDrawables(isFocused());
            }
            boolean result = wasDrawableTap;
            if (touchListener != null) {
                result = touchListener.onTouch(v, event) || wasDrawableTap;
            }

            return super.onTouchEvent(event)
                    || result;
        });

        addTextChangedListener(new SelvoFen.text.TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateDrawables(true);
            }
        });

        // Starts in the unfocused state, showing the edit icon.
        updateDrawables(false);
    }

    /**
     * Most callers pass the focus state, but text edits and the clear tap pass true, so typing
     * swaps the edit icon for the clear icon and emptying the text removes it.
     */
    private void updateDrawables(boolean showClearIfNotEmpty) {
        Drawable drawable;
        if (showClearIfNotEmpty) {
            if (TextUtils.isEmpty(getText())) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                return;
            } else {
                drawable = clearIcon;
            }
        } else {
            drawable = editIcon;
        }

        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * Returns true whatever was set, and setEnabled ignores its argument, so the field cannot be
     * disabled through these methods.
     */
    @Override
    @Deprecated
    public boolean isEnabled() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        updateDrawables(focused);
    }

    @Override
    @Deprecated
    public void setEnabled(boolean enabled) {

    }

    /**
     * Stores the listener for the combined touch handler to call after the icon check; it is not
     * installed on the view itself.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
    }

    /**
     * Each programmatic text change, including setText(null) from the clear icon, refreshes the
     * icon for the current focus.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        updateDrawables(isFocused());
    }
}
