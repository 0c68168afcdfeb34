/*
 * Shows a card with a title, title icon, menu icon, two text lines, footnote, action button and
 * tooltip. Each constructor inflates the layout, then initViews binds the children with
 * ButterKnife, wraps most of them in builder objects and, when XML attributes are given, runs
 * applyAttributes to style them through those builders. setData copies the four observable fields
 * of a UiData into the text views and creates one binder per field; rebindData and unbindData
 * register or remove those binders as change callbacks. The unbinder field marks bound state:
 * detaching unbinds data and views, and attaching, clearing or setting data binds them again
 * first.
 */
package com.sytarix.mbl.android.module.uicomponents.card;

import androidx.databinding.ObservableField;
import SelvoFen.accessibility.MarginUtils;
import SelvoFen.accessibility.TypefaceStyle;
import SelvoFen.accessibility.Visibility;
import SelvoFen.viewbuilder.CardViewBuilder;
import SelvoFen.viewbuilder.ImageViewBuilder;
import SelvoFen.viewbuilder.RelativeLayoutBuilder;
import SelvoFen.viewbuilder.TextViewBuilder;
import SelvoFen.textstyle.ViewBuilder;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.annotation.Px;
import SelvoFen.textentry.TextViewBinder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

/**
 * This component is used to display the title, a menu icon, two lines of texts , footnote and an
 * action.
 * <p>
 * This class provides the following methods to update this component.
 * <ul>
 * <li>{@link #getTitleBinder()} for binding of the {@link AppCompatTextView} title text view</li>
 * <li>{@link #getFootNoteBinder()} for binding of the {@link AppCompatTextView} footnote text view</li>
 * <li>{@link #getActionButtonBinder()} for binding of the {@link AppCompatTextView}
 * action button text view</li>
 * <li>{@link #getLine1Binder()} for binding of the {@link AppCompatTextView} line 1 text view</li>
 * <li>{@link #getLine2Binder()} for binding of the {@link AppCompatTextView} line 2 text view</li>
 *
 * <li>{@link #getMenuBinder()} for binding of the {@link AppCompatImageView} menu icon view</li>
 * <li>{@link #getTitleIconBinder()} for binding of the {@link AppCompatImageView} title icon view</li>
 * <li>{@link #getCardTooltipTextView()} for binding of the
 * {@link TooltipTextView} component</li>
 * <li>{@link #getCardBinder()} for binding of the {@link CardView} component</li>
 *
 * </ul>
 * <p>
 * Methods to set the listeners and the data of the above components.
 * <ul>
 * <li>{@link #setCardClickListener(CardClickListener)} to set the card view on click
 * listener.</li>
 * <li>{@link #setActionButtonClickListener(ActionButtonClickListener)}
 * to set the action button click listener</li>
 * <li>{@link #setContextualMenuButtonClickListener(ContextualMenuClickListener)}
 * to set the contextual menu button listener</li>
 * <li>{@link #setData(UiData)} to set the uiData </li>
 * </ul>
 */

public class TitledCardWithMenuAndAction extends LinearLayout {

    /**
     * Called with no arguments by onClick when the card or its inner layout is clicked and a
     * listener has been set.
     */
    public interface CardClickListener {
        void onClicked();
    }

    /**
     * Called by onActionButtonClick; passing null to the setter stops clicks from being forwarded.
     */
    public interface ActionButtonClickListener {
        void onClicked();
    }

    /**
     * Called by onMenuClicked when the menu icon is clicked.
     */
    public interface ContextualMenuClickListener {
        void onClicked();
    }

    /**
     * Filled from a dimension resource by ButterKnife.bind in initViews, so it holds a pixel size
     * only after binding. The text apply methods use it as the size when the matching XML size
     * attribute is absent.
     */
    @BindDimen(869)
    @Px
    int defaultTextSize;

    /**
     * Like defaultTextSize, the card dimensions below are filled at bind time and serve only as
     * fallbacks in applyCardAttributes when the XML omits elevation, corner radius, outer margin
     * or bottom margin.
     */
    @BindDimen(1045)
    @Px
    int titledCardWithMenuAndActionDefCardElevation;

    @BindDimen(1044)
    @Px
    int titledCardWithMenuAndActionDefCardCornerRadius;

    /**
     * Fallback margin that applyCardAttributes sets on all four sides of the card widget itself,
     * not on the inner cardLayout that setCardLayoutMargin changes.
     */
    @BindDimen(1049)
    @Px
    int titledCardWithMenuAndActionDefCardViewLayoutMargin;

    /**
     * Fallback bottom margin for the bottom background view, not for the card.
     */
    @BindDimen(1046)
    @Px
    int titledCardWithMenuAndActionDefCardLayoutBottomMargin;

    /**
     * Constructor for the Titled Card View
     *
     * @param context needed for inflation
     */
    public TitledCardWithMenuAndAction(@NonNull Context context) {
        super(context);
        // The layout is inflated into this view before initViews because ButterKnife.bind looks up
        // the child views on this view; binding before inflation would find no children to bind.
        inflate(context, com.sytarix.mbl.android.module.uicomponents.R.layout.titled_card_with_menu_and_action, this);
        // No attribute set exists here, so no XML styling is applied and the views keep the values
        // from the inflated layout.
        initViews(context, null);
    }

    /**
     * Constructor for the Titled Card View
     *
     * @param context needed for inflation
     * @param attrs   from the XML layout
     */
    public TitledCardWithMenuAndAction(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, com.sytarix.mbl.android.module.uicomponents.R.layout.titled_card_with_menu_and_action, this);
        initViews(context, attrs);
    }

    /**
     * Constructor for the Titled Card View
     *
     * @param context      needed for inflation
     * @param attrs        from the XML layout
     * @param defStyleAttr from the XML layout
     */
    public TitledCardWithMenuAndAction(@NonNull Context context, @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, com.sytarix.mbl.android.module.uicomponents.R.layout.titled_card_with_menu_and_action, this);
        // The styled attributes in initViews are read from attrs alone, so defStyleAttr reaches
        // only the LinearLayout superclass.
        initViews(context, attrs);
    }

    /**
     * Each view field is assigned by ButterKnife.bind in initViews and set to null when
     * onDetachedFromWindow unbinds, so reading these fields directly is only valid while unbinder
     * is non-null.
     */
    @BindView(1217)
    View bottomBackground;

    @BindView(1218)
    TextView actionButton;

    @BindView(1219)
    RelativeLayout cardLayout;

    @BindView(1229)
    CardView card;

    @BindView(1253)
    AppCompatTextView footNote;

    @BindView(1221)
    AppCompatTextView line1Text;

    @BindView(1223)
    AppCompatTextView line2Text;

    @BindView(1238)
    AppCompatImageView menu;

    @BindView(1225)
    AppCompatTextView title;

    @BindView(1227)
    AppCompatImageView titleIcon;

    /**
     * The tooltip view has no builder; applyTooltipAttributes sets it directly, and
     * getCardTooltipTextView hands it to callers.
     */
    @BindView(1228)
    TooltipTextView cardTooltipTextView;

    // for data class
    public TextViewBinder line1Binding;
    public TextViewBinder line2Binding;
    public TextViewBinder footNoteBinding;
    public TextViewBinder titleBinding;

    // for view bindings
    public ImageViewBuilder<TitledCardWithMenuAndAction> menuBinder;
    public TextViewBuilder<TitledCardWithMenuAndAction, TextView> actionButtonBinder;
    /**
     * Has no getter; only applyCardAttributes uses it, for the bottom background drawable and
     * bottom margin.
     */
    public ViewBuilder<TitledCardWithMenuAndAction, View> bottomBackgroundBinder;
    public CardViewBuilder<TitledCardWithMenuAndAction> cardBinder;
    /**
     * Has no getter; only applyBackgroundAttributes uses it, to colour the inner layout.
     */
    public RelativeLayoutBuilder<TitledCardWithMenuAndAction, RelativeLayout> cardLayoutBinder;
    public TextViewBuilder<TitledCardWithMenuAndAction, TextView> footNoteBinder;
    public TextViewBuilder<TitledCardWithMenuAndAction, TextView> line1Binder;
    public TextViewBuilder<TitledCardWithMenuAndAction, TextView> line2Binder;
    public TextViewBuilder<TitledCardWithMenuAndAction, TextView> titleBinder;
    public ImageViewBuilder<TitledCardWithMenuAndAction> titleIconBinder;

    /**
     * Assigned by initViews and set back to null by onDetachedFromWindow right after unbinding.
     */
    public Unbinder unbinder;

    /**
     * Component data
     */
    public static class UiData {
        /**
         * Each field is an ObservableField, so a TextViewBinder registered through rebindData can
         * react to later set calls. setUiData reads the values only once, with get, when setData
         * runs. A field that was never set yields null, which empties the matching text view.
         */
        public final ObservableField<CharSequence> titleData = new ObservableField<>();
        public final ObservableField<CharSequence> line1Data = new ObservableField<>();
        public final ObservableField<CharSequence> line2Data = new ObservableField<>();
        public final ObservableField<CharSequence> footNoteData = new ObservableField<>();

        public UiData() {
        }
    }

    /**
     * All three listeners start null. Each click handler checks for null, so clicks before a
     * setter call are ignored.
     */
    @Nullable
    public CardClickListener cardClickListener;
    @Nullable
    public ActionButtonClickListener actionButtonClickListener;

    @Nullable
    public ContextualMenuClickListener contextualMenuClickListener;

    /**
     * The data currently shown. It is kept while detached so onAttachedToWindow can show it again;
     * setData replaces it and first uses the previous value to remove old callbacks.
     */
    public UiData data;

    /**
     * bind must run first: the builders wrap the freshly bound view fields, and applyAttributes
     * reads the bound default dimensions. Running this method again after a detach rebinds the
     * same child views and replaces every builder object, so a builder fetched through a getter
     * before that point is no longer the one stored in the field.
     */
    public final void initViews(final Context context, final AttributeSet attrs) {
        // A non-null unbinder is the only marker that the views are bound; onAttachedToWindow,
        // clearUi and setUiData check it to decide whether to run this method again.
        unbinder = ButterKnife.bind(this);
        cardBinder = new CardViewBuilder<>(this, card, context);
        cardLayoutBinder = new RelativeLayoutBuilder<>(this, cardLayout, context);
        titleIconBinder = new ImageViewBuilder<>(this, titleIcon, context);
        titleBinder = new TextViewBuilder<>(this, title, context);
        line1Binder = new TextViewBuilder<>(this, line1Text, context);
        line2Binder = new TextViewBuilder<>(this, line2Text, context);
        footNoteBinder = new TextViewBuilder<>(this, footNote, context);
        actionButtonBinder = new TextViewBuilder<>(this, actionButton, context);
        menuBinder = new ImageViewBuilder<>(this, menu, context);
        bottomBackgroundBinder = new ViewBuilder<>(this, bottomBackground, context);

        // attrs is null for the one-argument constructor and for the re-init in
        // onAttachedToWindow, clearUi and setUiData, so XML attributes are applied at most once,
        // at construction.
        if (attrs != null) {
            // The array covers only this component's styleable attributes. recycle sits in finally
            // so the pooled TypedArray is returned even if an apply method throws.
            TypedArray typedArray =
                    context.obtainStyledAttributes(attrs,
                                                   com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction);
            try {
                applyAttributes(context, typedArray);
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * Rebinds the views first when detached, because the text view fields are null after an
     * unbind. Only the four data-driven texts are cleared; the action button, tooltip, icons and
     * listeners keep their state. setData removes the old data's callbacks before calling this.
     */
    public final void clearUi() {
        if (unbinder == null) {
            initViews(getContext(), null);
        }
        title.setText(null);
        line1Text.setText(null);
        line2Text.setText(null);
        footNote.setText(null);
    }

    private void setUiData(@NonNull final UiData data) {
        if (unbinder == null) {
            initViews(getContext(), null);
        }
        title.setText(data.titleData.get());
        line1Text.setText(data.line1Data.get());
        line2Text.setText(data.line2Data.get());
        footNote.setText(data.footNoteData.get());
    }

    /**
     * Replaces the four binding fields with new binders tied to this data's fields and the current
     * text views, without registering them. Binders still registered on an older data object can
     * no longer be reached through these fields afterwards, which is why setData calls unbindData
     * before this.
     */
    public final void createBindings(@NonNull final UiData data) {
        titleBinding = new TextViewBinder(data.titleData, title);
        line1Binding = new TextViewBinder(data.line1Data, line1Text);
        line2Binding = new TextViewBinder(data.line2Data, line2Text);
        footNoteBinding = new TextViewBinder(data.footNoteData, footNote);
    }

    /**
     * Registers the binders as change callbacks, so a set call on a UiData field updates its text
     * view. Expects createBindings to have run for the same data object, since each binder is tied
     * to the field it was created with.
     */
    public final void rebindData(@NonNull final UiData data) {
        data.titleData.addOnPropertyChangedCallback(titleBinding);
        data.line1Data.addOnPropertyChangedCallback(line1Binding);
        data.line2Data.addOnPropertyChangedCallback(line2Binding);
        data.footNoteData.addOnPropertyChangedCallback(footNoteBinding);
    }

    /**
     * Removes the binders held in the fields from the given data's observables. This detaches the
     * right callbacks only if those binders were created for that same data, so it must run before
     * createBindings replaces them.
     */
    public final void unbindData(@NonNull UiData data) {
        data.titleData.removeOnPropertyChangedCallback(titleBinding);
        data.line1Data.removeOnPropertyChangedCallback(line1Binding);
        data.line2Data.removeOnPropertyChangedCallback(line2Binding);
        data.footNoteData.removeOnPropertyChangedCallback(footNoteBinding);
    }

    /**
     * Set the margin for the card's layout.
     * @param margin the margin to apply
     */
    public TitledCardWithMenuAndAction setCardLayoutMargin(@Px int margin) {
        // Applies the same pixel value to all four sides of the inner layout, and requestLayout
        // makes the new margins take effect on the next layout pass. It touches cardLayout
        // directly, so it must be called while the views are bound. Returning this allows further
        // calls to be chained.
        MarginUtils.setMarginsAll(margin, cardLayout);
        requestLayout();
        return this;
    }

    /**
     * The two numbers match those bound to card and cardLayout, so a tap on the card or on its
     * inner layout calls the same card listener.
     */
    @OnClick({1229, 1219})
    public void onClick() {
        if (cardClickListener != null) {
            cardClickListener.onClicked();
        }
    }

    /**
     * The number matches the one bound to the menu image view.
     */
    @OnClick(1238)
    public void onMenuClicked() {
        if (contextualMenuClickListener != null) {
            contextualMenuClickListener.onClicked();
        }
    }

    /**
     * The number matches the one bound to the action button text view.
     */
    @OnClick(1218)
    public void onActionButtonClick() {
        if (actionButtonClickListener != null) {
            actionButtonClickListener.onClicked();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach the unbinder is null and the view fields are cleared, so the views are
        // bound again before any data is shown. attrs is null here, so XML styling is not read
        // again, but styling already set on the views stays.
        if (unbinder == null) {
            initViews(getContext(), null);
        }

        // Reapplying the stored data refreshes the texts and builds new binders for it; it does
        // not call rebindData.
        if (data != null) {
            setData(data);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Data callbacks are removed before the views are unbound, because the binders write to
        // the text views. ButterKnife's unbind then clears the bound view fields and their click
        // listeners, so clicks are not forwarded until the next attach.
        if (data != null) {
            unbindData(data);
        }
        unbinder.unbind();
        unbinder = null;
    }

    public void setData(@Nullable final UiData data) {
        // Runs in this order: remove the previous data's callbacks, store the new data, then
        // either clear the texts (null) or copy the texts and create binders. Passing the same
        // object again still works, since its callbacks are removed before new binders are made.
        // Example: setData(a) then setData(b) leaves a with no callbacks from this view and shows
        // b's current texts.
        if (this.data != null) {
            unbindData(this.data);
        }

        this.data = data;
        if (data == null) {
            clearUi();
        } else {
            setUiData(data);
            // Built for each data object: a binding rereads the field it was made with.
            createBindings(data);
        }
    }

    /**
     * Getter for the {@link #menuBinder}
     * @return the binder
     */
    public ImageViewBuilder<TitledCardWithMenuAndAction> getMenuBinder() {
        return menuBinder;
    }

    /**
     * Getter for the {@link #actionButtonBinder}
     * @return the binder
     */
    public TextViewBuilder<TitledCardWithMenuAndAction, TextView> getActionButtonBinder() {
        return actionButtonBinder;
    }

    /**
     * Getter for the {@link #footNoteBinder}
     * @return the binder
     */
    public TextViewBuilder<TitledCardWithMenuAndAction, TextView> getFootNoteBinder() {
        return footNoteBinder;
    }

    /**
     * Getter for the {@link #line1Binder}
     * @return the binder
     */
    public TextViewBuilder<TitledCardWithMenuAndAction, TextView> getLine1Binder() {
        return line1Binder;
    }

    /**
     * Getter for the {@link #line2Binder}
     * @return the binder
     */
    public TextViewBuilder<TitledCardWithMenuAndAction, TextView> getLine2Binder() {
        return line2Binder;
    }

    /**
     * Getter for the {@link #titleBinder}
     * @return the binder
     */
    public TextViewBuilder<TitledCardWithMenuAndAction, TextView> getTitleBinder() {
        return titleBinder;
    }

    /**
     * Getter for the {@link #titleIconBinder}
     * @return the binder
     */
    public ImageViewBuilder<TitledCardWithMenuAndAction> getTitleIconBinder() {
        return titleIconBinder;
    }

    /**
     * Getter for the {@link #cardTooltipTextView}
     * @return the tooltip text view
     */
    public TooltipTextView getCardTooltipTextView() {
        // The tooltip view is returned directly, not wrapped in a builder, and this returns null
        // after a detach until the view is attached again.
        return cardTooltipTextView;
    }

    /**
     * Getter for the {@link #cardBinder}
     * @return the binder
     */
    public CardViewBuilder<TitledCardWithMenuAndAction> getCardBinder() {
        return cardBinder;
    }

    /**
     * Setter for the {@link #actionButtonClickListener}
     * @param listener click listener for the action button
     */
    public void setActionButtonClickListener(@Nullable final ActionButtonClickListener listener) {
        this.actionButtonClickListener = listener;
    }

    /**
     * Setter for the {@link #cardClickListener}
     * @param cardClickListener click listener for the card view
     */
    public void setCardClickListener(
            @Nullable final CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    /**
     * Setter for the {@link #contextualMenuClickListener}
     * @param clickListener click listener for the menu icon button
     */
    public void setContextualMenuButtonClickListener(
            @Nullable final ContextualMenuClickListener clickListener) {
        this.contextualMenuClickListener = clickListener;
    }

    /**
     * Pushes one text element's settings through its builder in a fixed chain. A null colour falls
     * back to the card default text colour resource, resolved with no theme; a null text is passed
     * on unchanged. textSize is in pixels, matching setTextSizePx. typefaceStyle is read without a
     * null check; the callers get it from TypefaceStyle.fromValue.
     */
    public final void applyTextStyle(
            final CharSequence text,
            final float textSize,
            final ColorStateList textColor,
            final TypefaceStyle typefaceStyle, final int visibility,
            final TextViewBuilder<TitledCardWithMenuAndAction, TextView> binder) {
        binder.setText(text)
              .setTextSizePx(textSize)
              .setTextColor(textColor == null
                                     ? ColorStateList.valueOf(getResources()
                                                                      .getColor(com.sytarix.mbl.android.module.uicomponents.R.color.card_default_text_color, null))
                                     : textColor)
              .setTextStyle(typefaceStyle.getTypeFaceStyle())
              .setVisibility(visibility);
    }

    public final void applyTextAttributes(TypedArray typedArray, @StyleableRes int borderTextAttribute,
                                     @StyleableRes int borderTextSizeAttribute,
                                     @StyleableRes int borderTextColorAttribute,
                                     @StyleableRes int typefaceAttribute,
                                     int visibilityAttribute,
                                     TextViewBuilder<TitledCardWithMenuAndAction, TextView> textViewBinder) {
        // The parameters are styleable indexes into the array, not resource ids.
        // getDimensionPixelSize below rounds to whole pixels: a size that resolves to 13.6 px
        // becomes 14, and an absent size falls back to defaultTextSize. The typeface defaults to
        // NORMAL and the visibility to VISIBLE when those attributes are missing.
        CharSequence text = typedArray.getText(borderTextAttribute);
        float textSize = typedArray.getDimensionPixelSize(borderTextSizeAttribute, defaultTextSize);
        ColorStateList textColor = typedArray.getColorStateList(borderTextColorAttribute);
        TypefaceStyle typefaceStyle =
                TypefaceStyle.fromValue(typedArray.getInt(typefaceAttribute, TypefaceStyle.NORMAL.value));
        int visibility =
                SelvoFen.accessibility.Visibility.fromValue(typedArray.getInt(visibilityAttribute, SelvoFen.accessibility.Visibility.VISIBLE.value))
                          .getAndroidViewVisibility();
        applyTextStyle(text, textSize, textColor, typefaceStyle,visibility, textViewBinder);
    }

    public final void applyActionButtonAttributes(TypedArray typedArray) {
        // Unlike the other text elements, the size is read with getDimension, which keeps
        // fractions (13.6 px stays 13.6), and the typeface defaults to BOLD.
        float textSize = typedArray.getDimension(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_actionButtonTextSize, defaultTextSize);
        CharSequence text = typedArray.getText(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_actionButtonText);
        ColorStateList textColor = typedArray.getColorStateList(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_actionButtonTextColor);
        ColorStateList backgroundColor = typedArray.getColorStateList(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_actionButtonBackgroundColor);
        Drawable background = typedArray.getDrawable(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_actionButtonBackground);
        TypefaceStyle typefaceStyle =
                TypefaceStyle.fromValue(
                        typedArray.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_actionButtonTextStyle,
                                          TypefaceStyle.BOLD.value));
        int visibility =
                SelvoFen.accessibility.Visibility.fromValue(
                                  typedArray.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_actionButtonVisibility, SelvoFen.accessibility.Visibility.VISIBLE.value))
                          .getAndroidViewVisibility();
        // The drawable background is set before the background colour. The colour is the list's
        // default colour only, so other state colours in the list are not used. When the attribute
        // is absent, the card default background colour resource is used, so a colour is always
        // passed.
        actionButtonBinder.setText(text)
                          .setTextSizePx(textSize)
                          .setTextColor(textColor == null
                                                 ? ColorStateList.valueOf(getResources()
                                                                                  .getColor(com.sytarix.mbl.android.module.uicomponents.R.color.card_default_text_color, null))
                                                 : textColor)
                          .setTextStyle(typefaceStyle.getTypeFaceStyle())
                          .setBackground(background)
                          .setBackgroundColor(backgroundColor != null
                                                      ? backgroundColor.getDefaultColor()
                                                      : getResources().getColor(com.sytarix.mbl.android.module.uicomponents.R.color.card_default_background, null))
                          .setVisibility(visibility);
    }

    public final void applyBackgroundAttributes(TypedArray typedArray) {
        // Colours the inner layout with the default colour of the given list; without the
        // attribute, 0 is passed instead of a resource colour.
        ColorStateList backgroundColor = typedArray.getColorStateList(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_cardLayoutBackgroundColor);
        int colorId = backgroundColor != null ? backgroundColor.getDefaultColor() : 0;
        cardLayoutBinder.setBackgroundColor(colorId);
    }

    public final void applyMenuAttributes(TypedArray typedArray) {
        // Icon, tint and visibility come straight from the array. A missing icon or tint reaches
        // the builder as null, and visibility defaults to VISIBLE, so the menu shows unless the
        // XML hides it.
        Drawable dynamicDrawable = typedArray.getDrawable(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_menuIcon);
        ColorStateList imageTint = typedArray.getColorStateList(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_menuIconTint);
        int visibility =
                SelvoFen.accessibility.Visibility.fromValue(
                                  typedArray.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_menuVisibility, SelvoFen.accessibility.Visibility.VISIBLE.value))
                          .getAndroidViewVisibility();
        menuBinder.setImageDrawable(dynamicDrawable)
                  .setImageTintList(imageTint)
                  .setVisibility(visibility);
    }

    public final void applyTitleAttributes(TypedArray typedArray) {
        // Follows the same path as applyTextAttributes with the title indexes and the same pixel
        // rounding, but the typeface defaults to BOLD rather than NORMAL.
        applyTextStyle(typedArray.getText(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_titleText),
                       typedArray.getDimensionPixelSize(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_titleTextSize, defaultTextSize),
                       typedArray.getColorStateList(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_titleTextColor),
                       TypefaceStyle.fromValue(
                               typedArray.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_titleTextStyle, TypefaceStyle.BOLD.value)),
                       SelvoFen.accessibility.Visibility.fromValue(
                                         typedArray.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_titleVisibility, SelvoFen.accessibility.Visibility.VISIBLE.value))
                                 .getAndroidViewVisibility(),
                       titleBinder);
    }

    public final void applyTitleIconAttributes(TypedArray typedArray) {
        Drawable dynamicDrawable = typedArray.getDrawable(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_titleIcon);
        ColorStateList imageTint = typedArray.getColorStateList(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_titleIconTint);
        // Unlike the menu icon, the title icon defaults to GONE. An icon given without a
        // visibility attribute stays hidden until the XML sets a visible value.
        int visibility = SelvoFen.accessibility.Visibility.fromValue(typedArray.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_titleIconVisibility, SelvoFen.accessibility.Visibility.GONE.value))
                                  .getAndroidViewVisibility();
        titleIconBinder.setImageDrawable(dynamicDrawable)
                       .setImageTintList(imageTint)
                       .setVisibility(visibility);
    }

    public final void applyTooltipAttributes(final Context context, final TypedArray typedArray) {
        // Reads every tooltip setting first, then applies them directly to the tooltip view.
        // Defaults are a normal typeface, GONE visibility for the tooltip and both side drawables,
        // and a default drawable resource for each side.
        final CharSequence tooltipText = typedArray.getText(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipText);
        final float tooltipTextSize = typedArray.getDimension(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipTextSize, defaultTextSize);
        final ColorStateList tooltipTextColor = typedArray.getColorStateList(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipTextColor);
        // -1 marks an absent padding. The check further down then skips the setter, so the tooltip
        // view keeps its own padding.
        final int tooltipTextPadding = typedArray.getDimensionPixelSize(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipTextPadding, -1);
        final TypefaceStyle tooltipTextTypeFaceStyle = TypefaceStyle.fromValue(
                typedArray.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipTextStyle, TypefaceStyle.NORMAL.value));
        final int tooltipVisibility =
                SelvoFen.accessibility.Visibility.fromValue(
                                  typedArray.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipVisibility, SelvoFen.accessibility.Visibility.GONE.value))
                          .getAndroidViewVisibility();
        // Width and height are read as floats with -1 as the absent value and later cast to int,
        // which truncates: 24.7 px becomes 24, and the -1 default stays -1. Unlike the paddings,
        // these values are passed to the setters even when absent.
        final float tooltipDrawableLeftPadding = typedArray.getDimension(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipDrawableLeftWidth, -1);
        final float tooltipDrawableLeftHeight = typedArray.getDimension(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipDrawableLeftHeight, -1);
        // getResourceId returns the default drawable id when the attribute is missing, so
        // ContextCompat always receives a resource id here and each side gets a drawable even
        // while it is hidden.
        final Drawable tooltipDrawableLeft = ContextCompat.getDrawable(context,
                                                                                               typedArray.getResourceId(
                                                                                                       com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipDrawableLeft,
                                                                                                       com.sytarix.mbl.android.module.uicomponents.R.drawable.tooltip_default_drawable));
        final int tooltipDrawableLeftVisibility =
                SelvoFen.accessibility.Visibility.fromValue(
                                  typedArray.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipDrawableLeftVisibility, SelvoFen.accessibility.Visibility.GONE.value))
                          .getAndroidViewVisibility();
        final float tooltipDrawableRightPadding = typedArray.getDimension(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipDrawableRightWidth, -1);
        final float tooltipDrawableRightHeight = typedArray.getDimension(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipDrawableRightHeight, -1);
        final Drawable tooltipDrawableRight = ContextCompat.getDrawable(context,
                                                                                                typedArray.getResourceId(
                                                                                                        com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipDrawableRight,
                                                                                                        com.sytarix.mbl.android.module.uicomponents.R.drawable.tooltip_default_drawable));
        final int tooltipDrawableRightVisibility =
                SelvoFen.accessibility.Visibility.fromValue(
                                  typedArray.getInt(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipDrawableRightVisibility, SelvoFen.accessibility.Visibility.GONE.value))
                          .getAndroidViewVisibility();
        final int tooltipDrawableLeftTextPadding =
                typedArray.getDimensionPixelSize(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipDrawableLeftPadding, -1);
        final int tooltipDrawableRightTextPadding =
                typedArray.getDimensionPixelSize(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_tooltipDrawableRightPadding, -1);
        cardTooltipTextView.setText(tooltipText);
        // tooltipTextSize is a pixel value from getDimension, falling back to defaultTextSize.
        cardTooltipTextView.setTextSize(tooltipTextSize);
        cardTooltipTextView.setTextColor(tooltipTextColor == null
                                                 ? ColorStateList.valueOf(getResources()
                                                                                  .getColor(com.sytarix.mbl.android.module.uicomponents.R.color.card_default_text_color, null))
                                                 : tooltipTextColor);
        if (tooltipTextPadding != -1) {
            cardTooltipTextView.setTextPadding(tooltipTextPadding,
                                               tooltipTextPadding,
                                               tooltipTextPadding,
                                               tooltipTextPadding);
        }
        cardTooltipTextView.setTextStyle(tooltipTextTypeFaceStyle.getTypeFaceStyle());
        cardTooltipTextView.setVisibility(tooltipVisibility);
        cardTooltipTextView.setDrawableLeftWidth((int) tooltipDrawableLeftPadding);
        cardTooltipTextView.setDrawableLeftHeight((int) tooltipDrawableLeftHeight);
        cardTooltipTextView.setDrawableLeft(tooltipDrawableLeft);
        cardTooltipTextView.setDrawableLeftVisibility(tooltipDrawableLeftVisibility);
        cardTooltipTextView.setDrawableRightWidth((int) tooltipDrawableRightPadding);
        cardTooltipTextView.setDrawableRightHeight((int) tooltipDrawableRightHeight);
        cardTooltipTextView.setDrawableRight(tooltipDrawableRight);
        cardTooltipTextView.setDrawableRightVisibility(tooltipDrawableRightVisibility);
        // The same -1 rule applies to the gap between each side drawable and the text.
        if (tooltipDrawableLeftTextPadding != -1) {
            cardTooltipTextView.setDrawableLeftPadding(tooltipDrawableLeftTextPadding);
        }
        if (tooltipDrawableRightTextPadding != -1) {
            cardTooltipTextView.setDrawableRightPadding(tooltipDrawableRightTextPadding);
        }
    }

    public final void applyCardAttributes(TypedArray typedArray) {
        // Sizes use getDimensionPixelSize with the bound dimension fields as fallbacks. The
        // resource ids fall back to the default bottom background drawable and the default card
        // background colour.
        @Px int cardElevation = typedArray.getDimensionPixelSize(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_cardElevation,
                                                                        titledCardWithMenuAndActionDefCardElevation);
        @Px int cardCornerRadius = typedArray.getDimensionPixelSize(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_cardCornerRadius,
                                                                           titledCardWithMenuAndActionDefCardCornerRadius);
        @Px int cardLayoutMargin = typedArray.getDimensionPixelSize(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_cardViewLayoutMargin,
                                                                           titledCardWithMenuAndActionDefCardViewLayoutMargin);
        int bottomBackgroundDrawableResId =
                typedArray.getResourceId(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_bottomBackground, com.sytarix.mbl.android.module.uicomponents.R.drawable.card_default_bottom_background);
        // The colour is read as a resource id, so the attribute has to reference a colour
        // resource; a raw colour literal carries no resource id, and the default colour resource
        // is used instead.
        int cardBackgroundColorResId =
                typedArray.getResourceId(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_cardBackgroundColor,
                                         com.sytarix.mbl.android.module.uicomponents.R.color.card_default_background);
        @Px int cardLayoutBottomMargin = typedArray.getDimensionPixelSize(com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_cardLayoutBottomMargin,
                                                                                 titledCardWithMenuAndActionDefCardLayoutBottomMargin);
        // Elevation, radius and background colour go through the card's builder; the outer margin
        // is then set on the card widget itself. The bottom background view gets its drawable and
        // only a bottom margin.
        cardBinder.setCardElevation(cardElevation)
                  .setCardRadius(cardCornerRadius)
                  .setCardBackgroundColorRes(cardBackgroundColorResId);
        MarginUtils.setMarginsAll(cardLayoutMargin, cardBinder.getWidget());
        bottomBackgroundBinder.setBackgroundResource(bottomBackgroundDrawableResId);
        MarginUtils.setMarginBottom(cardLayoutBottomMargin, bottomBackgroundBinder.getTargetView());

    }

    /**
     * Runs once per construction with attributes, after initViews has created every builder, since
     * each step writes through them. Each step reads its own attributes and writes to a different
     * view, with the card first and the tooltip last.
     */
    public final void applyAttributes(Context context, TypedArray typedArray) {
        //Apply card attributes
        applyCardAttributes(typedArray);

        //Apply background attribute
        applyBackgroundAttributes(typedArray);

        //Apply titleIcon attributes
        applyTitleIconAttributes(typedArray);

        //Apply title attributes
        applyTitleAttributes(typedArray);

        //Apply Menu attributes
        applyMenuAttributes(typedArray);

        applyTextAttributes(typedArray,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_line1Text,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_line1TextSize,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_line1TextColor,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_line1TextStyle,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_line1Visibility,
                            getLine1Binder());

        applyTextAttributes(typedArray,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_line2Text,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_line2TextSize,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_line2TextColor,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_line2TextStyle,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_line2Visibility,
                            getLine2Binder());

        applyTextAttributes(typedArray,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_footNoteText,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_footNoteTextSize,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_footNoteTextColor,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_footNoteTextStyle,
                            com.sytarix.mbl.android.module.uicomponents.R.styleable.TitledCardWithMenuAndAction_footNoteVisibility,
                            footNoteBinder);

        //Apply Action button attributes
        applyActionButtonAttributes(typedArray);

        //Apply tooltip attributes
        applyTooltipAttributes(context, typedArray);
    }
}
