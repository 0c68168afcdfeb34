package com.sytarix.analytics.actions;

import SelvoFen.analytics.CreditLimitEvent;
import SelvoFen.analytics.TrackedAction;
import com.sytarix.analytics.ActionEvent;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class CreditLimitActionEventFactory extends ActionEvent {

    private CreditLimitActionEventFactory(TrackedAction event) {
        super(event);
    }

    public static CreditLimitActionEventFactory createBelowBalanceErrorEvent(Map<String, Object> data) {
        return new CreditLimitActionEventFactory(CreditLimitEvent.cldErrorMustBeAboveCurrentBalance(data));
    }

    public static CreditLimitActionEventFactory createBelowMinimumErrorEvent(Map<String, Object> data) {
        return new CreditLimitActionEventFactory(CreditLimitEvent.cldErrorRequestLessThan500(data));
    }

    public static CreditLimitActionEventFactory createDecreaseCancelConfirmedEvent(Map<String, Object> data) {
        return new CreditLimitActionEventFactory(CreditLimitEvent.cldEnteredDataLostConfirm(data));
    }

    public static CreditLimitActionEventFactory createDecreaseCancelEvent(Map<String, Object> data) {
        return new CreditLimitActionEventFactory(CreditLimitEvent.cldEnteredDataLost(data));
    }

    public static CreditLimitActionEventFactory createDecreaseFailureCallEvent(Map<String, Object> data) {
        return new CreditLimitActionEventFactory(CreditLimitEvent.cldUnableToSubmitCallBank(data));
    }

    public static CreditLimitActionEventFactory createIncreaseFailureCallEvent(Map<String, Object> data) {
        return new CreditLimitActionEventFactory(CreditLimitEvent.cliUnableToSubmitCallBank(data));
    }

    public static CreditLimitActionEventFactory createNotBelowLimitErrorEvent(Map<String, Object> data) {
        return new CreditLimitActionEventFactory(CreditLimitEvent.cldErrorMustBeBelowCreditLimit(data));
    }

    public static CreditLimitActionEventFactory createNotHundredIncrementErrorEvent(Map<String, Object> data) {
        return new CreditLimitActionEventFactory(CreditLimitEvent.cldError100Increment(data));
    }
}
