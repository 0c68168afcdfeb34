/*
 * Keeps app-wide flags, counters and small values in one private SharedPreferences file named
 * after the package, opened on first use by getPreferences and then held in a static field. Each
 * getter reads its key with a fixed default that stands in for "never written", so removing a key
 * returns it to that default. Every write here goes through edit().apply(), which updates the
 * in-memory values at once and saves to disk in the background. Maps are saved as Gson JSON text
 * and parsed back on read. The user name and saved user id go to the encrypted store of
 * EncryptedPrefHelper instead, and clearUserSession also clears the card-free access code through
 * CardFreeAtmPreferenceHelper.
 */
package SelvoFen.preferences4;

import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.biometric4.BiometricFlag;
import SelvoFen.savedUser.UserComponent;
import SelvoFen.savedUser.UserComponentProvider;
import SelvoFen.theme2.ThemeStyle;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;

public class AppPreferences {
    /**
     * Cached store, null until the first getPreferences call; because the field is public,
     * assigning it replaces the store that every method in this class reads and writes.
     */
    public static SharedPreferences preferences;

    /**
     * Key strings under which values are saved; changing one leaves values already saved under the
     * old string unread on installed devices.
     */
    public static final String spanishDialog = "SPANISH DIALOG";
    public static final String spanishAutoDetection = "SPANISH AUTO DETECTION";
    public static final String appReviewDialogShowed = "APP_REVIEW_DIALOG_SHOWED";
    public static final String showFingerprintSaveIdDialog = "SHOW_FINGERPRINT_SAVE_ID_DIALOG";
    public static final String showFingerprintSetupDialog = "SHOW_FINGERPRINT_SETUP_DIALOG";
    public static final String cardFreeTutorialShown = "CARD_FREE_TUTORIAL_SHOWN";
    public static final String lpWelcomeShown = "LP_WELCOME_SHOWN";
    public static final String langChangedReset = "LANG_CHANGED_RESET";

    public static final String transferCreditDisclaimerDisplay = "TRANSFER CREDIT DISCLAIMER DISPLAY";
    public static final String xtDisclaimerDisplay = "XT_DISCLAIMER_DISPLAY";
    public static final String deviceTokenCookie = "DEVICE_TOKEN_COOKIE";
    public static final String firstTimeLogin = "FIRST_TIME_LOGIN";
    public static final String savedUserId = "SAVED_USER_ID";
    public static final String deviceRegistration = "DEVICE REGISTRATION";
    public static final String wireTransferDomesticLimitsChecked = "WIRE_TRANSFER_DOMESTIC_LIMITS_CHECKED";
    public static final String askedForLocation = "ASKED_FOR_LOCATION";
    public static final String wireTransferDeclined = "WIRE_TRANSFER_DECLINED";
    public static final String didCheckLocations = "DID_CHECK_LOCATIONS";
    public static final String gfPopupShowed = "GF_POPUP_SHOWED";
    public static final String frontDoorPopupPrivacyPreferencesIsRequired = "FRONT_DOOR_POPUP_PRIVACY_PREFERENCES_IS_REQUIRED";
    public static final String frontDoorPopupPrivacyPreferencesDisplayMaybeLaterOption =
            "FRONT_DOOR_POPUP_PRIVACY_PREFERENCES_DISPLAY_MAYBE_LATER_OPTION";
    public static final String accessSuspended = "ACCESS_SUSPENDED";
    public static final String forceLogin = "FORCE_LOGIN";
    public static final String daonSilentEnrollment = "DAON_SILENT_ENROLLMENT";
    public static final String daonForceLogin = "DAON_FORCE_LOGIN";
    public static final String userName = "USER_NAME";
    public static final String loggedInOnDevice = "LOGGED_IN_ON_DEVICE";
    public static final String zellePromoPopup = "ZELLE_PROMO_POPUP";
    public static final String zellePromoReminderPopup = "ZELLE_PROMO_REMINDER_POPUP";
    public static final String zelleHubNewDesignIntroPopup = "ZELLE_HUB_NEW_DESIGN_INTRO_POPUP";
    public static final String zelleReadyContactPopup = "ZELLE_READY_CONTACT_POPUP";
    public static final String pazeHubNewWalletIntroPopup = "PAZE_HUB_NEW_WALLET_INTRO_POPUP";
    public static final String addMobileNumberPopUp = "ADD_MOBILE_NUMBER_POP_UP";
    public static final String cardHubAlertsTutorial = "PNCPAY_CARD_HUB_ALERTS_TUTORIAL";
    public static final String displayOrHideAccountsDisclaimerPopUp =
            "DISPLAY_OR_HIDE_ACCOUNTS_DISCLAIMER_POP_UP";
    public static final String ccaOneTimePaymentPageVisited = "CCA_ONE_TIME_PAYMENT_PAGE_VISITED";
    public static final String aclsOneTimePaymentPageVisited = "ACLS_ONE_TIME_PAYMENT_PAGE_VISITED";
    public static final String ccaRecurringPaymentPageVisited =
            "CCA_RECURRING_PAYMENT_PAGE_VISITED";
    public static final String depositPageVisited = "DEPOSIT_PAGE_VISITED";

    public static final String bbvaGenerateChecklistItemsApiCalled =
            "BBVA_GENERATE_CHECKLIST_ITEMS_API_CALLED";
    public static final String showBlueWelcomeScreen = "SHOW_BLUE_WELCOME_SCREEN";
    /**
     * Not a key: the count that getCardHubAlertsTutorial returns before anything is stored, so the
     * tutorial counts down from 3.
     */
    public static final int cardHubAlertsDefault = 3;
    public static final String currentAppTheme = "CURRENT_APP_THEME";
    public static final String studentConversionToDoMessage = "STUDENT_CONVERSION_TO_DO_MESSAGE";
    public static final String privateBankThemeEnabled = "PRIVATE_BANK_THEME_ENABLED";
    public static final String privateBankHelpCardShown = "PRIVATE_BANK_HELP_CARD_SHOWN";
    public static final String notificationPermissionsRequestedOnStartup =
            "NOTIFICATION_PERMISSIONS_REQUESTED_ON_STARTUP";
    public static final String debugCfoStatusCheck = "DEBUG_CFO_STATUS_CHECK";
    /** The local switch that shows the cash-flow insight card beside the config's own switch. */
    public static final String cashFlowInsight = "CASH_FLOW_INSIGHT";

    public static boolean isFeatureDisabled() {
        return false;
    }

    public static void setBbvaGenerateChecklistItemsApiCalled(boolean bbvaGenerateChecklistItemsApiCalled) {
        putBoolean(AppPreferences.bbvaGenerateChecklistItemsApiCalled,
                bbvaGenerateChecklistItemsApiCalled);
    }

    public static boolean isBbvaGenerateChecklistItemsApiCalled() {
        // This and the boolean getters below read false when the key was never written or was
        // removed, except where a comment gives another default.
        return getPreferences().getBoolean(bbvaGenerateChecklistItemsApiCalled, false);
    }

    /**
     * Returns the app's shared preferences, creating them on first use.
     */
    public static SharedPreferences getPreferences() {
        // The null check opens the file only once and later calls reuse that instance; both
        // context lookups need the application component to be set up before the first call.
        if (preferences == null) {
            // The file name is the app's package name, and MODE_PRIVATE limits access to this app.
            preferences =
                    ApplicationAccessor.getApplicationComponent().getApplicationContext()
                                       .getSharedPreferences(
                                               ApplicationAccessor.getApplicationComponent()
                                                                  .getApplicationContext()
                                                                  .getPackageName(),
                                               Activity.MODE_PRIVATE);
        }

        return preferences;
    }

    /**
     * Register a listener for preferences
     */
    public static void registerPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences keeps only a weak reference to the listener, so the caller must hold
        // its own reference or callbacks can stop once the listener is garbage collected.
        getPreferences().registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Unregister a listener for preferences.
     */
    public static void unregisterPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Pass the same listener instance that was registered; a different instance leaves the
        // original registered.
        getPreferences().unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static void setLoggedInOnDevice(boolean hasLoggedInOnDevice) {
        putBoolean(loggedInOnDevice, hasLoggedInOnDevice);
    }

    public static boolean isLoggedInOnDevice() {
        return getPreferences().getBoolean(loggedInOnDevice, false);
    }

    /**
     * Sets contents of wireTransferDomesticLimitsChecked
     */
    public static void setWireTransferDomesticLimitsChecked(boolean isWireTransferDomesticLimitsChecked) {
        putBoolean(wireTransferDomesticLimitsChecked, isWireTransferDomesticLimitsChecked);
    }

    /**
     * Returns contents of wireTransferDomesticLimitsChecked
     * @return isWireTransferDomesticLimitsChecked
     */
    public static boolean isWireTransferDomesticLimitsChecked() {
        return getPreferences().getBoolean(wireTransferDomesticLimitsChecked, false);
    }

    /**
     * Sets if the boolean to display the Transfer Credit Disclaimer has been set
     */
    public static void setTransferCreditDisclaimerDisplay(boolean isDisplayed) {
        putBoolean(transferCreditDisclaimerDisplay, isDisplayed);
    }

    public static boolean isTransferCreditDisclaimerDisplay() {
        return getPreferences().getBoolean(transferCreditDisclaimerDisplay, false);
    }

    public static void setAskedForLocation(boolean asked) {
        putBoolean(askedForLocation, asked);
    }

    public static boolean isAskedForLocation() {
        return getPreferences().getBoolean(askedForLocation, false);
    }

    public static void setWireTransferDeclined(boolean deny) {
        putBoolean(wireTransferDeclined, deny);
    }

    public static boolean isWireTransferDeclined() {
        return getPreferences().getBoolean(wireTransferDeclined, false);
    }

    public static void setDidCheckLocations(boolean asked) {
        putBoolean(didCheckLocations, asked);
    }

    public static void setGfPopupShowed(boolean showed) {
        putBoolean(gfPopupShowed, showed);
    }

    public static boolean isDidCheckLocations() {
        return getPreferences().getBoolean(didCheckLocations, false);
    }

    public static boolean isGfPopupShowed() {
        return getPreferences().getBoolean(gfPopupShowed, false);
    }

    /**
     * Stores the value passed in; passing false gives the same result from isXtDisclaimerDisplay
     * as a key that was never set.
     */
    public static void resetXtDisclaimerDisplay(boolean display) {
        putBoolean(xtDisclaimerDisplay, display);
    }

    public static boolean isXtDisclaimerDisplay() {
        return getPreferences().getBoolean(xtDisclaimerDisplay, false);
    }

    public static void setDeviceTokenCookie(HashMap deviceTokenCookie) {
        // Saved as JSON text by putHashMap; a null map is saved as the text null, which
        // hasDeviceTokenCookie treats as absent.
        putHashMap(AppPreferences.deviceTokenCookie, deviceTokenCookie);
    }

    /**
     * Get device token cookie from shared preferences
     */
    public static HashMap getDeviceTokenCookie() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type so Gson builds a HashMap<String,
        // Object>; under Gson's defaults, JSON numbers come back as Double, so a stored 5 reads as
        // 5.0.
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        // Returns null when nothing is stored, because Gson returns null for null input.
        return gson.fromJson(getPreferences().getString(deviceTokenCookie, null), type);
    }

    /**
     * Returns true if we have anything stored in our SharedPreferences for deviceTokenCookie.
     */
    public static boolean hasDeviceTokenCookie() {
        String deviceTokenCookieValue = getPreferences().getString(deviceTokenCookie, null);
        // Excludes the literal text null, which Gson writes when putHashMap is given a null map,
        // so such an entry counts as no cookie.
        return deviceTokenCookieValue != null && !"null".equals(deviceTokenCookieValue);
    }

    /**
     * Marks the app review dialog as shown.
     *
     * @return true if it had not been marked before, false otherwise
     */
    public static boolean showAppReviewDialogOnce() {
        // Compares against a fixed marker value rather than a boolean, so any other stored int,
        // including the default 0, counts as not yet shown.
        if (getPreferences().getInt(appReviewDialogShowed, 0) != 507152664) {
            // Saving the marker makes every later call return false until the key is removed or
            // the app data is cleared.
            putInt(appReviewDialogShowed, 507152664);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clear the fingerprint prompt flags
     */
    public static void clearFingerprintDialogFlags() {
        // The keys are removed rather than set to false, so any reader falls back to its own
        // default.
        removeKey(showFingerprintSaveIdDialog);
        removeKey(showFingerprintSetupDialog);
    }

    /**
     * Clear the user session specific preferences
     */
    public static void clearUserSession() {
        // The access code is cleared only while a cached user component exists;
        // clearCurrentAccessCode finds the entry through the session's user id.
        if (UserComponent.Companion.cachedComponent != null) {
            CardFreeAtmPreferenceHelper.clearCurrentAccessCode();
        }
        // The saved user id lives in the encrypted store, so it is removed there, while the keys
        // below are in the plain file.
        EncryptedPrefHelper.removeKey(savedUserId);
        // The biometric flags are keyed by their enum constant names, so renaming a constant moves
        // its key.
        removeKey(BiometricFlag.BIOMETRIC_ENABLED.name());
        removeKey(BiometricFlag.SHOW_BIOMETRIC_UNAVAILABLE_DIALOG.name());
        // After removal, isTransferCreditDisclaimerDisplay reads false again for the next user.
        removeKey(AppPreferences.transferCreditDisclaimerDisplay);
        removeKey(BiometricFlag.BIOMETRIC_SILENT_RE_ENROLLMENT.name());
    }

    public static void clearUserName() {
        // Removes the name from the encrypted store, after which getUserName returns null.
        EncryptedPrefHelper.removeKey(userName);
    }

    /**
     * First time logging in after installation
     */
    public static void setFirstTimeLogin(boolean firstTimeLogin) {
        putBoolean(AppPreferences.firstTimeLogin, firstTimeLogin);
    }

    public static boolean isFirstTimeLogin() {
        // Defaults to true, so a fresh install reports a first login until
        // setFirstTimeLogin(false) is called.
        return getPreferences().getBoolean(firstTimeLogin, true);
    }

    public static void setDeviceRegistration() {
        // Can only write true, and no method in this class removes this key.
        putBoolean(deviceRegistration, true);
    }

    public static boolean isDeviceRegistration() {
        return getPreferences().getBoolean(deviceRegistration, false);
    }

    /**
     * Store the user name.
     */
    public static void setUserName(String userName) {
        // Goes to the encrypted store; a null userName fails the non-null check in
        // EncryptedPrefHelper.putString and throws.
        EncryptedPrefHelper.putString(AppPreferences.userName, userName);
    }

    /**
     * Returns the stored user name
     */
    public static String getUserName() {
        // Null when no name has been stored or after clearUserName.
        return EncryptedPrefHelper.getString(userName);
    }

    public static void setSpanishDialog(HashMap<String, Boolean> spanishDialog) {
        // Gson writes the Boolean values as JSON booleans, which getSpanishDialog reads back as
        // Boolean.
        AppPreferences.putHashMap(AppPreferences.spanishDialog, spanishDialog);
    }

    public static HashMap<String, Boolean> getSpanishDialog() {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Boolean>>() {
        }.getType();
        // Null when no map has been saved, so callers must handle a missing map.
        return gson.fromJson(getPreferences().getString(spanishDialog, null), type);
    }

    public static void setSpanishAutoDetection(boolean spanishAutoDetection) {
        AppPreferences.putBoolean(AppPreferences.spanishAutoDetection, spanishAutoDetection);
    }

    public static boolean isSpanishAutoDetection() {
        return getPreferences().getBoolean(spanishAutoDetection, false);
    }

    public static void setAddMobileNumberPopUp(boolean addMobileNumber) {
        putBoolean(AppPreferences.addMobileNumberPopUp, addMobileNumber);

    }

    /**
     * Checks if Add Mobile Number Pop Up can been displayed
     */
    public static boolean isAddMobileNumberPopUp() {
        return getPreferences().getBoolean(AppPreferences.addMobileNumberPopUp, false);
    }

    public static boolean isDaonSilentEnrollment() {
        return getPreferences().getBoolean(daonSilentEnrollment, false);
    }

    public static void setDaonSilentEnrollment(boolean isEnrolled) {
        putBoolean(daonSilentEnrollment, isEnrolled);
    }

    public static boolean isDaonForceLogin() {
        return getPreferences().getBoolean(daonForceLogin, false);
    }

    public static void setDaonForceLogin(boolean isEnrolled) {
        putBoolean(AppPreferences.daonForceLogin, isEnrolled);
    }

    /**
     * Returns if access to account is suspended for the user or not
     */
    public static boolean isAccessSuspended() {
        return getPreferences().getBoolean(AppPreferences.accessSuspended, false);
    }

    public static void setZellePromoPopup(@NonNull boolean isFirst) {
        putBoolean(zellePromoPopup, isFirst);
    }

    public static void setZellePromoReminderPopup(@NonNull boolean isFirst) {
        putBoolean(zellePromoReminderPopup, isFirst);
    }

    public static boolean isZellePromoPopup() {
        // Defaults to true, as do the three popup getters that follow and the wallet intro getter,
        // so each reads true until its setter stores false.
        return getPreferences().getBoolean(zellePromoPopup, true);
    }

    public static boolean isZellePromoReminderPopup() {
        return getPreferences().getBoolean(zellePromoReminderPopup, true);
    }

    public static void setZelleHubNewDesignIntroPopup(@NonNull boolean isFirst) {
        putBoolean(zelleHubNewDesignIntroPopup, isFirst);
    }

    public static boolean isZelleHubNewDesignIntroPopup() {
        return getPreferences().getBoolean(zelleHubNewDesignIntroPopup, true);
    }

    public static void setZelleReadyContactPopup(@NonNull boolean isFirst) {
        putBoolean(zelleReadyContactPopup, isFirst);
    }

    public static boolean isZelleReadyContactPopup() {
        return getPreferences().getBoolean(zelleReadyContactPopup, true);
    }

    public static void setPazeHubNewWalletIntroPopup(@NonNull boolean isFirst) {
        putBoolean(pazeHubNewWalletIntroPopup, isFirst);
    }

    public static boolean isPazeHubNewWalletIntroPopupShown() {
        return getPreferences().getBoolean(pazeHubNewWalletIntroPopup, true);
    }

    public static void setAccessSuspended(boolean isSuspended) {
        putBoolean(accessSuspended, isSuspended);
    }

    public static boolean isForceLogin() {
        return getPreferences().getBoolean(AppPreferences.forceLogin, false);
    }

    public static void setForceLogin(boolean isForced) {
        putBoolean(AppPreferences.forceLogin, isForced);
    }

    public static void setLpWelcomeShown() {
        // Can only set the flag; once shown, isLpWelcomeShown stays true until the key is removed.
        putBoolean(lpWelcomeShown, true);
    }

    public static boolean isLpWelcomeShown() {
        return getPreferences().getBoolean(lpWelcomeShown, false);
    }

    public static boolean isCardFreeTutorialShown() {
        return getPreferences().getBoolean(cardFreeTutorialShown, false);
    }

    public static void setCardFreeTutorialShown() {
        // Same one-way pattern: the tutorial flag is only ever set to true here.
        putBoolean(cardFreeTutorialShown, true);
    }

    /*
     * Get the language that was saved for processing the reset info
     */
    public static String getLangChangedReset() {
        // When nothing is saved, the default is the current language code, computed again on each
        // call, so an unsaved value follows the device language.
        return getPreferences().getString(langChangedReset, LocaleUtils.getLanguageCode());
    }

    /*
     * Save the language for processing the reset info
     */
    public static void setLangChangedReset(String lang) {
        // Passing null removes the key through putString, so the getter falls back to the current
        // language.
        putString(langChangedReset, lang);
    }

    public static boolean isFlagSet(String key) {
        // Works for any key; getBoolean throws ClassCastException if that key holds a non-boolean
        // value.
        return getPreferences().getBoolean(key, false);
    }

    /*
     * Set the given flag to true
     */
    public static void setFlagTrue(String key) {
        // Only writes true; to clear a flag, use removeKey or putBoolean with false.
        putBoolean(key, true);
    }

    /**
     * Sets the flag to display Privacy Preference required status of device.
     */
    public static void setFrontDoorPopupPrivacyPreferencesRequired(boolean privacyPreference) {
        putBoolean(
                AppPreferences.frontDoorPopupPrivacyPreferencesIsRequired,
                privacyPreference);

    }

    public static boolean isFrontDoorPopupPrivacyPreferencesRequired() {
        // Defaults to true, so the privacy preferences pop-up counts as required until false is
        // stored.
        return getPreferences().getBoolean(frontDoorPopupPrivacyPreferencesIsRequired, true);
    }

    /**
     * Sets the flag to display Privacy Preference display maybe later option.
     */
    public static void setFrontDoorPopupDisplayMaybeLaterOption(boolean dismissOption) {
        putBoolean(
                AppPreferences.frontDoorPopupPrivacyPreferencesDisplayMaybeLaterOption,
                dismissOption);

    }

    public static boolean isFrontDoorPopupDisplayMaybeLaterOption() {
        // Also defaults to true, so the maybe-later option is offered until false is stored.
        return getPreferences().getBoolean(
                AppPreferences.frontDoorPopupPrivacyPreferencesDisplayMaybeLaterOption,
                true);
    }

    public static void setDisplayOrHideAccountsDisclaimerPopUp(boolean isDisplayed) {
        putBoolean(displayOrHideAccountsDisclaimerPopUp, isDisplayed);
    }

    public static boolean isDisplayOrHideAccountsDisclaimerPopUp() {
        return getPreferences().getBoolean(displayOrHideAccountsDisclaimerPopUp, false);
    }

    /**
     * The do-not-show box of the display-or-hide-accounts disclaimer pop-up, kept under the pop-up's
     * key.
     */
    public static boolean isDoNotShowDisclaimerChecked() {
        return isDisplayOrHideAccountsDisclaimerPopUp();
    }

    public static void setDoNotShowDisclaimerChecked(boolean checked) {
        setDisplayOrHideAccountsDisclaimerPopUp(checked);
    }

    public static void setAclsOneTimePaymentPageVisited(boolean visited) {
        putBoolean(aclsOneTimePaymentPageVisited, visited);
    }

    public static boolean isAclsOneTimePaymentPageVisited() {
        return getPreferences().getBoolean(aclsOneTimePaymentPageVisited, false);
    }

    public static void setCcaOneTimePaymentPageVisited(boolean visited) {
        putBoolean(ccaOneTimePaymentPageVisited, visited);
    }

    public static boolean isCcaOneTimePaymentPageVisited() {
        return getPreferences().getBoolean(ccaOneTimePaymentPageVisited, false);
    }

    public static void setCcaRecurringPaymentPageVisited(boolean visited) {
        putBoolean(ccaRecurringPaymentPageVisited, visited);
    }

    public static boolean isCcaRecurringPaymentPageVisited() {
        return getPreferences().getBoolean(ccaRecurringPaymentPageVisited, false);
    }

    public static boolean hasCardHubAlerts() {
        // True while the stored count is above zero; with nothing stored it reads 3 and returns
        // true.
        return getCardHubAlertsTutorial() > 0;
    }

    public static int getCardHubAlertsTutorial() {
        return getPreferences().getInt(
                cardHubAlertsTutorial, cardHubAlertsDefault);
    }

    public static void decrementCardHubAlertsTutorial() {
        // Reads the current count and writes one less, for example 3, then 2, 1 and 0; at 0
        // hasCardHubAlerts turns false, and further calls go to -1 and below, which still read as
        // false.
        putInt(cardHubAlertsTutorial, getCardHubAlertsTutorial() - 1);
    }

    public static void resetCardHubAlertsTutorial() {
        // Writes 0 rather than the default 3, which ends the tutorial at once instead of
        // restarting it.
        putInt(cardHubAlertsTutorial, 0);
    }

    public static void setDepositPageVisited(boolean isDepositPageVisited) {
        putBoolean(depositPageVisited, isDepositPageVisited);
    }

    public static boolean isDepositPageVisited() {
        return getPreferences().getBoolean(depositPageVisited, false);
    }

    public static void setShowBlueWelcomeScreen(boolean showBlueScreen) {
        putBoolean(showBlueWelcomeScreen, showBlueScreen);
    }

    public static boolean isShowBlueWelcomeScreen() {
        // Defaults to true, so the welcome screen flag reads true until false is stored.
        return getPreferences().getBoolean(showBlueWelcomeScreen, true);
    }

    public static void setStudentConversionToDoMessage(boolean showMessage) {
        putBoolean(studentConversionToDoMessage, showMessage);
    }

    public static boolean isStudentConversionToDoMessage() {
        // Also defaults to true until false is stored.
        return getPreferences().getBoolean(studentConversionToDoMessage, true);
    }

    public static String getCurrentAppTheme() {
        // The theme is stored as an enum constant name, with the Retail constant's name returned
        // when nothing has been saved.
        return getPreferences().getString(currentAppTheme, ThemeStyle.Retail.name());
    }

    public static void setCurrentAppTheme(String theme) {
        // Any string is accepted, and a null theme removes the key, which brings back the Retail
        // default.
        putString(currentAppTheme, theme);
    }

    public static void setPrivateBankThemeEnabled(boolean isEnabled) {
        putBoolean(privateBankThemeEnabled, isEnabled);
    }

    public static boolean isPrivateBankThemeEnabled() {
        return getPreferences().getBoolean(privateBankThemeEnabled, false);
    }

    public static void setPrivateBankHelpCardShown(Boolean pbHelpCardShown) {
        // The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
        putBoolean(privateBankHelpCardShown, pbHelpCardShown);
    }

    public static boolean isPrivateBankHelpCardShown() {
        return getPreferences().getBoolean(privateBankHelpCardShown, false);
    }


    public static void setNotificationPermissionsRequestedOnStartup(boolean isRequested){
        putBoolean(notificationPermissionsRequestedOnStartup, isRequested);
    }

    public static boolean isNotificationPermissionsRequestedOnStartup(){
        return getPreferences().getBoolean(notificationPermissionsRequestedOnStartup, false);
    }

    public static boolean isDebugCfoStatusCheck() {
        return getPreferences().getBoolean(debugCfoStatusCheck, false);
    }

    public static boolean isCashFlowInsightEnabled() {
        return getPreferences().getBoolean(cashFlowInsight, false);
    }

    public static void removeKey(@NonNull String key) {
        // Uses apply, so a read right after this call already sees the key as gone.
        getPreferences().edit().remove(key).apply();
    }

    /**
     * Stores a String
     */
    public static void putString(@NonNull String key, @Nullable String value) {
        // Passing a null value removes the key, as SharedPreferences treats putString with null
        // that way.
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * Stores an int
     */
    public static void putInt(@NonNull String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    /**
     * Stores an long
     */
    public static void putLong(@NonNull String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    /**
     * Stores an boolean
     */
    public static void putBoolean(@NonNull String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Stores a set of String
     */
    public static void putStringSet(@NonNull String key, Set<String> value) {
        getPreferences().edit().putStringSet(key, value).apply();
    }

    public static void putHashMap(@NonNull String key, HashMap map) {
        // Gson writes each value by its runtime type, so a map with Boolean or Object values
        // serializes too, even though toJson is declared for String values.
        String value = toJson(map);
        getPreferences().edit().putString(key, value).apply();
    }

    public static HashMap<String, String> parseHashMap(@NonNull String value) {
        // Parses into a String-to-String map, unlike getSpanishDialog and getDeviceTokenCookie,
        // which each use their own value types.
        return new Gson().fromJson(value,
                new TypeToken<HashMap<String, String>>() {
                }.getType());
    }

    public static String toJson(@NonNull HashMap<String, String> map) {
        // A new Gson is made on each call, so this uses Gson's default settings rather than any
        // shared configuration.
        return new Gson().toJson(map);
    }
}
