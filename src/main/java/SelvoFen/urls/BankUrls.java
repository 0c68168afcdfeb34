/*
 * Gathers the web pages and documents the app opens as string constants, plus four selectors that
 * pick the English or Spanish address from a flag. In every selector, true means Spanish. Most
 * page addresses end in the query string that MOBA_QUERY_SUFFIX holds on its own, and some
 * document addresses end in a #page fragment. Several constants hold the very same string under
 * different names.
 */
package SelvoFen.urls;

import androidx.annotation.NonNull;

public class BankUrls {
    /**
     * The four checking-updates pages differ only in the last path segment: plain, -perf, -perfs
     * and -standardoct.
     */
    public static final String CHECKING_UPDATES = "https://www.bank.example/en/personal-banking/banking/checking/campaigns/checking-updates.html?lnksrc=moba";
    public static final String CHECKING_UPDATES_PERF = "https://www.bank.example/en/personal-banking/banking/checking/campaigns/checking-updates-perf.html?lnksrc=moba";
    public static final String CHECKING_UPDATES_PERFS = "https://www.bank.example/en/personal-banking/banking/checking/campaigns/checking-updates-perfs.html?lnksrc=moba";
    public static final String CHECKING_UPDATES_STANDARD = "https://www.bank.example/en/personal-banking/banking/checking/campaigns/checking-updates-standardoct.html?lnksrc=moba";
    /**
     * Spanish twin of CHECKING_FEE_SCHEDULE_EN, differing only in the es path segment;
     * getCheckingFeeScheduleUrl returns it for true.
     */
    public static final String CHECKING_FEE_SCHEDULE_ES = "https://www.bank.example/content/bank/es/personal-banking/banking/checking/fee-schedules/checking-savings-all.html";

    public static final String PERSONAL_BANKING_EN = "https://www.bank.example/en/personal-banking.html?lnksrc=moba";
    public static final String PERSONAL_BANKING_ES = "https://www.bank.example/es/personal-banking.html?lnksrc=moba";
    public static final String PERSONAL_BANKING_EN_PLAIN = "https://www.bank.example/en/personal-banking.html";
    /**
     * Ends at id=, so an application package name appended to it forms that app's store page, as
     * PLAY_STORE_MAPS does.
     */
    public static final String PLAY_STORE_PREFIX = "https://play.google.com/store/apps/details?id=";
    /**
     * Being a constant expression, it is itself a compile-time constant, usable in annotations and
     * switch labels like the literals around it.
     */
    public static final String PLAY_STORE_MAPS = PLAY_STORE_PREFIX + "com.google.android.apps.maps";
    /**
     * A String.format template with two %f slots for the destination; formatting it with 40.5 and
     * -80.1 gives destination=40.500000,-80.100000, since %f prints six decimals.
     */
    public static final String GOOGLE_MAPS_DIRECTIONS = "http://www.google.com/maps/dir/?api=1&destination=%f,%f";
    public static final String DIGITAL_ADVISOR_FAQ = "https://www.bank.example/en/personal-banking/investments-and-retirement/digital-advisor-faq.html?lnksrc=moba";
    /**
     * The consumer and business funds-availability policies are separate PDFs; callers choose
     * between them.
     */
    public static final String FUNDS_AVAILABILITY_CONSUMER = "https://www.bank.example/content/dam/bank/pdf/personal/Services/Funds-Availability-Policy-Consumer.pdf";
    public static final String FUNDS_AVAILABILITY_BUSINESS = "https://www.bank.example/content/dam/bank/pdf/smallbusiness/DepositAccounts/funds-availability-business.pdf";
    /**
     * The overdraft page comes both without and with the lnksrc query string.
     */
    public static final String OVERDRAFT_SOLUTIONS = "https://www.bank.example/en/personal-banking/banking/services/overdraft-solutions.html";
    public static final String OVERDRAFT_SOLUTIONS_MOBA = "https://www.bank.example/en/personal-banking/banking/services/overdraft-solutions.html?lnksrc=moba";

    /**
     * Unlike most page constants, this one carries lnksrc=topnav rather than lnksrc=moba.
     */
    public static final String ONLINE_MOBILE_BANKING = "https://www.bank.example/en/personal-banking/banking/online-and-mobile-banking.html?lnksrc=topnav";
    /**
     * The #page fragment asks a PDF viewer to open at page 26; VIRTUAL_WALLET_FINE_PRINT does the
     * same with page 25.
     */
    public static final String ACCOUNT_AGREEMENT_PDF = "https://www.bank.example/content/dam/bank/pdf/personal/Checking/Account%20Agreement%20for%20Personal%20Accounts.pdf#page=26";
    public static final String VIRTUAL_WALLET_FINE_PRINT = "https://www.bank.example/content/dam/bank/pdf/personal/Checking/Virtual%20Wallet%20Fine%20Print.pdf#page=25";
    /**
     * Holds the same string as CHECKING_FEE_SCHEDULE_EN, which is the one the language selector
     * returns.
     */
    public static final String CHECKING_FEE_SCHEDULE = "https://www.bank.example/content/bank/en/personal-banking/banking/checking/fee-schedules/checking-savings-all.html";
    public static final String OVERDRAFT_NOTIFICATION_PDF = "https://www.bank.example/content/dam/bank/pdf/personal/Services/Overdraft-Notification-Document.pdf";
    public static final String SERVICE_CHARGES_PDF = "https://www.bank.example/content/dam/bank/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf";
    public static final String BUSINESS_OVERDRAFT_AGREEMENT = "https://www.bank.example/content/dam/bank/pdf/smallbusiness/DepositAccounts/bus-ODProtect-agmt.pdf";
    public static final String BUSINESS_DEPOSIT_FEES = "https://www.bank.example/content/dam/bank/pdf/smallbusiness/DepositAccounts/bus-deposit-fees.pdf";
    public static final String VIRTUAL_WALLET_FEATURES = "https://www.bank.example/en/personal-banking/banking/checking/features-and-fees/virtual-wallet-all.html?lnksrc=moba";

    /**
     * The search variant adds a #/search fragment after the query string, so the same locator page
     * loads with that fragment.
     */
    public static final String BRANCH_LOCATOR = "https://apps.bank.example/locator/?lnksrc=moba";
    public static final String BRANCH_LOCATOR_SEARCH = "https://apps.bank.example/locator/?lnksrc=moba#/search";
    public static final String LCM_SERVICE = "https://www.bank.example/lcm-service?lnksrc=moba";
    public static final String FUNDS_TRANSFER_AGREEMENT = "https://www.bank.example/content/dam/bank/pdf/CustomerService/consumer_funds_transfer_agreement.pdf";

    /**
     * The query string alone, including its leading question mark, so it fits only an address that
     * has no query yet.
     */
    public static final String MOBA_QUERY_SUFFIX = "?lnksrc=moba";

    public static final String PRIVACY_POLICY_EN = "https://www.bank.example/en/privacy-policy.html?lnksrc=moba";
    public static final String PRIVACY_POLICY_ES = "https://www.bank.example/es/privacy-policy.html?lnksrc=moba";
    public static final String SECURITY_PRIVACY = "https://www.bank.example/en/security-privacy.html?lnksrc=moba";
    public static final String HIGH_YIELD_FEE_SCHEDULE = "https://www.bank.example/content/dam/bank/pdf/personal/Savings/High_Yield_Savings_Fee_Schedule.pdf";
    public static final String HIGH_YIELD_SAVINGS = "https://www.bank.example/en/welcome/high-yield-savings.html?lnksrc=moba";

    public static final String ONLINE_BANKING_EN = "https://www.bank.example/en/personal-banking/banking/online-and-mobile-banking/online-banking.html";
    public static final String ONLINE_BANKING_ES = "https://www.bank.example/es/personal-banking/banking/online-and-mobile-banking/online-banking.html";
    public static final String SAVINGS_UPDATES_STANDARD = "https://www.bank.example/en/personal-banking/banking/savings/campaigns/savings-updates-standard.html";
    public static final String SAVINGS_UPDATES_PREMIERE = "https://www.bank.example/en/personal-banking/banking/savings/campaigns/savings-updates-premiere.html";

    /**
     * Holds the same string as OVERDRAFT_NOTIFICATION_PDF; SERVICE_CHARGES_PDF_ALT and
     * SERVICE_CHARGES_PDF_SECONDARY both match SERVICE_CHARGES_PDF.
     */
    public static final String OVERDRAFT_NOTIFICATION_PDF_SECONDARY = "https://www.bank.example/content/dam/bank/pdf/personal/Services/Overdraft-Notification-Document.pdf";
    public static final String SERVICE_CHARGES_PDF_ALT = "https://www.bank.example/content/dam/bank/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf";
    public static final String CHECKING_FEE_SCHEDULE_EN = "https://www.bank.example/content/bank/en/personal-banking/banking/checking/fee-schedules/checking-savings-all.html";

    public static final String EN_PATH = "/en";

    /**
     * HOME has no trailing slash, while HOME_MOBA adds one before its query string.
     */
    public static final String HOME = "https://www.bank.example";
    public static final String HOME_MOBA = "https://www.bank.example/?lnksrc=moba";
    /**
     * Ends at url=, so a document address appended to it opens inside the embedded viewer.
     */
    public static final String GOOGLE_DRIVE_VIEWER_PREFIX = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    public static final String SERVICE_CHARGES_PDF_SECONDARY = "https://www.bank.example/content/dam/bank/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf";

    /**
     * This is the only selector that takes a primitive boolean, so it cannot receive null; the
     * three below take a Boolean and unbox it.
     */
    public static String getCheckingFeeScheduleUrl(boolean z) {
        return z ? CHECKING_FEE_SCHEDULE_ES : CHECKING_FEE_SCHEDULE_EN;
    }

    /**
     * The wire-transfer fees for a virtual wallet: they stand in the same consumer fee schedule, English or
     * Spanish (true).
     */
    public static String getVWWireFeeUrl(boolean isSpanish) {
        return getCheckingFeeScheduleUrl(isSpanish);
    }

    /**
     * Unboxing the Boolean throws NullPointerException if null arrives, so the argument must be
     * non-null as annotated.
     */
    public static String getOnlineBankingUrl(@NonNull Boolean bool) {
        return bool ? ONLINE_BANKING_ES : ONLINE_BANKING_EN;
    }

    public static String getPersonalBankingUrl(@NonNull Boolean bool) {
        return bool ? PERSONAL_BANKING_ES : PERSONAL_BANKING_EN;
    }

    /**
     * Both privacy-policy addresses carry the same query string, so the choice changes only the
     * language path segment.
     */
    public static String getPrivacyPolicyUrl(@NonNull Boolean bool) {
        return bool ? PRIVACY_POLICY_ES : PRIVACY_POLICY_EN;
    }
}
