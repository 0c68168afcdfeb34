/*
 * Gives typed access to the goal tile's edit form and delete confirmation views under a
 * FrameLayout root, inflated from vw_goal_tile_edit_view or found in an existing tree. The inflate
 * overloads end in bind, which checks thirteen child IDs in a fixed order and stops at the first
 * one that is missing, throwing a NullPointerException that names it. One child, edit_loading, is
 * not stored as a raw view but wrapped in a nested DotLoadingBinding. Callers therefore reach that
 * sub-layout's parts through editLoading rather than by their own lookups. Every field is final
 * and set once by the constructor.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import SelvoFen.binding2.DotLoadingBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

public final class GoalTileEditBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    /**
     * Built by DotLoadingBinding.bind from the edit_loading child, so it covers that sub-tree
     * rather than a single view.
     */
    @androidx.annotation.NonNull
    public final DotLoadingBinding editLoading;

    @androidx.annotation.NonNull
    public final AppCompatTextView deleteGoalBody;

    /**
     * Typed as AppCompatTextView, not a Button, and bound from vw_delete_goal_btn. Click handling
     * is attached to it as a text view.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView deleteGoalButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView deleteGoalHeader;

    @androidx.annotation.NonNull
    public final LinearLayout deleteGoalView;

    /**
     * An ExpandableLinearLayout bound from vw_edit_goal_container, distinct from editGoalFormView,
     * which is a plain LinearLayout.
     */
    @androidx.annotation.NonNull
    public final ExpandableLinearLayout editGoalContainer;

    @androidx.annotation.NonNull
    public final LinearLayout editGoalFormView;

    @androidx.annotation.NonNull
    public final AppCompatTextView editGoalHeader;

    /**
     * goalAmountSaved and goalTotalAmountNeeded share the VWAmountEntryView type, so only their
     * IDs (vw_goal_amount_saved and vw_goal_total_amount_needed) tell them apart.
     */
    @androidx.annotation.NonNull
    public final VWAmountEntryView goalAmountSaved;

    @androidx.annotation.NonNull
    public final LabelWithTextView goalDateNeeded;

    @androidx.annotation.NonNull
    public final VWSimpleEntryEditText goalNameText;

    @androidx.annotation.NonNull
    public final VWAmountEntryView goalTotalAmountNeeded;

    @androidx.annotation.NonNull
    public final HorizontalButtonBar horizontalButtonBar;

    public GoalTileEditBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull DotLoadingBinding editLoading, @androidx.annotation.NonNull AppCompatTextView deleteGoalBody,
            @androidx.annotation.NonNull AppCompatTextView deleteGoalButton,
            @androidx.annotation.NonNull AppCompatTextView deleteGoalHeader, @androidx.annotation.NonNull LinearLayout deleteGoalView,
            @androidx.annotation.NonNull ExpandableLinearLayout editGoalContainer,
            @androidx.annotation.NonNull LinearLayout editGoalFormView, @androidx.annotation.NonNull AppCompatTextView editGoalHeader,
            @androidx.annotation.NonNull VWAmountEntryView goalAmountSaved, @androidx.annotation.NonNull LabelWithTextView goalDateNeeded,
            @androidx.annotation.NonNull VWSimpleEntryEditText goalNameText,
            @androidx.annotation.NonNull VWAmountEntryView goalTotalAmountNeeded,
            @androidx.annotation.NonNull HorizontalButtonBar horizontalButtonBar) {
        this.rootView = rootView;
        this.editLoading = editLoading;
        this.deleteGoalBody = deleteGoalBody;
        this.deleteGoalButton = deleteGoalButton;
        this.deleteGoalHeader = deleteGoalHeader;
        this.deleteGoalView = deleteGoalView;
        this.editGoalContainer = editGoalContainer;
        this.editGoalFormView = editGoalFormView;
        this.editGoalHeader = editGoalHeader;
        this.goalAmountSaved = goalAmountSaved;
        this.goalDateNeeded = goalDateNeeded;
        this.goalNameText = goalNameText;
        this.goalTotalAmountNeeded = goalTotalAmountNeeded;
        this.horizontalButtonBar = horizontalButtonBar;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GoalTileEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GoalTileEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching is done below, and only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.vw_goal_tile_edit_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw even though the root may already be in parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GoalTileEditBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id always holds the most recent ID tried, so the error after the block names exactly the
        // lookup that failed.
        missingId: {
            id = R.id.edit_loading;
            // Fetched as a plain View with no cast, because it is handed to DotLoadingBinding.bind
            // instead of being stored directly.
            View editLoading = ViewBindings.findChildViewById(rootView, id);
            if (editLoading == null) {
                break missingId;
            }
            // Runs before the other twelve lookups, so anything that call throws surfaces before
            // later IDs are checked.
            DotLoadingBinding binding_editLoading = DotLoadingBinding.bind(editLoading);

            id = R.id.vw_delete_goal_body_tv;
            AppCompatTextView deleteGoalBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteGoalBody == null) {
                break missingId;
            }

            id = R.id.vw_delete_goal_btn;
            AppCompatTextView deleteGoalButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteGoalButton == null) {
                break missingId;
            }

            id = R.id.vw_delete_goal_header_tv;
            AppCompatTextView deleteGoalHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteGoalHeader == null) {
                break missingId;
            }

            id = R.id.vw_delete_goal_view;
            LinearLayout deleteGoalView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (deleteGoalView == null) {
                break missingId;
            }

            id = R.id.vw_edit_goal_container;
            // The cast requires the view with this ID to be an ExpandableLinearLayout. A different
            // type in the layout fails with ClassCastException, not with the missing-view error.
            ExpandableLinearLayout editGoalContainer = (ExpandableLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (editGoalContainer == null) {
                break missingId;
            }

            id = R.id.vw_edit_goal_form_view;
            LinearLayout editGoalFormView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (editGoalFormView == null) {
                break missingId;
            }

            id = R.id.vw_edit_goal_header_text;
            AppCompatTextView editGoalHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (editGoalHeader == null) {
                break missingId;
            }

            id = R.id.vw_goal_amount_saved;
            VWAmountEntryView goalAmountSaved = (VWAmountEntryView) ViewBindings.findChildViewById(rootView, id);
            if (goalAmountSaved == null) {
                break missingId;
            }

            id = R.id.vw_goal_date_needed;
            LabelWithTextView goalDateNeeded = (LabelWithTextView) ViewBindings.findChildViewById(rootView, id);
            if (goalDateNeeded == null) {
                break missingId;
            }

            id = R.id.vw_goal_name_text;
            VWSimpleEntryEditText goalNameText = (VWSimpleEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (goalNameText == null) {
                break missingId;
            }

            id = R.id.vw_goal_total_amount_needed;
            VWAmountEntryView goalTotalAmountNeeded = (VWAmountEntryView) ViewBindings.findChildViewById(rootView, id);
            if (goalTotalAmountNeeded == null) {
                break missingId;
            }

            id = R.id.vw_horizontal_btn_bar;
            HorizontalButtonBar horizontalButtonBar = (HorizontalButtonBar) ViewBindings.findChildViewById(rootView, id);
            if (horizontalButtonBar == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. rootView must be a FrameLayout for
            // this cast to hold.
            return new GoalTileEditBinding((FrameLayout) rootView, binding_editLoading,
                    deleteGoalBody, deleteGoalButton, deleteGoalHeader, deleteGoalView,
                    editGoalContainer, editGoalFormView, editGoalHeader, goalAmountSaved,
                    goalDateNeeded, goalNameText, goalTotalAmountNeeded, horizontalButtonBar);
        }
        // Converts the failing ID into its full resource name, for example one ending in
        // id/vw_horizontal_btn_bar when the button bar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
