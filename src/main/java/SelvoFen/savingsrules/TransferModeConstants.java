/*
 * Source-retained annotation with int states ZERO to FOUR; SavingsRuleTransferPresenter returns
 * them from getRuleState and switches on them in routeToRuleState.
 */
package SelvoFen.savingsrules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TransferModeConstants {
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransferModeValues {

        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
    }

}
