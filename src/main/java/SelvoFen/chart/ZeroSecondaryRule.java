/*
 * Used when there is no maximum and the minimum is negative. It draws one full red slice with the
 * other three empty, whatever the input figures are.
 */
package SelvoFen.chart;

import SelvoFen.amounts.AmountSummary;
import SelvoFen.amounts.ValueEntry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ZeroSecondaryRule extends SegmentRule {

    @Override
    public SegmentRule matches( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal max = summary.getMaximum();

        // A missing maximum with a non-negative minimum is left to ZeroRatioRule; a present
        // maximum always returns null here.
        if ( max == null ) {
            if ( ( min != null ) && isNegative( min ) ) {
                return this;
            }
        }

        return null;
    }

    @Override
    public List<ValueEntry> buildSegments() {
        List<ValueEntry> entries = new ArrayList<>();
        entries.add( redFullSegment() );
        entries.add( lightBlueEmptySegment() );
        entries.add( orangeEmptySegment() );
        entries.add( darkBlueEmptySegment() );
        return entries;
    }

    public ValueEntry redFullSegment() {
        return new ValueEntry( redBg, fullPercent );
    }
}
