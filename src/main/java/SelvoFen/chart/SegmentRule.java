/*
 * Base for the chart rules: each subclass decides in matches whether it fits an AmountSummary, and
 * in buildSegments returns four ValueEntry slices, each a drawable id with a percentage weight.
 * The base supplies the shared colours, thresholds, fixed slices and share calculations, plus
 * clamps on slices 2 and 3, which every builder's four-entry list satisfies. RuleSelector sets
 * input before buildSegments runs, and builders that read summary figures depend on it.
 */
package SelvoFen.chart;

import org.jetbrains.annotations.NotNull;
import SelvoFen.amounts.AmountSummary;
import SelvoFen.amounts.ValueEntry;

import com.sytarix.ecommerce.mobile.R;

import java.math.BigDecimal;
import java.util.List;

public abstract class SegmentRule implements RuleSelector.Rule {

    /**
     * Drawable ids from the app's R class, used as the colour of each slice.
     */
    public static final int greenBg;
    public static final int lightBlueBg;
    public static final int orangeBg;
    public static final int darkBlueBg;
    public static final int greyBg;
    public static final int redBg;

    /**
     * All four thresholds are 8, so every small-slice check in these rules uses the same cut-off.
     */
    public static final int thresholdA;
    public static final int thresholdB;
    public static final int thresholdC;
    public static final int thresholdD;

    public static final float zeroPercent;
    public static final float halfPercent;
    public static final float fullPercent;

    /**
     * All four are the same boxed 8, the weight a too-thin slice is raised to; fullLimit is 100.
     */
    public static final Float smallLimit;
    public static final Float leftSegment;
    public static final Float rightSegment;
    public static final Float smallLimitAlt;

    public static final Float fullLimit;

    static {
        greenBg = R.drawable.ic_mb_green_bg;
        lightBlueBg = R.drawable.ic_mb_light_blue_bg;
        orangeBg = R.drawable.ic_mb_orange_bg;
        darkBlueBg = R.drawable.ic_mb_dark_blue_bg;
        greyBg = R.drawable.ic_mb_grey_bg;
        redBg = R.drawable.ic_mb_red_bg;

        thresholdA = 8;
        thresholdB = 8;
        thresholdC = 8;
        thresholdD = 8;

        zeroPercent = 0.0f;
        halfPercent = 50.0f;
        fullPercent = 100.0f;

        smallLimit = Float.valueOf( thresholdA );
        leftSegment = smallLimit;
        rightSegment = leftSegment;
        smallLimitAlt = rightSegment;
        fullLimit = fullPercent;
    }

    /**
     * Null until setInput; RuleSelector sets it only on the rule that matched.
     */
    public AmountSummary input;

    public SegmentRule() {
    }

    public abstract List<ValueEntry> buildSegments();

    public ValueEntry cShareSegment( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal max = summary.getMaximum();
        BigDecimal total = summary.getTotal();
        // Divides to four decimal places, rounding up, before scaling to a percentage; min + max
        // of zero throws ArithmeticException. Example: min 20, max 80, total 50 gives 0.5, so 50.
        float percentage = fullPercent * total.divide( min.add( max ), 4, BigDecimal.ROUND_CEILING ).floatValue();
        return new ValueEntry( darkBlueBg, percentage );
    }

    public ValueEntry dShareSegment( final AmountSummary summary ) {
        BigDecimal min = summary.getMinimum();
        BigDecimal max = summary.getMaximum();
        BigDecimal average = summary.getAverage();
        float percentage = fullPercent * average.divide( min.add( max ), 4, BigDecimal.ROUND_CEILING ).floatValue();
        return new ValueEntry( orangeBg, percentage );
    }

    public void clampFourthSegment( @NotNull final List<ValueEntry> entries ) {
        // The list needs at least four entries, or get throws IndexOutOfBoundsException.
        ValueEntry segment = entries.get( 3 );
        if ( ( segment != null ) ) {
            float percentage = segment.getWeight();
            // Only a weight above 0 and at most 8 is raised to 8; an empty slice stays 0 and
            // larger ones keep their weight.
            if ( ( percentage > 0.0f ) && ( percentage <= thresholdD ) ) {
                segment.setWeight( rightSegment );
            }
        }
    }

    public void clampThirdSegment( @NotNull final List<ValueEntry> entries ) {
        ValueEntry segment = entries.get( 2 );
        if ( segment != null ) {
            float percentage = segment.getWeight();
            // Same lift as the fourth slice, plus a cap: a weight over 100, for instance an
            // average above min + max, becomes 100.
            if ( ( percentage > 0.0f ) && ( percentage <= thresholdC ) ) {
                segment.setWeight( smallLimitAlt );
            }
            else if ( percentage > fullPercent ) {
                segment.setWeight( fullLimit );
            }
        }
    }

    public ValueEntry darkBlueEmptySegment() {
        return new ValueEntry( darkBlueBg, zeroPercent );
    }

    public ValueEntry greenHalfSegment() {
        return new ValueEntry( greenBg, halfPercent );
    }

    public boolean isNegative( @NotNull final BigDecimal number ) {
        // compareTo ignores scale, so 0.00 counts as zero here and in isZero.
        return number.compareTo( BigDecimal.ZERO ) < 0;
    }

    public boolean isNonNegative( @NotNull final BigDecimal number ) {
        return !isNegative( number );
    }

    public boolean isZero( @NotNull final BigDecimal number ) {
        return number.compareTo( BigDecimal.ZERO ) == 0;
    }

    public ValueEntry lightBlueEmptySegment() {
        return new ValueEntry( lightBlueBg, zeroPercent );
    }

    public ValueEntry lightBlueHalfSegment() {
        return new ValueEntry( lightBlueBg, halfPercent );
    }

    public ValueEntry orangeEmptySegment() {
        return new ValueEntry( orangeBg, zeroPercent );
    }

    public ValueEntry redHalfSegment() {
        return new ValueEntry( redBg, halfPercent );
    }

    public void setInput( final AmountSummary input ) {
        this.input = input;
    }

}
