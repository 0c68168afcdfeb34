package com.sytarix.analytics.events;

import SelvoFen.analytics.SavingsGoalsEvent;
import SelvoFen.analytics.ShareMenuRoutes;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.analytics.UcrCallPncEvent;
import SelvoFen.routes.BillPayPage;
import SelvoFen.routes.DepositCheckRoute;
import SelvoFen.routes.DynamicRoute;
import SelvoFen.routes.FicoRoute;
import SelvoFen.routes.RouteContract;
import SelvoFen.routes.SavingsRulesRoute;
import SelvoFen.routes.TransferRoute;
import com.sytarix.analytics.AnalyticsDefaults;
import java.util.Map;

/**
 * Analytics events under the names their callers use: each factory hands on to the route (a page
 * state) or action that names it, so the event is reported under that name.
 */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    public static TrackedAction addMoneyEvent() {
        return SavingsGoalsEvent.fundWorksheet();
    }

    public static RouteContract addPayeeSuccess(Map<String, Object> data) {
        return BillPayPage.addPayeePayeeAdded(data);
    }

    public static RouteContract createPageViewEvent(Map<String, Object> data) {
        return BillPayPage.addPayeeEnterManually(data);
    }

    public static RouteContract createSavingsRulePage() {
        return SavingsRulesRoute.createRule();
    }

    public static RouteContract current() {
        return SavingsRulesRoute.savingsRules();
    }

    public static RouteContract depositHelp(Map<String, Object> data) {
        return DepositCheckRoute.aboutRoute(data);
    }

    public static TrackedAction editEvent() {
        return SavingsGoalsEvent.manageEditWorksheet();
    }

    public static RouteContract editPayment(Map<String, Object> data) {
        return BillPayPage.enterPayment(data);
    }

    public static RouteContract expressFundsConfirmationView(Map<String, Object> data) {
        return DepositCheckRoute.confirmFundsAvailabilityRoute(data);
    }

    public static RouteContract expressFundsView(Map<String, Object> data) {
        return DynamicRoute.forRoute("deposit|express-funds", data);
    }

    public static RouteContract ficoOptOut(Map<String, Object> data) {
        return FicoRoute.optOutReview(data);
    }

    public static TrackedAction optionsShown(Map<String, Object> data) {
        return ShareMenuRoutes.shareMenu(data);
    }

    public static RouteContract pageView(String source) {
        return DepositCheckRoute.depositHubRoute(AnalyticsDefaults.linkData(source));
    }

    public static TrackedAction print(Map<String, Object> data) {
        return ShareMenuRoutes.print(data);
    }

    public static RouteContract recentPaymentsTabSelected(Map<String, Object> data) {
        return BillPayPage.recent(data);
    }

    public static RouteContract recentTabSelected(Map<String, Object> data) {
        return TransferRoute.recentInternalRoute(data);
    }

    public static TrackedAction save(Map<String, Object> data) {
        return ShareMenuRoutes.download(data);
    }

    public static RouteContract scheduledPaymentsTabSelected(Map<String, Object> data) {
        return BillPayPage.scheduled(data);
    }

    public static RouteContract scheduledTabSelected(Map<String, Object> data) {
        return TransferRoute.scheduledInternalRoute(data);
    }

    public static TrackedAction share(Map<String, Object> data) {
        return ShareMenuRoutes.share(data);
    }

    public static RouteContract standardFundsView(Map<String, Object> data) {
        return DepositCheckRoute.selectFundsAvailabilityRoute(data);
    }

    public static TrackedAction transferEvent() {
        return SavingsGoalsEvent.transferWorksheet();
    }

    public static TrackedAction ucrCustomerCareCall(Map<String, Object> data) {
        return UcrCallPncEvent.createCallPnc(data);
    }
}
