/*
 * Matches when both minimum and maximum are negative. It always returns the same four slices, two
 * red halves and empty orange and dark-blue ones, so buildSegments never reads input.
 */
package SelvoFen.chart;

import SelvoFen.amounts.AmountSummary;
import SelvoFen.amounts.ValueEntry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PositiveNegativeRule extends SegmentRule {

    @Override
    public SegmentRule matches( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal max = summary.getMaximum();

        if ( ( min == null ) || ( max == null ) ) {
            return null;
        }

        // A negative maximum with a non-negative minimum falls to OrangeRatioRule instead.
        if ( isNegative( max ) && isNegative( min ) ) {
            return this;
        }

        return null;
    }

    @Override
    public List<ValueEntry> buildSegments() {
        List<ValueEntry> entries = new ArrayList<>();
        entries.add( redHalfSegment() );
        entries.add( redHalfSegment() );
        entries.add( orangeEmptySegment() );
        entries.add( darkBlueEmptySegment() );
        return entries;
    }
}
