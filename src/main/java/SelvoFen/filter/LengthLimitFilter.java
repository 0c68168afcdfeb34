/*
 * Caps text length at max by passing it to Android's LengthFilter.
 */
package SelvoFen.filter;

import android.text.InputFilter;

public final class LengthLimitFilter extends InputFilter.LengthFilter {
    public LengthLimitFilter(int max) {
        super(max);
    }
}
