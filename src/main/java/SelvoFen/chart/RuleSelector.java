/*
 * Picks the chart rule for a summary. It creates each rule class in the listed order through its
 * no-argument constructor and asks it to match; the first match receives the summary as input and
 * is returned. Taken together, the eight rules cover a null, negative or non-negative maximum with
 * any minimum, so one matches whenever instantiation succeeds.
 */
package SelvoFen.chart;

import org.jetbrains.annotations.NotNull;
import SelvoFen.amounts.AmountSummary;

import java.util.Arrays;
import java.util.List;

public class RuleSelector {

    public interface Rule {
        SegmentRule matches( AmountSummary summary );
    }

    /**
     * FullBalanceRule goes first so that later rules' segment code can read average and total
     * without null checks.
     */
    public final List<Class<? extends SegmentRule>> ruleClasses() {
        return Arrays.asList( FullBalanceRule.class,
                PositiveNegativeRule.class,
                OrangeRatioRule.class,
                ZeroSecondaryRule.class,
                ZeroRatioRule.class,
                NegativeBlueRule.class,
                GreenRatioRule.class,
                ZeroValuesRule.class );
    }

    public SegmentRule selectRule( @NotNull final AmountSummary summary ) {
        SegmentRule selected = new FullBalanceRule();
        List<Class<? extends SegmentRule>> ruleClasses = ruleClasses();
        for ( Class<? extends SegmentRule> ruleClass : ruleClasses ) {
            try {
                SegmentRule rule = ruleClass.newInstance();
                // the last evaluated rule's result is kept, even when it did not match
                selected = rule.matches( summary );
                if ( selected != null ) {
                    selected.setInput( summary );
                    break;
                }
            }
            catch ( InstantiationException | IllegalAccessException e ) {
                // a rule that cannot be created is skipped
            }
        }
        return selected;
    }
}
