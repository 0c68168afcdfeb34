/*
 * Describes the reward attached to a transaction: the loyalty points balance, the points to
 * redeem, the reward type, the reward status and the redemption time. Point values are kept as
 * strings. rewardStatus is the only field with a setter, so the status can change after
 * construction while the other values stay fixed.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayRewardDetail {

    private String loyaltyPointsBalance;
    private String pointsToRedeem;
    private String rewardType;
    private String rewardStatus;
    private long redeemedAt;

    public PncpayRewardDetail(final String loyaltyPointsBalance,
            final String pointsToRedeem, final String rewardType,
            final String rewardStatus, final String redirectUrl,
            final long redeemedAt) {
        this.loyaltyPointsBalance = loyaltyPointsBalance;
        this.pointsToRedeem = pointsToRedeem;
        this.rewardType = rewardType;
        this.rewardStatus = rewardStatus;
        this.redeemedAt = redeemedAt;
    }

    public String getLoyaltyPointsBalance() {
        return loyaltyPointsBalance;
    }

    public String getPointsToRedeem() {
        return pointsToRedeem;
    }

    public long getRedeemedAt() {
        return redeemedAt;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardStatus(final String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }
}
