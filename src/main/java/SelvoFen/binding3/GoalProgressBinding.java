/*
 * Binds a goal progress row whose LinearLayout root holds an alert image, name, date and values
 * texts, a CustomProgressBar, and a RelativeLayout plus two reduction texts. The inflate overloads
 * parse the layout and pass its root to bind. bind resolves the eight children by id one after
 * another and stops at the first one missing. Only when all eight resolve does bind cast the root
 * and call the constructor, so a returned binding never holds a null view.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CustomProgressBar;

public final class GoalProgressBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final AppCompatImageView goalAlertImage;

    @androidx.annotation.NonNull
    public final AppCompatTextView goalDate;

    @androidx.annotation.NonNull
    public final AppCompatTextView goalName;

    @androidx.annotation.NonNull
    public final CustomProgressBar goalProgress;

    @androidx.annotation.NonNull
    public final AppCompatTextView goalReductionAmount;

    @androidx.annotation.NonNull
    public final AppCompatTextView goalReductionInfo;

    /**
     * bind looks this up apart from the two reduction text views, so removing it from the layout
     * fails binding even if those texts remain.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout goalReductionLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView goalValues;

    /**
     * Takes the views in the order bind finds them and checks none of them, so code building a
     * binding directly must pass real views.
     */
    public GoalProgressBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull AppCompatImageView goalAlertImage,
            @androidx.annotation.NonNull AppCompatTextView goalDate, @androidx.annotation.NonNull AppCompatTextView goalName,
            @androidx.annotation.NonNull CustomProgressBar goalProgress, @androidx.annotation.NonNull AppCompatTextView goalReductionAmount,
            @androidx.annotation.NonNull AppCompatTextView goalReductionInfo, @androidx.annotation.NonNull RelativeLayout goalReductionLayout,
            @androidx.annotation.NonNull AppCompatTextView goalValues) {
        this.root = rootView;
        this.goalAlertImage = goalAlertImage;
        this.goalDate = goalDate;
        this.goalName = goalName;
        this.goalProgress = goalProgress;
        this.goalReductionAmount = goalReductionAmount;
        this.goalReductionInfo = goalReductionInfo;
        this.goalReductionLayout = goalReductionLayout;
        this.goalValues = goalValues;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static GoalProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the row gets no container layout params until
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GoalProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the returned view is this row's LinearLayout and not
        // the parent; a given parent still shapes its layout params.
        View root = inflater.inflate(R.layout.vw_goal_progress_view, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GoalProgressBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.vw_goal_alert_image;
        // Each lookup searches the descendants of rootView for the id and yields null when it is
        // absent, which drops control to the error path below.
        AppCompatImageView goalAlertImage = ViewBindings.findChildViewById(rootView, R.id.vw_goal_alert_image);
        if (goalAlertImage != null) {
            id = R.id.vw_goal_date;
            AppCompatTextView goalDate = ViewBindings.findChildViewById(rootView, R.id.vw_goal_date);
            if (goalDate != null) {
                id = R.id.vw_goal_name;
                AppCompatTextView goalName = ViewBindings.findChildViewById(rootView, R.id.vw_goal_name);
                if (goalName != null) {
                    id = R.id.vw_goal_progress;
                    CustomProgressBar goalProgress = ViewBindings.findChildViewById(rootView, R.id.vw_goal_progress);
                    if (goalProgress != null) {
                        id = R.id.vw_goal_reduction_amount;
                        AppCompatTextView goalReductionAmount = ViewBindings.findChildViewById(rootView, R.id.vw_goal_reduction_amount);
                        if (goalReductionAmount != null) {
                            id = R.id.vw_goal_reduction_info;
                            AppCompatTextView goalReductionInfo = ViewBindings.findChildViewById(rootView, R.id.vw_goal_reduction_info);
                            if (goalReductionInfo != null) {
                                id = R.id.vw_goal_reduction_layout;
                                RelativeLayout goalReductionLayout = ViewBindings.findChildViewById(rootView, R.id.vw_goal_reduction_layout);
                                if (goalReductionLayout != null) {
                                    id = R.id.vw_goal_values;
                                    AppCompatTextView goalValues = ViewBindings.findChildViewById(rootView, R.id.vw_goal_values);
                                    if (goalValues != null) {
                                        // The LinearLayout cast runs only after all eight lookups
                                        // succeed, so a root of another type fails with
                                        // ClassCastException instead of the missing-view message.
                                        return new GoalProgressBinding((LinearLayout) rootView, goalAlertImage,
                                                goalDate, goalName, goalProgress, goalReductionAmount, goalReductionInfo,
                                                goalReductionLayout, goalValues);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is named. With both date and values absent, id stops at
        // R.id.vw_goal_date because the nested checks end there; values is reported only on a
        // later bind, once date exists.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
