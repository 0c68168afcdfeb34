/*
 * Names each balance-transfer screen as a fixed pipe-delimited analytics path and builds pages for
 * them through static factory methods. Each factory passes its path and the caller's extra data to
 * AbstractAnalyticsPage. The base class then uses that path as both the route path and the state
 * name. It builds the context data from getFeatureName and requiresLogin, both of which are
 * constant here.
 */
package SelvoFen.routes;

import java.util.Map;

public class BalanceTransferPage extends AbstractAnalyticsPage {
    /**
     * Returned by getFeatureName. The base class appends it to "app|mm|android|", so prop4 becomes
     * "app|mm|android|balance-transfer", the same text as basePage.
     */
    public static final String sectionName = "balance-transfer";
    public static final String basePage = "app|mm|android|balance-transfer";
    public static final String offersPage = "app|mm|android|balance-transfer|offers";
    public static final String serviceUnavailablePage = "app|mm|android|balance-transfer|service-unavailable";
    public static final String enterAmountPage = "app|mm|android|balance-transfer|enter-amount";
    public static final String creditorInfoPage = "app|mm|android|balance-transfer|creditor-info";
    public static final String creditorInfoSelectStatePage = "app|mm|android|balance-transfer|creditor-info|select-state";
    public static final String reviewPage = "app|mm|android|balance-transfer|review";
    public static final String termsAndConditionsPage = "app|mm|android|balance-transfer|terms-and-conditions";
    public static final String confirmationPage = "app|mm|android|balance-transfer|confirmation";
    public static final String confirmationDeclinePage = "app|mm|android|balance-transfer|confirmation|decline";
    public static final String offersValidateCvvLockedOutPage = "app|mm|android|balance-transfer|offers|validate-cvv|locked-out";

    /**
     * Instantiates a new Balance transfer page.
     *
     * @param name the pageName name
     * @param data the extraData
     */
    public BalanceTransferPage(String name, Map<String, Object> data) {
        // The base class keeps this map by reference, not as a copy, so entries the caller adds
        // before getContextData runs are still sent. Its entries are put last, so they override
        // same-named base keys such as prop1 or language.
        super(name, data);
    }

    /**
     * Each factory only pairs one page constant with the given data. A null map is allowed and
     * makes the base class add internal_link_type "no source found".
     */
    public static BalanceTransferPage offersValidateCvvLockedOut(Map<String, Object> data) {
        return new BalanceTransferPage(offersValidateCvvLockedOutPage, data);
    }

    public static BalanceTransferPage confirmationDecline(Map<String, Object> data) {
        return new BalanceTransferPage(confirmationDeclinePage, data);
    }

    public static BalanceTransferPage confirmation(Map<String, Object> data) {
        return new BalanceTransferPage(confirmationPage, data);
    }

    public static BalanceTransferPage enterAmount(Map<String, Object> data) {
        return new BalanceTransferPage(enterAmountPage, data);
    }

    public static BalanceTransferPage creditorInfo(Map<String, Object> data) {
        return new BalanceTransferPage(creditorInfoPage, data);
    }

    public static BalanceTransferPage offers(Map<String, Object> data) {
        return new BalanceTransferPage(offersPage, data);
    }

    public static BalanceTransferPage review(Map<String, Object> data) {
        return new BalanceTransferPage(reviewPage, data);
    }

    public static BalanceTransferPage creditorInfoSelectState(Map<String, Object> data) {
        return new BalanceTransferPage(creditorInfoSelectStatePage, data);
    }

    public static BalanceTransferPage termsAndConditions(Map<String, Object> data) {
        return new BalanceTransferPage(termsAndConditionsPage, data);
    }

    public static BalanceTransferPage serviceUnavailable(Map<String, Object> data) {
        return new BalanceTransferPage(serviceUnavailablePage, data);
    }
    @Override
    public String getFeatureName() {
        // Gives the same value for every page in this class, whatever its path.
        return sectionName;
    }

    @Override
    public boolean requiresLogin() {
        // Always true, so prop35 in the context data is "customer/olb" for every balance-transfer
        // page.
        return true;
    }
}
