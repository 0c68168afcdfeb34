/*
 * Binds one reward hub card list item: a RelativeLayout root holding four text views, a dot
 * loading indicator and a redeem button. The two inflate overloads create the item from its
 * layout, optionally attach it, and hand off to bind, which checks six child ids in a fixed order.
 * The first absent id stops the chain and is reported by resource name in a NullPointerException.
 * When all six exist, the root is cast to RelativeLayout and the binding is built. Fields are
 * final, so a binding always points at the views of the tree it was created from.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public final class RewardHubCardArtListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView cardListItemName;

    @NonNull
    public final AppCompatTextView cardListItemValue;

    @NonNull
    public final AppCompatTextView rewardCashInfoValue;

    /**
     * The loading indicator found by the rewards_dot_loader id; the cast in bind enforces its
     * type.
     */
    @NonNull
    public final InlineLoadingIndicator rewardsDotLoader;

    @NonNull
    public final RippleButton rewardsRedeemButton;

    @NonNull
    public final AppCompatTextView rewardsRedemptionAmountValueText;

    public RewardHubCardArtListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView cardListItemName,
            @NonNull AppCompatTextView cardListItemValue,
            @NonNull AppCompatTextView rewardCashInfoValue,
            @NonNull InlineLoadingIndicator rewardsDotLoader,
            @NonNull RippleButton rewardsRedeemButton,
            @NonNull AppCompatTextView rewardsRedemptionAmountValueText) {
        this.rootView = rootView;
        this.cardListItemName = cardListItemName;
        this.cardListItemValue = cardListItemValue;
        this.rewardCashInfoValue = rewardCashInfoValue;
        this.rewardsDotLoader = rewardsDotLoader;
        this.rewardsRedeemButton = rewardsRedeemButton;
        this.rewardsRedemptionAmountValueText = rewardsRedemptionAmountValueText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RewardHubCardArtListItemBinding bind(@NonNull View rootView) {
        // The order of the checks below decides which id is named on failure. With
        // card_list_item_value and rewards_redeem_button both missing, the message names
        // card_list_item_value.
        int i = R.id.card_list_item_name;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.card_list_item_name);
        if (appCompatTextView != null) {
            i = R.id.card_list_item_value;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.card_list_item_value);
            if (appCompatTextView2 != null) {
                i = R.id.reward_cash_info_value;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.reward_cash_info_value);
                if (appCompatTextView3 != null) {
                    i = R.id.rewards_dot_loader;
                    // A view with this id but of another class throws ClassCastException here, not
                    // the missing-view error.
                    InlineLoadingIndicator inlineLoadingIndicator = (InlineLoadingIndicator) ViewBindings.findChildViewById(rootView, R.id.rewards_dot_loader);
                    if (inlineLoadingIndicator != null) {
                        i = R.id.rewards_redeem_button;
                        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.rewards_redeem_button);
                        if (rippleButton != null) {
                            i = R.id.rewards_redemption_amount_value_text;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rewards_redemption_amount_value_text);
                            if (appCompatTextView4 != null) {
                                // The arguments follow the constructor's parameter order, which
                                // matches the field order, so the four text views must keep these
                                // positions.
                                return new RewardHubCardArtListItemBinding((RelativeLayout) rootView, appCompatTextView, appCompatTextView2, appCompatTextView3, inlineLoadingIndicator, rippleButton, appCompatTextView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup, with i still holding that view's id.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RewardHubCardArtListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, for a caller that adds the item to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardHubCardArtListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout parameters from parent
        // while the inflater still returns the item root.
        View root = inflater.inflate(R.layout.reward_hub_card_art_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
