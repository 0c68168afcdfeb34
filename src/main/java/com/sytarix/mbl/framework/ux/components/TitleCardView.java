/*
 * Builds a card with a title, an optional subtitle and a content container. Title text and color,
 * caps, elevation, dividers and subtitle visibility come from styled attributes. Once the layout
 * is bound, addView routes children, including those declared inside this view in XML, into the
 * content container, and removeAllViews clears only that container. Before binding, both fall back
 * to this layout, so the inflated card itself lands here. applyCardStyle and applyBannerBackground
 * restyle the card when called, and the one-argument constructor calls applyCardStyle.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.customtabs2.ViewVisibility;
import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.framework.util.ViewUtils;

/**
 * A card with a title, an optional subtitle and a content container that receives
 * the child views added to this layout.
 */

public class TitleCardView extends LinearLayout {
    static final String TAG = "TitleCardView";

    @BindDimen(R.dimen.cardview_default_elevation)
    float cardviewDefaultElevation;

    @BindDimen(R.dimen.cardview_horizontal_margin)
    int cardviewHorizontalMargin;

    @BindDimen(R.dimen.cardview_vertical_margin)
    int cardviewVerticalMargin;

    @BindView(R.id.card_view)
    CardView cardView;

    @BindView(R.id.content_container)
    LinearLayout contentContainer;

    @BindDrawable(R.drawable.card_notification_banner_background)
    Drawable drawable;

    @BindView(R.id.card_subtitle_text_view)
    TextView subTitleView;

    @BindView(R.id.global_title_card_view_title)
    EllipsizeAccountTextView titleView;

    /**
     * Only this code-only constructor calls applyCardStyle; the others leave styling to attributes
     * and the default style passed to the superclass.
     */
    public TitleCardView(@NonNull Context context) {
        super(context);
        initAttributes(context, null);
        applyCardStyle();
    }

    public TitleCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes the defaultCardViewStyle theme attribute as the default style.
        super(context, attrs, R.attr.defaultCardViewStyle);
        initAttributes(context, attrs);
    }

    public TitleCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Adds compat padding and the default elevation, sets margins on this view from dimensions and
     * makes the corners square. It overwrites any elevation taken from attributes.
     */
    public void applyCardStyle() {
        cardView.setUseCompatPadding(true);
        cardView.setCardElevation(cardviewDefaultElevation);
        ViewUtils.setMargins(this, cardviewHorizontalMargin, cardviewVerticalMargin, cardviewHorizontalMargin, cardviewVerticalMargin);
        cardView.setRadius(0);
        cardView.setPreventCornerOverlap(false);
    }

    protected void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        setOrientation(VERTICAL);
        // Inflation happens while contentContainer is still null, so addView places the card
        // layout in this view; only after bind do children go to the container.
        inflate(context, R.layout.global_title_card_view, this);
        ButterKnife.bind(this);
        // Indexes follow the TitleCardView styleable order.
        final TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.TitleCardView);

        CharSequence title = a.getText(6);
        CharSequence subTitle = a.getText(4);
        // -1 marks an unset elevation, which leaves the card's own elevation in place.
        int cardElevation = a.getDimensionPixelSize(1, -1);
        Drawable divider = a.getDrawable(2);
        // 0 shows no dividers between the content children.
        int showDividers = a.getInt(3, 0);
        // Title caps default to on when the attribute is absent.
        boolean isEnableTitleCaps = a.getBoolean(0, true);
        int titleColor = a.getColor(7, ContextCompat.getColor(getContext(), R.color.pnc_darker_text));
        // The subtitle defaults to GONE; the stored value maps through ViewVisibility to a
        // platform visibility constant.
        int subTitleVisibility = ViewVisibility.fromValue(a.getInt(5, ViewVisibility.GONE.getValue())).getAndroidViewVisibility();

        a.recycle();

        setTitle(title);
        setSubTitle(subTitle);
        setSubTitleVisibility(subTitleVisibility);
        titleView.setTextColor(titleColor);

        if (cardElevation != -1) {
            cardView.setCardElevation(cardElevation);
        }

        titleView.setAllCaps(isEnableTitleCaps);
        contentContainer.setDividerDrawable(divider);
        contentContainer.setShowDividers(showDividers);
    }

    public void setTitleHidden(boolean isHidden) {
        titleView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Null only before ButterKnife.bind in initAttributes, which is when the inflated card
        // layout is added.
        if (contentContainer == null) {
            super.addView(child, index, params);
        } else {
            contentContainer.addView(child, index, params);
        }
    }

    public void applyBannerBackground() {
        // Removes the maximum elevation and replaces the card background with the banner drawable.
        cardView.setMaxCardElevation(0);
        cardView.setBackground(drawable);
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the width and wrap their height.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public LinearLayout getContentContainer() {
        return contentContainer;
    }

    public EllipsizeAccountTextView getTitleView() {
        return titleView;
    }

    @Override
    public void removeAllViews() {
        // After binding, the title and card stay; only the content children are removed.
        if (contentContainer != null) {
            contentContainer.removeAllViews();
        } else {
            super.removeAllViews();
        }
    }

    public void setCardVisible(boolean visible) {
        // INVISIBLE keeps the card's space in the layout while it is hidden.
        cardView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSubTitle(CharSequence text) {
        subTitleView.setText(text);
    }

    public void setSubTitleVisibility(int visibility) {
        subTitleView.setVisibility(visibility);
    }

    public void setTitle(@Nullable CharSequence text) {
        titleView.setText(text);
    }

    @Override
    public String toString() {
        // The null check covers calls made before the title view is bound or after unbind.
        return ((getTitleView() == null)
            ? "<no title>"
            : getTitleView().getText()) + " " + super.toString();
    }
}
