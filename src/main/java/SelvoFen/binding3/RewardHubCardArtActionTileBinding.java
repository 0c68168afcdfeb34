/*
 * Wraps the reward hub card art action tile layout, a LinearLayout root holding a line view and an
 * ActionTile. The inflate methods create the layout and pass its root to bind. bind looks up both
 * children by id and throws, naming the id, for the first one that is absent. Otherwise it returns
 * a binding whose fields refer to those views.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

public final class RewardHubCardArtActionTileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The line is held as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View rewardDrawLine;

    @NonNull
    public final ActionTile rewardsNewOfferActionTile;

    public RewardHubCardArtActionTileBinding(@NonNull LinearLayout rootView,
            @NonNull View rewardDrawLine, @NonNull ActionTile rewardsNewOfferActionTile) {
        this.rootView = rootView;
        this.rewardDrawLine = rewardDrawLine;
        this.rewardsNewOfferActionTile = rewardsNewOfferActionTile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardHubCardArtActionTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardHubCardArtActionTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // parameters. A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.reward_hub_card_art_action_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardHubCardArtActionTileBinding bind(@NonNull View rootView) {
        int id;
        // The line is looked up first. If it is missing, id keeps R.id.reward_draw_line and the
        // tile lookup is skipped.
        missingId: {
            id = R.id.reward_draw_line;
            View rewardDrawLine = ViewBindings.findChildViewById(rootView, id);
            if (rewardDrawLine == null) {
                break missingId;
            }

            id = R.id.rewards_new_offer_action_tile;
            // A view of a class other than ActionTile under this id fails with ClassCastException
            // at the assignment.
            ActionTile rewardsNewOfferActionTile = ViewBindings.findChildViewById(rootView, id);
            if (rewardsNewOfferActionTile == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RewardHubCardArtActionTileBinding((LinearLayout) rootView, rewardDrawLine,
                    rewardsNewOfferActionTile);
        }
        // The exception message names whichever of the two ids was not found, in its full
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
