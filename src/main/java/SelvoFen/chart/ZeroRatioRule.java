/*
 * Used when there is no maximum and the minimum is non-negative. It draws a full green slice,
 * empty light-blue and dark-blue slices, and an orange slice from the average as a share of the
 * minimum, capped at 100 by the base clampThirdSegment.
 */
package SelvoFen.chart;

import SelvoFen.amounts.AmountSummary;
import SelvoFen.amounts.ValueEntry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ZeroRatioRule extends SegmentRule {

    @Override
    public SegmentRule matches( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal max = summary.getMaximum();

        if ( max == null ) {
            if ( ( min != null ) && isNonNegative( min ) ) {
                return this;
            }
            return null;
        }
        return null;
    }

    @Override
    public ValueEntry dShareSegment( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal average = summary.getAverage();
        float percentage;
        // Unlike OrangeRatioRule's version, the result is not halved. Example: average 150, min
        // 100 gives 150, which clampThirdSegment cuts to 100; a zero minimum gives 0 or 100
        // depending on whether the average is zero.
        if ( min.compareTo( BigDecimal.ZERO ) == 0 ) {
            percentage = ( average.compareTo( BigDecimal.ZERO ) == 0 ) ? zeroPercent : fullPercent;
        }
        else {
            percentage = fullPercent * average.divide( min, 4, BigDecimal.ROUND_CEILING ).floatValue();
        }
        return new ValueEntry( orangeBg, percentage );
    }

    @Override
    public List<ValueEntry> buildSegments() {

        List<ValueEntry> entries = new ArrayList<>();
        entries.add( greenFullSegment() );
        entries.add( lightBlueEmptySegment() );
        entries.add( dShareSegment( input ) );
        entries.add( darkBlueEmptySegment() );

        clampThirdSegment( entries );

        return entries;
    }

    public ValueEntry greenFullSegment() {
        return new ValueEntry( greenBg, fullPercent );
    }

}
