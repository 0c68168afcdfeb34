/*
 * An EditText that shows a trailing icon and uses it as a clear button. initAttributes runs from
 * every constructor: it reads an optional icon size, prepares two icons, installs onTouchDispatch
 * as the real touch listener and adds a text watcher. updateCompoundIcons picks the icon from
 * focus and text, and it runs after edits, focus changes, setText and touches the clear handler
 * did not handle. A tap on the icon clears non-empty text while focused, or focuses the field and
 * raises the keyboard otherwise.
 */
package SelvoFen.edittext;

import androidx.core.content.ContextCompat;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.touch.DrawableClickAdapter;
import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.ThemeColors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.sytarix.mbl.android.module.uicomponents.R;

public class ClearableEditText extends AppCompatEditText {

    /**
     * Shown at the right edge while the field is unfocused, whatever its text.
     */
    public Drawable unfocusedIcon;
    /**
     * Shown at the right edge only while focused with non-empty text; prepareIcon also tints it
     * with clear_icon_tint.
     */
    public Drawable focusedIcon;


    /**
     * Set through setOnTouchListener; it gets every touch after clearTouchHandler and cannot take
     * the dispatcher's place.
     */
    public OnTouchListener userTouchListener;

    public DrawableClickAdapter clearTouchHandler;

    public ClearableEditText(Context context) {
        super(context);
        initAttributes(null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initAttributes(AttributeSet attributeSet) {
        // Stays -1 when attrs are absent or the attribute isn't set, and prepareIcon then skips
        // scaling.
        int iconSize = -1;

        if (attributeSet != null) {
            TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.ClearableEditText);
            try {
                iconSize = a.getDimensionPixelSize(R.styleable.ClearableEditText_iconSize, -1);
            } finally {
                a.recycle();
            }
        }

        unfocusedIcon = prepareIcon(ContextCompat.getDrawable(getContext(), R.drawable.unfocused_icon), iconSize, false);
        focusedIcon = prepareIcon(ContextCompat.getDrawable(getContext(), R.drawable.clear_icon), iconSize, true);
        unfocusedIcon.setTint(ThemeUtilsKt.getColorAttr(getContext(), R.attr.iconTint, ThemeColors.DEFAULT_TINT));
        focusedIcon.setTint(ThemeUtilsKt.getColorAttr(getContext(), R.attr.iconTint, ThemeColors.DEFAULT_TINT));

        // The clear handler is created only when the unfocused icon was loaded; without it,
        // onTouchDispatch treats every touch as unhandled.
        if (unfocusedIcon != null) {
            this.clearTouchHandler = new DrawableClickAdapter() {

                @Override
                public void onRightClick(View v) {
                    // A tap while focused with empty text does nothing, and no icon is shown in
                    // that state.
                    if (isFocused()) {
                        if (!TextUtils.isEmpty(getText())) {
                            setText(null);
                            updateCompoundIcons(true);
                        }
                    } else {
                        requestFocusAndShowKeyboard();
                    }
                }
            };
        }

        // Registered on super because this class's own setOnTouchListener only stores the user
        // listener.
        super.setOnTouchListener(this::onTouchDispatch);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //NO OP
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //NO OP
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit rechecks the icon against the current focus state, so the first typed
                // character brings up the clear icon only while the field is focused.
                updateCompoundIcons(isFocused());
            }
        });

        // Shows the unfocused icon at construction; later calls track the real focus.
        updateCompoundIcons(false);
    }

    /**
     * Lets the clear icon handler see the touch first, then the listener set by the user.
     */
    public final boolean onTouchDispatch(View v, MotionEvent event) {
        // If clearTouchHandler is null, handled starts false, so every touch refreshes the icons.
        boolean handled = clearTouchHandler != null && clearTouchHandler.onTouch(v, event);
        if (!handled) {
            updateCompoundIcons(isFocused());
        }
        if (userTouchListener != null) {
            // The user listener runs even when the clear handler consumed the touch, and its
            // result is OR-ed in.
            handled |= userTouchListener.onTouch(v, event);
        }
        // super.onTouchEvent runs for every event, so cursor placement and selection still work;
        // the result is true if any of the three handled the event.
        return super.onTouchEvent(event) || handled;
    }

    /**
     * Returns null unchanged when the resource couldn't be loaded; otherwise it tints only when
     * asked, as for the clear icon, and then scales.
     */
    public final Drawable prepareIcon(Drawable drawable, int iconSize, boolean applyColorTint) {
        if (drawable != null) {
            if (applyColorTint) {
                drawable =
                        DrawableUtils.applyTintSrcAtop(drawable, ContextCompat.getColor(getContext(), R.color.clear_icon_tint));
            }
            if (iconSize > -1) {
                drawable = DrawableUtils.scaleDrawableUniform(drawable, 0, iconSize);
            }
            drawable.setBounds(0, 0, iconSize, iconSize);
        }
        return drawable;
    }

    /**
     * Examples: focused with text "ab" shows focusedIcon; focused with empty text removes all
     * compound drawables; unfocused shows unfocusedIcon even when the text is empty.
     */
    public final void updateCompoundIcons(boolean focused) {
        Drawable icon;
        if (focused) {
            if (TextUtils.isEmpty(getText())) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                return;
            }
            icon = focusedIcon;
        } else {
            icon = unfocusedIcon;
        }
        setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    /**
     * Requests focus and shows the soft keyboard.
     */
    public final void requestFocusAndShowKeyboard() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // If the input method service is unavailable, focus is still requested but no keyboard
            // is shown.
            imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus brings back the unfocused icon even when text remains.
        updateCompoundIcons(focused);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // This runs after afterTextChanged and applies the icon for the real focus state.
        updateCompoundIcons(isFocused());
    }

    /**
     * Stores the listener; it is called after the clear icon handler on every touch.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.userTouchListener = l;
    }

    /**
     * Ignored; this widget always stays enabled.
     */
    @Deprecated
    @Override
    public void setEnabled(boolean enabled) {}

    /**
     * Always true, matching setEnabled, which never changes state.
     */
    @Deprecated
    @Override
    public boolean isEnabled() {
        return true;
    }
}
