/*
 * Binds the nine view fields of PncpayPwrRedeemController to views under the inflated screen root
 * and releases them in unbind(). It attaches no click listeners, because the controller's
 * setupButtons wires the Redeem and Cancel buttons inside the button bar after binding. A second
 * unbind() throws because target has been cleared.
 */
package com.sytarix.mbl.pncpay.ui.paywithrewards;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayPwrRedeemController_ViewBinding implements Unbinder
{
    private PncpayPwrRedeemController target;

    /**
     * Each lookup throws IllegalStateException naming the field if the id is missing from the
     * layout or the view has another type, so onCreateView fails at once on a mismatched layout.
     */
    public PncpayPwrRedeemController_ViewBinding(final PncpayPwrRedeemController target, final View source)
    {
        this.target = target;

        target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.pncpay_redeem_rewards_container, "field 'horizontalButtonBar'",
                PncpayHorizontalButtonBar.class);

        target.mRewardPointsBalance = Utils.findRequiredViewAsType(source, R.id.reward_points_balance, "field 'mRewardPointsBalance'", TextView.class);
        target.mConsumerName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'mConsumerName'", TextView.class);
        target.mTransactionLocation = Utils.findRequiredViewAsType(source, R.id.transaction_loction, "field 'mTransactionLocation'", TextView.class);
        target.mTransactionDate = Utils.findRequiredViewAsType(source, R.id.transaction_date, "field 'mTransactionDate'", TextView.class);
        target.mAmountCharged = Utils.findRequiredViewAsType(source, R.id.amount_charged, "field 'mAmountCharged'", TextView.class);
        target.mRewardsRemaining = Utils.findRequiredViewAsType(source, R.id.rewards_remaining, "field 'mRewardsRemaining'", TextView.class);
        target.mRewardsNeededPoints = Utils.findRequiredViewAsType(source, R.id.rewards_needed_points, "field 'mRewardsNeededPoints'", TextView.class);
        target.cardInfoView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_info_view, "field 'cardInfoView'", PncpayCardInfoView.class);
    }

    @Override
    public void unbind()
    {
        PncpayPwrRedeemController target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so the null check above catches repeat calls.
        this.target = null;

        // From here the controller's views are null, so populateViews and setupButtons must not
        // run until the views are bound again.
        target.horizontalButtonBar = null;

        target.mRewardPointsBalance = null;
        target.mConsumerName = null;
        target.mTransactionLocation = null;
        target.mTransactionDate = null;
        target.mAmountCharged = null;
        target.mRewardsRemaining = null;
        target.mRewardsNeededPoints = null;
        target.cardInfoView = null;
    }
}
