/*
 * Connects a RewardsRedemptionConfirmationController to the views and strings of its inflated
 * layout, and tears that connection down again. The constructor finds each required view under
 * source and casts it to its field type. It also wires the back button to the controller's
 * onClicked through a debouncing listener and reads nine strings from the source's resources. The
 * button view is kept in its own field so that unbind can remove the listener after clearing the
 * controller's view fields. unbind may run only once, because the cleared target reference makes a
 * second call throw.
 */
package com.sytarix.mbl.functionality.ux.rewards.redemptionconfirmation;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.RippleButton;

/**
 * Represents ViewBind(s) for {@link RewardsRedemptionConfirmationController}.
 */
public class RewardsRedemptionConfirmationController_ViewBinding implements Unbinder {
    /**
     * Controller being bound; null after unbind.
     */
    private RewardsRedemptionConfirmationController target;

    /**
     * Kept apart from the controller's field so the listener can still be removed in unbind after
     * that field is nulled.
     */
    private View backToRewardsButtonView;

    /**
     * Only this two-argument form exists; ButterKnife.bind(this, rootView) in the controller
     * passes rootView as source.
     */
    public RewardsRedemptionConfirmationController_ViewBinding(RewardsRedemptionConfirmationController target, View source) {
        this.target = target;
        // ImageView
        target.rewardsRedemptionSuccessImageView = Utils.findRequiredViewAsType(source, R.id.redemption_confirmation_success_image_view, "field 'rewardsRedemptionSuccessImageView'", ImageView.class);
        // EllipsizeTextViews
        target.accountFromDisplayNameTextView = Utils.findRequiredViewAsType(source, R.id.account_from_display_name_value, "field 'accountFromDisplayNameTextView'", EllipsizeAccountTextView.class);
        target.accountToDisplayNameTextView = Utils.findRequiredViewAsType(source, R.id.account_to_display_name_value, "field 'accountToDisplayNameTextView'", EllipsizeAccountTextView.class);
        // TextViews
        target.redeemValueTextView = Utils.findRequiredViewAsType(source, R.id.redeem_type_value, "field 'redeemValueTextView'", TextView.class);
        target.convertedCashValueTextView = Utils.findRequiredViewAsType(source, R.id.converted_cash_value, "field 'convertedCashValueTextView'", TextView.class);
        target.remainingRedemptionValueTextView = Utils.findRequiredViewAsType(source, R.id.remaining_redemption_value, "field 'remainingRedemptionValueTextView'", TextView.class);
        target.redeemedLabelTextView = Utils.findRequiredViewAsType(source, R.id.redeemed_label, "field 'redeemedLabelTextView'", TextView.class);
        target.remainingRedeemLabelTextView = Utils.findRequiredViewAsType(source, R.id.remaining_redeem_label, "field 'remainingRedeemLabelTextView'", TextView.class);
        // RippleButton
        View backToRewardsView = Utils.findRequiredView(source, R.id.back_to_rewards_ripple_button, "field 'backToRewardsRippleButton' and method 'onClicked'");
        target.backToRewardsRippleButton = Utils.castView(backToRewardsView, R.id.back_to_rewards_ripple_button, "field 'backToRewardsRippleButton'", RippleButton.class);
        backToRewardsButtonView = backToRewardsView;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
        // current one, so a quick double tap calls onClicked once.
        backToRewardsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target here is the constructor parameter captured by the anonymous class, not
                // this.target. Clicks would still reach the controller after this.target is
                // cleared, which is why unbind removes the listener.
                target.onClicked();
            }
        });
        // TextViews
        target.dDaConfirmationTextView = Utils.findRequiredViewAsType(source, R.id.dda_confirmation_business_text, "field 'dDaConfirmationTextView'", TextView.class);
        target.cCaConfirmationBusinessTextView = Utils.findRequiredViewAsType(source, R.id.cca_confirmation_business_text, "field 'cCaConfirmationBusinessTextView'", TextView.class);

        // Resources
        final Resources resources = source.getContext().getResources();

        target.cashRedeemedText = resources.getString(R.string.redemption_cash_redeemed_text);
        target.cashRemainingText = resources.getString(R.string.cash_remaining);
        target.pointsRedeemedText = resources.getString(R.string.redemption_points_redeemed_text);
        target.pointsRemainingText = resources.getString(R.string.points_remaining);
        target.milesRedeemedText = resources.getString(R.string.redemption_miles_redeemed_text);
        target.milesRemainingText = resources.getString(R.string.miles_remaining);
        target.redemptionToCcaText = resources.getString(R.string.redemption_to_cca_business_text);
        target.redemptionToDdaText = resources.getString(R.string.redemption_to_dda_business_text);
        target.redemptionCashValueString = resources.getString(R.string.redemption_in_cash_value);
    }

    @Override
    public void unbind() {
        // Copied to a local so the controller's fields can be cleared after the binding's own
        // reference is dropped.
        RewardsRedemptionConfirmationController target = this.target;
        // A repeated unbind throws instead of running the clearing a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Only view fields are nulled below; the nine strings stay on the controller.
        this.target = null;
        target.rewardsRedemptionSuccessImageView = null;
        target.accountFromDisplayNameTextView = null;
        target.accountToDisplayNameTextView = null;
        target.redeemValueTextView = null;
        target.convertedCashValueTextView = null;
        target.remainingRedemptionValueTextView = null;
        target.backToRewardsRippleButton = null;
        target.redeemedLabelTextView = null;
        target.remainingRedeemLabelTextView = null;
        target.dDaConfirmationTextView = null;
        target.cCaConfirmationBusinessTextView = null;

        // Removing the listener drops the anonymous class and, with it, its captured reference to
        // the controller.
        backToRewardsButtonView.setOnClickListener(null);
        backToRewardsButtonView = null;
    }
}
