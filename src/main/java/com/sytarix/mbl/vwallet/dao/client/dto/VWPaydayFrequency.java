package com.sytarix.mbl.vwallet.dao.client.dto;

import SelvoFen.helpers.WalletUtils;

import com.sytarix.ecommerce.mobile.R;

/**
 * <p>
 * Enum for payday frequencies.
 **/
public enum VWPaydayFrequency {
    UNDEFINED(R.string.vw_undefined),
    WEEKLY(R.string.vw_weekly),
    BIWEEKLY(R.string.vw_bi_weekly),
    MONTHLY(R.string.vw_monthly),
    EVERY_MONTH_ON_FOLLOWING_DAYS(R.string.vw_on_these_dates),
    EVERY_MONTH_ON_FOLLOWING_WEEKDAYS(R.string.vw_on_this_day);

    int frequencyStringResId;

    VWPaydayFrequency(int frequencyStringResId) {
        this.frequencyStringResId = frequencyStringResId;
    }

    /**
     * @param frequencyString display string of the frequency
     * @return frequencyObject for the given display string, or UNDEFINED if none matches
     */
    public static VWPaydayFrequency getFrequency(String frequencyString) {
        // Matches against localized display text, not constant names, so the result follows the
        // current string resources. The first match in declaration order wins, and null or unknown
        // input returns UNDEFINED.
        for (VWPaydayFrequency frequency : VWPaydayFrequency.values()) {
            if (frequency.getFrequencyString().equalsIgnoreCase(frequencyString)) {
                return frequency;
            }
        }
        return VWPaydayFrequency.UNDEFINED;
    }

    public String getFrequencyString() {
        return WalletUtils.getString(frequencyStringResId);
    }

}
