/*
 * Matches when the maximum is negative and the minimum is not. It draws green and red halves, an
 * orange slice from the average relative to the minimum, and an empty dark-blue slice. The orange
 * slice is halved and then clamped by this class's own clampThirdSegment, which caps at 50 rather
 * than the base class's 100.
 */
package SelvoFen.chart;

import org.jetbrains.annotations.NotNull;
import SelvoFen.amounts.AmountSummary;
import SelvoFen.amounts.ValueEntry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrangeRatioRule extends SegmentRule {

    @Override
    public SegmentRule matches( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal max = summary.getMaximum();

        if ( ( min == null ) || ( max == null ) ) {
            return null;
        }

        if ( isNegative( max ) && isNonNegative( min ) ) {
            return this;
        }

        return null;
    }

    @Override
    public ValueEntry dShareSegment( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal average = summary.getAverage();
        float percentage;
        // A zero minimum cannot be divided by, so the slice is empty for a zero average and full
        // otherwise, before halving. Example: average 5, min 20 gives 25, halved to 12.5.
        if ( min.compareTo( BigDecimal.ZERO ) == 0 ) {
            percentage = ( average.compareTo( BigDecimal.ZERO ) == 0 ) ? zeroPercent : fullPercent;
        }
        else {
            percentage = fullPercent * average.divide( min, 4, BigDecimal.ROUND_CEILING ).floatValue();
        }
        return new ValueEntry( orangeBg, percentage / 2.0f );
    }

    @Override
    public void clampThirdSegment( @NotNull final List<ValueEntry> entries ) {
        ValueEntry segment = entries.get( 2 );
        if ( segment != null ) {
            float percentage = segment.getWeight();
            // A slice above 0 but at most 8 is raised to 8, anything above 50 is cut to 50, and
            // zero stays zero.
            if ( ( percentage > 0.0f ) && ( percentage <= thresholdC ) ) {
                segment.setWeight( smallLimitAlt );
            }
            else if ( percentage > halfPercent ) {
                segment.setWeight( halfPercent );
            }
        }
    }

    @Override
    public List<ValueEntry> buildSegments() {
        List<ValueEntry> entries = new ArrayList<>();
        entries.add( greenHalfSegment() );
        entries.add( redHalfSegment() );
        entries.add( dShareSegment( input ) );
        entries.add( darkBlueEmptySegment() );

        clampThirdSegment( entries );

        return entries;
    }
}
