package com.sytarix.analytics.dialog;

import SelvoFen.analytics.BalanceTransferAction;
import SelvoFen.analytics.TrackedAction;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class DialogEvents {

    private DialogEvents() {
    }

    public static TrackedAction balanceTransferOfferInfo(Map<String, Object> data) {
        return BalanceTransferAction.transferFeeInfotip(data);
    }
}
