/*
 * Splits the chart between green and light blue in proportion to the minimum and maximum when both
 * are non-negative and not both zero, then adds the base class's orange and dark-blue shares.
 * adjustSegments then lifts slices too thin to see: first light blue, then green, then the third
 * and fourth slices through the base clamps.
 */
package SelvoFen.chart;

import org.jetbrains.annotations.NotNull;
import SelvoFen.amounts.AmountSummary;
import SelvoFen.amounts.ValueEntry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GreenRatioRule extends SegmentRule {

    @Override
    public SegmentRule matches( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal max = summary.getMaximum();

        if ( min == null || !isNonNegative( min ) || max == null || !isNonNegative( max ) ) {
            return null;
        }

        // Both zero would make min + max zero and the divisions below throw ArithmeticException;
        // ZeroValuesRule takes that case instead.
        if ( isZero( min ) && isZero( max ) ) {
            return null;
        }

        return this;
    }

    @Override
    public List<ValueEntry> buildSegments() {
        List<ValueEntry> entries = new ArrayList<>();
        entries.add( greenRatioSegment( input ) );
        entries.add( lightBlueRatioSegment( input ) );
        entries.add( dShareSegment( input ) );
        entries.add( cShareSegment( input ) );

        adjustSegments( entries );

        return entries;
    }

    public ValueEntry lightBlueRatioSegment( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal max = summary.getMaximum();
        // Example: min 1, max 2 gives 2/3 rounded up to 0.6667, about 66.67; because of ceiling
        // rounding the two ratio slices can add up to slightly over 100.
        float percentage = fullPercent * max.divide( min.add( max ), 4, BigDecimal.ROUND_CEILING ).floatValue();
        return new ValueEntry( lightBlueBg, percentage );
    }

    public ValueEntry greenRatioSegment( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal max = summary.getMaximum();
        float percentage = fullPercent * min.divide( min.add( max ), 4, BigDecimal.ROUND_CEILING ).floatValue();
        return new ValueEntry( greenBg, percentage );
    }

    /**
     * Order matters: if light blue is 8 or less it becomes 8 and green 92, and the later green
     * check then sees 92 and leaves it alone.
     */
    public void adjustSegments( @NotNull final List<ValueEntry> entries ) {
        balanceSmallSecond( entries );
        balanceSmallFirst( entries );
        clampThirdSegment( entries );
        clampFourthSegment( entries );
    }

    public void balanceSmallSecond( @NotNull final List<ValueEntry> entries ) {
        ValueEntry greenSegment = entries.get( 0 );
        ValueEntry blueSegment = entries.get( 1 );
        if ( blueSegment != null ) {
            float percentage = blueSegment.getWeight();
            if ( ( percentage >= 0.0f ) && ( percentage <= thresholdB ) ) {
                greenSegment.setWeight( fullPercent - leftSegment );
                blueSegment.setWeight( leftSegment );
            }
        }
    }

    public void balanceSmallFirst( @NotNull final List<ValueEntry> entries ) {
        ValueEntry greenSegment = entries.get( 0 );
        ValueEntry blueSegment = entries.get( 1 );
        if ( ( greenSegment != null ) ) {
            float percentage = greenSegment.getWeight();
            // Example: min 3, max 97 gives green 3, so green becomes 8 and light blue 92; min 0
            // ends the same way.
            if ( ( percentage >= 0.0f ) && ( percentage <= thresholdA ) ) {
                greenSegment.setWeight( smallLimit );
                blueSegment.setWeight( fullPercent - smallLimit );
            }
        }
    }
}
