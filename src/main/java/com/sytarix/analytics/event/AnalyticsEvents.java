package com.sytarix.analytics.event;

import SelvoFen.analytics.BalanceTransferAction;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.analytics.ZelleDeeplink;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    public static TrackedAction calculateFeeClicked(Map<String, Object> data) {
        return BalanceTransferAction.calculateFee(data);
    }

    public static TrackedAction calculateFeeFailed(Map<String, Object> data) {
        return BalanceTransferAction.calculateFeeError(data);
    }

    public static TrackedAction checkLimitsEvent(Map<String, Object> data) {
        return ZelleDeeplink.limitsInfotip(data);
    }

    public static TrackedAction insufficientCredit(Map<String, Object> data) {
        return BalanceTransferAction.insufficientFunds(data);
    }

    public static TrackedAction minimumAmountError(Map<String, Object> data) {
        return BalanceTransferAction.minimumTransferNotMetError(data);
    }
}
