/*
 * Holds typed references to the children of a FrameLayout root: two RippleButtons, four
 * LinearLayouts, two text views and a plain View. The inflate methods create the layout and pass
 * its root to bind. bind looks up all nine child ids in a fixed order, stops at the first one
 * missing, and hands the found views to the constructor. The constructor stores them under field
 * names that differ from the ids they were found by, so the parameter order, not the field names,
 * fixes which view each field holds.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class SavingsRuleTileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RippleButton createButton;

    @NonNull
    public final RippleButton viewDetailsButton;

    @NonNull
    public final LinearLayout createContainer;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final LinearLayout rulesContainer;

    /**
     * Holds the plain View found by the button_divider id.
     */
    @NonNull
    public final View loadingView;

    /**
     * Same object as rootView; bind casts the root once for this field and again for rootView.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout vwSavingsRuleTile;

    /**
     * Maps each found view to a field by position: see_all_text_view becomes createButton,
     * create_savings_rules_view becomes viewDetailsButton, button_divider becomes loadingView,
     * items_action_layout becomes emptyContainer, and calendar_unavailable_label_tv becomes
     * titleText. Reordering these parameters without changing the call in bind would silently swap
     * views of the same type, such as the two RippleButtons.
     */
    public SavingsRuleTileBinding(@NonNull FrameLayout rootView, @NonNull View buttonDivider,
                                   @NonNull TextView calendarUnavailableLabelTv, @NonNull LinearLayout createSavingsRulesContainer,
                                   @NonNull AppCompatTextView createSavingsRulesTextView,
                                   @NonNull RippleButton createSavingsRulesView, @NonNull LinearLayout itemsActionLayout,
                                   @NonNull FrameLayout rootFrame, @NonNull LinearLayout savingsRulesListContainer,
                                   @NonNull RippleButton seeAllTextView, @NonNull LinearLayout vwSavingsRuleTile) {
        this.rootView = rootView;
        this.createButton = seeAllTextView;
        this.viewDetailsButton = createSavingsRulesView;
        this.createContainer = createSavingsRulesContainer;
        this.emptyText = createSavingsRulesTextView;
        this.rulesContainer = savingsRulesListContainer;
        this.loadingView = buttonDivider;
        this.rootFrame = rootFrame;
        this.emptyContainer = itemsActionLayout;
        this.titleText = calendarUnavailableLabelTv;
        this.vwSavingsRuleTile = vwSavingsRuleTile;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not applied until a caller adds the view to a
     * container.
     */
    @NonNull
    public static SavingsRuleTileBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavingsRuleTileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; the view is attached below only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.vw_savings_rule_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavingsRuleTileBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be named in the exception.
        int id;
        // Ids are searched in alphabetical order, and the first absent one ends the block, so only
        // that one is reported even if later ones are missing too.
        missingId: {
            id = R.id.button_divider;
            View buttonDivider = ViewBindings.findChildViewById(rootView, id);
            if (buttonDivider == null) {
                break missingId;
            }

            id = R.id.calendar_unavailable_label_tv;
            TextView calendarUnavailableLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (calendarUnavailableLabelTv == null) {
                break missingId;
            }

            id = R.id.create_savings_rules_container;
            LinearLayout createSavingsRulesContainer = ViewBindings.findChildViewById(rootView, id);
            if (createSavingsRulesContainer == null) {
                break missingId;
            }

            id = R.id.create_savings_rules_text_view;
            AppCompatTextView createSavingsRulesTextView = ViewBindings.findChildViewById(rootView, id);
            if (createSavingsRulesTextView == null) {
                break missingId;
            }

            id = R.id.create_savings_rules_view;
            RippleButton createSavingsRulesView = ViewBindings.findChildViewById(rootView, id);
            if (createSavingsRulesView == null) {
                break missingId;
            }

            id = R.id.items_action_layout;
            LinearLayout itemsActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemsActionLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException before the
            // last three ids are checked.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.savings_rules_list_container;
            LinearLayout savingsRulesListContainer = ViewBindings.findChildViewById(rootView, id);
            if (savingsRulesListContainer == null) {
                break missingId;
            }

            id = R.id.see_all_text_view;
            RippleButton seeAllTextView = ViewBindings.findChildViewById(rootView, id);
            if (seeAllTextView == null) {
                break missingId;
            }

            // The search covers the root's children and their subtrees, so the LinearLayout found
            // here is a separate view from the FrameLayout root.
            id = R.id.vw_savings_rule_tile;
            LinearLayout vwSavingsRuleTile = ViewBindings.findChildViewById(rootView, id);
            if (vwSavingsRuleTile == null) {
                break missingId;
            }

            return new SavingsRuleTileBinding((FrameLayout) rootView, buttonDivider,
                    calendarUnavailableLabelTv, createSavingsRulesContainer, createSavingsRulesTextView,
                    createSavingsRulesView, itemsActionLayout, rootFrame, savingsRulesListContainer,
                    seeAllTextView, vwSavingsRuleTile);
        }
        // Reached only via break, so id is the last one assigned; for example, if
        // items_action_layout returned null, the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
