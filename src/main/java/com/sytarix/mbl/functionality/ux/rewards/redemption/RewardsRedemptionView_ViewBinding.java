/*
 * Fills the view fields and resource values of a RewardsRedemptionView from its own layout, and
 * clears the view fields again on unbind. The constructor looks up each required child by id and
 * casts it to the declared type. It then resolves two colors, two pixel sizes and ten strings from
 * the same Context. The binding holds the target until unbind, which drops that reference first so
 * that a second unbind fails. The target's fields are filled only once the constructor has run, so
 * the view must be bound before code reads them.
 */
package com.sytarix.mbl.functionality.ux.rewards.redemption;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

/**
 * Represents ViewBind(s) for {@link RewardsRedemptionView}.
 */
public class RewardsRedemptionView_ViewBinding implements Unbinder {
    /**
     * Bound view. It becomes null once unbind has run, and that is how a repeated unbind is
     * detected.
     */
    private RewardsRedemptionView target;

    /**
     * Uses the view itself as the root for lookups, so every id below must be found within the
     * RewardsRedemptionView's own hierarchy.
     */
    public RewardsRedemptionView_ViewBinding(RewardsRedemptionView target) {
        this(target, target);
    }

    /**
     * source is the root searched for each id, and target receives the results. Each
     * findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
     * or the view has a different type. A layout change therefore shows up at bind time rather
     * than as a later NullPointerException.
     */
    public RewardsRedemptionView_ViewBinding(RewardsRedemptionView target, View source) {
        this.target = target;
        target.childViewsContainer = Utils.findRequiredViewAsType(source, R.id.redemption_child_views_container, "field 'childViewsContainer'", LinearLayout.class);
        target.redemptionCardImageView = Utils.findRequiredViewAsType(source, R.id.redemption_card_image_view, "field 'redemptionCardImageView'", ImageView.class);
        target.redemptionCardDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.redemption_card_description, "field 'redemptionCardDescriptionTextView'", EllipsizeAccountTextView.class);
        target.redemptionCardRewardsValueTextView = Utils.findRequiredViewAsType(source, R.id.redemption_card_rewards_value, "field 'redemptionCardRewardsValueTextView'", TextView.class);
        target.redemptionCardRewardsCashValueTextView = Utils.findRequiredViewAsType(source, R.id.redemption_card_rewards_cash_value, "field 'redemptionCardRewardsCashValueTextView'", TextView.class);
        target.redemptionCardApplyRewardsToTitleCardView = Utils.findRequiredViewAsType(source, R.id.redemption_card_apply_rewards_to_title_card_view, "field 'redemptionCardApplyRewardsToTitleCardView'", TitleCardView.class);
        target.redemptionCardAmountToRedeemViewsContainer = Utils.findRequiredViewAsType(source, R.id.redemption_card_amount_to_redeem_views_container, "field 'redemptionCardAmountToRedeemViewsContainer'", LinearLayout.class);
        target.redemptionCardAmountToRedeemTitleCardView = Utils.findRequiredViewAsType(source, R.id.redemption_card_amount_to_redeem_title_card_view, "field 'redemptionCardAmountToRedeemTitleCardView'", TitleCardView.class);
        target.redemptionCardEnterAmountLabelTextView = Utils.findRequiredViewAsType(source, R.id.redemption_card_enter_amount_text_label, "field 'redemptionCardEnterAmountLabelTextView'", TextView.class);
        target.redemptionCardEnterAmountValueAmountEditText = Utils.findRequiredViewAsType(source, R.id.redemption_card_enter_amount_text_value, "field 'redemptionCardEnterAmountValueAmountEditText'", AmountEditText.class);
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'errorTextView'", TextView.class);
        target.redemptionCardEntireBalanceLabelTextView = Utils.findRequiredViewAsType(source, R.id.redemption_card_entire_balance_text_label, "field 'redemptionCardEntireBalanceLabelTextView'", TextView.class);
        target.redemptionCardEntireBalanceSwitch = Utils.findRequiredViewAsType(source, R.id.redemption_card_entire_balance_switch, "field 'redemptionCardEntireBalanceSwitch'", SwitchCompat.class);
        target.redemptionCardRequiredLabelTextView = Utils.findRequiredViewAsType(source, R.id.redemption_card_required_text_label, "field 'redemptionCardRequiredLabelTextView'", TextView.class);
        target.redemptionCardRequiredValueTextView = Utils.findRequiredViewAsType(source, R.id.redemption_card_required_text_value, "field 'redemptionCardRequiredValueTextView'", TextView.class);
        target.redemptionCardRemainingLabelTextView = Utils.findRequiredViewAsType(source, R.id.redemption_card_remaining_text_label, "field 'redemptionCardRemainingLabelTextView'", TextView.class);
        target.redemptionCardRemainingValueTextView = Utils.findRequiredViewAsType(source, R.id.redemption_card_remaining_text_value, "field 'redemptionCardRemainingValueTextView'", TextView.class);
        target.redemptionCardCancelButton = Utils.findRequiredViewAsType(source, R.id.redemption_card_cancel_button, "field 'redemptionCardCancelButton'", RippleButton.class);
        target.redemptionCardSubmitButton = Utils.findRequiredViewAsType(source, R.id.redemption_card_submit_button, "field 'redemptionCardSubmitButton'", RippleButton.class);

        // Colors, sizes and strings all come from the source view's Context, so they follow that
        // context's theme and configuration.
        final Context context = source.getContext();
        final Resources resources = context.getResources();

        // ContextCompat.getColor resolves the color through the context's theme where the platform
        // supports it and through Resources otherwise.
        target.switchTrackColor = ContextCompat.getColor(context, R.color.pnc_grey_check);
        target.switchTrackCheckedColor = ContextCompat.getColor(context, R.color.switch_track_checked);
        // getDimensionPixelSize converts the dimension to whole pixels for the current density,
        // rounding the result. A nonzero dimension never comes out as zero pixels, while a zero
        // dimension stays zero.
        target.paddingMargin14 = resources.getDimensionPixelSize(R.dimen.padding_margin_14);
        target.paddingMargin0 = resources.getDimensionPixelSize(R.dimen.padding_margin_0);
        // Strings are read with getString and no format arguments. If they contain placeholders,
        // filling them is left to the code that reads these fields.
        target.redeemRewardsCashValueString = resources.getString(R.string.redeem_rewards_cash_value);
        target.upToAmountString = resources.getString(R.string.up_to_amount);
        target.entireBalanceAmountString = resources.getString(R.string.entire_balance_amount);
        target.pointsRequiredString = resources.getString(R.string.points_required);
        target.pointsRemainingString = resources.getString(R.string.points_remaining);
        target.cashRequiredString = resources.getString(R.string.cash_required);
        target.cashRemainingString = resources.getString(R.string.cash_remaining);
        target.milesRequiredString = resources.getString(R.string.miles_required);
        target.milesRemainingString = resources.getString(R.string.miles_remaining);
        target.virtualWalletText = resources.getString(R.string.virtual_wallet);
    }

    @Override
    public void unbind() {
        // Copied to a local so the view fields can still be cleared after the binding's own
        // reference has been dropped.
        RewardsRedemptionView target = this.target;
        // A second unbind, or any unbind after the target was cleared, throws rather than doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the reference first marks the binding as spent before the view fields are
        // nulled.
        this.target = null;
        // Only view references are nulled here. The colors, pixel sizes and strings resolved in
        // the constructor stay on the target, and any read of a view field after this point gets
        // null.
        target.childViewsContainer = null;
        target.redemptionCardImageView = null;
        target.redemptionCardDescriptionTextView = null;
        target.redemptionCardRewardsValueTextView = null;
        target.redemptionCardRewardsCashValueTextView = null;
        target.redemptionCardApplyRewardsToTitleCardView = null;
        target.redemptionCardAmountToRedeemViewsContainer = null;
        target.redemptionCardAmountToRedeemTitleCardView = null;
        target.redemptionCardEnterAmountLabelTextView = null;
        target.redemptionCardEnterAmountValueAmountEditText = null;
        target.errorTextView = null;
        target.redemptionCardEntireBalanceLabelTextView = null;
        target.redemptionCardEntireBalanceSwitch = null;
        target.redemptionCardRequiredLabelTextView = null;
        target.redemptionCardRequiredValueTextView = null;
        target.redemptionCardRemainingLabelTextView = null;
        target.redemptionCardRemainingValueTextView = null;
        target.redemptionCardCancelButton = null;
        target.redemptionCardSubmitButton = null;
    }
}
