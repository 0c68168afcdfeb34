/*
 * A composite row view that inflates one fixed layout with a title, subtitle, status text and four
 * icons, and binds those children through ButterKnife. It then copies any XML attributes onto them
 * through its own public setters, so each styled value can also be changed at runtime the same
 * way. The attributes are all read into locals first, and the setters run only after the
 * TypedArray is recycled. Taps on the container, chevron, status text and attention icon go to
 * optional listeners. The three non-container targets fall back to the tile listener when their
 * own listener is unset.
 */
package com.sytarix.mbl.framework.ux.components;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.DrawableUtils;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.accessibility.TypefaceStyle;
import SelvoFen.customtabs2.ViewVisibility;
import SelvoFen.resources.ResourceIds;

public class ActionTile extends LinearLayout {

	static final String TAG = "ActionTile";

	/**
	 * The child-view fields below are filled by ActionTile_ViewBinding during ButterKnife.bind in
	 * init. They are null before that binding and again after its unbind, so every setter and
	 * getter here depends on binding having happened.
	 */
	@BindView(R.id.attention_icon)
    ImageView attentionIcon;

	@BindView(R.id.chevron_icon)
	ImageView chevronIcon;

	@BindView(R.id.feature_icon)
	ImageView featureIcon;

	@BindView(R.id.left_image_icon)
	ImageView leftImageIcon;

	@BindView(R.id.status_textview)
	TextView statusTextView;

	@BindView(R.id.tile_container)
	RelativeLayout tileContainer;

	@BindView(R.id.title_textview)
	TextView titleTextView;

	/**
	 * Listener fields start null. A null per-element listener makes that element's tap fall
	 * through to tileClickListener, and setting one back to null restores that fallback.
	 */
	private ChevronClickListener chevronClickListener;

	private DrawableLeftClickListener drawableLeftClickListener;

	@BindView(R.id.subtitle_textview)
	TextView subtitleTextView;

	private StatusTextClickListener statusTextClickListener;

	private TileClickListener tileClickListener;

	public ActionTile(Context context) {

		super(context);
		init(context, null);
	}

	public ActionTile(Context context, AttributeSet attrs) {

		super(context, attrs);
		init(context, attrs);
	}

	public ActionTile(Context context, AttributeSet attrs, int defStyleAttr) {

		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public ActionTile(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	/**
	 * Runs from every constructor, so a tile always has its layout inflated and its children bound
	 * before any public method can be called on it.
	 */
	protected void init(Context context, AttributeSet attrs) {

		// Inflation must come before bind, because the binding looks up required ids among the
		// inflated children and throws when one is missing.
		inflate(context, R.layout.action_tile_layout, this);
		ButterKnife.bind(this);

		// With null attrs (the one-argument constructor), init stops here. The views keep what the
		// layout XML gives them, and none of the code defaults below, such as the chevron drawable
		// or GONE for the status text, is applied.
		if (attrs == null) {
			return;
		}

		// Values are read by numeric index into the ActionTile styleable array. Each index must
		// match the position of the intended attribute there, or a different attribute is silently
		// read.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ActionTile);

		// -1 means "not set" for sizes, paddings and colors other than the left image color and
		// tint. Each matching setter further down is skipped when the read value is still -1.
		float typedArrayLeftImageWidth = typedArray.getDimension(
				26, -1);

		float typedArrayLeftImageHeight = typedArray.getDimension(
				21, -1);


		// The resource id falls back to the alert indicator, so drawableLeftImage is normally set
		// even without the attribute. Its visibility still defaults to GONE, which hides that
		// fallback image.
		Drawable drawableLeftImage = ContextCompat.getDrawable(context,
				typedArray.getResourceId(23, R.drawable.ic_alert_indicator_vector));

		// The XML enum value goes through Visibility to become an Android View visibility
		// constant. The left image defaults to GONE when the attribute is absent.
		int typedArrayLeftImageVisibility = ViewVisibility.fromValue(
				typedArray.getInt(25, ViewVisibility.GONE.value))
				.getAndroidViewVisibility();

		int typedArrayLeftImageIconPadding = typedArray
				.getDimensionPixelSize(22, -1);

		// getColor with -1 cannot tell an absent color from opaque white, because -1 is
		// 0xFFFFFFFF. So the left image colors record hasValue separately, and the checks further
		// down test that flag instead of the sentinel.
		int typedArrayLeftImageIconColor = typedArray
				.getColor(20, -1);
		boolean hasLeftImageIconColor = typedArray.hasValue(20);

		int typedArrayLeftImageIconTintColor = typedArray
				.getColor(24, -1);
		boolean hasLeftImageIconTintColor = typedArray.hasValue(24);

		CharSequence typedArrayTitleTextViewText = typedArray
				.getText(36);


		// Text sizes arrive from getDimension already in pixels and are applied with
		// COMPLEX_UNIT_PX, so an sp value in XML is scaled exactly once.
		float typedArrayTitleTextViewTextSize = typedArray.getDimension(38, -1);


		// getColorStateList returns null when the attribute is absent. The three text colors use
		// that null, not -1, as their not-set signal.
		ColorStateList typedArrayTitleTextViewTextColor = typedArray.getColorStateList(37);

		// The style falls back to NORMAL, so the title's style is always reapplied during init
		// even when no style attribute is given. The same holds for subtitle and status.
		int typedArrayTitleTextViewStyle = TypefaceStyle.fromValue(
				typedArray.getInt(39, TypefaceStyle.NORMAL.value)).getTypeFaceStyle();

		CharSequence typedArraySubTitleTextViewText = typedArray
				.getText(32);


		float typedArraySubTitleTextViewTextSize = typedArray.getDimension(34, -1);


		ColorStateList typedArraySubTitleTextViewTextColor = typedArray.getColorStateList(33);

		int typedArraySubTitleTextViewStyle = TypefaceStyle.fromValue(
				typedArray.getInt(35, TypefaceStyle.NORMAL.value)).getTypeFaceStyle();

		CharSequence typedArrayStatusTextViewText = typedArray
				.getText(27);


		float typedArrayStatusTextViewTextSize = typedArray.getDimension(29, -1);


		ColorStateList typedArrayStatusTextViewTextColor = typedArray.getColorStateList(28);


		int typedArrayStatusTextViewStyle = TypefaceStyle.fromValue(
				typedArray.getInt(30, TypefaceStyle.NORMAL.value)).getTypeFaceStyle();

		// The status text is hidden unless the attribute asks otherwise. The chevron's visibility
		// below falls back to VISIBLE, while the attention, feature and left image icons fall back
		// to GONE.
		int typedArrayStatusTextViewVisibility = ViewVisibility.fromValue(
				typedArray.getInt(31, ViewVisibility.GONE.value))
				.getAndroidViewVisibility();

		float typedArrayChevronIconWidth = typedArray.getDimension(
				14, -1);

		float typedArrayChevronIconHeight = typedArray.getDimension(
				8, -1);

		Drawable drawableChevronIcon = ContextCompat.getDrawable(context,
				typedArray.getResourceId(11, R.drawable.ic_chevron_east));

		int typedArrayChevronIconVisibility = ViewVisibility.fromValue(
				typedArray.getInt(13, ViewVisibility.VISIBLE.value))
				.getAndroidViewVisibility();

		int typedArrayChevronIconPadding = typedArray
				.getDimensionPixelSize(9, -1);

		int typedArrayChevronIconPaddingStart = typedArray
				.getDimensionPixelSize(10, -1);

		// Chevron and attention colors use the -1 sentinel directly, so for these an explicit
		// opaque white (0xFFFFFFFF) equals -1 and is skipped later.
		int typedArrayChevronIconColor = typedArray
				.getColor(7, -1);

		int typedArrayChevronIconTintColor = typedArray
				.getColor(12, -1);

		float typedArrayAttentionIconWidth = typedArray.getDimension(
				6, -1);

		float typedArrayAttentionIconHeight = typedArray.getDimension(
				1, -1);



		Drawable drawableAttentionIcon = ContextCompat.getDrawable(context,
				typedArray.getResourceId(3, R.drawable.ic_alert_indicator_vector));

		int typedArrayAttentionIconVisibility = ViewVisibility.fromValue(
				typedArray.getInt(5, ViewVisibility.GONE.value))
				.getAndroidViewVisibility();

		int typedArrayAttentionIconPadding = typedArray
				.getDimensionPixelSize(2, -1);

		int typedArrayAttentionIconColor = typedArray
				.getColor(0, -1);

		int typedArrayAttentionIconTintColor = typedArray
				.getColor(4, -1);

		float typedArrayFeatureIconWidth = typedArray.getDimension(
				19, -1);

		float typedArrayFeatureIconHeight = typedArray.getDimension(
				15, -1);

		// The feature icon reads size, drawable, visibility and padding, but no color or tint
		// attributes.
		Drawable drawableFeatureIcon = ContextCompat.getDrawable(context,
				typedArray.getResourceId(17, R.drawable.ic_da_confirmed));

		int typedArrayFeatureIconVisibility = ViewVisibility.fromValue(
				typedArray.getInt(18, ViewVisibility.GONE.value))
				.getAndroidViewVisibility();

		int typedArrayFeatureIconPadding = typedArray
				.getDimensionPixelSize(16, -1);

		// Recycling returns the array for reuse, which is why every value was copied into a local
		// first and no setter below reads from it.
		typedArray.recycle();

		// Float pixel sizes are truncated by the int cast, so a 24.7px width becomes 24px.
		if(typedArrayLeftImageWidth != -1) {
			setLeftImageIconWidth((int) typedArrayLeftImageWidth);
		}

		if(typedArrayLeftImageHeight != -1) {
			setLeftImageIconHeight((int) typedArrayLeftImageHeight);
		}

		// The drawable must be set before color and tint. The tint setter reads getDrawable() back
		// from the view, so tinting first would act on the layout's old drawable.
		setLeftImageIconSrcCompat(drawableLeftImage);
		setLeftImageIconVisibility(typedArrayLeftImageVisibility);

		if(typedArrayLeftImageIconPadding != -1) {
			setLeftImageIconPadding(typedArrayLeftImageIconPadding);
		}

		// Color and tint can both apply: the color as an ImageView color filter and the tint on
		// the drawable itself. Either one runs only when a drawable was loaded.
		if (drawableLeftImage != null && hasLeftImageIconColor) {
			setLeftImageIconColor(typedArrayLeftImageIconColor);
		}

		if (drawableLeftImage != null && hasLeftImageIconTintColor) {
			setLeftImageIconTintColor(typedArrayLeftImageIconTintColor);
		}

		// getText gives null when the attribute is absent, and TextView shows null as empty text.
		// So any title text from the layout is cleared here; subtitle and status behave the same.
		setTitleText(typedArrayTitleTextViewText);

		if(typedArrayTitleTextViewTextSize != -1) {
			setTitleTextSize(typedArrayTitleTextViewTextSize);
		}

		if(typedArrayTitleTextViewTextColor != null) {
			setTitleTextColor(typedArrayTitleTextViewTextColor);
		}

		setTitleTextTextStyle(typedArrayTitleTextViewStyle);

		setSubTitleText(typedArraySubTitleTextViewText);

		if(typedArraySubTitleTextViewTextSize != -1) {
			setSubTitleTextSize(typedArraySubTitleTextViewTextSize);
		}

		if(typedArraySubTitleTextViewTextColor != null) {
			setSubTitleTextColor(typedArraySubTitleTextViewTextColor);
		}

		setSubTitleTextTextStyle(typedArraySubTitleTextViewStyle);

		setStatusText(typedArrayStatusTextViewText);

		if(typedArrayStatusTextViewTextSize != -1) {
			setStatusTextSize(typedArrayStatusTextViewTextSize);
		}

		if(typedArrayStatusTextViewTextColor != null) {
			setStatusTextColor(typedArrayStatusTextViewTextColor);
		}

		setStatusTextTextStyle(typedArrayStatusTextViewStyle);
		setStatusTextVisibility(typedArrayStatusTextViewVisibility);


		if(typedArrayChevronIconWidth != -1) {
			setChevronIconWidth((int) typedArrayChevronIconWidth);
		}

		if(typedArrayChevronIconHeight != -1) {
			setChevronIconHeight((int) typedArrayChevronIconHeight);
		}

		setChevronIconSrcCompat(drawableChevronIcon);
		setChevronIconVisibility(typedArrayChevronIconVisibility);

		// All-sides padding goes first and start padding second, because
		// setChevronIconPaddingStart keeps the current top, right and bottom. With padding 8px and
		// start 16px, the result is left 16, top 8, right 8, bottom 8; in the reverse order, the
		// all-sides call would overwrite the left 16.
		if(typedArrayChevronIconPadding != -1) {
			setChevronIconPadding(typedArrayChevronIconPadding);
		}

		if(typedArrayChevronIconPaddingStart != -1) {
			setChevronIconPaddingStart(typedArrayChevronIconPaddingStart);
		}

		if (drawableChevronIcon != null && typedArrayChevronIconColor != -1) {
			setChevronIconColor(typedArrayChevronIconColor);
		}

		if (drawableChevronIcon != null && typedArrayChevronIconTintColor != -1) {
			setChevronIconTintColor(typedArrayChevronIconTintColor);
		}


		if(typedArrayAttentionIconWidth != -1) {
			setAttentionIconWidth((int) typedArrayAttentionIconWidth);
		}

		if(typedArrayAttentionIconHeight != -1) {
			setAttentionIconHeight((int) typedArrayAttentionIconHeight);
		}

		// Same order as the other icons: the drawable is set before its color filter and tint are
		// applied.
		setAttentionIconSrcCompat(drawableAttentionIcon);
		setAttentionIconVisibility(typedArrayAttentionIconVisibility);

		if(typedArrayAttentionIconPadding != -1) {
			setAttentionIconPadding(typedArrayAttentionIconPadding);
		}

		if (drawableAttentionIcon != null && typedArrayAttentionIconColor != -1) {
			setAttentionIconColor(typedArrayAttentionIconColor);
		}

		if (drawableAttentionIcon != null && typedArrayAttentionIconTintColor != -1) {
			setAttentionIconTintColor(typedArrayAttentionIconTintColor);
		}

		if(typedArrayFeatureIconWidth != -1) {
			setFeatureIconWidth((int) typedArrayFeatureIconWidth);
		}

		if(typedArrayFeatureIconHeight != -1) {
			setFeatureIconHeight((int) typedArrayFeatureIconHeight);
		}

		setFeatureIconSrcCompat(drawableFeatureIcon);
		setFeatureIconVisibility(typedArrayFeatureIconVisibility);

		if(typedArrayFeatureIconPadding != -1) {
			setFeatureIconPadding(typedArrayFeatureIconPadding);
		}
	}

	/**
	 * The style is applied on top of the given typeface. TextView synthesizes bold or italic when
	 * that typeface lacks them.
	 */
	public void setTitleTypeface(Typeface typeface, int style) {

		titleTextView.setTypeface(typeface, style);
	}

	public void setSubTitleTypeface(Typeface typeface, int style) {

		subtitleTextView.setTypeface(typeface, style);
	}

	public void setStatusTypeface(Typeface typeface, int style) {

		statusTextView.setTypeface(typeface, style);
	}

	/**
	 * These getters expose the bound children directly for changes the setters do not cover. They
	 * return null after the binding is undone.
	 */
	public TextView getStatusTextView() {

		return statusTextView;
	}

	public TextView getSubTitleTextView() {

		return subtitleTextView;
	}

	public RelativeLayout getTileContainer() {

		return tileContainer;
	}

	public TextView getTitleTextView() {

		return titleTextView;
	}

	/**
	 * Attention icon taps go to drawableLeftClickListener when it is set, otherwise to
	 * tileClickListener. At most one of them runs per tap, and with neither set the tap is
	 * ignored.
	 */
	@OnClick(R.id.attention_icon)
	void onAttentionIconClick() {

		if (drawableLeftClickListener != null) {
			drawableLeftClickListener.onClick();
		} else if (tileClickListener != null) {
			tileClickListener.onClick();
		}
	}

	/**
	 * The chevron's own listener runs first; the tile listener is only the fallback, never both.
	 */
	@OnClick(R.id.chevron_icon)
	void onChevronIconClick() {

		if (chevronClickListener != null) {
			chevronClickListener.onClick();
		} else if (tileClickListener != null) {
			tileClickListener.onClick();
		}
	}

	/**
	 * Status taps follow the same rule. Because the binding attaches a click listener here, the
	 * status view consumes its own taps instead of passing them to the container.
	 */
	@OnClick(R.id.status_textview)
	void onStatusTextClick() {

		if (statusTextClickListener != null) {
			statusTextClickListener.onClick();
		} else if (tileClickListener != null) {
			tileClickListener.onClick();
		}
	}

	/**
	 * Container taps reach only tileClickListener and are ignored while it is null.
	 */
	@OnClick(R.id.tile_container)
	void onTileClick() {

		if (tileClickListener != null) {
			tileClickListener.onClick();
		}
	}

	/**
	 * SRC_ATOP paints the color over the drawable's opaque pixels only, so the icon keeps its
	 * shape but becomes a single color.
	 */
	public void setAttentionIconColor(int color) {

		attentionIcon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
	}

	/**
	 * Writes the existing LayoutParams in place, which does not re-measure by itself;
	 * requestLayout makes the new height take effect. Values are pixels, so -2 acts as
	 * WRAP_CONTENT and -1 as MATCH_PARENT, though init never passes -1.
	 */
	public void setAttentionIconHeight(int height) {

		attentionIcon.getLayoutParams().height = height;
		attentionIcon.requestLayout();
	}

	public void setAttentionIconPadding(int padding) {

		attentionIcon.setPadding(padding, padding, padding, padding);
	}

	public void setAttentionIconSrcCompat(Drawable drawable) {

		attentionIcon.setImageDrawable(drawable);
	}

	/**
	 * mutate() gives this view its own drawable state, so the tint does not spread to other
	 * drawables loaded from the same resource. When AppCompat reports mutation unsafe for this
	 * drawable type, the shared drawable is tinted as it is. With no drawable set, the call does
	 * nothing.
	 */
	public void setAttentionIconTintColor(int color) {

		Drawable drawable = attentionIcon.getDrawable();

		if (drawable != null) {
			drawable = DrawableUtils.canSafelyMutateDrawable(drawable) ? drawable.mutate() : drawable;
			DrawableCompat.setTint(DrawableCompat.wrap(drawable), color);
		}
	}

	public void setAttentionIconVisibility(int visibility) {

		attentionIcon.setVisibility(visibility);
	}

	public void setAttentionIconWidth(int width) {

		attentionIcon.getLayoutParams().width = width;
		attentionIcon.requestLayout();
	}

	public void setChevronIconClickListener(ChevronClickListener listener) {

		chevronClickListener = listener;
	}

	public void setChevronIconColor(int color) {

		chevronIcon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
	}

	public void setChevronIconHeight(int height) {

		chevronIcon.getLayoutParams().height = height;
		chevronIcon.requestLayout();
	}

	public void setChevronIconPadding(int padding) {


		chevronIcon.setPadding(padding, padding, padding, padding);

	}


	   /**
	    * Replaces only the left padding (setPadding's first argument) and keeps the other three
	    * sides as currently set.
	    */
	   public void setChevronIconPaddingStart(int paddingStart) {


	        chevronIcon.setPadding(paddingStart,
	            chevronIcon.getPaddingTop(),
	            chevronIcon.getPaddingRight(),
	            chevronIcon.getPaddingBottom());

	    }


	public void setChevronIconSrcCompat(Drawable drawable) {

		chevronIcon.setImageDrawable(drawable);
	}

	/**
	 * Same mutate-then-tint sequence as setAttentionIconTintColor, read from the chevron's current
	 * drawable.
	 */
	public void setChevronIconTintColor(int color) {

		Drawable drawable = chevronIcon.getDrawable();

		if (drawable != null) {
			drawable = DrawableUtils.canSafelyMutateDrawable(drawable) ? drawable.mutate() : drawable;
			DrawableCompat.setTint(DrawableCompat.wrap(drawable), color);
		}
	}

	public void setChevronIconVisibility(int visibility) {

		chevronIcon.setVisibility(visibility);
	}

	public void setChevronIconWidth(int width) {

		chevronIcon.getLayoutParams().width = width;
		chevronIcon.requestLayout();
	}

	/**
	 * This listener receives attention icon taps, as routed in onAttentionIconClick.
	 */
	public void setDrawableLeftClickListener(DrawableLeftClickListener listener) {

		drawableLeftClickListener = listener;
	}

	public void setFeatureIconHeight(int height) {

		featureIcon.getLayoutParams().height = height;
		featureIcon.requestLayout();
	}

	public void setFeatureIconPadding(int padding) {

		featureIcon.setPadding(padding, padding, padding, padding);
	}

	public void setFeatureIconSrcCompat(Drawable drawable) {

		featureIcon.setImageDrawable(drawable);
	}

	public void setFeatureIconVisibility(int visibility) {

		featureIcon.setVisibility(visibility);
	}

	public void setFeatureIconWidth(int width) {

		featureIcon.getLayoutParams().width = width;
		featureIcon.requestLayout();
	}

	public void setLeftImageIconColor(int color) {

		leftImageIcon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
	}

	public void setLeftImageIconHeight(int height) {

		leftImageIcon.getLayoutParams().height = height;
		leftImageIcon.requestLayout();
	}

	public void setLeftImageIconPadding(int padding) {

		leftImageIcon.setPadding(padding, padding, padding, padding);

	}

	public void setLeftImageIconSrcCompat(Drawable drawable) {

		leftImageIcon.setImageDrawable(drawable);
	}

	/**
	 * Unlike the other tint setters, this passes the drawable, possibly null, to the accessibility DrawableUtils.
	 */
	public void setLeftImageIconTintColor(int color) {

		SelvoFen.accessibility.DrawableUtils.tintDrawable(color, leftImageIcon.getDrawable());
	}

	public void setLeftImageIconVisibility(int visibility) {

		leftImageIcon.setVisibility(visibility);
	}

	public void setLeftImageIconWidth(int width) {

		leftImageIcon.getLayoutParams().width = width;
		leftImageIcon.requestLayout();
	}

	public void setStatusText(CharSequence text) {

		statusTextView.setText(text);
	}

	public void setStatusTextClickListener(StatusTextClickListener listener) {

		statusTextClickListener = listener;
	}

	public void setStatusTextColor(ColorStateList color) {

		statusTextView.setTextColor(color);
	}

	public void setStatusTextColor(int color) {

		statusTextView.setTextColor(color);
	}

	/**
	 * The size is taken as raw pixels, matching the getDimension value from init. A caller holding
	 * an sp value must convert it first, or it is used as pixels unscaled.
	 */
	public void setStatusTextSize(float size) {

		statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	/**
	 * Keeps the view's current typeface and changes only the style, which is a Typeface style
	 * constant such as Typeface.BOLD.
	 */
	public void setStatusTextTextStyle(int style) {

		setStatusTypeface(statusTextView.getTypeface(), style);
	}

	public void setStatusTextVisibility(int visibility) {

		statusTextView.setVisibility(visibility);
	}

	/**
	 * Ellipsizing takes effect together with setSubTitleMaxLines, which limits how many lines are
	 * shown before truncation.
	 */
	public void setSubTitleEllipsize(TextUtils.TruncateAt at) {

		subtitleTextView.setEllipsize(at);
	}

	public void setSubTitleMaxLines(int value) {

		subtitleTextView.setMaxLines(value);
	}

	public void setSubTitleText(CharSequence text) {

		subtitleTextView.setText(text);
	}

	public void setSubTitleTextColor(ColorStateList color) {

		subtitleTextView.setTextColor(color);
	}

	public void setSubTitleTextColor(int color) {

		subtitleTextView.setTextColor(color);
	}

	public void setSubTitleTextSize(float size) {

		subtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public void setSubTitleTextTextStyle(int style) {

		setSubTitleTypeface(subtitleTextView.getTypeface(), style);
	}

	/**
	 * This listener is also the fallback for chevron, status text and attention icon taps whose
	 * own listener is null.
	 */
	public void setTileClickListener(TileClickListener listener) {

		tileClickListener = listener;
	}

	public void setTitleEllipsize(TextUtils.TruncateAt at) {

		titleTextView.setEllipsize(at);
	}

	public void setTitleMaxLines(int value) {

		titleTextView.setMaxLines(value);
	}

	public void setTitleText(CharSequence text) {

		titleTextView.setText(text);
	}

	public void setTitleTextColor(ColorStateList color) {

		titleTextView.setTextColor(color);
	}

	public void setTitleTextColor(int color) {

		titleTextView.setTextColor(color);
	}

	public void setTitleTextSize(float size) {

		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public void setTitleTextTextStyle(int style) {

		setTitleTypeface(titleTextView.getTypeface(), style);
	}

	/**
	 * The listener interfaces pass no view or state, so implementations must capture what they
	 * need when they are created.
	 */
	public interface DrawableLeftClickListener {

		void onClick();
	}

	public interface ChevronClickListener {

		void onClick();
	}

	public interface StatusTextClickListener {

		void onClick();
	}

	public interface TileClickListener {

		void onClick();
	}
}
