/*
 * Holds typed references to the views of the goal-creation layout so callers reach them without
 * repeated lookups. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by ID and fails fast with the resource name of the first one that is absent. The
 * loading child is wrapped in its own DotLoadingBinding, so its inner views are reached through
 * that nested object rather than directly, and getRoot exposes the top FrameLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding2.DotLoadingBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

public final class GoalCreateViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final DotLoadingBinding createGoalLoading;

    @NonNull
    public final ExpandableLinearLayout createGoalHolder;

    @NonNull
    public final VWAmountEntryView goalAmountSaved;

    @NonNull
    public final LabelWithTextView goalDateNeeded;

    @NonNull
    public final VWSimpleEntryEditText goalNameText;

    @NonNull
    public final VWAmountEntryView goalTotalAmountNeeded;

    @NonNull
    public final HorizontalButtonBar buttonBar;

    public GoalCreateViewBinding(@NonNull FrameLayout root, @NonNull DotLoadingBinding createGoalLoading,
            @NonNull ExpandableLinearLayout createGoalHolder, @NonNull VWAmountEntryView goalAmountSaved,
            @NonNull LabelWithTextView goalDateNeeded, @NonNull VWSimpleEntryEditText goalNameText,
            @NonNull VWAmountEntryView goalTotalAmountNeeded, @NonNull HorizontalButtonBar buttonBar) {
        this.root = root;
        this.createGoalLoading = createGoalLoading;
        this.createGoalHolder = createGoalHolder;
        this.goalAmountSaved = goalAmountSaved;
        this.goalDateNeeded = goalDateNeeded;
        this.goalNameText = goalNameText;
        this.goalTotalAmountNeeded = goalTotalAmountNeeded;
        this.buttonBar = buttonBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoalCreateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoalCreateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params from parent without adding it; the root is added only when asked, and
        // attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.vw_goal_create_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoalCreateViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup first stores its ID in id and breaks out of this labeled block when the view
        // is absent, so the throw after the block always reports the view that failed. Example: if
        // vw_goal_date_needed is missing, the first three lookups succeed, id holds that ID at the
        // break, and the message names it.
        missingId: {
            id = R.id.create_goal_loading;
            View createGoalLoading = ViewBindings.findChildViewById(rootView, id);
            // Checked in the reverse sense from the others: a null here skips the whole nested
            // body and falls through to the same throw, with id still set to create_goal_loading.
            if (createGoalLoading != null) {
                DotLoadingBinding binding_createGoalLoading = DotLoadingBinding.bind(createGoalLoading);
                id = R.id.vw_create_goal_holder;
                ExpandableLinearLayout createGoalHolder = ViewBindings.findChildViewById(rootView, id);
                if (createGoalHolder == null) {
                    break missingId;
                }
                id = R.id.vw_goal_amount_saved;
                VWAmountEntryView goalAmountSaved = ViewBindings.findChildViewById(rootView, id);
                if (goalAmountSaved == null) {
                    break missingId;
                }
                id = R.id.vw_goal_date_needed;
                LabelWithTextView goalDateNeeded = ViewBindings.findChildViewById(rootView, id);
                if (goalDateNeeded == null) {
                    break missingId;
                }
                id = R.id.vw_goal_name_text;
                VWSimpleEntryEditText goalNameText = ViewBindings.findChildViewById(rootView, id);
                if (goalNameText == null) {
                    break missingId;
                }
                id = R.id.vw_goal_total_amount_needed;
                VWAmountEntryView goalTotalAmountNeeded = ViewBindings.findChildViewById(rootView, id);
                if (goalTotalAmountNeeded == null) {
                    break missingId;
                }
                id = R.id.vw_horizontal_btn_bar;
                HorizontalButtonBar buttonBar = ViewBindings.findChildViewById(rootView, id);
                if (buttonBar == null) {
                    break missingId;
                }
                // The cast assumes the layout's root is a FrameLayout; any other root type throws
                // ClassCastException here.
                return new GoalCreateViewBinding((FrameLayout) rootView, binding_createGoalLoading, createGoalHolder,
                        goalAmountSaved, goalDateNeeded, goalNameText, goalTotalAmountNeeded, buttonBar);
            }
        }
        // getResourceName gives the full package:id/name form, so the exception text identifies
        // the exact missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
