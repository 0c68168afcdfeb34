/*
 * Binds a dialog layout whose LinearLayout root holds an AppCompatImageView and a
 * VWSavingsGoalProgressView. bind looks up the image first and then the progress view. It reports
 * a missing child through a single throw whose id comes from a variable that is updated between
 * the two lookups. The inflate methods inflate the layout detached, optionally add it to the
 * parent, and delegate to bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.VWSavingsGoalProgressView;

public final class VwGoalAddMoneyAnimationDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView addMoneyAnimationView;

    @androidx.annotation.NonNull
    public final VWSavingsGoalProgressView goalProgressView;

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * The root comes first, then the image view, then the progress view, which differs from the
     * field declaration order.
     */
    public VwGoalAddMoneyAnimationDialogBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull AppCompatImageView appCompatImageView, @androidx.annotation.NonNull VWSavingsGoalProgressView vWSavingsGoalProgressView) {
        this.rootView = linearLayout;
        this.addMoneyAnimationView = appCompatImageView;
        this.goalProgressView = vWSavingsGoalProgressView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static VwGoalAddMoneyAnimationDialogBinding bind(@androidx.annotation.NonNull View view) {
        // tracks the id being looked up so the error names the missing view
        int i = R.id.add_money_animation_view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.add_money_animation_view);
        if (appCompatImageView != null) {
            // i is updated before the second lookup. If the image view is found but the progress
            // view is not, i holds vw_goal_progress_view. If the image view is missing, this line
            // never runs and i still holds add_money_animation_view.
            i = R.id.vw_goal_progress_view;
            VWSavingsGoalProgressView vWSavingsGoalProgressView = (VWSavingsGoalProgressView) ViewBindings.findChildViewById(view, R.id.vw_goal_progress_view);
            if (vWSavingsGoalProgressView != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new VwGoalAddMoneyAnimationDialogBinding((LinearLayout) view, appCompatImageView, vWSavingsGoalProgressView);
            }
        }
        // Reached by falling out of either if, so this one throw covers both failures. Removing
        // the update to i would make a missing progress view be reported under the image view's
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static VwGoalAddMoneyAnimationDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // With a null parent and no attach, the dialog root receives no parent layout params.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VwGoalAddMoneyAnimationDialogBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach stays false so the returned view is the dialog's own root, which bind casts to
        // LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.vw_goal_add_money_animation_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
