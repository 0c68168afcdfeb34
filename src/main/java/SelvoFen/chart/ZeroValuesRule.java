/*
 * Used when minimum and maximum are both zero. It draws green and light-blue halves, an empty
 * dark-blue slice, and an orange slice that is full or empty depending on the average.
 */
package SelvoFen.chart;

import SelvoFen.amounts.AmountSummary;
import SelvoFen.amounts.ValueEntry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ZeroValuesRule extends SegmentRule {

    @Override
    public SegmentRule matches( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal max = summary.getMaximum();

        if ( ( min != null ) && ( max != null ) && isZero( min ) && isZero( max ) ) {
            return this;
        }

        return null;
    }

    @Override
    public List<ValueEntry> buildSegments() {
        List<ValueEntry> entries = new ArrayList<>();
        entries.add( greenHalfSegment() );
        entries.add( lightBlueHalfSegment() );
        entries.add( pickOrangeSegment() );
        entries.add( darkBlueEmptySegment() );
        return entries;
    }

    public ValueEntry orangeFullSegment() {
        return new ValueEntry( orangeBg, fullPercent );
    }

    public ValueEntry pickOrangeSegment() {
        ValueEntry entry;
        // Reads input, so setInput must have run first; only a positive average gives the full
        // slice, while a zero or negative one gives the empty slice.
        if ( input.getAverage().floatValue() > zeroPercent ) {
            entry = orangeFullSegment();
        }
        else {
            entry = orangeEmptySegment();
        }
        return entry;
    }

}
