/*
 * Lays out a text label between an optional left and right icon inside a container, and routes
 * taps on each part to separate listeners. initView inflates the layout and reads the text, size,
 * padding, color, style, icon, tint and visibility attributes. It applies them through the public
 * setters, then wires the click handlers. A tap on a part with no listener of its own falls back
 * to the full-view listener, and taps on the root or the container always go to it. reset clears
 * the four listener fields and the root's click listener, then makes every part unclickable.
 */
package com.sytarix.mbl.android.module.uicomponents.textview;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.TypefaceStyle;
import SelvoFen.accessibility.Visibility;
import SelvoFen.binding2.ImageTextBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * This class is the bare bones ToolTipTextView with out any extra additions added on top of it
 */

public class TooltipTextView extends LinearLayout {

    /***************************************************************************************
     *
     * MEMBER VARIABLES
     *
     * /***************************************************************************************/

    // Basic Variables
    public ImageTextBinding binding;

    // Listeners
    @Nullable
    public TextClickListener textClickListener;

    /**
     * Receives taps on the left icon; when it is null, those taps go to fullViewClickListener.
     */
    @Nullable
    public DrawableLeftListener drawableLeftListener;

    /**
     * Receives taps on the right icon; when it is null, those taps go to fullViewClickListener.
     */
    @Nullable
    public DrawableRightListener drawableRightListener;

    /**
     * Receives taps on the root and the container, plus taps on any part that has no listener of
     * its own.
     */
    @Nullable
    public FullViewClickListener fullViewClickListener;

    /***************************************************************************************
     *
     * CONSTRUCTORS
     *
     * /***************************************************************************************/

    public TooltipTextView(Context context) {
        super(context);
        initView(context, null);
    }

    public TooltipTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TooltipTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TooltipTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    @CallSuper
    public void initView(Context context, final AttributeSet attrs) {
        // The layout is inflated before the null check below, so binding is set even for a view
        // built in code.
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.image_text, this, true);

        // Without attributes, initView stops here. No attribute defaults are applied, and neither
        // the root nor the child click handlers are installed.
        if (attrs == null) return;

        // Read in vars from Attrs Set
        TypedArray customAttrs =
                context.obtainStyledAttributes(attrs, R.styleable.TooltipTextView);

        // getText keeps styled text from a string resource. A missing attribute gives null, which
        // the label shows as empty text.
        CharSequence message =
                customAttrs.getText(R.styleable.TooltipTextView_toolTipText);

        // -1 marks an attribute as unset for the dimension and padding reads below. The
        // matching setter is skipped for it.
        int uniformTextPadding =
                customAttrs.getDimensionPixelSize(R.styleable.TooltipTextView_toolTipTextPadding,
                        -1);

        float textFontSize =
                customAttrs.getDimension(R.styleable.TooltipTextView_toolTipTextSize,
                        -1);

        ColorStateList textColor =
                customAttrs.getColorStateList(R.styleable.TooltipTextView_toolTipTextColor);
        boolean isAllCaps =
                customAttrs.getBoolean(R.styleable.TooltipTextView_toolTipTextAllCaps,
                        false);

        // An unset style attribute falls back to the NORMAL value.
        TypefaceStyle typefaceStyle =
                TypefaceStyle.fromValue(customAttrs.getInt(R.styleable.TooltipTextView_toolTipTextStyle,
                        TypefaceStyle.NORMAL.value));

        // This local holds the width attribute and is passed to setDrawableLeftWidth below, so
        // each attribute still reaches the setter for its own dimension. The same holds for the
        // height and for the right icon.
        float drawableLeftHeight =
                customAttrs.getDimension(R.styleable.TooltipTextView_toolTipLeftDrawableWidth,
                        -1);

        float drawableLeftWidth =
                customAttrs.getDimension(R.styleable.TooltipTextView_toolTipLeftDrawableHeight,
                        -1);

        // Without an icon attribute the progress_indeterminate drawable is used. Its visibility
        // still defaults to GONE below.
        Drawable drawableLeft =
                ContextCompat.getDrawable(context,
                        customAttrs.getResourceId(R.styleable.TooltipTextView_toolTipLeftDrawable,
                                R.drawable.progress_indeterminate));

        // An unset visibility attribute maps to GONE, so an icon stays hidden unless the layout
        // asks for it.
        int drawableLeftVisibility = SelvoFen.accessibility.Visibility.fromValue(customAttrs.getInt(R.styleable.com_sytarix_mbl_android_module_uicomponents_textview_TooltipTextView_drawable_left_visibility,
                SelvoFen.accessibility.Visibility.GONE.value)).getAndroidViewVisibility();

        float drawableRightHeight =
                customAttrs.getDimension(R.styleable.TooltipTextView_toolTipRightDrawableWidth,
                        -1);

        float drawableRightWidth =
                customAttrs.getDimension(R.styleable.TooltipTextView_toolTipRightDrawableHeight,
                        -1);

        Drawable drawableRight =
                ContextCompat.getDrawable(context,
                        customAttrs.getResourceId(R.styleable.TooltipTextView_toolTipRightDrawable,
                                R.drawable.progress_indeterminate));

        int drawableRightVisibility = SelvoFen.accessibility.Visibility.fromValue(customAttrs.getInt(R.styleable.com_sytarix_mbl_android_module_uicomponents_textview_TooltipTextView_drawable_right_visibility,
                SelvoFen.accessibility.Visibility.GONE.value)).getAndroidViewVisibility();

        // Both paddings read the same toolTipDrawablePadding attribute, so the left and right
        // sides of the label get the same value.
        int drawableLeftPadding =
                customAttrs.getDimensionPixelSize(R.styleable.TooltipTextView_toolTipDrawablePadding,
                        -1);

        int drawableRightPadding =
                customAttrs.getDimensionPixelSize(R.styleable.TooltipTextView_toolTipDrawablePadding,
                        -1);

        // As a color int, -1 is opaque white, which is a valid color. That is why hasValue, not a
        // comparison with -1, decides whether a tint was given.
        int drawableLeftTint =
                customAttrs.getColor(R.styleable.TooltipTextView_toolTipLeftDrawableColor,
                        -1);
        boolean hasDrawableLeftTint =
                customAttrs.hasValue(R.styleable.TooltipTextView_toolTipLeftDrawableColor);

        int drawableRightTint =
                customAttrs.getColor(R.styleable.TooltipTextView_toolTipRightDrawableColor,
                        -1);
        boolean hasDrawableRightTint =
                customAttrs.hasValue(R.styleable.TooltipTextView_toolTipRightDrawableColor);

        // Every value has been copied out by this point, so the array can be recycled before the
        // setters run.
        customAttrs.recycle();

        setText(message);

        // A size of exactly -1 means the attribute was absent; any other value is applied in
        // pixels.
        if (textFontSize != -1) {
            setTextSize(textFontSize);
        }
        if (uniformTextPadding != -1) {
            setTextPadding(uniformTextPadding,
                    uniformTextPadding,
                    uniformTextPadding,
                    uniformTextPadding);
        }
        // An unset text color falls back to opaque black.
        setTextColor(textColor == null ? ColorStateList.valueOf(Color.parseColor("#000000")) :
                textColor);
        setAllCaps(isAllCaps);
        setTextStyle(typefaceStyle.getTypeFaceStyle());

        // Unset sizes arrive here as -1 and are ignored, because the size setters act only on
        // positive values.
        setDrawableLeftWidth((int) drawableLeftHeight);
        setDrawableLeftHeight((int) drawableLeftWidth);
        setDrawableLeftVisibility(drawableLeftVisibility);
        setDrawableLeft(drawableLeft);

        setDrawableRightWidth((int) drawableRightHeight);
        setDrawableRightHeight((int) drawableRightWidth);
        setDrawableRightVisibility(drawableRightVisibility);
        setDrawableRight(drawableRight);

        // These run after the uniform padding, so a drawable padding replaces that side of it. A
        // uniform 8 with a drawable padding of 16 gives left 16, top 8, right 16 and bottom 8.
        if (drawableLeftPadding != -1) {
            setDrawableLeftPadding(drawableLeftPadding);
        }

        if (drawableRightPadding != -1) {
            setDrawableRightPadding(drawableRightPadding);
        }

        if (drawableLeft != null && hasDrawableLeftTint) {
            // mutate gives this view its own drawable state, so the color filter does not tint
            // other users of the same drawable resource. SRC_ATOP paints the tint over the icon's
            // visible pixels only.
            drawableLeft.mutate().setColorFilter(new PorterDuffColorFilter(drawableLeftTint,
                    PorterDuff.Mode.SRC_ATOP));
        }

        if (drawableRight != null && hasDrawableRightTint) {
            drawableRight.mutate().setColorFilter(new PorterDuffColorFilter(drawableRightTint,
                    PorterDuff.Mode.SRC_ATOP));
        }

        // Registering a click listener also makes the root clickable.
        setOnClickListener(this::onRootClicked);

        setupClickListeners();
    }

    /**
     * Each part gets its own handler. The handlers below choose between the part's listener and
     * the full-view listener at tap time, so listeners set later are still used.
     */
    public final void setupClickListeners() {
        binding.container.setOnClickListener(this::onToolTipLayoutClicked);
        binding.leftIcon.setOnClickListener(this::onLeftIconClicked);
        binding.label.setOnClickListener(this::onTextClicked);
        binding.rightIcon.setOnClickListener(this::onRightIconClicked);
    }

    public final void onRootClicked(View v) {
        if (fullViewClickListener != null) fullViewClickListener.onFullViewClick();
    }

    public final void onToolTipLayoutClicked(View v) {
        if (fullViewClickListener != null) fullViewClickListener.onFullViewClick();
    }

    public final void onLeftIconClicked(View v) {
        // A tap goes to the left-icon listener if one is set, otherwise to the full-view listener,
        // and otherwise nowhere.
        if (drawableLeftListener != null) drawableLeftListener.onDrawableLeftClick();
        else if (fullViewClickListener != null) fullViewClickListener.onFullViewClick();
    }

    public final void onTextClicked(View v) {
        // A tap goes to the text listener if one is set, otherwise to the full-view listener, and
        // otherwise nowhere.
        if (textClickListener != null) textClickListener.onTextClick();
        else if (fullViewClickListener != null) fullViewClickListener.onFullViewClick();
    }

    public final void onRightIconClicked(View v) {
        if (drawableRightListener != null) drawableRightListener.onDrawableRightClick();
        else if (fullViewClickListener != null) fullViewClickListener.onFullViewClick();
    }

    @Override
    public String toString() {
        // Puts the label text before the default object description, and uses "<no text>" when the
        // label view is null.
        return ((getTextView() == null) ? "<no text>" : getTextView().getText().toString()) +
                " " +
                super.toString();
    }

    /***************************************************************************************
     *
     * SUPPORT FUNCTIONS
     *
     * /***************************************************************************************/

    @BindingAdapter( "tooltip_text" )
    public static void setTooltipText( TooltipTextView view, CharSequence text ) {
        // Data binding calls this for a tooltip_text attribute in a layout and passes the bound
        // value on to the label.
        view.setText( text );
    }

    /** Back to the plain state before the view is filled again: no right icon and no click listeners. */
    public void reset() {
        // Only the right icon is hidden; the left icon's visibility and all text settings are
        // kept.
        setDrawableRightVisibility(View.GONE);
        textClickListener = null;
        drawableLeftListener = null;
        drawableRightListener = null;
        fullViewClickListener = null;
        // Setting any click listener, even null, marks a view clickable, so disableClicks has to
        // run after this line.
        setOnClickListener(null);
        // The child handlers from setupClickListeners stay attached, but with clickable turned off
        // on every part, taps no longer trigger them.
        disableClicks();
    }

    public void disableClicks() {
        // Covers the root and all four bound parts; no listener is removed here.
        this.setClickable(false);
        binding.container.setClickable(false);
        binding.leftIcon.setClickable(false);
        binding.label.setClickable(false);
        binding.rightIcon.setClickable(false);
    }

    public ConstraintLayout getToolTipLayout() {
        return binding.container;
    }

    public TextView getTextView() {
        return binding.label;
    }

    public void setToolTipTextViewClickListener(@Nullable TextClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    public void setDrawableLeftClickListener(
            @Nullable DrawableLeftListener drawableLeftClickListener
    ) {
        this.drawableLeftListener = drawableLeftClickListener;
    }

    public void setDrawableRightClickListener(
            @Nullable DrawableRightListener drawableRightClickListener
    ) {
        this.drawableRightListener = drawableRightClickListener;
    }

    public void setToolTipTextViewFullViewClickListener(
            @Nullable FullViewClickListener fullViewClickListener
    ) {
        this.fullViewClickListener = fullViewClickListener;
    }

    public ImageView getRightToolTip() {
        return binding.rightIcon;
    }

    /***************************************************************************************
     *
     * PROP SETTERS
     *
     * /***************************************************************************************/

    public void setAllCaps(boolean isAllCaps) {
        binding.label.setAllCaps(isAllCaps);
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        binding.leftIcon.setImageDrawable(drawableLeft);
    }

    public void setDrawableLeftHeight(int drawableLeftHeight) {
        // Zero and negative values, including the -1 for an unset attribute, leave the icon
        // unchanged. A positive value becomes both the minimum and the maximum height, and a new
        // layout is requested.
        if (drawableLeftHeight > 0) {
            binding.leftIcon.setMinimumHeight(drawableLeftHeight);
            binding.leftIcon.setMaxHeight(drawableLeftHeight);
            binding.leftIcon.requestLayout();
        }
    }

    public void setDrawableLeftPadding(int drawableLeftPadding) {
        // The left icon spacing is applied as the label's left padding; the other three sides are
        // kept.
        binding.label.setPadding(drawableLeftPadding,
                binding.label.getPaddingTop(),
                binding.label.getPaddingRight(),
                binding.label.getPaddingBottom());
    }

    public void setDrawableLeftVisibility(int drawableLeftVisibility) {
        binding.leftIcon.setVisibility(drawableLeftVisibility);
    }

    public void setDrawableLeftWidth(int drawableLeftWidth) {
        if (drawableLeftWidth > 0) {
            binding.leftIcon.setMinimumWidth(drawableLeftWidth);
            binding.leftIcon.setMaxWidth(drawableLeftWidth);
            binding.leftIcon.requestLayout();
        }
    }

    public void setDrawableRight(Drawable drawableRight) {
        binding.rightIcon.setImageDrawable(drawableRight);
    }

    public void setDrawableRightContentDesc(String contentDescription) {
        binding.rightIcon.setContentDescription(contentDescription);
    }

    public void setDrawableRightHeight(int drawableRightHeight) {
        if (drawableRightHeight > 0) {
            binding.rightIcon.setMinimumHeight(drawableRightHeight);
            binding.rightIcon.setMaxHeight(drawableRightHeight);
            binding.rightIcon.requestLayout();
        }
    }

    public void setDrawableRightPadding(int drawableRightPadding) {
        // The right icon spacing is applied as the label's right padding; the other three sides
        // are kept.
        binding.label.setPadding(binding.label.getPaddingLeft(),
                binding.label.getPaddingTop(),
                drawableRightPadding,
                binding.label.getPaddingBottom());
    }

    public void setDrawableRightVisibility(int drawableRightVisibility) {
        binding.rightIcon.setVisibility(drawableRightVisibility);
    }

    public void setDrawableRightWidth(int drawableRightWidth) {
        if (drawableRightWidth > 0) {
            binding.rightIcon.setMinimumWidth(drawableRightWidth);
            binding.rightIcon.setMaxWidth(drawableRightWidth);
            binding.rightIcon.requestLayout();
        }
    }

    public void setSingleLineText() {
        binding.label.setSingleLine();
    }

    public void setText(@StringRes int text) {
        binding.label.setText(text);
    }

    public void setText(CharSequence text) {
        binding.label.setText(text);
    }

    public void setTextColor(@Nullable ColorStateList colorStateList) {
        binding.label.setTextColor(colorStateList);
    }

    public void setTextColor(@ColorInt int color) {
        binding.label.setTextColor(color);
    }

    public void setTextGravity(int gravity) {
        binding.label.setGravity(gravity);
    }

    public void setTextPadding(int left, int top, int right, int bottom) {
        // Sets all four sides at once and overwrites any drawable padding set before it. In
        // initView the drawable paddings are applied after this call, so they take precedence on
        // their sides.
        binding.label.setPadding(left, top, right, bottom);
    }

    public void setTextSize(float textSize) {
        // Sizes are taken in pixels, which matches the values that initView reads with
        // getDimension.
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setTextStyle(int textStyle) {
        // Keeps the label's current typeface and changes only its style, such as bold or italic.
        setTextTypeface(binding.label.getTypeface(), textStyle);
    }

    public void setTextTypeface(Typeface tf, int textStyle) {
        binding.label.setTypeface(tf, textStyle);
    }

    /**
     * Interface for click listener on only the TextView
     */
    public interface TextClickListener {
        void onTextClick();
    }

    /**
     * Interface for click listener on only the left side image
     */
    public interface DrawableLeftListener {
        void onDrawableLeftClick();
    }

    /**
     * Interface for click listener on only the right side image
     */
    public interface DrawableRightListener {
        void onDrawableRightClick();
    }

    /**
     * Interface for click listener on the full view
     */
    public interface FullViewClickListener {
        void onFullViewClick();
    }
}
