/*
 * Maps each reward label constant to an Android string resource id, so the displayed text comes
 * from resources rather than from the enum name.
 */
package com.sytarix.mbl.android.module.models.rewards;

import com.sytarix.mbl.android.module.models.R;

public enum RewardLabelInfo {

    PURCHASE_PAYBACK_BALANCE(R.string.rewards_payback_balance_label),
    REWARDS_BALANCE(R.string.rewards_balance),
    EARN_RATE(R.string.rewards_earn_rate);
    /**
     * An int resource id from R.string, set once by the constructor, which must be resolved
     * through Resources before display.
     */
    private int rewardStringResource;

    RewardLabelInfo(final int rewardStringResource) {
        this.rewardStringResource = rewardStringResource;
    }

    public int getRewardStringResource() {
        return rewardStringResource;
    }

}
