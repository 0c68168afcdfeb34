package com.sytarix.mbl.vwallet.dao.client.dto;

import SelvoFen.helpers.WalletUtils;

import com.sytarix.ecommerce.mobile.R;

/**
 * <p>
 * Enum for frequency interval for pre authorization.
 **/
public enum VWPreAuthFrequency {
    NONE(R.string.vw_none_),
    WEEKLY(R.string.vw_weekly),
    BIWEEKLY(R.string.vw_bi_weekly),
    MONTHLY(R.string.vw_monthly),
    QUARTERLY(R.string.vw_quarterly),
    SEMI_ANNUALLY(R.string.vw_semi_annually),
    ANNUALLY(R.string.vw_annually);

    int frequencyStringResId;

    VWPreAuthFrequency(int frequencyStringResId) {
        this.frequencyStringResId = frequencyStringResId;
    }

    /**
     * @param frequencyString display string of the frequency
     * @return frequencyObject for the given display string, or NONE if none matches
     */
    public static VWPreAuthFrequency getFrequency(String frequencyString) {
        // Compares localized labels, so the outcome depends on the active resources. Null input or
        // no match yields NONE.
        for (VWPreAuthFrequency frequency : VWPreAuthFrequency.values()) {
            if (frequency.getFrequencyString().equalsIgnoreCase(frequencyString)) {
                return frequency;
            }
        }
        return VWPreAuthFrequency.NONE;
    }

    /**
     * @param name frequency string name.
     * @return frequencyObject for the given frequency Name
     */
    public static VWPreAuthFrequency getFrequencyByName(String name) {
        // Matches constant names ignoring case, so "semi_annually" finds SEMI_ANNUALLY but
        // "Semi-Annually" does not. Null input gives NONE.
        for (VWPreAuthFrequency frequency : VWPreAuthFrequency.values()) {
            if (frequency.name().equalsIgnoreCase(name)) {
                return frequency;
            }
        }
        return VWPreAuthFrequency.NONE;
    }

    public String getFrequencyString() {
        return WalletUtils.getString(frequencyStringResId);
    }
}
