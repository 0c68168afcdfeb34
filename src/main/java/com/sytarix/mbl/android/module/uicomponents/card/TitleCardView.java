/*
 * Builds a card with a title row, a subtitle and a content area by inflating a card layout into
 * this vertical LinearLayout. initViews applies the title, subtitle, elevation, dividers and title
 * styling from the TitleCardView XML attributes. Once the binding exists, children added later go
 * into the content area instead of this layout. The one-argument constructor also applies
 * setupCard's margins, elevation and square corners, which the XML constructors leave to
 * initialize. The other methods show, hide, restyle or relabel the title, the subtitle, the
 * content area and the card.
 */
package com.sytarix.mbl.android.module.uicomponents.card;

import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accessibility.Visibility;
import androidx.annotation.CallSuper;
import SelvoFen.binding2.TextCardBinding;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.view.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public class TitleCardView extends LinearLayout {

    /**
     * Set by initViews; while it is null, addView attaches children to this layout itself.
     */
    public TextCardBinding binding;

    public TitleCardView(Context context) {
        super(context);
        initViews(context, null);
        setupCard();
    }

    /**
     * Hiding uses GONE, so the title row also gives up its space.
     */
    public void setTitleHidden(boolean hide) {
        if (hide) {
            binding.accountBinding.getRoot().setVisibility(View.GONE);
        } else {
            binding.accountBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /** Shows or hides the card's header (its title row). */
    public void setHeaderVisible(boolean visible) {
        setTitleHidden(!visible);
    }

    public void setTitleVisible(boolean visible) {
        // Same effect as setHeaderVisible: both invert the flag and pass it to setTitleHidden.
        setTitleHidden(!visible);
    }

    /** The header no longer acts on taps. */
    public void hideHeaderAction() {
        // Removing the listener alone does not make the view unclickable, so setClickable(false)
        // follows.
        getTitleView().setOnClickListener(null);
        getTitleView().setClickable(false);
    }

    @CallSuper
    public void initViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Until this assignment finishes, binding is null, so the views added during inflation
        // attach to this layout and not to contentLayout.
        binding = TextCardBinding.inflate(inflater, this);
        this.setOrientation(VERTICAL);

        // With null attrs, as in the one-argument constructor, every lookup below returns its
        // default.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.sytarix.mbl.android.module.uicomponents.R.styleable.TitleCardView);
        CharSequence title = ta.getText(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitleCardView_title);
        CharSequence subTitle = ta.getText(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitleCardView_subTitle);
        // -1 means no elevation was given, and the card then keeps its own elevation.
        int elevation = ta.getDimensionPixelSize(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitleCardView_cardElevation, -1);
        Drawable div = ta.getDrawable(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitleCardView_dividerDrawable);
        // 0 is LinearLayout's SHOW_DIVIDER_NONE, so no dividers are shown unless the XML asks for
        // them.
        int divMode = ta.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitleCardView_showDividers, 0);
        boolean allCaps = ta.getBoolean(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitleCardView_titleAllCaps, true);
        // When unset, the color comes from the theme's titleTextColor attribute, and if that is
        // missing, from the title_text color resource.
        int titleColor = ta.getColor(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitleCardView_titleColor, ThemeUtilsKt.getColorAttr(getContext(), com.sytarix.mbl.android.module.uicomponents.R.attr.titleTextColor,
                ContextCompat.getColor(getContext(), com.sytarix.mbl.android.module.uicomponents.R.color.title_text)));
        boolean hideTitle = ta.getBoolean(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitleCardView_hideTitle, false);
        // The stored enum value is mapped to a View visibility constant. When unset it is GONE, so
        // the subtitle stays hidden unless the XML shows it.
        int visibility = SelvoFen.accessibility.Visibility.fromValue(ta.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitleCardView_subTitleVisibility, SelvoFen.accessibility.Visibility.GONE.value)).getAndroidViewVisibility();
        ta.recycle();

        setTitle(title);
        setSubTitle(subTitle);
        setSubTitleVisibility(visibility);
        binding.accountBinding.getRoot().setTextColor(titleColor);
        // The title row is marked as an accessibility heading.
        ViewUtils.setAccessibilityHeading(binding.accountBinding.getRoot(), true);

        if (elevation != -1) {
            binding.cardView.setCardElevation(elevation);
        }
        binding.accountBinding.getRoot().setAllCaps(allCaps);

        // hideTitle is applied after setTitle, so a title given in XML can still start hidden.
        binding.accountBinding.getRoot().setVisibility(hideTitle ? View.GONE : View.VISIBLE);
        ViewUtils.setAccessibilityHeading(binding.accountBinding.getRoot(), true);

        //card divider settings
        binding.contentLayout.setDividerDrawable(div);
        binding.contentLayout.setShowDividers(divMode);
    }

    public void applyPadding() {
        // Float.valueOf(...).intValue() truncates, so 8.6 px becomes 8.
        int padding = Float.valueOf(getResources().getDimension(com.sytarix.mbl.android.module.uicomponents.R.dimen.card_padding)).intValue();

        ViewUtil.setMargins(this, padding, padding, padding, padding);
    }

    public void applyBackground() {
        binding.cardView.setMaxCardElevation(0);
        binding.cardView.setBackground(ResourcesCompat.getDrawable(getResources(), com.sytarix.mbl.android.module.uicomponents.R.drawable.card_background,
                getContext().getTheme()));
    }

    /** The card's standard look (see setupCard), for a card set up from code. */
    public void initialize() {
        setupCard();
    }

    public void setupCard() {
        // Compat padding makes the card reserve room for its shadow inside its bounds on every
        // platform version.
        binding.cardView.setUseCompatPadding(true);
        binding.cardView.setCardElevation(getResources().getDimension(com.sytarix.mbl.android.module.uicomponents.R.dimen.card_elevation));
        float margins = getResources().getDimension(com.sytarix.mbl.android.module.uicomponents.R.dimen.card_margin_horizontal);
        float margins_v = getResources().getDimension(com.sytarix.mbl.android.module.uicomponents.R.dimen.card_margin_vertical);
        // Horizontal margins go left and right and vertical ones top and bottom, each truncated to
        // whole pixels.
        ViewUtil.setMargins(this, Float.valueOf(margins).intValue(), Float.valueOf(margins_v).intValue(),
                Float.valueOf(margins).intValue(), Float.valueOf(margins_v).intValue());
        // Zero radius gives square corners, and with corner-overlap prevention off the content is
        // not inset for rounded corners.
        binding.cardView.setRadius(0);
        binding.cardView.setPreventCornerOverlap(false);
    }

    public void configureSubTitle() {
        // titleView holds the subtitle text (see setSubTitle), so the subtitle becomes multi-line
        // and centered.
        binding.titleView.setSingleLine(false);

        binding.titleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    public void configureTitle() {
        // accountBinding's root is the title view that getTitleView returns.
        binding.accountBinding.getRoot().setSingleLine(false);
        binding.accountBinding.getRoot().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        binding.accountBinding.getRoot().setAllCaps(true);
    }

    /**
     * Unlike the one-argument constructor, the XML constructors do not call setupCard.
     */
    public TitleCardView(Context context, AttributeSet attributeSet) {
        // The titleCardViewStyle theme attribute is the default style.
        super(context, attributeSet, com.sytarix.mbl.android.module.uicomponents.R.attr.titleCardViewStyle);
        initViews(context, attributeSet);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children added without layout params fill the width and wrap their height.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public TitleCardView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        initViews(context, attributeSet);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // While initViews is inflating, the card's own views attach here. After that, every child,
        // including children declared in XML, goes into contentLayout, and index counts positions
        // within contentLayout.
        if (this.binding == null) {
            super.addView(child, index, params);
        } else {
            this.binding.contentLayout.addView(child, index, params);
        }
    }

    public LinearLayout getContentContainer() {
        return binding.contentLayout;
    }

    public EllipsizeAccountTextView getTitleView() {
        return binding.accountBinding.getRoot();
    }

    @Override
    public void removeAllViews() {
        // Only the content children are removed; the title, subtitle and card stay.
        if (binding.contentLayout != null) {
            binding.contentLayout.removeAllViews();
        } else {
            super.removeAllViews();
        }
    }

    /** Marks the card's title as an accessibility heading (or not). */
    public void setHeading(boolean heading) {
        androidx.core.view.ViewCompat.setAccessibilityHeading(getTitleView(), heading);
    }

    /** Shows (true) or folds away (false) the card's content under its title. */
    public void setExpanded(boolean expanded) {
        // GONE also frees the content area's space.
        binding.contentLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    public void setCardVisible(boolean visible) {
        // INVISIBLE keeps the card's space, unlike the GONE used for the title and the content.
        binding.cardView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSubTitle(CharSequence text) {
        binding.titleView.setText(text);
    }

    public void setSubTitleVisibility(int visibility) {
        binding.titleView.setVisibility(visibility);
    }

    public void setTitle(CharSequence title) {
        binding.accountBinding.getRoot().setText(title);
    }

    @Override
    public String toString() {
        // Puts the title text before the View's own description, and uses the placeholder when
        // there is no title view.
        return (getTitleView() == null ? "<no title>" : getTitleView().getText()) + " " + super.toString();
    }
}
