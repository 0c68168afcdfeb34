/*
 * Ties the goal widget tile layout to code. inflate builds the tile's view tree and passes its
 * root to bind. bind looks up three LinearLayouts, two TextViews and one RippleButton by id, in
 * the order the fields are declared, and stops at the first one that is absent. A successful bind
 * casts the root to FrameLayout and stores all six views with it. A failed lookup throws a
 * NullPointerException carrying the resource name of the missing id, so no binding exists with a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/** View binding for R.layout.vw_goal_widget_tile. */
public final class GoalWidgetTileBinding implements ViewBinding {
    /**
     * Set from the view given to bind and cast to FrameLayout, so the tile layout must have a
     * FrameLayout at its top.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout goalContainer;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView noGoalsText;

    @NonNull
    public final TextView unavailableLabel;

    @NonNull
    public final LinearLayout goalWidget;

    /**
     * This is the last view bind looks up, so it is reported missing only after the other five
     * have been found.
     */
    @NonNull
    public final RippleButton actionText;

    public GoalWidgetTileBinding(
            @NonNull FrameLayout root,
            @NonNull LinearLayout goalContainer,
            @NonNull LinearLayout actionLayout,
            @NonNull TextView noGoalsText,
            @NonNull TextView unavailableLabel,
            @NonNull LinearLayout goalWidget,
            @NonNull RippleButton actionText
    ) {
        this.root = root;
        this.goalContainer = goalContainer;
        this.actionLayout = actionLayout;
        this.noGoalsText = noGoalsText;
        this.unavailableLabel = unavailableLabel;
        this.goalWidget = goalWidget;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoalWidgetTileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoalWidgetTileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The tile is inflated against the parent only for its layout params; attaching is done
        // below so that bind receives the tile root and not the parent.
        final View root = inflater.inflate(R.layout.vw_goal_widget_tile, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, after inflation has already
            // happened.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoalWidgetTileBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            // The lookup searches the root's descendants by id. For example, if goal_container and
            // no_goals_text are both absent, the break here reports goal_container, and
            // no_goals_text is never checked.
            id = R.id.goal_container;
            final LinearLayout goalContainer = ViewBindings.findChildViewById(rootView, id);
            if (goalContainer == null) {
                break missingId;
            }
            id = R.id.items_action_layout;
            final LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = R.id.no_goals_text;
            final TextView noGoalsText = ViewBindings.findChildViewById(rootView, id);
            if (noGoalsText == null) {
                break missingId;
            }
            id = R.id.savings_goal_unavailable_label_tv;
            final TextView unavailableLabel = ViewBindings.findChildViewById(rootView, id);
            if (unavailableLabel == null) {
                break missingId;
            }
            id = R.id.savings_goal_widget;
            final LinearLayout goalWidget = ViewBindings.findChildViewById(rootView, id);
            if (goalWidget == null) {
                break missingId;
            }
            // Checking this button last means a tile missing only this view still fails, after
            // five successful lookups.
            id = R.id.tile_action_text;
            final RippleButton actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            // The root cast happens only after all six lookups succeed, so a missing child is
            // reported before a wrong root type can be.
            return new GoalWidgetTileBinding(
                    (FrameLayout) rootView, goalContainer, actionLayout, noGoalsText, unavailableLabel, goalWidget, actionText
            );
        }
        // id holds the id of the failed lookup at this point, and getResourceName returns it as
        // package:type/name for the error text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
