/*
 * Builds a composite row view by inflating a bound layout into itself and configuring a title, a
 * subtitle, a status text and four image views from styled XML attributes. Every constructor
 * funnels into init, which inflates the layout, wires the click handlers and then, only when
 * attributes are given, reads every attribute into locals, recycles the array and applies each
 * value through the same public setters that code calls later. Clicks go through final handlers
 * into overridable fire methods, and most of those fall back to the tile listener when their own
 * listener is null. Every setter works directly on the binding's views, so nothing here works
 * before init has assigned binding.
 */
package com.sytarix.mbl.android.module.uicomponents.tile;

import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.TypefaceStyle;
import SelvoFen.accessibility.Visibility;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import SelvoFen.binding2.MainLayoutBinding;
import androidx.core.graphics.drawable.DrawableCompat;
import SelvoFen.accessibility.ThemeColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * A tile row with a title, subtitle and status text, plus optional left image,
 * feature, attention and chevron icons.
 */
public class ActionTile extends LinearLayout {

    /**
     * Assigned in init during construction. The setters show which view is which: container is the
     * tile body, firstText the status text, secondText the subtitle, thirdText the title,
     * firstIcon the attention icon, secondIcon the chevron, thirdIcon the feature icon and
     * fourthIcon the left image.
     */
    public MainLayoutBinding binding;

    /**
     * The four listener fields are public and nullable. A null listener either makes a click do
     * nothing or hands it to the tile listener, as the fire methods below decide.
     */
    @Nullable
    public TileClickListener tileClickListener;
    @Nullable
    public StatusTextClickListener statusTextClickListener;
    @Nullable
    public ChevronIconClickListener chevronIconClickListener;
    @Nullable
    public DrawableLeftClickListener drawableLeftClickListener;

    /**
     * With no attribute set, init stops right after wiring the click handlers, so every child
     * keeps the values from the inflated layout.
     */
    public ActionTile(Context context) {
        super(context);
        init(context, null);
    }

    public ActionTile(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ActionTile(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * defStyleAttr and defStyleRes reach only the superclass. init reads the tile's own attributes
     * from attrs alone, so a theme or style default does not feed them.
     */
    public ActionTile(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * This runs from the constructors, so a subclass override that calls super executes before the
     * subclass's own field initializers have run.
     */
    @CallSuper
    public void init(Context context, AttributeSet attrs) {
        // Passing this as parent with attach set to true adds the layout's root as a child of this
        // LinearLayout and returns a binding to its views.
        binding = MainLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        // A click on the tile body reaches only the tile listener, while the status text and
        // chevron handlers below prefer their own listener first.
        binding.container.setOnClickListener(this::onTileContainerClick);
        binding.firstText.setOnClickListener(this::onStatusTextClick);
        binding.secondIcon.setOnClickListener(this::onChevronIconClick);
        binding.firstIcon.setOnClickListener(this::onAttentionIconClick);

        // Without attributes none of the defaults below apply, including the default drawables and
        // visibilities, so the layout's own images stay.
        if (attrs == null) {
            return;
        }

        // Every value is copied into a local before the array is recycled, so the setters called
        // afterwards never touch the recycled array.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActionTile);

        // This color comes from the current theme attribute, or ThemeColors.colorResourceA2 when
        // the theme lacks it, rather than from the tile's own attributes.
        int defaultIconTint = ThemeColors.getColorAttr(getContext(), R.attr.actionTileIconColor, ThemeColors.colorResourceA2);
        // region LEFT IMAGE ICON
        float defaultLeftImageIconWidth = a.getDimension(R.styleable.ActionTile_leftImageIconWidth, -1.0f);
        // -1 marks a size, padding or color attribute that was not set. Each one is checked before
        // its setter runs, so an unset value leaves the layout's value in place.
        float defaultLeftImageIconHeight = a.getDimension(R.styleable.ActionTile_leftImageIconHeight, -1.0f);
        // When no source attribute is given, the left image falls back to action_tile_default_icon
        // instead of staying empty.
        Drawable defaultLeftImageIconSrcCompat =
            ContextCompat.getDrawable(context, a.getResourceId(R.styleable.ActionTile_leftImageIconSrcCompat, R.drawable.action_tile_default_icon));
        // The attribute's int goes through the Visibility enum to a View visibility constant. The
        // default GONE keeps the left image hidden unless the XML asks for it.
        int defaultLeftImageIconVisibility =
            SelvoFen.accessibility.Visibility.fromValue(a.getInt(R.styleable.ActionTile_leftImageIconVisibility, SelvoFen.accessibility.Visibility.GONE.value)).getAndroidViewVisibility();
        // getDimensionPixelSize rounds to whole pixels, while the width and height are read as
        // floats and truncated later by a cast.
        int defaultLeftImageIconPadding = a.getDimensionPixelSize(R.styleable.ActionTile_leftImageIconPadding, -1);
        int defaultLeftImageIconColor = a.getColor(R.styleable.ActionTile_leftImageIconColor, -1);
        int defaultLeftImageIconTintColor = a.getColor(R.styleable.ActionTile_leftImageIconTintColor, -1);

        // endregion
        // region TITLE TEXT
        CharSequence defaultTitleText = a.getText(R.styleable.ActionTile_titleText);
        // getText returns null for a missing attribute, and the title is still set unconditionally
        // later, so an unset title clears any text the layout gave it.
        float defaultTitleTextSize = a.getDimension(R.styleable.ActionTile_titleTextSize, -1.0f);
        // A missing color attribute yields null here, and the later null check then keeps the
        // layout's color.
        ColorStateList defaultTitleTextColor = a.getColorStateList(R.styleable.ActionTile_titleTextColor);
        // An unset style falls back to NORMAL, so the title style is always applied and replaces
        // any style from the layout.
        TypefaceStyle defaultTitleTypefaceStyle =
            TypefaceStyle.fromValue(a.getInt(R.styleable.ActionTile_titleTextStyle, TypefaceStyle.NORMAL.value));
        // endregion
        // region SUBTITLE TEXT
        CharSequence defaultSubTitleText = a.getText(R.styleable.ActionTile_subTitleText);
        float defaultSubTitleTextSize = a.getDimension(R.styleable.ActionTile_subTitleTextSize, -1.0f);
        ColorStateList defaultSubTitleTextColor = a.getColorStateList(R.styleable.ActionTile_subTitleTextColor);
        TypefaceStyle defaultSubTitleTypefaceStyle =
            TypefaceStyle.fromValue(a.getInt(R.styleable.ActionTile_subTitleTextStyle, TypefaceStyle.NORMAL.value));
        // The subtitle is visible by default, unlike the status text, attention and feature icons,
        // which default to GONE. The chevron defaults to VISIBLE.
        int defaultSubTitleViewVisibility = SelvoFen.accessibility.Visibility.fromValue(a.getInt(R.styleable.ActionTile_subTitleVisibility, SelvoFen.accessibility.Visibility.VISIBLE.value))
            .getAndroidViewVisibility();
        // endRegion
        // region STATUS TEXT
        CharSequence defaultStatusText = a.getText(R.styleable.ActionTile_statusText);
        float defaultStatusTextSize = a.getDimension(R.styleable.ActionTile_statusTextSize, -1.0f);
        ColorStateList defaultStatusTextColor = a.getColorStateList(R.styleable.ActionTile_statusTextColor);
        TypefaceStyle defaultStatusTypefaceStyle =
            TypefaceStyle.fromValue(a.getInt(R.styleable.ActionTile_statusTextStyle, TypefaceStyle.NORMAL.value));
        int defaultStatusTextVisibility = SelvoFen.accessibility.Visibility.fromValue(a.getInt(R.styleable.ActionTile_statusTextVisibility, SelvoFen.accessibility.Visibility.GONE.value))
            .getAndroidViewVisibility();
        // endregion
        // region CHEVRON ICON
        float defaultChevronIconWidth = a.getDimension(R.styleable.ActionTile_chevronIconWidth, -1.0f);
        float defaultChevronIconHeight = a.getDimension(R.styleable.ActionTile_chevronIconHeight, -1.0f);
        Drawable defaultChevronIconSrcCompat =
            ContextCompat.getDrawable(context, a.getResourceId(R.styleable.ActionTile_chevronIconSrcCompat, R.drawable.action_tile_default_chevron));
        int defaultChevronIconVisibility =
            SelvoFen.accessibility.Visibility.fromValue(a.getInt(R.styleable.ActionTile_chevronIconVisibility, SelvoFen.accessibility.Visibility.VISIBLE.value)).getAndroidViewVisibility();
        int defaultChevronIconPadding = a.getDimensionPixelSize(R.styleable.ActionTile_chevronIconPadding, -1);
        int defaultChevronIconPaddingStart = a.getDimensionPixelSize(R.styleable.ActionTile_chevronIconPaddingStart, -1);
        int defaultChevronIconColor = a.getColor(R.styleable.ActionTile_chevronIconColor, -1);
        int defaultChevronTintColor = a.getColor(R.styleable.ActionTile_chevronIconTintColor, -1);
        // endregion
        // ATTENTION ICON
        float defaultAttentionIconWidth = a.getDimension(R.styleable.ActionTile_attentionIconWidth, -1.0f);
        float defaultAttentionIconHeight = a.getDimension(R.styleable.ActionTile_attentionIconHeight, -1.0f);
        Drawable defaultAttentionIconSrcCompat =
            ContextCompat.getDrawable(context, a.getResourceId(R.styleable.ActionTile_attentionIconSrcCompat, R.drawable.action_tile_default_icon));
        int defaultAttentionIconVisibility =
            SelvoFen.accessibility.Visibility.fromValue(a.getInt(R.styleable.ActionTile_attentionIconVisibility, SelvoFen.accessibility.Visibility.GONE.value)).getAndroidViewVisibility();
        int defaultAttentionIconPadding = a.getDimensionPixelSize(R.styleable.ActionTile_attentionIconPadding, -1);
        int defaultAttentionIconColor = a.getColor(R.styleable.ActionTile_attentionIconColor, -1);
        int defaultAttentionTintColor = a.getColor(R.styleable.ActionTile_attentionIconTintColor, -1);
        // endregion
        // FEATURE ICON
        float defaultFeatureIconWidth = a.getDimension(R.styleable.ActionTile_featureIconWidth, -1.0f);
        float defaultFeatureIconHeight = a.getDimension(R.styleable.ActionTile_featureIconHeight, -1.0f);
        Drawable defaultFeatureIconSrcCompat =
            ContextCompat.getDrawable(context, a.getResourceId(R.styleable.ActionTile_featureIconSrcCompat, R.drawable.action_tile_default_feature_icon));
        int defaultFeatureIconVisibility =
            SelvoFen.accessibility.Visibility.fromValue(a.getInt(R.styleable.ActionTile_featureIconVisibility, SelvoFen.accessibility.Visibility.GONE.value)).getAndroidViewVisibility();
        int defaultFeatureIconPadding = a.getDimensionPixelSize(R.styleable.ActionTile_featureIconPadding, -1);
        // endregion

        a.recycle();

        // region LEFT IMAGE
        if (defaultLeftImageIconWidth != -1f) {
            // The float pixel size is truncated by the cast, so 24.6 px becomes a 24 px width.
            setLeftImageIconWidth((int) defaultLeftImageIconWidth);
        }
        // Comparing the float with the int -1 promotes it to -1f, so this check matches the width
        // check above.
        if (defaultLeftImageIconHeight != -1) {
            setLeftImageIconHeight((int) defaultLeftImageIconHeight);
        }
        // The source and visibility always have values, from the attributes or their defaults, so
        // they are applied without a check.
        setLeftImageIconSrcCompat(defaultLeftImageIconSrcCompat);
        setLeftImageIconVisibility(defaultLeftImageIconVisibility);
        if (defaultLeftImageIconPadding != -1) {
            setLeftImageIconPadding(defaultLeftImageIconPadding);
        }
        // Both coloring steps need a drawable. The color filter and the drawable tint are separate
        // mechanisms, and both apply when both attributes are set.
        if (defaultLeftImageIconSrcCompat != null && defaultLeftImageIconColor != -1) {
            setLeftImageIconColor(defaultLeftImageIconColor);
        }
        if (defaultLeftImageIconSrcCompat != null && defaultLeftImageIconTintColor != -1) {
            setLeftImageIconTintColor(defaultLeftImageIconTintColor);
        }
        // endregion
        // region TITLE TEXT
        setTitleText(defaultTitleText);
        if (defaultTitleTextSize != -1) {
            setTitleTextSize(defaultTitleTextSize);
        }
        if (defaultTitleTextColor != null) {
            setTitleTextColor(defaultTitleTextColor);
        }
        // The style applies to the title's current typeface, so the font family from the layout is
        // kept and only its style changes.
        setTitleTextTextStyle(defaultTitleTypefaceStyle.getTypeFaceStyle());
        // endregion
        // region SUBTITLE TEXT
        setSubTitleText(defaultSubTitleText);
        if (defaultSubTitleTextSize != -1) {
            setSubTitleTextSize(defaultSubTitleTextSize);
        }
        if (defaultSubTitleTextColor != null) {
            setSubTitleTextColor(defaultSubTitleTextColor);
        }
        setSubTitleTextTextStyle(defaultSubTitleTypefaceStyle.getTypeFaceStyle());
        // Visibility is applied after the text, so a visible subtitle with no subTitleText
        // attribute still takes up space.
        setSubTitleVisibility(defaultSubTitleViewVisibility);
        // endRegion
        // region STATUS TEXT
        setStatusText(defaultStatusText);
        if (defaultStatusTextSize != -1) {
            setStatusTextSize(defaultStatusTextSize);
        }
        if (defaultStatusTextColor != null) {
            setStatusTextColor(defaultStatusTextColor);
        }
        setStatusTextTextStyle(defaultStatusTypefaceStyle.getTypeFaceStyle());
        // The status text defaults to GONE, so any statusText attribute stays hidden unless
        // statusTextVisibility is also set.
        setStatusTextVisibility(defaultStatusTextVisibility);
        // endregion
        // region CHEVRON ICON
        if (defaultChevronIconWidth != -1f) {
            setChevronIconWidth((int) defaultChevronIconWidth);
        }
        if (defaultChevronIconHeight != -1) {
            setChevronIconHeight((int) defaultChevronIconHeight);
        }
        // The chevron falls back to action_tile_default_chevron when no source attribute is given.
        setChevronIconSrcCompat(defaultChevronIconSrcCompat);
        setChevronIconVisibility(defaultChevronIconVisibility);
        if (defaultChevronIconPadding != -1) {
            setChevronIconPadding(defaultChevronIconPadding);
        }
        if (defaultChevronIconPaddingStart != -1) {
            // This must come after the uniform padding. With a padding of 8 and a start padding of
            // 16, the chevron ends up with start 16 and 8 on the other sides, while the reverse
            // order would overwrite the start value.
            setChevronIconPaddingStart(defaultChevronIconPaddingStart);
        }

        if (defaultChevronIconSrcCompat != null && defaultIconTint != -1) {
            setChevronIconColor(defaultIconTint);
        }
        if (defaultChevronIconSrcCompat != null && defaultChevronTintColor != -1) {
            // The tint goes onto the chevron's current drawable, so it must follow
            // setChevronIconSrcCompat above.
            setChevronIconTintColor(defaultChevronTintColor);
        }
        // endregion
        // region ATTENTION ICON
        if (defaultAttentionIconWidth != -1f) {
            setAttentionIconWidth((int) defaultAttentionIconWidth);
        }
        if (defaultAttentionIconHeight != -1) {
            setAttentionIconHeight((int) defaultAttentionIconHeight);
        }
        setAttentionIconSrcCompat(defaultAttentionIconSrcCompat);
        // The attention icon is clickable through its own handler even while its visibility is
        // GONE, but a GONE view receives no touches.
        setAttentionIconVisibility(defaultAttentionIconVisibility);

        if (defaultAttentionIconPadding != -1) {
            setAttentionIconPadding(defaultAttentionIconPadding);
        }

        if (defaultAttentionIconSrcCompat != null && defaultAttentionIconColor != -1) {
            setAttentionIconColor(defaultAttentionIconColor);
        }

        if (defaultAttentionIconSrcCompat != null && defaultAttentionTintColor != -1) {
            setAttentionIconTintColor(defaultAttentionTintColor);
        }
        // endregion
        // region FEATURE ICON
        if (defaultFeatureIconWidth != -1f) {
            setFeatureIconWidth((int) defaultFeatureIconWidth);
        }
        if (defaultFeatureIconHeight != -1) {
            setFeatureIconHeight((int) defaultFeatureIconHeight);
        }
        setFeatureIconSrcCompat(defaultFeatureIconSrcCompat);
        // The feature icon has no click handler, so taps on it reach whichever ancestor handles
        // them.
        setFeatureIconVisibility(defaultFeatureIconVisibility);

        if (defaultFeatureIconPadding != -1) {
            setFeatureIconPadding(defaultFeatureIconPadding);
        }
        // endregion
    }

    /**
     * The handlers are final and bound as method references in init. Subclasses change click
     * behaviour by overriding the fire methods instead.
     */
    public final void onTileContainerClick(View v) {
        fireTileClick();
    }

    public final void onStatusTextClick(View v) {
        fireStatusTextClick();
    }

    public final void onChevronIconClick(View v) {
        fireChevronIconClick();
    }

    public final void onAttentionIconClick(View v) {
        fireDrawableLeftClick();
    }

    /**
     * Does nothing when no tile listener is set.
     */
    public void fireTileClick() {
        if (tileClickListener != null) {
            tileClickListener.onClick();
        }
    }

    /**
     * Because the status text has its own click handler, it consumes the tap, and the container
     * never sees it. Falling back to the tile listener keeps a tap on the status text acting like
     * a tap on the tile.
     */
    public void fireStatusTextClick() {
        if (statusTextClickListener != null) {
            statusTextClickListener.onClick();
        } else if (tileClickListener != null) {
            tileClickListener.onClick();
        }
    }

    /**
     * The chevron follows the same fallback rule as the status text: its own listener first, then
     * the tile listener.
     */
    public void fireChevronIconClick() {
        if (chevronIconClickListener != null) {
            chevronIconClickListener.onClick();
        } else if (tileClickListener != null) {
            tileClickListener.onClick();
        }
    }

    public void fireDrawableLeftClick() {
        if (drawableLeftClickListener != null) {
            drawableLeftClickListener.onClick();
        } else if (tileClickListener != null) {
            tileClickListener.onClick();
        }
    }

    /**
     * Each listener setter replaces the previous listener, and passing null clears it.
     */
    public void setTileClickListener(@Nullable TileClickListener tileClickListener) {
        this.tileClickListener = tileClickListener;
    }

    public void setStatusTextClickListener(@Nullable StatusTextClickListener statusTextClickListener) {
        this.statusTextClickListener = statusTextClickListener;
    }

    public void setChevronIconClickListener(@Nullable ChevronIconClickListener chevronIconClickListener) {
        this.chevronIconClickListener = chevronIconClickListener;
    }

    public void setDrawableLeftClickListener(@Nullable DrawableLeftClickListener drawableLeftClickListener) {
        this.drawableLeftClickListener = drawableLeftClickListener;
    }

    /**
     * A disabled view does not perform clicks on touch, so disabling the container and chevron
     * also stops their handlers. The children are disabled after this view itself.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.container.setEnabled(enabled);
        binding.secondIcon.setEnabled(enabled);
    }

    /**
     * Gives callers direct access to the clickable tile body, for example to change its background
     * or click handling.
     */
    public RelativeLayout getTileContainer() {
        return binding.container;
    }

    // region setUp Status Text View
    public void setStatusTextColor(@Nullable ColorStateList color) {
        binding.firstText.setTextColor(color);
    }

    /**
     * The size is in raw pixels, not scaled pixels, so passing 42f gives 42 px on every screen.
     * Convert sp values before calling.
     */
    public void setStatusTextSize(float textSize) {
        binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * The current typeface is kept and only the style changes. If the font family has no matching
     * bold or italic face, TextView may simulate it.
     */
    public void setStatusTextTextStyle(int style) {
        setStatusTextTypeface(binding.firstText.getTypeface(), style);
    }

    public void setStatusTextTypeface(Typeface tf, int style) {
        binding.firstText.setTypeface(tf, style);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setStatusTextVisibility(int visibilityId) {
        binding.firstText.setVisibility(visibilityId);
    }

    public TextView getStatusTextView() {
        return binding.firstText;
    }

    public void setStatusText(CharSequence statusText) {
        binding.firstText.setText(statusText);
    }

    /**
     * Sets only the text read by accessibility services. The displayed status text is unchanged.
     */
    public void setStatusTextContentDes(CharSequence statusTextContentDes) {
        binding.firstText.setContentDescription(statusTextContentDes);
    }
    // endregion

    // region setUp SubTitle View
    public void setSubTitleVisibility(int visibilityId) {
        binding.secondText.setVisibility(visibilityId);
    }

    public int getSubTitleMaxLines() {
        return binding.secondText.getMaxLines();
    }

    public void setSubTitleMaxLines(int maxLines) {
        binding.secondText.setMaxLines(maxLines);
    }

    public TextUtils.TruncateAt getSubTitleEllipsize() {
        return binding.secondText.getEllipsize();
    }

    public void setSubTitleEllipsize(TextUtils.TruncateAt where) {
        binding.secondText.setEllipsize(where);
    }

    public void setSubTitleText(CharSequence subTitle) {
        binding.secondText.setText(subTitle);
    }

    public void setSubTitleTextColor(@Nullable ColorStateList color) {
        binding.secondText.setTextColor(color);
    }

    public void setSubTitleTextSize(float textSize) {
        // Like the status text, the size is taken as raw pixels.
        binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setSubTitleTextTextStyle(int style) {
        setSubTitleTypeface(binding.secondText.getTypeface(), style);
    }

    public void setSubTitleTypeface(Typeface tf, int style) {
        binding.secondText.setTypeface(tf, style);
    }

    public TextView getSubTitleTextView() {
        return binding.secondText;
    }
    // endregion

    // region setUp Title View
    public void setTitleText(CharSequence title) {
        binding.thirdText.setText(title);
    }

    public void setTitleTextColor(@Nullable ColorStateList color) {
        binding.thirdText.setTextColor(color);
    }

    public void setTitleTextSize(float textSize) {
        // Like the other text sizes, the title size is taken as raw pixels.
        binding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setTitleTextTextStyle(int style) {
        setTitleTypeface(binding.thirdText.getTypeface(), style);
    }

    public void setTitleTypeface(Typeface tf, int style) {
        binding.thirdText.setTypeface(tf, style);
    }

    public void setTitleEllipsize(TextUtils.TruncateAt where) {
        binding.thirdText.setEllipsize(where);
    }

    public void setTitleMaxLines(int maxLines) {
        binding.thirdText.setMaxLines(maxLines);
    }

    public TextView getTitleTextView() {
        return binding.thirdText;
    }
    // endregion

    // region setUp Left Image Icon
    public void setLeftImageIconWidth(int width) {
        // The layout params are changed in place, which does not trigger a new layout by itself,
        // so requestLayout is needed for the new size to take effect.
        binding.fourthIcon.getLayoutParams().width = width;
        binding.fourthIcon.requestLayout();
    }

    public void setLeftImageIconHeight(int height) {
        binding.fourthIcon.getLayoutParams().height = height;
        binding.fourthIcon.requestLayout();
    }

    /**
     * The same padding goes on all four sides, which shrinks the drawn image inside a view of
     * fixed size.
     */
    public void setLeftImageIconPadding(int padding) {
        binding.fourthIcon.setPadding(padding, padding, padding, padding);
    }

    /**
     * SRC_ATOP keeps the drawable's alpha and replaces its color, so the icon's shape is painted
     * in a single color.
     */
    public void setLeftImageIconColor(int color) {
        binding.fourthIcon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    public void setLeftImageIconTintColor(int color) {
        // This acts on whichever drawable is current, so a drawable set later through
        // setLeftImageIconSrcCompat does not carry this tint.
        final Drawable drawable = binding.fourthIcon.getDrawable();
        DrawableUtils.applyTintSrcAtop(drawable, color);
    }

    public void setLeftImageIconSrcCompat(Drawable leftImageIconSrc) {
        binding.fourthIcon.setImageDrawable(leftImageIconSrc);
    }

    public void setLeftImageIconVisibility(int visibilityId) {
        binding.fourthIcon.setVisibility(visibilityId);
    }
    // endregion

    // region setUp Feature Icon
    public void setFeatureIconWidth(int width) {
        // As with the left image, changing the params in place needs requestLayout to resize the
        // view.
        binding.thirdIcon.getLayoutParams().width = width;
        binding.thirdIcon.requestLayout();
    }

    public void setFeatureIconHeight(int height) {
        binding.thirdIcon.getLayoutParams().height = height;
        binding.thirdIcon.requestLayout();
    }

    public void setFeatureIconPadding(int padding) {
        binding.thirdIcon.setPadding(padding, padding, padding, padding);
    }

    public void setFeatureIconSrcCompat(Drawable leftImageIconSrc) {
        binding.thirdIcon.setImageDrawable(leftImageIconSrc);
    }

    public void setFeatureIconVisibility(int visibilityId) {
        binding.thirdIcon.setVisibility(visibilityId);
    }
    // endregion

    // region setUp Attention Icon
    public void setAttentionIconWidth(int width) {
        // Same in-place resize as the other icons, followed by a layout request.
        binding.firstIcon.getLayoutParams().width = width;
        binding.firstIcon.requestLayout();
    }

    public void setAttentionIconHeight(int height) {
        binding.firstIcon.getLayoutParams().height = height;
        binding.firstIcon.requestLayout();
    }

    public void setAttentionIconColor(int color) {
        binding.firstIcon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    public void setAttentionIconPadding(int padding) {
        binding.firstIcon.setPadding(padding, padding, padding, padding);
    }

    public void setAttentionIconTintColor(int color) {
        Drawable drawable = binding.firstIcon.getDrawable();

        if (drawable != null) {
            // Mutating when it is allowed gives this drawable its own state, so tinting it does
            // not recolor other drawables loaded from the same resource.
            drawable = androidx.appcompat.widget.DrawableUtils.canSafelyMutateDrawable(drawable) ? drawable.mutate() : drawable;
            // The tint goes onto the drawable currently in the view, so it must follow any source
            // change.
            DrawableCompat.setTint(DrawableCompat.wrap(drawable), color);
        }
    }

    public void setAttentionIconSrcCompat(Drawable chevronIconSrc) {
        binding.firstIcon.setImageDrawable(chevronIconSrc);
    }

    public void setAttentionIconVisibility(int visibilityId) {
        binding.firstIcon.setVisibility(visibilityId);
    }
    // endregion

    // region setUp Chevron Icon
    public void setChevronIconWidth(int width) {
        binding.secondIcon.getLayoutParams().width = width;
        binding.secondIcon.requestLayout();
    }

    public void setChevronIconHeight(int height) {
        binding.secondIcon.getLayoutParams().height = height;
        binding.secondIcon.requestLayout();
    }

    public void setChevronIconPadding(int padding) {
        binding.secondIcon.setPadding(padding, padding, padding, padding);
    }

    /**
     * Replaces only the start padding and keeps the other three sides as they are.
     */
    public void setChevronIconPaddingStart(int paddingStart) {
        // Only the start side changes. The current top, end and bottom padding are read back and
        // passed through unchanged.
        binding.secondIcon.setPaddingRelative(paddingStart,
            binding.secondIcon.getPaddingTop(),
            binding.secondIcon.getPaddingEnd(),
            binding.secondIcon.getPaddingBottom());
    }

    public void setChevronIconColor(int color) {
        binding.secondIcon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    public void setChevronIconTintColor(int color) {
        Drawable drawable = binding.secondIcon.getDrawable();

        if (drawable != null) {
            // The same mutate-then-tint steps as for the attention icon, applied to the chevron's
            // drawable.
            drawable = androidx.appcompat.widget.DrawableUtils.canSafelyMutateDrawable(drawable) ? drawable.mutate() : drawable;
            DrawableCompat.setTint(DrawableCompat.wrap(drawable), color);
        }
    }

    public void setChevronIconSrcCompat(Drawable chevronIconSrc) {
        binding.secondIcon.setImageDrawable(chevronIconSrc);
    }

    public void setChevronIconVisibility(int visibilityId) {
        binding.secondIcon.setVisibility(visibilityId);
    }

    /**
     * Each listener interface has a single no-argument method, so callers can pass a lambda.
     */
    public interface TileClickListener {
        void onClick();
    }

    public interface StatusTextClickListener {
        void onClick();
    }

    public interface ChevronIconClickListener {
        void onClick();
    }

    public interface DrawableLeftClickListener {
        void onClick();
    }
}
