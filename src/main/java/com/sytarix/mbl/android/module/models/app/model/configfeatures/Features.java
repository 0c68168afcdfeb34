/*
 * Holds the app's remote feature switches as a map from feature key to a state string, and answers
 * yes/no questions about them. FeaturesTypeAdapter fills the map by copying the members of the
 * configuration JSON object into it, and create builds it empty. Most getters look up one key and
 * return true only when the stored text equals ENABLED ignoring case, so a missing, null, empty or
 * other value means off. The app version check switch lives in a separate field, not in the map.
 * disableAllVWFeatures overwrites the virtual wallet keys to force their getters off.
 */
package com.sytarix.mbl.android.module.models.app.model.configfeatures;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.HashMap;

/**
 * The class is itself the map. Its keys are whatever member names the configuration JSON held, not
 * only the constants below. A key the JSON repeats keeps its last value, because HashMap.put
 * replaces the earlier one.
 */
@SuppressWarnings("unused")
@AutoValue
public abstract class Features extends HashMap<String, String> {

    /**
     * These two strings are the only states this class writes. Readers compare against ENABLED
     * without regard to case but do not trim, so "enabled" turns a flag on, while "ENABLED " with
     * a trailing space, "true" or "1" leaves it off.
     */
    private static final String ENABLED = "ENABLED";
    private static final String DISABLED = "DISABLED";

    /**
     * Each key constant is matched against the map by its string value, not its Java name.
     * SCHEDULE_APPOINTMENT, for example, looks up "HELP_CENTRE_APPOINTMENT_SCHEDULE", so editing a
     * string changes which configuration entry a getter reads.
     */
    private static final String SCHEDULE_APPOINTMENT = "HELP_CENTRE_APPOINTMENT_SCHEDULE";
    private static final String ONLINE_DEBIT_CARD_ACTIVATION = "ONLINE_DEBIT_CARD_ACTIVATION";
    private static final String ONLINE_CREDIT_CARD_ACTIVATION = "ONLINE_CREDIT_CARD_ACTIVATION";
    private static final String ACCOUNT_NICKNAME = "ACCOUNT_NICKNAME";
    private static final String INTERNAL_TRANSFERS = "INTERNAL_TRANSFERS";
    private static final String EXTERNAL_TRANSFERS = "EXTERNAL_TRANSFERS";
    private static final String TRAVEL_NOTIFICATION = "TRAVEL_NOTIFICATION";
    private static final String ALL_TRANSFERS = "ALL_TRANSFERS";
    private static final String BILL_PAYMENT = "BILL_PAYMENT";
    private static final String MBL_CHANGE_CARD_DESIGN = "MBL_CHANGE_CARD_DESIGN";
    private static final String MBL_ANNOUNCEMENT = "MBL_ANNOUNCEMENT";
    private static final String MBL_FTU_ONBOARDING = "MBL_FTU_ONBOARDING";
    private static final String MBL_LOW_CASH_MODE = "MBL_LOW_CASH_MODE";
    private static final String MBL_AdobeIdentifierSync = "MBL_AdobeIdentifierSync";
    private static final String REQUEST_DUE_DATE_CHANGE = "REQUEST_DUE_DATE_CHANGE";
    private static final String CFO_CCA_SPEND_ANALYSIS = "CFO_CCA_SPEND_ANALYSIS";
    private static final String FORESEE = "FORESEE";
    private static final String LOCATOR = "LOCATOR";
    private static final String ANALYTICS = "ANALYTICS";
    private static final String CONTROL_HUB_APPS_WITH_ACCESS = "CONTROL_HUB_APPS_WITH_ACCESS";
    private static final String DISPUTE_TRANSACTION = "DISPUTE_TRANSACTION";
    private static final String PASSWORD_RESET = "PASSWORD_RESET";
    private static final String LINK_ACCOUNTS = "LINK_ACCOUNTS";
    private static final String GRANDFATHER_ACCOUNTS = "GRANDFATHER_ACCOUNTS";
    private static final String REWARDS_TOP_OFFERS = "REWARDS_TOP_OFFERS";
    private static final String STOP_PAYMENTS = "STOP_PAYMENTS";
    private static final String LINK_CAMPUS_ID_CARD = "LINK_CAMPUS_ID_CARD";
    private static final String REMOTE_DEPOSIT = "REMOTE_DEPOSIT";
    private static final String REMOTE_DEPOSIT_HISTORY = "REMOTE_DEPOSIT_HISTORY";
    private static final String SHOP_PNC = "SHOP_PNC";
    private static final String FTU_ENROLLMENT = "FTU_ENROLLMENT";
    private static final String CREDIT_LINE_INCREASE = "CREDIT_LINE_INCREASE";
    private static final String CREDIT_LINE_DECREASE = "CREDIT_LINE_DECREASE";
    private static final String ALERTS = "ALERTS";
    private static final String CUSTOMER_PROFILE = "CUSTOMER_PROFILE";
    private static final String VISA_TOKEN = "VISA_TOKEN";
    private static final String CUSTOMER_EMAIL_UPDATE_OTP_VALIDATION = "CUSTOMER_EMAIL_UPDATE_OTP_VALIDATION";
    private static final String FICO_SCORE = "FICO_SCORE";
    private static final String FICO_HISTORY = "FICO_HISTORY";
    private static final String CALL_PNC = "CALL_PNC";
    private static final String MESSAGE_PNC = "MESSAGE_PNC";
    private static final String REWARDS = "REWARDS";
    private static final String SPANISH_PREFERENCE = "SPANISH_PREFERENCE";
    private static final String BIOMETRIC_LOGIN = "BIOMETRIC_LOGIN";
    private static final String INCOME_CAPTURE = "INCOME_CAPTURE";
    private static final String MY_OFFERS_ON_SIGNON = "MY_OFFERS_ON_SIGNON";
    private static final String CASH_FLOW_INSIGHT = "CASH_FLOW_INSIGHT";
    private static final String COF_MERCHANT_DETAILS = "COF_MERCHANT_DETAILS";
    private static final String CARD_FREE_ATM_ACCESS = "CARD_FREE_ATM_ACCESS";
    private static final String CARD_FREE_ATM_TERMS = "CARD_FREE_ATM_TERMS";
    private static final String ATM_FAST_CASH = "ATM_FAST_CASH";
    private static final String DOWNLOAD_APP_OPEN_ACCOUNT = "DOWNLOAD_APP_OPEN_ACCOUNT";
    private static final String OVERDRAFT = "OVERDRAFT";
    private static final String PRE_AUTH_ADOBE_TARGET_EXPERIENCE = "PRE_AUTH_ADOBE_TARGET_EXPERIENCE";
    private static final String POST_AUTH_ADOBE_TARGET_EXPERIENCE = "POST_AUTH_ADOBE_TARGET_EXPERIENCE";
    private static final String PNC_PAY_ANDROID_BETA = "PNC_PAY_ANDROID_BETA";
    /**
     * The map key here is "ONYX_CARD", which differs from the constant's own name.
     */
    private static final String ONYX_ACCOUNT_DISPLAY = "ONYX_CARD";
    private static final String POCKET_ACCOUNT_DISPLAY = "POCKET_ACCOUNT_DISPLAY";
    private static final String ZELLE_PAYMENT = "ZELLE_PAYMENT";
    private static final String CARD_ON_FILE = "CARD_ON_FILE";
    private static final String PAYPAL = "PAYPAL";
    private static final String ACCOUNTS = "ACCOUNTS";
    private static final String BALANCE_TRANSFER = "BALANCE_TRANSFER";
    private static final String PUSH_PROVISIONING_OTP_STEPUP = "PUSH_PROVISIONING_OTP_STEPUP";
    private static final String VIRTUAL_WALLET_CACHE = "VIRTUAL_WALLET_CACHE";
    private static final String VIRTUAL_WALLET_FREE_BALANCE = "VIRTUAL_WALLET_FREE_BALANCE";
    private static final String VIRTUAL_WALLET_CALENDAR = "VIRTUAL_WALLET_CALENDAR";
    private static final String VIRTUAL_WALLET_MONEY_BAR = "VIRTUAL_WALLET_MONEY_BAR";
    private static final String VIRTUAL_WALLET_SAVINGS_RULES = "VIRTUAL_WALLET_SAVINGS_RULES";
    private static final String VIRTUAL_WALLET_SAVINGS_GOALS = "VIRTUAL_WALLET_SAVINGS_GOALS";
    private static final String VIRTUAL_WALLET_TODO_NOTIFICATIONS = "VIRTUAL_WALLET_TODO_NOTIFICATIONS";
    private static final String VIRTUAL_WALLET_ACCOUNT_ACTIVITY = "VIRTUAL_WALLET_ACCOUNT_ACTIVITY";
    private static final String VIRTUAL_WALLET_PUNCH_THE_PIG = "VIRTUAL_WALLET_PUNCH_THE_PIG";
    private static final String VIRTUAL_WALLET_SPENDING_AND_BUDGETS = "VIRTUAL_WALLET_SPENDING_AND_BUDGETS";
    /**
     * The key starts with digits, which a Java identifier cannot do, so the number sits at the end
     * of the constant's name instead.
     */
    private static final String MONTHS_TRANSACTIONS_24 = "24MONTHS_TRANSACTIONS";
    private static final String ANDROID_PAY_ACTIVATE_CARD = "ANDROID_PAY_ACTIVATE_CARD";


    /**
     * Toggle switch sets this value to either ENABLED or DISABLED.
     */
    @Nullable
    private CharSequence appVersionCheckSwitch = ENABLED;

    /**
     * Returns a fresh empty map. On it every getter that reads a map key returns false, and the
     * version check switch holds its initial ENABLED.
     */
    public static Features create() {
        return new AutoValue_Features();
    }

    /**
     * @return the Default value of {@link AutoValue_Features}
     */
    public static Features createDefaultConfig() {
        // The default is just an empty instance, with no feature key preset.
        return create();
    }

    @Nonnull
    public static TypeAdapter<Features> typeAdapter(final Gson gson) {
        // Reading goes through FeaturesTypeAdapter's own member loop, which never calls the
        // generated adapter. Writing a non-null value goes to the generated
        // AutoValue_Features.GsonTypeAdapter built from the given Gson.
        return new FeaturesTypeAdapter(new AutoValue_Features.GsonTypeAdapter(gson));
    }

    private void enable(final String feature) {
        // HashMap.put replaces any earlier value. After enable(LINK_ACCOUNTS),
        // isLinkAccountsEnabled returns true whatever the configuration held for that key.
        put(feature, ENABLED);
    }

    public CharSequence appVersionCheckSwitch() {
        // Returns the field, not a map entry. FeaturesTypeAdapter.read only puts map entries, so a
        // freshly read instance reports the initial ENABLED until enableAppVersionCheckSwitch is
        // called.
        return appVersionCheckSwitch;
    }

    public void enableAppVersionCheckSwitch(final boolean enable) {
        // Only ENABLED or DISABLED is stored here, never null: true stores ENABLED and false
        // stores DISABLED.
        appVersionCheckSwitch = enable ? ENABLED : DISABLED;
    }

    public boolean isAppVersionCheckDisabled() {
        // TextUtils.equals tolerates null and compares exactly, so only the DISABLED text yields
        // true. ENABLED or null yield false, which means the check stays on by default, the
        // opposite of the flag getters.
        return TextUtils.equals(appVersionCheckSwitch(), DISABLED);
    }

    public boolean isAccountNicknameServiceEnabled() {

        // The empty check returns false for an absent key, a null value or an empty string. A map
        // with no ACCOUNT_NICKNAME entry, for example, gives false here before equalsIgnoreCase
        // runs.
        if (TextUtils.isEmpty(get(ACCOUNT_NICKNAME))) {
            return false;
        }
        // With "Enabled" stored this returns true, and with "DISABLED" it returns false. The
        // getters below repeat this same two-step check, each for its own key.
        return ENABLED.equalsIgnoreCase(get(ACCOUNT_NICKNAME));
    }

    public boolean isChangeCardDesignEnabled() {
        if (TextUtils.isEmpty(get(MBL_CHANGE_CARD_DESIGN))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(MBL_CHANGE_CARD_DESIGN));
    }

    public boolean isLinkAccountsEnabled() {
        if (TextUtils.isEmpty(get(LINK_ACCOUNTS))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(LINK_ACCOUNTS));
    }

    public boolean isPushProvisioningOtpStepUpEnabled() {
        if (TextUtils.isEmpty(get(PUSH_PROVISIONING_OTP_STEPUP))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(PUSH_PROVISIONING_OTP_STEPUP));
    }

    public boolean isBBVASwitchEnabled() {
        // This getter reads the MBL_FTU_ONBOARDING key, so its name does not match the key it
        // checks.
        if (TextUtils.isEmpty(get(MBL_FTU_ONBOARDING))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(MBL_FTU_ONBOARDING));
    }

    public boolean isDownloadAppOpenAccountSwitchEnabled() {
        if (TextUtils.isEmpty(get(DOWNLOAD_APP_OPEN_ACCOUNT))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(DOWNLOAD_APP_OPEN_ACCOUNT));
    }

    public boolean isCashFlowInsightSwitchEnabled() {
        if (TextUtils.isEmpty(get(CASH_FLOW_INSIGHT))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(CASH_FLOW_INSIGHT));
    }

    public boolean isChangeDueDateEnabled() {
        if (TextUtils.isEmpty(get(REQUEST_DUE_DATE_CHANGE))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(REQUEST_DUE_DATE_CHANGE));
    }

    public boolean isMessagePNCEnabled() {
        if (TextUtils.isEmpty(get(MESSAGE_PNC))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(MESSAGE_PNC));
    }

    public boolean isCallPncEnabled() {
        if (TextUtils.isEmpty(get(CALL_PNC))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(CALL_PNC));
    }

    public boolean isAdobeIdentifierSyncSwitchEnabled() {
        if (TextUtils.isEmpty(get(MBL_AdobeIdentifierSync))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(MBL_AdobeIdentifierSync));
    }

    public boolean isCfoCcaSpendAnalysisEnabled() {
        if (TextUtils.isEmpty(get(CFO_CCA_SPEND_ANALYSIS))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(CFO_CCA_SPEND_ANALYSIS));
    }

    public boolean isAppsWithAccessEnabled() {
        if (TextUtils.isEmpty(get(CONTROL_HUB_APPS_WITH_ACCESS))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(CONTROL_HUB_APPS_WITH_ACCESS));
    }

    public boolean isDisputeTransactionEnabled() {
        if (TextUtils.isEmpty(get(DISPUTE_TRANSACTION))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(DISPUTE_TRANSACTION));
    }

    public boolean isAtmFastCashEnabled() {
        if (TextUtils.isEmpty(get(ATM_FAST_CASH))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(ATM_FAST_CASH));
    }

    /**
     * External and internal transfers each read their own key. Neither getter consults
     * ALL_TRANSFERS.
     */
    public boolean isExternalTransfersEnabled() {
        if (TextUtils.isEmpty(get(EXTERNAL_TRANSFERS))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(EXTERNAL_TRANSFERS));
    }

    public boolean isInternalTransfersEnabled() {
        if (TextUtils.isEmpty(get(INTERNAL_TRANSFERS))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(INTERNAL_TRANSFERS));
    }

    public boolean isScheduleAppointmentEnabled() {
        if (TextUtils.isEmpty(get(SCHEDULE_APPOINTMENT))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(SCHEDULE_APPOINTMENT));
    }

    public boolean isEmailTextAlertsEnabled() {
        // The only key read here is ALERTS, which does not match the method's name.
        if (TextUtils.isEmpty(get(ALERTS))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(ALERTS));
    }

    public boolean isCardOnFileMerchantDetailsEnabled() {
        if (TextUtils.isEmpty(get(COF_MERCHANT_DETAILS))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(COF_MERCHANT_DETAILS));
    }

    /** Whether the card-free ATM flow shows its terms before a passcode is made; off unless the configuration turns it on. */
    public boolean isCardFreeTermsEnabled() {
        // equalsIgnoreCase returns false for a null argument. An absent key therefore gives false
        // here even without the empty check the other getters use.
        return ENABLED.equalsIgnoreCase(get(CARD_FREE_ATM_TERMS));
    }

    public boolean isCardFreeATMEnabled() {
        if (TextUtils.isEmpty(get(CARD_FREE_ATM_ACCESS))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(CARD_FREE_ATM_ACCESS));
    }

    public boolean isPncPocketEnabledOnAccounts() {
        // Reads the POCKET_ACCOUNT_DISPLAY key, whose name differs from the method's.
        if (TextUtils.isEmpty(get(POCKET_ACCOUNT_DISPLAY))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(POCKET_ACCOUNT_DISPLAY));
    }

    public boolean isOnyxCardSwitchEnabledOnAccounts() {
        if (TextUtils.isEmpty(get(ONYX_ACCOUNT_DISPLAY))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(ONYX_ACCOUNT_DISPLAY));
    }

    /** The older settings page's names of isQuickBalanceEnabled and isSpanishPerferenceEnabled. */
    public boolean isQuickBalanceAvailable() {
        return isQuickBalanceEnabled();
    }

    public boolean isLanguageSettingsEnabled() {
        return isSpanishPerferenceEnabled();
    }

    /**
     * isLanguageSettingsEnabled returns this result, so changing the check here changes both
     * methods.
     */
    public boolean isSpanishPerferenceEnabled() {
        if (TextUtils.isEmpty(get(SPANISH_PREFERENCE))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(SPANISH_PREFERENCE));
    }

    public boolean isOffersEnabledOnAccounts() {
        // Reads the MY_OFFERS_ON_SIGNON key, whose name differs from the method's.
        if (TextUtils.isEmpty(get(MY_OFFERS_ON_SIGNON))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(MY_OFFERS_ON_SIGNON));
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isQuickBalanceEnabled() {
        return false;
    }

    public boolean isPreAuthAdobeTargetsEnabled() {
        if (TextUtils.isEmpty(get(PRE_AUTH_ADOBE_TARGET_EXPERIENCE))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(PRE_AUTH_ADOBE_TARGET_EXPERIENCE));
    }

    public boolean isPostAuthAdobeTargetsEnabled() {
        if (TextUtils.isEmpty(get(POST_AUTH_ADOBE_TARGET_EXPERIENCE))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(POST_AUTH_ADOBE_TARGET_EXPERIENCE));
    }

    public boolean isAnnouncementTileEnabled() {
        if (TextUtils.isEmpty(get(MBL_ANNOUNCEMENT))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(MBL_ANNOUNCEMENT));
    }

    public boolean isPNCPayEnabledForAndroidBeta() {
        if (TextUtils.isEmpty(get(PNC_PAY_ANDROID_BETA))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(PNC_PAY_ANDROID_BETA));
    }

    public boolean isCardOnFileEnabled() {
        if (TextUtils.isEmpty(get(CARD_ON_FILE))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(CARD_ON_FILE));
    }

    /**
     * Gets the VW feature flag that enables caching.
     *
     * @return true means caching is enabled.
     */
    public boolean isVirtualWalletCacheSwitchEnabled() {
        // disableAllVWFeatures writes DISABLED to this key. After that call this returns false
        // until the key is put again.
        if (TextUtils.isEmpty(get(VIRTUAL_WALLET_CACHE))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(VIRTUAL_WALLET_CACHE));
    }

    /**
     * Gets the VW feature flag that enables Account Activity within Virtual Wallet.
     *
     * @return true means it is enabled.
     */
    public boolean isVirtualWalletAccountActivityEnabled() {
        if (TextUtils.isEmpty(get(VIRTUAL_WALLET_ACCOUNT_ACTIVITY))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(VIRTUAL_WALLET_ACCOUNT_ACTIVITY));
    }

    /**
     * Gets the VW feature flag that enables Savings Rules.
     *
     * @return true means it is enabled.
     */
    public boolean isVirtualWalletSavingsRulesEnabled() {
        if (TextUtils.isEmpty(get(VIRTUAL_WALLET_SAVINGS_RULES))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(VIRTUAL_WALLET_SAVINGS_RULES));
    }

    /**
     * Gets the VW feature flag that enables Spending and Budgets.
     *
     * @return true means it is enabled.
     */
    public boolean isVirtualWalletSpendingAndBudgetsEnabled() {
        if (TextUtils.isEmpty(get(VIRTUAL_WALLET_SPENDING_AND_BUDGETS))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(VIRTUAL_WALLET_SPENDING_AND_BUDGETS));
    }

    /**
     * Gets the VW feature flag that enables to-do notifications.
     *
     * @return true means to-do notifications are enabled.
     */
    public boolean isVirtualWalletToDoNotificationsEnabled() {
        if (TextUtils.isEmpty(get(VIRTUAL_WALLET_TODO_NOTIFICATIONS))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(VIRTUAL_WALLET_TODO_NOTIFICATIONS));
    }

    /**
     * Gets the VW feature flag that enables displaying Savings Goals.
     *
     * @return true means Savings Goals is enabled.
     */
    public boolean isVirtualWalletSavingsGoalsSwitchEnabled() {
        if (TextUtils.isEmpty(get(VIRTUAL_WALLET_SAVINGS_GOALS))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(VIRTUAL_WALLET_SAVINGS_GOALS));
    }

    /**
     * Gets the VW feature flag that enables displaying Punch the Pig
     *
     * @return true means Punch The Pig is enabled.
     */
    public boolean isVirtualWalletPunchThePigEnabled() {
        if (TextUtils.isEmpty(get(VIRTUAL_WALLET_PUNCH_THE_PIG))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(VIRTUAL_WALLET_PUNCH_THE_PIG));
    }

    /**
     * Gets the VW feature flag that enables Money Bar.
     *
     * @return true means Money Bar is enabled.
     */
    public boolean isVirtualWalletMoneyBarSwitchEnabled() {
        if (TextUtils.isEmpty(get(VIRTUAL_WALLET_MONEY_BAR))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(VIRTUAL_WALLET_MONEY_BAR));
    }

    /**
     * Gets the VW feature flag that enables displaying the Calendar.
     *
     * @return true means the Calendar is enabled.
     */
    public boolean isVirtualWalletCalendarSwitchEnabled() {
        if (TextUtils.isEmpty(get(VIRTUAL_WALLET_CALENDAR))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(VIRTUAL_WALLET_CALENDAR));
    }

    /**
     * Gets the one switch that enables displaying the Free Balance.
     *
     * @return true means the Free Balance is enabled.
     */
    public boolean isVirtualWalletFreeBalanceBalanceSwitchEnabled() {
        if (TextUtils.isEmpty(get(VIRTUAL_WALLET_FREE_BALANCE))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(VIRTUAL_WALLET_FREE_BALANCE));
    }

    public boolean isOverdraftEnabled() {
        if (TextUtils.isEmpty(get(OVERDRAFT))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(OVERDRAFT));
    }

    public boolean isLinkCampusCardEnabled() {
        if (TextUtils.isEmpty(get(LINK_CAMPUS_ID_CARD))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(LINK_CAMPUS_ID_CARD));
    }

    public boolean isPaypalEnabled() {
        if (TextUtils.isEmpty(get(PAYPAL))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(PAYPAL));
    }

    public boolean isFTUEnrollmentEnabled() {
        if (TextUtils.isEmpty(get(FTU_ENROLLMENT))) {
            return false;
        }
        return ENABLED.equalsIgnoreCase(get(FTU_ENROLLMENT));
    }

    /**
     * Forces every virtual wallet getter above off by writing DISABLED to each of their ten keys.
     * Other keys and the version check field stay as they were. The change lives only in this
     * instance's map, so a Features read afresh from JSON has the configured values again.
     */
    public void disableAllVWFeatures() {
        // put adds a key when it is absent, so afterwards the map holds all ten keys even if the
        // configuration lacked some.
        put(VIRTUAL_WALLET_FREE_BALANCE, DISABLED);
        put(VIRTUAL_WALLET_CALENDAR, DISABLED);
        put(VIRTUAL_WALLET_MONEY_BAR, DISABLED);
        put(VIRTUAL_WALLET_SAVINGS_RULES, DISABLED);
        put(VIRTUAL_WALLET_SAVINGS_GOALS, DISABLED);
        put(VIRTUAL_WALLET_CACHE, DISABLED);
        put(VIRTUAL_WALLET_TODO_NOTIFICATIONS, DISABLED);
        put(VIRTUAL_WALLET_PUNCH_THE_PIG, DISABLED);
        put(VIRTUAL_WALLET_ACCOUNT_ACTIVITY, DISABLED);
        put(VIRTUAL_WALLET_SPENDING_AND_BUDGETS, DISABLED);
    }
}
