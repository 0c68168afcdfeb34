/*
 * Maps a term unit and a count to the string resource for its singular or plural label.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.sytarix.mbl.android.module.models.R;

public enum TermRateUnit
{
    Year(R.string.term_year),
    Years(R.string.term_years),
    Month(R.string.term_month),
    Months(R.string.term_months),
    Day(R.string.term_day),
    Days(R.string.term_days);

    /**
     * String resource id of this constant's label.
     */
    int termRate;

    TermRateUnit(int resourceId)
    {
        this.termRate = resourceId;
    }

    /**
     * The singular and plural forms of a unit pick the same pair. Counts above one give the
     * plural, and all others, including zero and negatives, give the singular; for example,
     * Month.getTermType(6) yields R.string.term_months and Months.getTermType(1) yields
     * R.string.term_month.
     */
    public int getTermType(int termTerm)
    {
        TermRateUnit unit;

        switch (this)
        {
        case Year:
        case Years:
            unit = termTerm > 1 ? Years : Year;
            break;

        case Month:
        case Months:
            unit = termTerm > 1 ? Months : Month;
            break;

        case Day:
        case Days:
            unit = termTerm > 1 ? Days : Day;
            break;

        default:
            unit = Months;
            break;
        }

        return unit.termRate;
    }
}
