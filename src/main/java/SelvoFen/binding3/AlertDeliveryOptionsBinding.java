/*
 * Wraps an inflated card layout of delivery-option controls: header texts, a frequency selector,
 * an amount entry for a threshold, two inline error views, dividers and two guidelines. inflate
 * builds the tree and passes it to bind. bind casts the root to CardView, then looks up thirteen
 * required children one after another. Each lookup runs only if the previous one succeeded, so the
 * first missing child stops the search and is the one named in the thrown NullPointerException.
 * The returned object only holds references to these views as final fields; it keeps no other
 * state.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is filled once by the constructor and never reassigned; the object adds no behaviour
 * beyond getRoot.
 */
public final class AlertDeliveryOptionsBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout deliveryOptionsContainer;
    @NonNull
    public final LinearLayout deliveryOptionsLinearLayout;
    @NonNull
    public final InlineErrorView frequencyErrorMessage;
    @NonNull
    public final ItemSelectorAccordionView frequencySelector;
    /**
     * The divider fields are typed as plain View, so their lookups do no cast, and any view type
     * carrying that ID is accepted.
     */
    @NonNull
    public final View frequencyThresholdDisclaimerDivider;
    @NonNull
    public final View frequencyThresholdDivider;
    @NonNull
    public final View frequencyTopDivider;
    /**
     * Guidelines draw nothing but are still required here; bind fails if either guideline ID is
     * absent from the layout.
     */
    @NonNull
    public final Guideline guidelineVerticalLeft2;
    @NonNull
    public final Guideline guidelineVerticalRight2;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView headerTitle;
    @NonNull
    public final CardView rootView;
    @NonNull
    public final InlineErrorView thresholdErrorMessage;
    @NonNull
    public final AmountEntryView thresholdView;
    @NonNull
    public final View topDivider;

    /**
     * Parameters are matched by position and their order differs from the field declarations. For
     * example, the tenth argument, a LinearLayout, becomes deliveryOptionsLinearLayout, and the
     * thirteenth, a View, becomes topDivider. Callers must follow this parameter list rather than
     * the field list.
     */
    public AlertDeliveryOptionsBinding(@NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull ConstraintLayout constraintLayout, @NonNull InlineErrorView inlineErrorView, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull LinearLayout linearLayout, @NonNull InlineErrorView inlineErrorView2, @NonNull AmountEntryView amountEntryView, @NonNull View view4, @NonNull ItemSelectorAccordionView itemSelectorAccordionView, @NonNull Guideline guideline, @NonNull Guideline guideline2) {
        this.rootView = cardView2;
        this.cardView = cardView3;
        this.deliveryOptionsContainer = constraintLayout;
        this.frequencyErrorMessage = inlineErrorView;
        this.frequencyThresholdDisclaimerDivider = view;
        this.frequencyThresholdDivider = view2;
        this.frequencyTopDivider = view3;
        this.headerText = appCompatTextView;
        this.headerTitle = appCompatTextView2;
        this.deliveryOptionsLinearLayout = linearLayout;
        this.thresholdErrorMessage = inlineErrorView2;
        this.thresholdView = amountEntryView;
        this.topDivider = view4;
        this.frequencySelector = itemSelectorAccordionView;
        this.guidelineVerticalLeft2 = guideline;
        this.guidelineVerticalRight2 = guideline2;
    }

    @NonNull
    public static AlertDeliveryOptionsBinding bind(@NonNull View view) {
        // The cast runs before any child lookup, so a root of another type fails with
        // ClassCastException before any missing-child check is made.
        CardView cardView2 = (CardView) view;
        // i is reassigned just before each lookup, so at the final throw it names the lookup that
        // returned null.
        int i = R.id.alerts_preferences_delivery_options_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.alerts_preferences_delivery_options_container);
        if (constraintLayout != null) {
            i = R.id.alerts_preferences_delivery_options_frequency_error_message;
            InlineErrorView inlineErrorView = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.alerts_preferences_delivery_options_frequency_error_message);
            if (inlineErrorView != null) {
                i = R.id.alerts_preferences_delivery_options_frequency_threshold_disclaimer_divider;
                // Three divider lookups in a row (disclaimer, threshold, then frequency top) keep
                // the raw View result with no cast.
                View disclaimerDivider = ViewBindings.findChildViewById(view, R.id.alerts_preferences_delivery_options_frequency_threshold_disclaimer_divider);
                if (disclaimerDivider != null) {
                    i = R.id.alerts_preferences_delivery_options_frequency_threshold_divider;
                    View thresholdDivider = ViewBindings.findChildViewById(view, R.id.alerts_preferences_delivery_options_frequency_threshold_divider);
                    if (thresholdDivider != null) {
                        i = R.id.alerts_preferences_delivery_options_frequency_top_divider;
                        View frequencyTopDivider = ViewBindings.findChildViewById(view, R.id.alerts_preferences_delivery_options_frequency_top_divider);
                        if (frequencyTopDivider != null) {
                            i = R.id.alerts_preferences_delivery_options_header_text;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.alerts_preferences_delivery_options_header_text);
                            if (appCompatTextView != null) {
                                i = R.id.alerts_preferences_delivery_options_header_title;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.alerts_preferences_delivery_options_header_title);
                                if (appCompatTextView2 != null) {
                                    i = R.id.alerts_preferences_delivery_options_linear_layout;
                                    // A lookup that finds the ID on a view of a different class
                                    // throws ClassCastException at the cast, not the
                                    // NullPointerException below.
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.alerts_preferences_delivery_options_linear_layout);
                                    if (linearLayout != null) {
                                        i = R.id.alerts_preferences_delivery_options_threshold_error_message;
                                        InlineErrorView inlineErrorView2 = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.alerts_preferences_delivery_options_threshold_error_message);
                                        if (inlineErrorView2 != null) {
                                            i = R.id.alerts_preferences_delivery_options_threshold_view;
                                            AmountEntryView amountEntryView = (AmountEntryView) ViewBindings.findChildViewById(view, R.id.alerts_preferences_delivery_options_threshold_view);
                                            if (amountEntryView != null) {
                                                i = R.id.alerts_preferences_delivery_options_top_divider;
                                                View topDivider = ViewBindings.findChildViewById(view, R.id.alerts_preferences_delivery_options_top_divider);
                                                if (topDivider != null) {
                                                    i = R.id.alerts_preferences_frequency_selector;
                                                    // The frequency selector is the eleventh child
                                                    // looked up; only the two guidelines are checked
                                                    // after it.
                                                    ItemSelectorAccordionView itemSelectorAccordionView = (ItemSelectorAccordionView) ViewBindings.findChildViewById(view, R.id.alerts_preferences_frequency_selector);
                                                    if (itemSelectorAccordionView != null) {
                                                        i = R.id.guideline_vertical_left2;
                                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_vertical_left2);
                                                        if (guideline != null) {
                                                            i = R.id.guideline_vertical_right2;
                                                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_vertical_right2);
                                                            if (guideline2 != null) {
                                                                // Reached only when all thirteen lookups returned
                                                                // non-null; argument order here must match the
                                                                // constructor, not the order of the lookups above.
                                                                return new AlertDeliveryOptionsBinding(cardView2, cardView2, constraintLayout, inlineErrorView, disclaimerDivider, thresholdDivider, frequencyTopDivider, appCompatTextView, appCompatTextView2, linearLayout, inlineErrorView2, amountEntryView, topDivider, itemSelectorAccordionView, guideline, guideline2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reaching this line means one lookup returned null and i holds its ID. For example, if
        // header_title is absent, the five lookups before it passed, i equals header_title, and
        // the later children are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AlertDeliveryOptionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AlertDeliveryOptionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so viewGroup only supplies layout parameters; the view is added
        // afterwards only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.alert_delivery_options_cardview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the same CardView held in cardView.
        return this.rootView;
    }
}
