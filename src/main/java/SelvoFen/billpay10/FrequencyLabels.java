/*
 * Maps payment frequencies and end-condition phrases to string resources held in three static
 * maps. The lookup methods read the text through a Context and fall back to the frequency's own
 * value, or to the phrase as given, when no resource is mapped.
 */
package SelvoFen.billpay10;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.Frequency;

import java.util.HashMap;
import java.util.Map;

public class FrequencyLabels {

    /**
     * These are the full labels. DEFAULT_ONE_TIME and ONE_TIME_ONLY share one string, so both show
     * the same text.
     */
    public static Map<Frequency, Integer> frequencyLabels = new HashMap<>();
    /**
     * Keys are exact English phrases, and HashMap matching is case-sensitive, so "on date" finds
     * no entry and is returned unchanged.
     */
    public static Map<String, Integer> endConditionLabels = new HashMap<>();
    /**
     * Shorter forms that reuse the "every N" strings: BI_WEEKLY shows every_two_weeks here but
     * bi_weekly in the full map.
     */
    public static HashMap<Frequency, Integer> frequencyShortLabels = new HashMap<>();

    static {
        frequencyLabels.put(Frequency.ONE_TIME_ONLY, R.string.one_time_only);
        frequencyLabels.put(Frequency.DEFAULT_ONE_TIME, R.string.one_time_only);
        frequencyLabels.put(Frequency.WEEKLY, R.string.weekly);
        frequencyLabels.put(Frequency.BI_WEEKLY, R.string.bi_weekly);
        frequencyLabels.put(Frequency.MONTHLY, R.string.monthly);
        frequencyLabels.put(Frequency.BI_MONTHLY, R.string.bi_monthly);
        frequencyLabels.put(Frequency.QUARTERLY, R.string.quarterly);
        frequencyLabels.put(Frequency.SEMI_ANNUALLY, R.string.semi_annually);
        frequencyLabels.put(Frequency.ANNUALLY, R.string.annually);
        frequencyLabels.put(Frequency.EVERY_2_WEEKS, R.string.every_two_weeks);
        frequencyLabels.put(Frequency.EVERY_4_WEEKS, R.string.every_four_weeks);
        frequencyLabels.put(Frequency.TWICE_A_MONTH, R.string.twice_month);
        frequencyLabels.put(Frequency.EVERY_2_MONTHS, R.string.every_two_months);
        frequencyLabels.put(Frequency.EVERY_3_MONTHS, R.string.every_three_months);
        frequencyLabels.put(Frequency.EVERY_6_MONTHS, R.string.every_six_months);

        endConditionLabels.put("Indefinitely, until I cancel", R.string.indefinitely);
        endConditionLabels.put("After number of payments", R.string.after_num_payments);
        endConditionLabels.put("On Date", R.string.on_date);
        frequencyShortLabels.put(Frequency.ONE_TIME_ONLY, R.string.one_time_only);
        frequencyShortLabels.put(Frequency.WEEKLY, R.string.weekly);
        frequencyShortLabels.put(Frequency.BI_WEEKLY, R.string.every_two_weeks);
        frequencyShortLabels.put(Frequency.MONTHLY, R.string.monthly);
        frequencyShortLabels.put(Frequency.BI_MONTHLY, R.string.every_two_months);
        frequencyShortLabels.put(Frequency.QUARTERLY, R.string.every_three_months);
        frequencyShortLabels.put(Frequency.SEMI_ANNUALLY, R.string.every_six_months);
        frequencyShortLabels.put(Frequency.ANNUALLY, R.string.annually);
    }

    public static String getFrequencyLabel(Frequency frequency, Context context) {
        if (frequencyLabels.containsKey(frequency)) {
            // The cast unboxes the Integer id for getString(int).
            return context.getString((int) frequencyLabels.get(frequency));
        }
        // Unmapped frequencies show their raw value. A null frequency fails containsKey and then
        // throws NullPointerException here.
        return frequency.getValue();
    }

    public static String getFrequencyDisplayText(Frequency frequency, Context context) {
        // Lookup order is short label, then full label, then raw value. EVERY_4_WEEKS has no short
        // entry, so it resolves through frequencyLabels to every_four_weeks.
        return frequencyShortLabels.containsKey(frequency) ? context.getString((int) frequencyShortLabels.get(frequency)) : getFrequencyLabel(frequency, context);
    }

    public static String getEndConditionLabel(String endCondition, Context context) {
        return endConditionLabels.containsKey(endCondition) ? context.getString((int) endConditionLabels.get(endCondition)) : endCondition;
    }
}
