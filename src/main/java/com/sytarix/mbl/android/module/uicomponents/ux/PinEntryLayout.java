/*
 * Draws a row of four pulse dots that show how many PIN digits have been typed, while an invisible
 * edit text receives the digits. initViews reads the spacing and IME options from the style, adds
 * the edit text first and the dots after it, and hooks a text watcher and a focus listener to the
 * edit text. On each text change the watcher clears the error flag, marks the dots below the
 * current length as entered, pulses the next one if the field has focus and refreshes the
 * accessibility description. onMeasure sizes the dots as equal squares from the available space,
 * and onLayout centers them in a row with the edit text laid over the same area.
 */
package com.sytarix.mbl.android.module.uicomponents.ux;

import SelvoFen.Helpers.KeyboardUtils;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import SelvoFen.drawables.PulseDrawable;
import SelvoFen.edittext.EditTextUtils;
import SelvoFen.swipe.DotDrawableMapper;
import SelvoFen.swipe.PinEntryConsumer;
import SelvoFen.text.TextWatcherAdapter;
import androidx.core.view.AccessibilityDelegateCompat;
import SelvoFen.view.ViewUtils;

import com.sytarix.mbl.android.module.uicomponents.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;


/**
 * The pin entry overlay displays dots that indicate if the pin was entered correctly or incorrectly.
 */
public class PinEntryLayout extends ViewGroup {
    /**
     * Sets the size of dotViews, and so the number of dots created, measured and laid out.
     */
    public static final int PIN_LENGTH = 4;

    public final ImageView[] dotViews = new ImageView[PIN_LENGTH];

    public EditText hiddenEditText;
    /**
     * Gap in pixels between neighbouring dots, read from the style and 0 when the attribute is
     * unset.
     */
    public float dotSpacing;
    public boolean isError = false;

    public PinEntryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PinEntryLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    public PinEntryLayout(Context context, AttributeSet attrs) {
        // Supplies pinEntryLayoutStyle as the default style attribute; initViews uses that same
        // attribute whichever constructor ran.
        this(context, attrs, R.attr.pinEntryLayoutStyle);
    }

    public PinEntryLayout(Context context) {
        super(context);
        // With null attrs only the default style provides dotSpacing and the IME options.
        initViews(context, null);
    }

    public static PulseDrawable getDotDrawable(ImageView imageView) {
        // Relies on initViews having given every dot a PulseDrawable; any other drawable makes the
        // cast throw.
        return ((PulseDrawable) imageView.getDrawable());
    }

    /**
     * Applies a pin state to the drawable.
     */
    public static void applyState(@NonNull PulseDrawable.State state, @NonNull PulseDrawable drawable) {
        drawable.setPulseState(state);
    }

    /**
     * Creates the invisible edit text that receives the entered digits.
     *
     * @param inputType           value applied as the edit text's IME options.
     */
    public final EditText createHiddenEditText(Context context, int inputType) {
        EditText editText = new AppCompatEditText(context);

        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setMaxLines(1);
        editText.setImeOptions(inputType);
        // Accepts only the digits 0 to 9, so the text length equals the number of digits entered.
        editText.setKeyListener(DigitsKeyListener.getInstance());
        EditTextUtils.setNumericRawInput(editText);

        return editText;
    }

    public void initViews(final Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinEntryLayout, R.attr.pinEntryLayoutStyle, 0);
        dotSpacing = typedArray.getDimension(R.styleable.PinEntryLayout_dotSpacing, 0);
        int inputType = typedArray.getInt(R.styleable.PinEntryLayout_android_inputType, 0);
        // The values are read into fields before recycling, since the TypedArray must not be used
        // after this call.
        typedArray.recycle();

        hiddenEditText = createHiddenEditText(context, inputType);
        // Added before the dots, so the edit text is child 0 and the dots follow in order.
        addView(hiddenEditText);

        for (int i = 0; i < dotViews.length; i++) {

            ImageView imageView = new ImageView(context);
            if (isInEditMode()) {
                // Gray backgrounds make the dot bounds visible in the layout preview, where
                // drawables may not render.
                imageView.setBackgroundColor(Color.GRAY);
            }
            imageView.setImageDrawable(PulseDrawable.create(context));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            addView(imageView);

            dotViews[i] = imageView;
        }

        // Start with an empty content description.
        setTextChangedListener("");
        hiddenEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The dot at index length is the next one to fill: with two digits typed,
                // dotViews[2] pulses on focus gain and goes back to not entered on focus loss.
                // With all four filled there is no next dot, so nothing changes.
                final int length = hiddenEditText.length();
                if (length >= dotViews.length) {
                    return;
                }

                final PulseDrawable dotDrawable = getDotDrawable(dotViews[length]);

                if (hasFocus) {
                    applyState(PulseDrawable.State.PULSING, dotDrawable);
                    KeyboardUtils.showKeyboard(context, hiddenEditText, false);
                } else {
                    applyState(PulseDrawable.State.NOT_ENTERED, dotDrawable);
                }
            }
        });
    }

    public boolean getIsError() {
        return isError;
    }

    public final void applyAccessibilityDescription(View view, final String description) {
        // The delegate writes this description into the node info each time it is built, replacing
        // whatever the view itself reports.
        ViewUtils.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(description);
            }
        });
    }

    public void animateDots(boolean toWider, long duration) {
        for (int i = 0; i < dotViews.length; i++) {
            // Each dot animates on its own drawable with the same direction and duration.
            getDotDrawable(dotViews[i]).animateTransition(getContext(), toWider, duration);
        }
    }

    /** Widens (or narrows back) the dots over the given time, as the reset page's PIN steps do. */
    public void setExpanded(boolean expanded, int duration) {
        animateDots(expanded, duration);
    }

    public void setPinState(@NonNull PulseDrawable.State state) {
        // Each dot view is mapped to a value by DotDrawableMapper, and each result is handed to a
        // PinEntryConsumer built with the given state.
        java.util.Arrays.stream(dotViews)
                     .map(new DotDrawableMapper())
                     .forEach(new PinEntryConsumer(state));
    }

    @Dimension
    private int getTotalInsideSpacing() {
        // Four dots leave three gaps: with spacing 8.5 the result is 25.5, truncated to 25.
        return (int) (dotSpacing * (dotViews.length - 1));
    }

    public EditText getHiddenEditText() {
        return hiddenEditText;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The first dot stands for all of them, because onMeasure gives every dot the same specs.
        final int width = dotViews[0].getMeasuredWidth();
        final int height = dotViews[0].getMeasuredHeight();

        final int totalWidth = dotViews.length * width + getTotalInsideSpacing();

        // Centers the row in this view's own bounds without applying padding: width 300, dots 60
        // wide and spacing 10 give totalWidth 270 and left 15.
        final int left = (r - l - totalWidth) / 2;
        final int top = (b - t - height) / 2;
        final int bottom = top + height;

        int x = left;
        for (ImageView dotView : dotViews) {
            dotView.layout(x, top, x + width, bottom);
            // The compound assignment truncates the float sum back to int at every step.
            x += width + dotSpacing;
        }

        // The edit text gets the row's full bounds here even though onMeasure measured it at 1 by
        // 1 pixel.
        hiddenEditText.layout(left, top, left + totalWidth, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        final int totalPaddingX = getPaddingLeft() + getPaddingRight();
        final int totalPaddingY = getPaddingTop() + getPaddingBottom();

        // Divides what remains after gaps and padding among the dots: widthSize 300, three gaps of
        // 10 and padding 20 give (300 - 30 - 20) / 4 = 62.
        final int expectedDotWidth = (widthSize - getTotalInsideSpacing() - totalPaddingX) / 4;
        final int expectedDotHeight = heightSize - totalPaddingY;

        // When either side is constrained, every dot becomes a square of the smaller expected
        // size, e.g. min(62, 80) = 62. When both sides are UNSPECIFIED, the original specs pass
        // through and the dots take their own measured size.
        if (widthMode != MeasureSpec.UNSPECIFIED || heightMode != MeasureSpec.UNSPECIFIED) {
            int dimension = Integer.MAX_VALUE;
            if (widthMode != MeasureSpec.UNSPECIFIED) {
                dimension = Math.min(dimension, expectedDotWidth);
            }

            if (heightMode != MeasureSpec.UNSPECIFIED) {
                dimension = Math.min(dimension, expectedDotHeight);
            }

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
            heightMeasureSpec = widthMeasureSpec;
        }

        int width = 0;
        int height = 0;
        for (View dotView : dotViews) {
            dotView.measure(widthMeasureSpec, heightMeasureSpec);
            width += dotView.getMeasuredWidth();
            height = Math.max(height, dotView.getMeasuredHeight());
        }

        // Continuing the example, 4 × 62 + 20 + 30 gives a width of 298.
        width += totalPaddingX + getTotalInsideSpacing();
        height += totalPaddingY;

        // Set the minimum size (if it exists).
        width = Math.max(width, ViewUtils.getMinimumWidth(this));
        height = Math.max(height, ViewUtils.getMinimumHeight(this));

        // Make hiddenEditText as small as possible but don't let it show at all. In order to keep
        // it measured.
        hiddenEditText.measure(MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY));

        setMeasuredDimension(width, height);
    }

    /**
     * Sets the content description of the hidden edit text, if it exists.
     *
     * @param contentDescription content description for the hidden edit text.
     */
    public void setContentDescription(String contentDescription) {
        // hiddenEditText is null until initViews has run, so a description set before that is
        // dropped; otherwise it goes to the edit text, not to this layout.
        if (hiddenEditText != null) {
            hiddenEditText.setContentDescription(contentDescription);
        }
    }

    public void setIsError(boolean isError) {
        // Returning early on an unchanged value skips updating every drawable again.
        if (this.isError == isError) {
            return;
        }

        this.isError = isError;
        for (ImageView dotView : dotViews) {
            getDotDrawable(dotView).setHighlighted(isError);
        }
    }

    public void setTextChangedListener(final String contentDescription) {
        hiddenEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable text) {
                // Any change in the text, including deleting a digit, clears the error highlight.
                setIsError(false);

                for (int i = 0; i < dotViews.length; i++) {
                    final PulseDrawable dotDrawable = getDotDrawable(dotViews[i]);

                    PulseDrawable.State state;
                    // With text "12" and the field focused, dots 0 and 1 are entered, dot 2 pulses
                    // and dot 3 is not entered; at four digits no dot pulses.
                    if (i < text.length()) {
                        state = PulseDrawable.State.ENTERED;
                    } else if (i == text.length() && hiddenEditText.isFocused()) {
                        state = PulseDrawable.State.PULSING;
                    } else {
                        state = PulseDrawable.State.NOT_ENTERED;
                    }

                    applyState(state, dotDrawable);
                }

                // Produces the digit count, the pin_entry_rows string and the suffix, e.g. "2
                // <rows>, " with the empty suffix, and installs a new delegate on every change.
                applyAccessibilityDescription(hiddenEditText,
                        String.format("%s %s, %s", hiddenEditText.length(), getContext().getString(R.string.pin_entry_rows), contentDescription));

            }
        });
    }
}
