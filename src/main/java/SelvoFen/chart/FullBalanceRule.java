/*
 * Draws a fixed all-grey chart (two 50-weight grey slices plus empty orange and dark-blue slices)
 * whenever the summary lacks its minimum, average, total or count. RuleSelector tries this rule
 * first, so every later rule can read those four figures as non-null.
 */
package SelvoFen.chart;

import SelvoFen.amounts.AmountSummary;
import SelvoFen.amounts.ValueEntry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FullBalanceRule extends SegmentRule {

    @Override
    public SegmentRule matches( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal average = summary.getAverage();
        BigDecimal total = summary.getTotal();
        BigDecimal count = summary.getCount();

        // Any one missing figure is enough to match; a complete summary returns null so the
        // selector moves on.
        if ( ( min == null ) || ( average == null ) || ( total == null ) || ( count == null ) ) {
            return this;
        }

        return null;
    }

    @Override
    public List<ValueEntry> buildSegments() {
        List<ValueEntry> entries = new ArrayList<>();
        entries.add( greyHalfSegment() );
        entries.add( greyHalfSegment() );
        entries.add( orangeEmptySegment() );
        entries.add( darkBlueEmptySegment() );
        return entries;
    }

    public ValueEntry greyHalfSegment() {
        return new ValueEntry( greyBg, halfPercent );
    }
}
