/*
 * Builds a card from an inflated layout and styles each part from the TitledCardWithMenuAndAction
 * styleable through binder objects, one per child view. Construction inflates the layout, lets
 * ButterKnife fill the view and dimension fields, wraps the views in binders, and reads styled
 * attributes only when an AttributeSet was supplied. setData copies the four texts of a UiData
 * into the title, line and footnote views and keeps the data so a later attach can apply it again.
 * A detach removes the text callbacks and unbinds the views, and attach or setData rebinds them
 * through initViews before they are used. Clicks on the card, action button and menu go to
 * optional listeners set by callers.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.accessibility.TypefaceStyle;
import SelvoFen.customtabs2.ViewVisibility;
import com.sytarix.mbl.ResourceIds.Styleable;
import SelvoFen.accessibility.MarginUtils;
import SelvoFen.textentry.TextViewBinder;
import com.sytarix.mbl.framework.ux.components.binding.builder.CardBinder;
import com.sytarix.mbl.framework.ux.components.binding.builder.CardLayoutBinder;
import com.sytarix.mbl.framework.ux.components.binding.builder.CompoundDrawableSetter;
import com.sytarix.mbl.framework.ux.components.binding.builder.ImageBinder;
import com.sytarix.mbl.framework.ux.components.binding.builder.ViewBinder;

/**
 * Card with title, icon, two text lines, footnote, action button, contextual menu and tooltip. It
 * is styled from XML attributes and can take its text from UiData. The generated binding fills the
 * view fields, so they are null after a detach until the next attach or setData call.
 */
public class TitledCardWithMenuAndAction extends LinearLayout {

    /**
     * Fallback card metrics for applyCardAttributes when an attribute is absent; ButterKnife fills
     * them as whole pixels during bind, which runs before any attribute is read.
     */
    @BindDimen(R.dimen.titledCardWithMenuAndActionDefCardElevation)
    int titledCardWithMenuAndActionDefCardElevation;
    @BindDimen(R.dimen.titledCardWithMenuAndActionDefCardCornerRadius)
    int titledCardWithMenuAndActionDefCardCornerRadius;
    @BindDimen(R.dimen.titledCardWithMenuAndActionDefCardViewLayoutMargin)
    int titledCardWithMenuAndActionDefCardViewLayoutMargin;
    @BindDimen(R.dimen.titledCardWithMenuAndActionDefCardLayoutBottomMargin)
    int titledCardWithMenuAndActionDefCardLayoutBottomMargin;
    /**
     * Fallback text size in pixels for the title and text lines, and, widened to float, for the
     * action button and tooltip.
     */
    @BindDimen(R.dimen.defaultTextSize)
    int defaultTextSize;

    /**
     * card_view and card_layout both route clicks to onClick, so a tap on either reaches
     * cardClickListener.
     */
    @BindView(R.id.card_view)
    CardView card;
    @BindView(R.id.card_layout)
    RelativeLayout cardLayout;

    @BindView(R.id.card_title_icon)
    ImageView titleIcon;

    @BindView(R.id.card_title)
    TextView title;

    @BindView(R.id.card_line1_text)
    TextView line1Text;

    @BindView(R.id.card_line2_text)
    TextView line2Text;

    @BindView(R.id.foot_note)
    TextView footNote;

    @BindView(R.id.card_action_button)
    TextView actionButton;

    /**
     * Styled directly by applyTooltipAttributes rather than through a binder, and exposed to
     * callers through getCardTooltipTextView.
     */
    @BindView(R.id.card_tooltip_text_view)
    TooltipTextView cardTooltipTextView;

    @BindView(R.id.contextual_menu)
    ImageView menu;

    /**
     * Gets its background drawable and bottom margin from applyCardAttributes.
     */
    @BindView(R.id.bottom_background)
    View bottom_background;

    /**
     * Non-null while the view fields are bound. Null after a detach, which tells
     * onAttachedToWindow and setData to run initViews again.
     */
    private Unbinder unbinder;

    /**
     * Fluent wrappers, one around each child view. Every initViews call rebuilds them, so the
     * getters return new instances after a rebind.
     */
    private CardBinder<TitledCardWithMenuAndAction> cardBinding;
    private CardLayoutBinder<TitledCardWithMenuAndAction, RelativeLayout> cardLayoutBinding;
    private ImageBinder<TitledCardWithMenuAndAction> iconBinding;
    private CompoundDrawableSetter<TitledCardWithMenuAndAction, TextView> titleTextBinding;
    private CompoundDrawableSetter<TitledCardWithMenuAndAction, TextView> line1TextBinding;
    private CompoundDrawableSetter<TitledCardWithMenuAndAction, TextView> line2TextBinding;
    private CompoundDrawableSetter<TitledCardWithMenuAndAction, TextView> footNoteTextBinding;
    private CompoundDrawableSetter<TitledCardWithMenuAndAction, TextView> actionButtonBinding;
    private ImageBinder<TitledCardWithMenuAndAction> menuBinding;
    private ViewBinder<TitledCardWithMenuAndAction, View> bottomBackgroundBinding;

    /**
     * Null until a setter is called; the click handlers do nothing while their listener is null.
     */
    private ContextualMenuClickListener contextualMenuClickListener;
    private ActionClickListener actionClickListener;
    private CardClickListener cardClickListener;
    /**
     * Last UiData passed to setData. It is kept across a detach so onAttachedToWindow can apply it
     * again.
     */
    private UiData data;

    /**
     * Callbacks created for the current data, held so unbindTextBindings can pass the same
     * instances to removeOnPropertyChangedCallback.
     */
    private TextViewBinder titleBinding;
    private TextViewBinder line1Binding;
    private TextViewBinder line2Binding;
    private TextViewBinder footNoteBinding;

    /**
     * Each constructor inflates the layout into this LinearLayout before initViews, because the
     * ButterKnife binding requires every bound id to exist among the children. This one has no
     * attributes, so no styling is applied.
     */
    public TitledCardWithMenuAndAction(Context context) {
        super(context);
        inflate(context, R.layout.titled_card_with_menu_and_action, this);
        initViews(context, null);
    }

    public TitledCardWithMenuAndAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.titled_card_with_menu_and_action, this);
        initViews(context, attrs);
    }

    public TitledCardWithMenuAndAction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.titled_card_with_menu_and_action, this);
        initViews(context, attrs);
    }

    /**
     * Holder of four observable texts. setUiData reads each field with get(), so all four must be
     * non-null when the holder is passed to setData.
     */
    public static class UiData {
        public ObservableField<CharSequence> title;
        public ObservableField<CharSequence> line1;
        public ObservableField<CharSequence> line2;
        public ObservableField<CharSequence> footNote;
    }

    /**
     * The steps run in order: bind first so the view fields and default dimensions exist, then
     * wrap the views in binders, then apply attributes that use both. With a null attributeSet, as
     * on a rebind, only the binders are rebuilt and the views keep their current styling.
     */
    private void initViews(Context context, AttributeSet attributeSet) {
        unbinder = ButterKnife.bind(this);

        cardBinding = new CardBinder<>(this, card, context);
        cardLayoutBinding = new CardLayoutBinder<>(this, cardLayout, context);
        iconBinding = new ImageBinder<>(this, titleIcon, context);
        titleTextBinding = new CompoundDrawableSetter<>(this, title, context);
        line1TextBinding = new CompoundDrawableSetter<>(this, line1Text, context);
        line2TextBinding = new CompoundDrawableSetter<>(this, line2Text, context);
        footNoteTextBinding = new CompoundDrawableSetter<>(this, footNote, context);
        actionButtonBinding = new CompoundDrawableSetter<>(this, actionButton, context);
        menuBinding = new ImageBinder<>(this, menu, context);
        bottomBackgroundBinding = new ViewBinder<>(this, bottom_background, context);

        if (attributeSet != null) {
            // The finally block recycles the TypedArray even if applying an attribute throws.
            final TypedArray a = context.obtainStyledAttributes(attributeSet, Styleable.TitledCardWithMenuAndAction);
            try {
                applyAttributes(context, a);
            } finally {
                a.recycle();
            }
        }
    }

    // Attribute indices refer to the TitledCardWithMenuAndAction styleable.
    private void applyAttributes(Context context, TypedArray a) {
        applyCardAttributes(a);
        applyCardColor(a);
        applyIconAttributes(a);
        applyTitleAttributes(a);
        applyMenuAttributes(a);
        applyTextAttributes(a, 17, 19, 18, 20, 21, getLine1TextBinding());
        applyTextAttributes(a, 22, 24, 23, 25, 26, getLine2TextBinding());
        applyTextAttributes(a, 10, 12, 11, 13, 14, footNoteTextBinding);
        applyActionButtonAttributes(a);
        applyTooltipAttributes(context, a);
    }

    /**
     * The title defaults to bold and visible, with defaultTextSize as its size.
     */
    private void applyTitleAttributes(TypedArray a) {
        CharSequence text = a.getText(27);
        int textSize = a.getDimensionPixelSize(32, defaultTextSize);
        ColorStateList textColor = a.getColorStateList(31);
        TypefaceStyle fontStyle = TypefaceStyle.fromValue(a.getInt(33, TypefaceStyle.BOLD.value));
        int visibility = ViewVisibility.fromValue(a.getInt(34, ViewVisibility.VISIBLE.value)).getAndroidViewVisibility();

        applyTextBinding(text, textSize, textColor, fontStyle, visibility, titleTextBinding);
    }


    /**
     * The tooltip is hidden by default. Both side drawables default to the alert indicator but
     * stay hidden unless their visibility attribute is set. -1 marks an absent attribute: the text
     * and side paddings are skipped when they are -1, while widths and heights are always passed
     * on, as -1 after the int cast when absent.
     */
    private void applyTooltipAttributes(Context context, TypedArray a) {
        CharSequence tooltipText = a.getText(45);
        float tooltipTextSize = a.getDimension(48, defaultTextSize);
        ColorStateList tooltipTextColor = a.getColorStateList(46);
        int tooltipTextPadding = a.getDimensionPixelSize(47, -1);
        TypefaceStyle tooltipTextFontStyle = TypefaceStyle.fromValue(a.getInt(49, TypefaceStyle.NORMAL.value));
        int tooltipVisibility = ViewVisibility.fromValue(a.getInt(50, ViewVisibility.GONE.value)).getAndroidViewVisibility();

        float leftDrawableWidth = a.getDimension(39, -1);
        float leftDrawableHeight = a.getDimension(35, -1);
        Drawable leftDrawable = ContextCompat.getDrawable(context, a.getResourceId(37,
                R.drawable.ic_alert_indicator_vector));
        int leftDrawableVisibility = ViewVisibility.fromValue(a.getInt(38, ViewVisibility.GONE.value))
                .getAndroidViewVisibility();

        float rightDrawableWidth = a.getDimension(44, -1);
        float rightDrawableHeight = a.getDimension(40, -1);
        Drawable rightDrawable = ContextCompat.getDrawable(context, a.getResourceId(42,
                R.drawable.ic_alert_indicator_vector));
        int rightDrawableVisibility = ViewVisibility.fromValue(a.getInt(43, ViewVisibility.GONE.value))
                .getAndroidViewVisibility();

        int leftDrawablePadding = a.getDimensionPixelSize(36, -1);
        int rightDrawablePadding = a.getDimensionPixelSize(41, -1);

        cardTooltipTextView.setText(tooltipText);
        cardTooltipTextView.setTextSize(tooltipTextSize);
        // A missing color falls back to black.
        cardTooltipTextView.setTextColor(tooltipTextColor == null ? ColorStateList.valueOf(Color.parseColor("#000000")) : tooltipTextColor);
        if (tooltipTextPadding != -1) {
            cardTooltipTextView.setTextPadding(tooltipTextPadding, tooltipTextPadding, tooltipTextPadding, tooltipTextPadding);
        }

        cardTooltipTextView.setTextStyle(tooltipTextFontStyle.getTypeFaceStyle());
        cardTooltipTextView.setVisibility(tooltipVisibility);
        cardTooltipTextView.setDrawableLeftWidth((int) leftDrawableWidth);
        cardTooltipTextView.setDrawableLeftHeight((int) leftDrawableHeight);
        cardTooltipTextView.setDrawableLeft(leftDrawable);
        cardTooltipTextView.setDrawableLeftVisibility(leftDrawableVisibility);

        cardTooltipTextView.setDrawableRightWidth((int) rightDrawableWidth);
        cardTooltipTextView.setDrawableRightHeight((int) rightDrawableHeight);
        cardTooltipTextView.setDrawableRight(rightDrawable);
        cardTooltipTextView.setDrawableRightVisibility(rightDrawableVisibility);

        if (leftDrawablePadding != -1) {
            cardTooltipTextView.setDrawableLeftPadding(leftDrawablePadding);
        }
        if (rightDrawablePadding != -1) {
            cardTooltipTextView.setDrawableRightPadding(rightDrawablePadding);
        }
    }


    private void applyTextAttributes(TypedArray a, int text, int textSize, int textColor, int textStyle, int visibility, CompoundDrawableSetter<TitledCardWithMenuAndAction, TextView> textBinding) {
        CharSequence imageText = a.getText(text);
        int size = a.getDimensionPixelSize(textSize, defaultTextSize);
        ColorStateList color = a.getColorStateList(textColor);
        TypefaceStyle fontStyle = TypefaceStyle.fromValue(a.getInt(textStyle, TypefaceStyle.NORMAL.value));
        int androidVisibility = ViewVisibility.fromValue(a.getInt(visibility, ViewVisibility.VISIBLE.value)).getAndroidViewVisibility();

        applyTextBinding(imageText, size, color, fontStyle, androidVisibility, textBinding);
    }

    /**
     * The text size is read as a float with getDimension. The mask color becomes the binder's
     * color and falls back to black. Only the default state of buttonColor is used for the
     * background, and white is used when it is absent.
     */
    private void applyActionButtonAttributes(TypedArray a) {
        float textSize = a.getDimension(4, defaultTextSize);
        CharSequence title = a.getText(2);
        ColorStateList mask = a.getColorStateList(3);
        ColorStateList buttonColor = a.getColorStateList(0);
        Drawable icon = a.getDrawable(1);
        TypefaceStyle fontStyle = TypefaceStyle.fromValue(a.getInt(5, TypefaceStyle.BOLD.value));
        int androidVisibility = ViewVisibility.fromValue(a.getInt(6, ViewVisibility.VISIBLE.value)).getAndroidViewVisibility();
        ColorStateList iconColor = mask == null ? ColorStateList.valueOf(Color.parseColor("#000000")) : mask;

        actionButtonBinding.setText(title)
                .setTextSize(textSize)
                .setColor(iconColor)
                .setTypefaceStyle(fontStyle.getTypeFaceStyle())
                .setIcon(icon)
                .setBackgroundColor(buttonColor != null ? buttonColor.getDefaultColor() : Color.parseColor("#ffffff"))
                .setVisibility(androidVisibility);
    }

    /**
     * The icon is hidden by default. A null color is passed to setColor unchanged, with no black
     * fallback.
     */
    private void applyIconAttributes(TypedArray a) {
        Drawable icon = a.getDrawable(28);
        ColorStateList iconColor = a.getColorStateList(29);
        int androidVisibility = ViewVisibility.fromValue(a.getInt(30, ViewVisibility.GONE.value)).getAndroidViewVisibility();

        iconBinding.setImage(icon)
                .setColor(iconColor)
                .setVisibility(androidVisibility);
    }

    /**
     * The menu icon is visible by default, and a missing color is passed through as null.
     */
    private void applyMenuAttributes(TypedArray a) {
        Drawable icon = a.getDrawable(7);
        ColorStateList iconColor = a.getColorStateList(8);
        int androidVisibility = ViewVisibility.fromValue(a.getInt(9, ViewVisibility.VISIBLE.value)).getAndroidViewVisibility();

        menuBinding.setImage(icon)
                .setColor(iconColor)
                .setVisibility(androidVisibility);
    }

    /**
     * bgColor and color hold resource ids, not color values: bgColor is a drawable for the bottom
     * strip and color a color resource for the card. The elevation is read as whole pixels and
     * widened to float. Margins are set on the views returned by the binders' getView.
     */
    private void applyCardAttributes(TypedArray a) {
        int elevation = a.getDimensionPixelSize(54,
                titledCardWithMenuAndActionDefCardElevation);
        int radius = a.getDimensionPixelSize(53,
                titledCardWithMenuAndActionDefCardCornerRadius);
        int margin = a.getDimensionPixelSize(55,
                titledCardWithMenuAndActionDefCardViewLayoutMargin);
        int bgColor = a.getResourceId(52, R.drawable.rounded_bottom_blue_bgd);
        int color = a.getResourceId(51, R.color.pnc_white_background);
        int bottomMargin = a.getDimensionPixelSize(16,
                titledCardWithMenuAndActionDefCardLayoutBottomMargin);
        cardBinding.setCardElevation((float) elevation)
                .setCornerRadius(radius)
                .setCardBackgroundColorResource(color);
        MarginUtils.setMarginsAll(margin, cardBinding.getView());

        bottomBackgroundBinding.setBackgroundResource(bgColor);
        MarginUtils.setMarginBottom(bottomMargin, bottomBackgroundBinding.getView());

    }

    /**
     * When the attribute is absent the color is 0, which as an ARGB int is fully transparent.
     */
    private void applyCardColor(TypedArray a) {
        ColorStateList cardColor = a.getColorStateList(15);

        final int color = cardColor != null ? cardColor.getDefaultColor() : 0;

        cardLayoutBinding.setBackgroundColor(color);
    }

    /**
     * A null color becomes black, so every text view styled here gets an explicit color.
     */
    private void applyTextBinding(CharSequence imageText, float textSize, ColorStateList iconColor, TypefaceStyle fontStyle, int imageVisibility,
                                  CompoundDrawableSetter<TitledCardWithMenuAndAction, TextView> textBinding) {
        textBinding
                .setText(imageText)
                .setTextSize(textSize)
                .setColor(iconColor == null ? ColorStateList.valueOf(Color.parseColor("#000000")) : iconColor)
                .setTypefaceStyle(fontStyle.getTypeFaceStyle())
                .setVisibility(imageVisibility);
    }

    /**
     * Used for setData(null): it blanks the four texts and leaves all styling in place.
     */
    private void clearUiData() {
        title.setText(null);
        line1Text.setText(null);
        line2Text.setText(null);
        footNote.setText(null);
    }

    /**
     * Copies the current values at once; later changes are left to the callbacks made in
     * createTextBindings.
     */
    private void setUiData(UiData data) {
        title.setText(data.title.get());
        line1Text.setText(data.line1.get());
        line2Text.setText(data.line2.get());
        footNote.setText(data.footNote.get());
    }

    /**
     * Must receive the data the stored callbacks were created for. setData therefore calls it on
     * the old data before the field is replaced.
     */
    private void unbindTextBindings(UiData data) {
        data.title.removeOnPropertyChangedCallback(titleBinding);
        data.line1.removeOnPropertyChangedCallback(line1Binding);
        data.line2.removeOnPropertyChangedCallback(line2Binding);
        data.footNote.removeOnPropertyChangedCallback(footNoteBinding);
    }

    /**
     * Overwrites the four callback fields, so the previous callbacks can no longer be removed once
     * this runs; setData unbinds them first for that reason.
     */
    private void createTextBindings(UiData data) {
        titleBinding = new TextViewBinder(data.title, title);
        line1Binding = new TextViewBinder(data.line1, line1Text);
        line2Binding = new TextViewBinder(data.line2, line2Text);
        footNoteBinding = new TextViewBinder(data.footNote, footNote);
    }

    /**
     * Bound to both card_view and card_layout through the generated binding.
     */
    @OnClick({R.id.card_view, R.id.card_layout})
    void onClick() {
        if (cardClickListener != null) {
            cardClickListener.onClick();
        }
    }

    @OnClick(R.id.card_action_button)
    void onActionButtonClick() {
        if (actionClickListener != null) {
            actionClickListener.onClick();
        }
    }

    @OnClick(R.id.contextual_menu)
    void onMenuClicked() {
        if (contextualMenuClickListener != null) {
            contextualMenuClickListener.onClick();
        }
    }

    /**
     * The callbacks are removed before the views are unbound, while data still refers to them.
     * Clearing unbinder afterwards records that the view fields are now null.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (data != null) {
            unbindTextBindings(data);
        }
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Views were unbound on a previous detach; bind them again without styled attributes.
        if (unbinder == null) {
            initViews(getContext(), null);
        }
        // Applying the same data again removes its callbacks, recreates them and copies the
        // current values, so changes made while detached are shown.
        if (data != null) {
            setData(data);
        }
    }

    /**
     * These getters expose the binders for styling from code after construction; each returns the
     * instance built by the latest initViews.
     */
    public ImageBinder<TitledCardWithMenuAndAction> getIconBinding() {
        return iconBinding;
    }

    public CompoundDrawableSetter<TitledCardWithMenuAndAction, TextView> getTitleTextBinding() {
        return titleTextBinding;
    }

    public CompoundDrawableSetter<TitledCardWithMenuAndAction, TextView> getLine1TextBinding() {
        return line1TextBinding;
    }

    public CompoundDrawableSetter<TitledCardWithMenuAndAction, TextView> getLine2TextBinding() {
        return line2TextBinding;
    }

    public CompoundDrawableSetter<TitledCardWithMenuAndAction, TextView> getFootNoteTextBinding() {
        return footNoteTextBinding;
    }

    public CompoundDrawableSetter<TitledCardWithMenuAndAction, TextView> getActionButtonBinding() {
        return actionButtonBinding;
    }

    public ImageBinder<TitledCardWithMenuAndAction> getMenuBinding() {
        return menuBinding;
    }

    /**
     * Returns the bound field, which is null between a detach and the next rebind.
     */
    public TooltipTextView getCardTooltipTextView() {
        return cardTooltipTextView;
    }

    /**
     * Passing null makes that click do nothing.
     */
    public void setContextualMenuButtonClickListener(ContextualMenuClickListener contextualMenuClickListener) {
        this.contextualMenuClickListener = contextualMenuClickListener;
    }

    public void setActionButtonClickListener(ActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public void setCardClickListener(CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    /**
     * The steps run in order: drop the callbacks from the old data, store the new data, rebind the
     * views if they were unbound, then fill or clear the texts. Called while detached, it rebinds
     * the views at once.
     */
    public void setData(UiData data) {
        if (this.data != null) {
            unbindTextBindings(this.data);
        }
        this.data = data;
        if (unbinder == null) {
            initViews(getContext(), null);
        }

        if (data == null) {
            clearUiData();
        } else {
            setUiData(data);
            // Callbacks are created for this data instance on every call; each registers itself.
            createTextBindings(data);
        }
    }

    /**
     * Callbacks without arguments: a listener is not told which view received the tap.
     */
    public interface CardClickListener {
        void onClick();
    }

    public interface ActionClickListener {
        void onClick();
    }

    public interface ContextualMenuClickListener {
        void onClick();
    }

}
