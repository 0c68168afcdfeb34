/*
 * Used when the minimum is negative and the maximum is not. It draws a red and a light-blue half,
 * an empty orange slice, and a dark-blue slice sized from total over maximum. clampFourthSegment
 * raises a small positive dark-blue slice to 8.
 */
package SelvoFen.chart;

import SelvoFen.amounts.AmountSummary;
import SelvoFen.amounts.ValueEntry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NegativeBlueRule extends SegmentRule {

    @Override
    public SegmentRule matches( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal max = summary.getMaximum();

        if ( min != null && isNegative( min ) && max != null && isNonNegative( max ) ) {
            return this;
        }

        return null;
    }

    @Override
    public ValueEntry cShareSegment( final AmountSummary summary ) {
        float percentage;
        BigDecimal max = summary.getMaximum();
        BigDecimal total = summary.getTotal();
        // A zero maximum cannot be divided by, so the slice is empty instead. Example: total 30,
        // max 60 gives 0.5 × 100 = 50, halved to 25.
        if ( max.compareTo( BigDecimal.ZERO ) == 0 ) {
            percentage = zeroPercent;
        }
        else {
            percentage = total.divide( max, 4, BigDecimal.ROUND_CEILING ).floatValue() * fullPercent;
        }
        return new ValueEntry( darkBlueBg, percentage / 2.0f );
    }

    @Override
    public List<ValueEntry> buildSegments() {
        List<ValueEntry> entries = new ArrayList<>();
        entries.add( redHalfSegment() );
        entries.add( lightBlueHalfSegment() );
        entries.add( orangeEmptySegment() );
        entries.add( cShareSegment( input ) );

        clampFourthSegment( entries );

        return entries;
    }

}
