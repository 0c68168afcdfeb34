package com.sytarix.analytics.pages;

import SelvoFen.routes.BalanceTransferPage;
import SelvoFen.routes.RouteContract;
import com.sytarix.analytics.RouteEvent;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class PageEvent extends RouteEvent {

    private PageEvent(RouteContract event) {
        super(event);
    }

    public static PageEvent allDonePage(Map<String, Object> data) {
        return new PageEvent(BalanceTransferPage.confirmation(data));
    }

    public static PageEvent creditorPage(Map<String, Object> data) {
        return new PageEvent(BalanceTransferPage.creditorInfo(data));
    }

    public static PageEvent declinedPage(Map<String, Object> data) {
        return new PageEvent(BalanceTransferPage.confirmationDecline(data));
    }

    public static PageEvent offersPage(Map<String, Object> data) {
        return new PageEvent(BalanceTransferPage.enterAmount(data));
    }

    public static PageEvent pageView(Map<String, Object> data) {
        return new PageEvent(BalanceTransferPage.offersValidateCvvLockedOut(data));
    }

    public static PageEvent reviewPage(Map<String, Object> data) {
        return new PageEvent(BalanceTransferPage.review(data));
    }
}
