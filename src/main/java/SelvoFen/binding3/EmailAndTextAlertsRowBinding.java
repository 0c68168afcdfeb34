/*
 * Binds one email and text alerts row, rooted at a LinearLayout, to typed fields for its amount
 * entry, inline error, limit container, tooltip, two checkbox-and-container pairs, frequency
 * selector and checkmark. bind checks eleven children one after another and builds the binding
 * only when every one of them is present. inflate and inflateWithParent produce the view from
 * email_and_text_alerts_row_view and delegate to bind. Fields are final, so a binding keeps
 * pointing at the views of the tree it was bound from.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;

public final class EmailAndTextAlertsRowBinding implements ViewBinding {
    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final AmountEditText amountValue;

    @NonNull
    public final ItemSelectorAccordionView frequencySelector;

    @NonNull
    public final InlineErrorView inlineError;

    @NonNull
    public final SidebarLinearLayout limitContainer;

    @NonNull
    public final TooltipTextView nameTooltip;

    @NonNull
    public final CheckBox primaryCheckbox;

    @NonNull
    public final RelativeLayout primaryCheckboxContainer;

    @NonNull
    public final CheckBox secondaryCheckbox;

    @NonNull
    public final RelativeLayout secondaryCheckboxContainer;

    @NonNull
    public final ImageView securityCheckmark;

    @NonNull
    public final LinearLayout root;

    /**
     * Arguments arrive as checkbox, container, checkbox, container, with the selector and
     * checkmark last. The CheckBox and RelativeLayout pairs share types, so only position decides
     * which becomes primary and which secondary.
     */
    public EmailAndTextAlertsRowBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull AmountEditText amountEditText, @NonNull InlineErrorView inlineErrorView,
            @NonNull SidebarLinearLayout sidebarLinearLayout, @NonNull TooltipTextView tooltipTextView,
            @NonNull CheckBox checkBox,
            @NonNull RelativeLayout relativeLayout, @NonNull CheckBox checkBox2,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull ItemSelectorAccordionView itemSelectorAccordionView, @NonNull ImageView imageView) {
        this.root = linearLayout;
        this.amountLabel = textView;
        this.amountValue = amountEditText;
        this.inlineError = inlineErrorView;
        this.limitContainer = sidebarLinearLayout;
        this.nameTooltip = tooltipTextView;
        this.primaryCheckbox = checkBox;
        this.primaryCheckboxContainer = relativeLayout;
        this.secondaryCheckbox = checkBox2;
        this.secondaryCheckboxContainer = relativeLayout2;
        this.frequencySelector = itemSelectorAccordionView;
        this.securityCheckmark = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static EmailAndTextAlertsRowBinding bind(@NonNull View view) {
        // Id of the view being looked up, reported if it is missing
        int i = R.id.alert_limit_enter_amount_text_label;
        // The amount label is looked up first and the checkmark last. i is reassigned just before
        // every lookup, so the thrown message identifies the first absent child. For example, it
        // names alert_limit_inline_error when the label and amount field exist but the error view
        // does not.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.alert_limit_enter_amount_text_label);
        if (textView != null) {
            i = R.id.alert_limit_enter_amount_text_value;
            AmountEditText amountEditText = (AmountEditText) ViewBindings.findChildViewById(view,
                    R.id.alert_limit_enter_amount_text_value);
            if (amountEditText != null) {
                i = R.id.alert_limit_inline_error;
                InlineErrorView inlineErrorView = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.alert_limit_inline_error);
                if (inlineErrorView != null) {
                    i = R.id.alert_limit_view_container;
                    SidebarLinearLayout sidebarLinearLayout = (SidebarLinearLayout) ViewBindings.findChildViewById(view,
                            R.id.alert_limit_view_container);
                    if (sidebarLinearLayout != null) {
                        i = R.id.alert_name_tooltip_text_view;
                        TooltipTextView tooltipTextView = (TooltipTextView) ViewBindings.findChildViewById(view,
                                R.id.alert_name_tooltip_text_view);
                        if (tooltipTextView != null) {
                            i = R.id.alert_primary_checkbox;
                            // The checkbox and its container are separate lookups; finding the
                            // checkbox does not imply its container exists, and either one missing
                            // ends the chain.
                            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.alert_primary_checkbox);
                            if (checkBox != null) {
                                i = R.id.alert_primary_checkbox_container;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                        R.id.alert_primary_checkbox_container);
                                if (relativeLayout != null) {
                                    i = R.id.alert_secondary_checkbox;
                                    CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, R.id.alert_secondary_checkbox);
                                    if (checkBox2 != null) {
                                        i = R.id.alert_secondary_checkbox_container;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                R.id.alert_secondary_checkbox_container);
                                        if (relativeLayout2 != null) {
                                            i = R.id.alerts_frequency_selector;
                                            ItemSelectorAccordionView itemSelectorAccordionView = (ItemSelectorAccordionView) ViewBindings.findChildViewById(view,
                                                    R.id.alerts_frequency_selector);
                                            if (itemSelectorAccordionView != null) {
                                                i = R.id.security_alert_checkmark;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.security_alert_checkmark);
                                                if (imageView != null) {
                                                    // Reached only after all eleven lookups return
                                                    // views; the root cast requires a LinearLayout, and
                                                    // that same object becomes root.
                                                    return new EmailAndTextAlertsRowBinding((LinearLayout) view, textView, amountEditText,
                                                            inlineErrorView, sidebarLinearLayout, tooltipTextView, checkBox, relativeLayout,
                                                            checkBox2, relativeLayout2, itemSelectorAccordionView, imageView);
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
        // Every failed branch falls through to this single throw, which uses the last id stored in
        // i. The message is built from the view's own Resources, so no Context is needed from the
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static EmailAndTextAlertsRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent, so the row's own layout attributes are dropped and the view gets its
        // LayoutParams from whoever adds it.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static EmailAndTextAlertsRowBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is read only here; when it is true, viewGroup must be non-null, because
        // addView is called on it directly after inflation.
        View inflate = layoutInflater.inflate(R.layout.email_and_text_alerts_row_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding happens after any attach, so a missing child throws only once the row has
        // already been added to viewGroup.
        return bind(inflate);
    }
}
