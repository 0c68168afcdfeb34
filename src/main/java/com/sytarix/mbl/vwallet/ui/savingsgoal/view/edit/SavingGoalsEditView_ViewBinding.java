/*
 * Binds a SavingGoalsEditView to its layout. The constructor looks up each required child view by
 * id and stores it in the matching field of the target. It then loads the form's strings from
 * resources into further target fields. unbind undoes only the view part: it nulls the view
 * fields, leaves the strings in place, and can run only once per binding object. The view fields
 * are therefore usable only between construction and unbind.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.edit;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

public class SavingGoalsEditView_ViewBinding implements Unbinder
{
    private SavingGoalsEditView target;

    /**
     * Uses the target itself as the root to search, for when the edit view is its own layout
     * container.
     */
    public SavingGoalsEditView_ViewBinding( SavingGoalsEditView target )
    {
        this(target, target);
    }

    /**
     * view is the root searched for every id below; it can differ from target when the layout is
     * hosted elsewhere.
     */
    public SavingGoalsEditView_ViewBinding( SavingGoalsEditView target, View view )
    {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent under view, or if
        // the found view is not of the given class. A layout that lacks any of these ids therefore
        // fails here, not later through a null field.
        target.editSavingsGoalContainer = Utils.findRequiredViewAsType(view, R.id.vw_edit_goal_container, "field 'editSavingsGoalContainer'", ExpandableLinearLayout.class);
        // editLoadingView is kept as a plain View, so no type check is done on it.
        target.editLoadingView = Utils.findRequiredView(view, R.id.edit_loading, "field 'editLoadingView'");
        target.editFormView = Utils.findRequiredViewAsType(view, R.id.vw_edit_goal_form_view, "field 'editFormView'", LinearLayout.class);
        target.deleteView = Utils.findRequiredViewAsType(view, R.id.vw_delete_goal_view, "field 'deleteView'", LinearLayout.class);
        target.deleteGoalHeaderTv = Utils.findRequiredViewAsType(view, R.id.vw_delete_goal_header_tv, "field 'deleteGoalHeaderTv'", TextView.class);
        target.deleteGoalBodyTv = Utils.findRequiredViewAsType(view, R.id.vw_delete_goal_body_tv, "field 'deleteGoalBodyTv'", TextView.class);
        target.editGoalHeaderTv = Utils.findRequiredViewAsType(view, R.id.vw_edit_goal_header_text, "field 'editGoalHeaderTv'", TextView.class);
        target.deleteGoalBtn = Utils.findRequiredViewAsType(view, R.id.vw_delete_goal_btn, "field 'deleteGoalBtn'", TextView.class);
        target.editHorizontalBtnBar = Utils.findRequiredViewAsType(view, R.id.vw_horizontal_btn_bar, "field 'editHorizontalBtnBar'", HorizontalButtonBar.class);
        target.goalNameEditTextView = Utils.findRequiredViewAsType(view, R.id.vw_goal_name_text, "field 'goalNameEditTextView'", VWSimpleEntryEditText.class);
        target.totalAmountNeedDataView = Utils.findRequiredViewAsType(view, R.id.vw_goal_total_amount_needed, "field 'totalAmountNeedDataView'", VWAmountEntryView.class);
        target.savedAmountDataView = Utils.findRequiredViewAsType(view, R.id.vw_goal_amount_saved, "field 'savedAmountDataView'", VWAmountEntryView.class);
        target.dateNeededDataView = Utils.findRequiredViewAsType(view, R.id.vw_goal_date_needed, "field 'dateNeededDataView'", LabelWithTextView.class);

        // Strings are read once from the context of view into plain fields, so they do not change
        // afterwards unless a new binding is made.
        Resources res = view.getContext().getResources();
        target.remainingCharacterCountString = res.getString(R.string.vw_characters_remaining);
        target.optionHintString = res.getString(R.string.vw_form_hint_optional);
        target.savingsGoalCalendarHeader = res.getString(R.string.vw_create_goal_calendar_header);
        target.savingsGoalCalendarInstruction = res.getString(R.string.vw_create_goal_calendar_instruction);
        target.deleteGoalString = res.getString(R.string.vw_delete_btn);
        target.saveGoalString = res.getString(R.string.vw_save_btn);
        target.goalNameError = res.getString(R.string.vw_err_txt_goal_name);
        target.totalAmountNeededError = res.getString(R.string.vw_err_txt_total_amount_needed);
        target.totalAmountNeededWarning = res.getString(R.string.vw_warning_txt_total_amount_needed);
        target.ok = res.getString(R.string.vw_ok_);
        target.deleteGoalServiceFailureString = res.getString(R.string.vw_delete_goal_service_failure_text);
        target.updateGoalServiceFailureString = res.getString(R.string.vw_err_update_goal);
        target.savingsGoalDateFormat = res.getString(R.string.vw_savings_goals_output_date_format);
    }

    @Override
    public void unbind()
    {
        // Target is copied to a local and this.target is cleared before the fields are nulled. A
        // second call then hits the null check and throws instead of silently doing nothing.
        SavingGoalsEditView target = this.target;
        if( target == null )
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the target must not touch any of these views, as each reference is now null.
        target.editSavingsGoalContainer = null;
        target.editLoadingView = null;
        target.editFormView = null;
        target.deleteView = null;
        target.deleteGoalHeaderTv = null;
        target.deleteGoalBodyTv = null;
        target.editGoalHeaderTv = null;
        target.deleteGoalBtn = null;
        target.editHorizontalBtnBar = null;
        target.goalNameEditTextView = null;
        target.totalAmountNeedDataView = null;
        target.savedAmountDataView = null;
        target.dateNeededDataView = null;
    }
}
