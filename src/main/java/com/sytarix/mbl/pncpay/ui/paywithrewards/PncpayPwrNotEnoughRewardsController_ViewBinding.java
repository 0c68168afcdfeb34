/*
 * Binds the eight view fields of PncpayPwrNotEnoughRewardsController to views under the inflated
 * screen root and forwards OK button clicks to OnClickOk. Only the OK button gets a listener; the
 * other views are looked up for display alone. unbind() nulls every field, detaches the OK
 * listener and throws if called again.
 */
package com.sytarix.mbl.pncpay.ui.paywithrewards;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public class PncpayPwrNotEnoughRewardsController_ViewBinding implements Unbinder {
    private PncpayPwrNotEnoughRewardsController target;

    private View okButton;

    /**
     * source is the root passed to ButterKnife.bind, here the layout inflated in onCreateView.
     * Each lookup throws IllegalStateException if its id is missing or the view has another type.
     */
    public PncpayPwrNotEnoughRewardsController_ViewBinding(final PncpayPwrNotEnoughRewardsController target, View source) {
        this.target = target;

        View ok = Utils.findRequiredView(source, R.id.pncpay_ok_btn, "field 'mOk' and method 'OnClickOk'");
        target.mOk = Utils.castView(ok, R.id.pncpay_ok_btn, "field 'mOk'", RippleButton.class);
        okButton = ok;
        // The debouncing listener ignores a second tap that arrives before the main thread
        // re-enables clicks, so one double tap cannot trigger onBack twice.
        okButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickOk();
            }
        });

        target.cardInfoView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_info_id, "field 'cardInfoView'", PncpayCardInfoView.class);
        target.mRewardPointsBalance = Utils.findRequiredViewAsType(source, R.id.reward_points_balance, "field 'mRewardPointsBalance'", TextView.class);
        target.mConsumerName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'mConsumerName'", TextView.class);
        target.mTransactionLocation = Utils.findRequiredViewAsType(source, R.id.transaction_loction, "field 'mTransactionLocation'", TextView.class);
        target.mTransactionDate = Utils.findRequiredViewAsType(source, R.id.transaction_date, "field 'mTransactionDate'", TextView.class);
        target.mAmountCharged = Utils.findRequiredViewAsType(source, R.id.amount_charged, "field 'mAmountCharged'", TextView.class);
        target.mRewardsNeededPoints = Utils.findRequiredViewAsType(source, R.id.rewards_needed_points, "field 'mRewardsNeededPoints'", TextView.class);
    }

    @Override
    public void unbind() {
        PncpayPwrNotEnoughRewardsController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call throws instead of nulling the fields a second
        // time.
        this.target = null;

        target.mOk = null;
        target.cardInfoView = null;
        target.mRewardPointsBalance = null;
        target.mConsumerName = null;
        target.mTransactionLocation = null;
        target.mTransactionDate = null;
        target.mAmountCharged = null;
        target.mRewardsNeededPoints = null;

        // Removing the listener drops the anonymous class's reference to the controller.
        okButton.setOnClickListener(null);
        okButton = null;
    }
}
