/*
 * Records a card activation failure as a status string plus the card concerned, both fixed at
 * construction. getStatus turns a null or empty status into UNDEFINED, so callers always get a
 * non-empty string.
 */
package com.sytarix.mbl.pncpay.model;

import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayCardActivationErrorStatus implements PncpayFlowData {

    /**
     * SOURCE retention drops this annotation at compile time. It marks the allowed values for
     * tools but doesn't stop any other string reaching the constructor.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String UNDEFINED = "UNDEFINED";
        String ATTEMPT_EXCEEDED = "ATTEMPT_EXCEEDED";
        String SERVICE_FAILED = "SERVICE_FAILED";
    }

    private final String mStatus;
    private final PncpayPaymentCard paymentCard;

    public PncpayCardActivationErrorStatus(@Status String status, @Nonnull PncpayPaymentCard paymentCard) {
        this.mStatus = status;
        this.paymentCard = paymentCard;
    }

    /**
     * The three static strings here are separate values and equal none of the Status constants.
     */
    public static String getDebitCardExceededStatus() {
        return "EXCEEDED";
    }

    public static String getDebitCardFailureCautionStatus() {
        return "FAILURE_CAUTIOUS";
    }

    public static String getDebitCardFailureStatus() {
        return "FAILURE";
    }

    public PncpayPaymentCard getCard() {
        return paymentCard;
    }

    public String getStatus() {
        if (mStatus == null || mStatus.isEmpty()) {
            return Status.UNDEFINED;
        }
        return mStatus;
    }
}
