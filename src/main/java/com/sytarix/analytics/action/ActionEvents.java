package com.sytarix.analytics.action;

import SelvoFen.analytics.LostStolen;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.routes.BalanceTransferPage;
import SelvoFen.routes.RouteContract;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class ActionEvents {

    private ActionEvents() {
    }

    public static TrackedAction lostOrStolenFailedCallCredit(Map<String, Object> data) {
        return LostStolen.creditErrorCall(data);
    }

    public static TrackedAction lostOrStolenFailedCallDebit(Map<String, Object> data) {
        return LostStolen.debitErrorCall(data);
    }

    public static TrackedAction lostOrStolenFraudCallPnc(Map<String, Object> data) {
        return LostStolen.recognizedFraudCall(data);
    }

    public static RouteContract statePickerOpened(Map<String, Object> data) {
        return BalanceTransferPage.creditorInfoSelectState(data);
    }
}
