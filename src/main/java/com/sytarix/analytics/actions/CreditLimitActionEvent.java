package com.sytarix.analytics.actions;

import SelvoFen.analytics.CreditLimitEvent;
import SelvoFen.analytics.TrackedAction;
import com.sytarix.analytics.ActionEvent;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class CreditLimitActionEvent extends ActionEvent {

    private CreditLimitActionEvent(TrackedAction event) {
        super(event);
    }

    public static CreditLimitActionEvent decreaseIneligibleActionClicked(Map<String, Object> data) {
        return new CreditLimitActionEvent(CreditLimitEvent.cldSystemIneligibleCallBank(data));
    }

    public static CreditLimitActionEvent decreaseIneligibleShown(Map<String, Object> data) {
        return new CreditLimitActionEvent(CreditLimitEvent.cldSystemIneligible(data));
    }

    public static CreditLimitActionEvent helpIconClicked(Map<String, Object> data) {
        return new CreditLimitActionEvent(CreditLimitEvent.optInfotip(data));
    }

    public static CreditLimitActionEvent increaseIneligibleActionClicked(Map<String, Object> data) {
        return new CreditLimitActionEvent(CreditLimitEvent.cliSystemIneligibleCallBank(data));
    }

    public static CreditLimitActionEvent increaseIneligibleShown(Map<String, Object> data) {
        return new CreditLimitActionEvent(CreditLimitEvent.cliSystemIneligible(data));
    }

    public static CreditLimitActionEvent optInClicked(Map<String, Object> data) {
        return new CreditLimitActionEvent(CreditLimitEvent.optIn(data));
    }

    public static CreditLimitActionEvent optInOutFailed(Map<String, Object> data) {
        return new CreditLimitActionEvent(CreditLimitEvent.optInOutError(data));
    }

    public static CreditLimitActionEvent optInSucceeded(Map<String, Object> data) {
        return new CreditLimitActionEvent(CreditLimitEvent.optInConfirm(data));
    }

    public static CreditLimitActionEvent optOutClicked(Map<String, Object> data) {
        return new CreditLimitActionEvent(CreditLimitEvent.optOut(data));
    }

    public static CreditLimitActionEvent optOutSucceeded(Map<String, Object> data) {
        return new CreditLimitActionEvent(CreditLimitEvent.optOutConfirm(data));
    }
}
