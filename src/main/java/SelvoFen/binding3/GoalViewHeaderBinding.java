/*
 * Wraps the goal header layout, a LinearLayout root with five required descendants, so callers
 * reach its text views and container through typed fields. Either inflate overload creates the
 * layout and hands it to bind. bind looks each ID up in order and either builds the holder or
 * throws a NullPointerException naming the first ID it could not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class GoalViewHeaderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    /**
     * Found under vw_available_balance_value, the first ID bind checks.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView availableBalanceValue;

    /**
     * The only non-text child held here; found under vw_create_goal_container.
     */
    @androidx.annotation.NonNull
    public final LinearLayout createGoalContainer;

    @androidx.annotation.NonNull
    public final AppCompatTextView createGoalTile;

    @androidx.annotation.NonNull
    public final AppCompatTextView designateValue;

    @androidx.annotation.NonNull
    public final AppCompatTextView savedValue;

    /**
     * Four parameters share the AppCompatTextView type, so the argument order in bind must match
     * this parameter order exactly. A swap compiles but binds the wrong view.
     */
    public GoalViewHeaderBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull AppCompatTextView availableBalanceValue,
                                  @androidx.annotation.NonNull LinearLayout createGoalContainer,
                                  @androidx.annotation.NonNull AppCompatTextView createGoalTile,
                                  @androidx.annotation.NonNull AppCompatTextView designateValue,
                                  @androidx.annotation.NonNull AppCompatTextView savedValue) {
        this.root = root;
        this.availableBalanceValue = availableBalanceValue;
        this.createGoalContainer = createGoalContainer;
        this.createGoalTile = createGoalTile;
        this.designateValue = designateValue;
        this.savedValue = savedValue;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static GoalViewHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GoalViewHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params and the returned view is
        // the header root. Attaching, when requested, is done separately and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.vw_goal_view_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GoalViewHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup overwrites id before it runs, so when the chain stops the throw reports the
        // ID that failed. For example, it names vw_designate_value when the first three views are
        // present but that one is not.
        int id;
        id = R.id.vw_available_balance_value;
        AppCompatTextView availableBalanceValue = ViewBindings.findChildViewById(rootView, id);
        if (availableBalanceValue != null) {
            id = R.id.vw_create_goal_container;
            LinearLayout createGoalContainer = ViewBindings.findChildViewById(rootView, id);
            if (createGoalContainer != null) {
                id = R.id.vw_create_goal_tile;
                AppCompatTextView createGoalTile = ViewBindings.findChildViewById(rootView, id);
                if (createGoalTile != null) {
                    id = R.id.vw_designate_value;
                    AppCompatTextView designateValue = ViewBindings.findChildViewById(rootView, id);
                    if (designateValue != null) {
                        id = R.id.vw_saved_value;
                        AppCompatTextView savedValue = ViewBindings.findChildViewById(rootView, id);
                        if (savedValue != null) {
                            // The cast assumes the layout's root is a LinearLayout and throws
                            // ClassCastException otherwise.
                            return new GoalViewHeaderBinding((LinearLayout) rootView, availableBalanceValue, createGoalContainer, createGoalTile, designateValue, savedValue);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
