/*
 * Fills the view and string fields of SavingGoalsCreateView once its layout is inflated, and nulls
 * the view fields again on unbind. The binding is created during ButterKnife.bind(this) in the
 * view's initView, with the view serving as the lookup source. unbind may be called once; a second
 * call throws.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.create;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

/**
 * Class for binding ui for SavingGoalsCreateView
 */
public class SavingGoalsCreateView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on this.
     */
    private SavingGoalsCreateView target;

    public SavingGoalsCreateView_ViewBinding(SavingGoalsCreateView target) {
        this(target, target);
    }

    /**
     * A missing id or a mismatched widget class throws IllegalStateException naming the quoted
     * field, so vw_goal_create_view must contain every id looked up here.
     */
    public SavingGoalsCreateView_ViewBinding(SavingGoalsCreateView target, View source) {
        this.target = target;

        // No class is given, so the loading overlay can be any View.
        target.loadingView = Utils.findRequiredView(source, R.id.create_goal_loading, "field 'loadingView'");
        target.createGoalView = Utils.findRequiredViewAsType(source, R.id.vw_create_goal_holder, "field 'createGoalView'", ExpandableLinearLayout.class);
        target.goalNameEditTextView = Utils.findRequiredViewAsType(source, R.id.vw_goal_name_text, "field 'goalNameEditTextView'", VWSimpleEntryEditText.class);
        target.totalAmountNeedDataView = Utils.findRequiredViewAsType(source, R.id.vw_goal_total_amount_needed, "field 'totalAmountNeedDataView'", VWAmountEntryView.class);
        target.savedAmountDataView = Utils.findRequiredViewAsType(source, R.id.vw_goal_amount_saved, "field 'savedAmountDataView'", VWAmountEntryView.class);
        target.dateNeededDataView = Utils.findRequiredViewAsType(source, R.id.vw_goal_date_needed, "field 'dateNeededDataView'", LabelWithTextView.class);
        target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.vw_horizontal_btn_bar, "field 'horizontalButtonBar'", HorizontalButtonBar.class);

        // Resources
        Resources res = source.getContext().getResources();

        // These are set inside initView's bind call, before initView passes
        // remainingCharacterCountString to RemainingCountPresenter.
        target.remainingCharacterCountString = res.getString(R.string.vw_characters_remaining);
        target.optionHintString = res.getString(R.string.vw_form_hint_optional);
        target.savingsGoalDateFormat = res.getString(R.string.vw_savings_goals_output_date_format);
        target.savingsGoalCalendarHeader = res.getString(R.string.vw_create_goal_calendar_header);
        target.savingsGoalCalendarInstruction = res.getString(R.string.vw_create_goal_calendar_instruction);
        target.goalNameError = res.getString(R.string.vw_err_txt_goal_name);
        target.totalAmountNeededError = res.getString(R.string.vw_err_txt_total_amount_needed);
        target.totalAmountNeededWarning = res.getString(R.string.vw_warning_txt_total_amount_needed);
        target.createGoalErrorMsg = res.getString(R.string.vw_err_create_goal);
    }

    @Override
    public void unbind() {
        SavingGoalsCreateView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeat call fails at the check above.
        this.target = null;

        // Only views are nulled; the string fields keep their values.
        target.loadingView = null;
        target.createGoalView = null;
        target.goalNameEditTextView = null;
        target.totalAmountNeedDataView = null;
        target.savedAmountDataView = null;
        target.dateNeededDataView = null;
        target.horizontalButtonBar = null;
    }
}
