/*
 * Keeps one shared, mutable object that holds what the signed-in session has loaded: accounts,
 * profile and contact details, Zelle and pay onboarding data, feature switches and a set of page
 * flags. Callers reach it through getInstance, which creates it lazily, and then read or write its
 * public fields directly or through plain getters and setters. reset drops the shared object along
 * with the low cash mode tutorial, overdraft and Zelle stores kept elsewhere, so the next
 * getInstance starts from field defaults. Some answers are not stored here but read live from the
 * session storage on each call: the access token, the user id, the signed-in state and the feature
 * overrides.
 */
package SelvoFen.preferences4;

import java.util.Optional;
import SelvoFen.qualifiers.Marker2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.alerts4.Dismissable;
import SelvoFen.analytics4.AccountsAnalyticsHolder;
import SelvoFen.availability.AvailabilityStatus;
import SelvoFen.zelle25.ZelleHolder;
import SelvoFen.gs.BasePage;
import SelvoFen.Labels.NamedValue;
import SelvoFen.lowcashmode.TutorialViewedManager;
import SelvoFen.overdraft.OverdraftCacheFacade;
import SelvoFen.pncpay12.EnrollmentManager;
import SelvoFen.session.SessionStorage;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.zelle11.ZelleDeepLinkData;
import SelvoFen.zelle5.ZelleStateFacade;

import android.text.TextUtils;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.document.Documents;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInfo;
import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftCoverageTerms;
import com.sytarix.mbl.android.module.models.app.model.profile.CustomerLastAccessedDetails;
import com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers.RewardsOffersCardArtResponse;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.CustomerSettings;
import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.EmailAddress;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSettings;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.zelle.data.ZelleEligibilityOuterStatus;
import com.sytarix.mbl.functionality.model.account.messages.CustomAccountMessageData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingPendingAccounts;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingSpotlightData;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;
import com.sytarix.mbl.functionality.model.rewards.payback.TopNewOffersMappedData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleEnrollUserPageData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTerms;
import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoAEMContent;
import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoDatesResponse;

import java.time.OffsetDateTime;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Singleton holding app wide session state.
 */
public class AppSessionState implements Dismissable, NamedValue {

    /**
     * The shared object: null before the first getInstance and again after each reset.
     */
    public static AppSessionState instance;
    /**
     * The target that meetsMinimumVersion compares clientVersion against.
     */
    public final int latestVersion = 19;
    /**
     * Static, so reset leaves it untouched: once markAppClosed sets it, it stays true for every
     * later instance in the same process.
     */
    public static boolean appClosed;
    /**
     * Set by dismiss and read together with loggedOut by isDismissed.
     */
    public boolean disabled = false;
    /**
     * Set by markLoggedOut. While it is true, getUserSession returns null even if the session
     * storage still reports a signed-in user.
     */
    public boolean loggedOut = false;

    public boolean refreshPending = false;
    /**
     * Holds at most one key at a time, because setOptions and setDefaultOptions both clear the map
     * before adding their entry.
     */
    public HashMap<String, List<String>> optionsByKey = new HashMap<>();
    public boolean locked = false;

    public boolean transferPending = false;

    public boolean pendingVerification = false;

    /**
     * Only markForceUpgrade writes this, and no method here sets it back to false.
     */
    public boolean forceUpgrade = false;

    /** The chat SDK has started (false when its start failed or it logged out). */
    public boolean appReady = false;

    /** The account page has started the pay onboarding (the free-balance modal). */
    public boolean payOnboarding = false;

    /** The onboarding checklist is running. */
    public boolean onboardingInProgress = false;

    public @Nullable
    List<Account> accounts;

    public @Nullable
    AccountsAnalyticsHolder selectedAccount;

    public CardFreeAtmAccessCodeInfo cardFreeAtmInfo;

    public @Nullable
    String activeProfileId;

    public CustomerLastAccessedDetails lastAccessedDetails;

    public OverdraftCoverageTerms overdraftTerms;

    public @Nullable
    Map<String, CustomAccountMessageData> accountMessages;

    public RewardsOffersCardArtResponse cardArtOffers;

    public @Nullable
    TopNewOffersMappedData topNewOffers;

    public @Nullable
    HashMap<String, EBillPayPayee> billPayPayees;

    public String customerId;

    public AvailabilityStatus cardControl = null;

    public CustomerSettings customerSettings = null;

    public ZelleDeepLinkData dashboardData = null;

    public Documents documents;

    public String displayName;

    public String userName;

    public String preferredName;

    public Class<? extends BasePage> nextScreenClass;

    /**
     * Starts true on each new instance, so it turns on again after reset.
     */
    public boolean showTutorial = true;

    public List<PhoneNumber> phoneNumbers;

    public @Nullable
    EnrollmentManager contactInfo;

    public OffsetDateTime lastUpdateTime;
    public List<LcmAccount> lcmAccounts;

    /**
     * Read by isZelleVisible. disableZelle sets it to false and no method here sets it back, so
     * only a new instance after reset starts at true again.
     */
    public boolean enabled = true;
    public boolean optedIn;
    public boolean alertsEnabled = true;
    public boolean notificationsOn = true;
    public boolean reviewRequired = false;
    public boolean dataLoaded = false;
    public boolean rewardsLoaded = false;
    public boolean spotlightViewed = false;
    public @Nullable
    PncpayOnboardingSpotlightData pncpayOnboardingSpotlight = null;
    public boolean pncpayOnboarding = false;
    public boolean zelleDone = false;
    public int retryCount = 0;
    public boolean pncpayEligible = false;
    public boolean zelleOptedIn = false;
    public @Nullable
    Features features;
    public PncpayPaymentCard paymentCard;

    public ZellePromoAEMContent zellePromoContent;
    public ZellePromoDatesResponse zellePromoDates;
    public boolean zelleFlowActive;
    /** Data kept for the Zelle flow under way; cleared with the active flag when the flow changes. */
    public @Nullable
    Object zelleFlowData;
    public ZellePaymentLimit zellePaymentLimit;
    public ZelleRequestPaymentLimit zelleRequestLimit;
    public ZelleSettings zelleSettings;
    public ZelleEnrollUserPageData zelleEnrollPageData;
    public ZelleEligibilityOuterStatus zelleEligibilityStatus;
    /**
     * getEntitlements and getZelleEligibleAccounts both return this same list.
     */
    public List<String> entitlements;
    // compared against latestVersion
    public int clientVersion = 0;
    // caching of terms document
    public SoftReference<ZelleTerms> zelleTermsRef = new SoftReference<>(null);

    public List<PncpayOnboardingPendingAccounts> pncpayPendingAccounts;

    public CustomerInfoResponse customerInfo;

    /** The e-mail token of a Zelle deep link, decrypted, until the enrolment tutorial has used it. */
    @Nullable
    public String decryptedEmailToken;

    /**
     * Final and handed out as is by getExtraParams, so callers add and remove entries on this map
     * itself. It goes away with the instance on reset.
     */
    public final Map<String, String> extraParams = new HashMap<>();

    /**
     * Callers go through getInstance. An object built here directly is not the shared one, so no
     * other code that uses getInstance sees its state.
     */
    @Deprecated
    @Marker2
    public AppSessionState() { }

    /**
     * Only the static reference is cleared. Code that still holds the old object keeps reading its
     * old fields, and appClosed stays as it was.
     */
    public static void reset() {
        instance = null;
        // Clear low cash mode tutorial viewed status
        TutorialViewedManager.INSTANCE.reset();
        // clear Overdraft cache
        OverdraftCacheFacade.getOverdraftCache().clear();
        ZelleStateFacade.resetZelleState();
    }

    /** Drops the state kept so far (reset), so that the next page builds it fresh. */
    public void refresh() {
        // This clears the shared reference, not this object's fields, so this object keeps its
        // data. Callers must go back through getInstance to get the fresh state.
        reset();
    }

    /**
     * Returns true when the feature's own switch and the supplier both say yes, or when the
     * session turns on all features. Example: feature on, supplier false and all-features off
     * gives false; the same call with all-features on gives true. The supplier runs only when the
     * feature is on, because && short-circuits.
     */
    public static Boolean evaluateFeature(Feature feature, Supplier<Boolean> supplier) {
        return (feature.isEnabled() && supplier.get()) || SessionStorageKt.getSessionStorage().isAllFeaturesEnabled();
    }

    /**
     * The second condition that isFeatureEnabled uses. It reads the session's default-enabled flag
     * at each call.
     */
    public static Boolean isFeatureOn() {
        return SessionStorageKt.getSessionStorage().isFeatureDefaultEnabled();
    }

    /**
     * Method used to get the singleton instance
     *
     * @return the active session state
     */
    public static AppSessionState getInstance() {
        // The object is created on the first call and again on the first call after each reset,
        // with every field at its default.
        if (instance == null) {
            instance = new AppSessionState();
        }

        return instance;
    }

    public @Nullable
    OffsetDateTime getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(@Nullable OffsetDateTime time) {
        // Keeps the same instant but moves it to the device's offset at the moment of the call.
        // Example: 10:00 at +00:00 with the device at -05:00 is stored as 05:00 at -05:00. A null
        // value clears the stored time.
        lastUpdateTime = time != null ? time.withOffsetSameInstant(OffsetDateTime.now().getOffset()) : null;
    }

    @Nullable
    public Map<String, CustomAccountMessageData> getAccountMessages() {
        return accountMessages;
    }

    public void setAccountMessages(@Nullable Map<String, CustomAccountMessageData> accountMessages) {
        this.accountMessages = accountMessages;
    }

    @Nullable
    public ZelleTerms getZelleTerms() {
        // The soft reference lets the garbage collector drop the terms under memory pressure. This
        // can therefore return null even after setZelleTerms, and callers then have to load the
        // terms again.
        return zelleTermsRef.get();
    }

    public void setZelleTerms(@Nullable ZelleTerms terms) {
        // Makes a new reference on each call. Passing null stores an empty one, which is the same
        // state clearZelleData leaves.
        zelleTermsRef = new SoftReference<>(terms);
    }

    public List<LcmAccount> getLcmAccounts() {
        return lcmAccounts;
    }

    public void setLcmAccounts(List<LcmAccount> lcmAccounts) {
        this.lcmAccounts = lcmAccounts;
    }

    /**
     * Sets the options for the given key, replacing all current options.
     *
     * @param key     the specific key to use
     * @param options the options to set
     */
    public void setOptions(String key, List<String> options) {
        // A null key stores the list under "default". In both branches the map keeps only this one
        // entry afterwards. Setting key "a" and then key "b" leaves only "b", and getOptions then
        // returns an empty list because "default" is gone.
        if (key == null) {
            setDefaultOptions(options);
        } else {
            optionsByKey.clear();
            optionsByKey.put(key, options);
        }
    }

    public boolean meetsMinimumVersion() {
        // With latestVersion at 19 and clientVersion starting at 0, this becomes true only after
        // 19 calls to incrementClientVersion on the same object.
        return clientVersion >= latestVersion;
    }

    /** The signed-in session's access token, as the international wire confirmation sends it. */
    public String getSessionToken() {
        // Read from the session storage on each call rather than stored on this object, so reset
        // does not affect it.
        return SessionStorageKt.getSessionStorage().getAccessToken();
    }

    @Nullable
    public String getDecryptedEmailToken() {
        return decryptedEmailToken;
    }

    public void setDecryptedEmailToken(@Nullable String value) {
        decryptedEmailToken = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Gets the default options.
     *
     * @return the options, or an empty list if none
     */
    public List<String> getOptions() {
        // Reads the "default" entry. A missing key and a stored null list both give an empty list.
        return getOptionsFor("default") == null ? Collections.emptyList() : getOptionsFor("default");
    }

    /**
     * Returns null when the key has no entry. Unlike getOptions, there is no empty-list fallback
     * here.
     */
    public List<String> getOptionsFor(String key) {
        return optionsByKey.get(key);
    }

    public boolean isRewardsLoaded() {
        return rewardsLoaded;
    }

    public void setRewardsLoaded(boolean rewardsLoaded) {
        this.rewardsLoaded = rewardsLoaded;
    }


    /**
     * Replaces the current options with the given default options.
     */
    public void setDefaultOptions(List<String> options) {
        optionsByKey.clear();
        optionsByKey.put("default", options);
    }

    /**
     * Returns if a refresh request is pending.
     *
     * @return true if a refresh request is pending
     */
    public boolean isRefreshPending() {
        return refreshPending;
    }

    /**
     * If a refresh request is pending, this will register that
     */
    public void markRefreshPending() {
        // Calling it again has no further effect. clearRefreshPending or setRefreshPending(false)
        // turns it off.
        refreshPending = true;
    }

    public void setRefreshPending(boolean pending) {
        refreshPending = pending;
    }

    /**
     * Method that stores the indication that app is locked.
     *
     * @param locked - flag indicating whether app isLocked
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Method used to indicate whether the application is locked or not
     *
     * @return - true if the app is currently locked
     */
    public boolean isLocked() {
        return locked;
    }

    public boolean isTransferPending() {
        return transferPending;
    }

    public void setTransferPending(boolean transferPending) {
        this.transferPending = transferPending;
    }

    public void markLoggedOut() {
        loggedOut = true;
    }

    public void clearRefreshPending() {
        refreshPending = false;
    }

    @Override
    public void dismiss() {
        // After this runs, isDismissed returns false. No method here clears the flag.
        disabled = true;
    }

    @Override
    public boolean isDismissed() {
        // True only while neither markLoggedOut nor dismiss has run on this object.
        return !loggedOut && !disabled;
    }

    public boolean hasPendingVerification() {
        return pendingVerification;
    }

    public void setPendingVerification(boolean pendingVerification) {
        this.pendingVerification = pendingVerification;
    }

    public void markForceUpgrade() {
        //Once an upgrade it has been forced, it can not be undone.
        forceUpgrade = true;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public Supplier<Boolean> featureGate(Feature flag, Supplier<Boolean> isOn) {
        // The returned supplier computes nothing now. Each get re-reads the feature and the
        // session flags, so it follows later changes.
        return () -> evaluateFeature(flag, isOn);
    }

    public boolean isFeatureEnabled(Feature flag) {
        // Uses the session's default-enabled flag as the second condition. The result is (feature
        // on and default on) or all features on.
        return featureGate(flag, AppSessionState::isFeatureOn).get();
    }

    public Optional<Features> getOptionalFeatures() {
        // Empty until setFeatures has run on this object.
        return Optional.ofNullable(features);
    }

    public void setFeatures(@Nonnull Features features) {
        this.features = features;
    }

    public AvailabilityStatus getCardControl() {
        return cardControl;
    }

    public void setCardControl(AvailabilityStatus cardControl) {
        this.cardControl = cardControl;
    }

    public CustomerSettings getCustomerSettings() {
        return customerSettings;
    }

    public void setCustomerSettings(CustomerSettings customerSettings) {
        this.customerSettings = customerSettings;
    }

    public ZelleDeepLinkData getDashboardData() {
        return dashboardData;
    }

    public void setDashboardData(ZelleDeepLinkData dashboardData) {
        this.dashboardData = dashboardData;
    }

    /** The Zelle deep link kept for the dashboard, until a page has acted on it. */
    public @Nullable
    ZelleDeepLinkData getPendingDeepLink() {
        // Reads the same field as getDashboardData, so setDashboardData and onDeepLinkHandled both
        // change what this returns.
        return dashboardData;
    }

    /** The Zelle deep link was acted on: it is no longer pending when it is the one kept. */
    public void onDeepLinkHandled(@Nullable ZelleDeepLinkData data) {
        // The check uses equals, so an equal but distinct object also clears the kept link.
        // Passing null or a different link leaves it in place.
        if (dashboardData != null && dashboardData.equals(data)) {
            dashboardData = null;
        }
    }

    /** The signed-in session, or null when no user is signed in. */
    public @Nullable
    SessionStorage getUserSession() {
        SessionStorage session = SessionStorageKt.getSessionStorage();
        // Both conditions must hold. markLoggedOut on this object hides the session even while the
        // storage still reports it as signed in.
        return !loggedOut && session.isSignedIn() ? session : null;
    }

    public String getPrimaryEmail() {
        String emailPrimary = "";
        // Returns "" when the settings or their address list are missing, when the list is empty,
        // or when no entry matches.
        if (customerSettings != null && customerSettings.emailAddress() != null && !customerSettings.emailAddress().isEmpty()) {
            for (EmailAddress email : customerSettings.emailAddress()) {
                // The type is compared ignoring case and the first match wins, so any later
                // PRIMARY entries are ignored.
                if (email.emailAddressType().equalsIgnoreCase("PRIMARY")) {
                    emailPrimary = email.emailAddress();
                    break;
                }
            }
        }
        return emailPrimary;
    }

    public Optional<AccountsAnalyticsHolder> getSelectedAccount() {
        // An empty Optional when no account has been selected on this object.
        return Optional.ofNullable(selectedAccount);
    }

    public void setSelectedAccount(AccountsAnalyticsHolder selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    @Nullable
    public List<Account> getAccounts() {
        return accounts;
    }

    @Nullable
    public List<Account> getAccountsOrEmpty() {
        return Collections.emptyList();
    }

    public void setAccounts(@Nullable List<Account> accounts) {
        this.accounts = accounts;
    }

    @Nullable
    public String getActiveProfileId() {
        return activeProfileId;
    }

    public void setActiveProfileId(@Nonnull String activeProfileId) {
        this.activeProfileId = activeProfileId;
    }

    public void setLastAccessedDetails(CustomerLastAccessedDetails lastAccessedDetails) {
        this.lastAccessedDetails = lastAccessedDetails;
    }

    public CustomerLastAccessedDetails getLastAccessedDetails() {
        return lastAccessedDetails;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public void setAppReady(boolean ready) {
        this.appReady = ready;
    }

    public void setPayOnboarding(boolean payOnboarding) {
        this.payOnboarding = payOnboarding;
    }

    public boolean isOnboarding() {
        return onboardingInProgress;
    }

    public void setOnboardingInProgress(boolean inProgress) {
        this.onboardingInProgress = inProgress;
    }

    public String getPreferredName() {
        return preferredName;
    }

    public void setPreferredName(String value) {
        // An empty name is ignored, and the previous preferred name and the session flag stay as
        // they were. The value must not be null, since isEmpty is called on it. This only sets the
        // session flag to true, never back to false.
        if (!value.isEmpty()) {
            this.preferredName = value;
            SessionStorageKt.getSessionStorage().setUsePreferredName(true);
        }
    }


    public void setNextScreenClass(@Nullable Class<? extends BasePage> nextScreenClass) {
        this.nextScreenClass = nextScreenClass;
    }

    public Class<? extends BasePage> getNextScreenClass() {
        return nextScreenClass;
    }

    public boolean shouldShowTutorial() {
        return showTutorial;
    }

    public void setShowTutorial(boolean showTutorial) {
        this.showTutorial = showTutorial;
    }

    public Documents getDocuments() {
        return documents;
    }

    public void setDocuments(Documents documents) {
        this.documents = documents;
    }

    @Nullable
    public OverdraftCoverageTerms getOverdraftTerms() {
        return overdraftTerms;
    }

    public void setOverdraftTerms(@Nonnull OverdraftCoverageTerms overdraftTerms) {
        this.overdraftTerms = overdraftTerms;
    }

    public CardFreeAtmAccessCodeInfo getCardFreeAtmInfo() {
        return cardFreeAtmInfo;
    }

    public void setCardFreeAtmInfo(CardFreeAtmAccessCodeInfo cardFreeAtmInfo) {
        this.cardFreeAtmInfo = cardFreeAtmInfo;
    }

    public @Nullable
    HashMap<String, EBillPayPayee> getBillPayPayees() {
        return billPayPayees;
    }

    public void setBillPayPayees(@Nullable HashMap<String, EBillPayPayee> billPayPayees) {
        this.billPayPayees = billPayPayees;
    }

    /***
     * @return customerId
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Nullable
    public EnrollmentManager getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(@Nonnull EnrollmentManager contactInfo) {
        this.contactInfo = contactInfo;
    }

    @Nullable
    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(List<PhoneNumber> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    /** NamedValue's value: the first phone number (the call-back page reads it as name()). */
    @Override
    @Nonnull
    public String name() {
        return getPhoneNumberOrEmpty();
    }

    /** Whether this device gets push notifications, as the customer's settings say. */
    @Nullable
    public AvailabilityStatus pushAvailability;

    /** The customer's MDM party id from the customer settings. */
    @Nullable
    public String mdmPartyIdentifier;

    @Nullable
    public AvailabilityStatus getPushAvailability() {
        return pushAvailability;
    }

    public void setPushAvailability(@Nullable AvailabilityStatus pushAvailability) {
        this.pushAvailability = pushAvailability;
    }

    @Nullable
    public String getMdmPartyIdentifier() {
        return mdmPartyIdentifier;
    }

    public void setMdmPartyIdentifier(@Nullable String mdmPartyIdentifier) {
        this.mdmPartyIdentifier = mdmPartyIdentifier;
    }

    /** The card-free ATM access code info, as the card-free ATM screens name it. */
    public CardFreeAtmAccessCodeInfo getCfaAccessCode() {
        return getCardFreeAtmInfo();
    }

    /** The sign-on's local date-time, which the sign-in stores through setDisplayName. */
    public String getLoginDateTime() {
        return getDisplayName();
    }

    /** The first phone number, "" when there is none. */
    @Nonnull
    public String getPhoneNumber() {
        return getPhoneNumberOrEmpty();
    }

    /** The signed-in user's id, as the sign-in stored it in the session. */
    @Nullable
    public String getUserId() {
        // Read live from the session storage, so reset does not affect it.
        return SessionStorageKt.getSessionStorage().getUserId();
    }

    @Nonnull
    public String getPhoneNumberOrEmpty() {
        // Returns "" when the list is null or empty; otherwise it returns the first entry's number
        // and ignores the rest.
        return phoneNumbers != null && !phoneNumbers.isEmpty() ? phoneNumbers.get(0).getNumber() : "";
    }

    @Nullable
    public CustomerInfoResponse getCustomerInfo() {
        return customerInfo;
    }

    /**
     * A null response also stores false as the session's business-profile flag.
     */
    public void setCustomerInfo(@Nullable CustomerInfoResponse customerInfo) {
        this.customerInfo = customerInfo;
        // The session keeps whether the customer has a business profile (see isBusinessUser).
        SessionStorageKt.getSessionStorage().setSmbProfile(customerInfo != null && customerInfo.isBusinessUser());
    }

    public boolean isOptedIn() {
        return optedIn;
    }

    public void setOptedIn(boolean optedIn) {
        this.optedIn = optedIn;
    }

    public boolean isAlertsEnabled() {
        return alertsEnabled;
    }

    public void setAlertsEnabled(boolean alertsEnabled) {
        this.alertsEnabled = alertsEnabled;
    }

    public ZellePromoAEMContent getZellePromoContent() {
        return zellePromoContent;
    }

    public void setZellePromoContent(ZellePromoAEMContent zellePromoContent) {
        this.zellePromoContent = zellePromoContent;
    }

    /**
     * getter method for zellePromoDates
     *
     * @return zellePromoDates ZellePromoDatesResponse
     */
    public ZellePromoDatesResponse getZellePromoDates() {
        return zellePromoDates;
    }

    /**
     * setter method for zellePromoDates
     */
    public void setZellePromoDates(ZellePromoDatesResponse zellePromoDates) {
        this.zellePromoDates = zellePromoDates;
    }

    public void setZelleFlowActive(boolean active) {
        this.zelleFlowActive = active;
    }

    public boolean isZelleFlowActive() {
        return this.zelleFlowActive;
    }

    public @Nullable
    Object getZelleFlowData() {
        return zelleFlowData;
    }

    public void setZelleFlowData(@Nullable Object zelleFlowData) {
        this.zelleFlowData = zelleFlowData;
    }

    /** The account ids eligible for Zelle: the Zelle data's accounts, kept as the entitlements. */
    public List<String> getZelleEligibleAccounts() {
        return entitlements;
    }

    /**
     * After opting out of Zelle: drops the session's Zelle state (settings and status, limits,
     * enrolment data, eligibility, terms, the flow under way and the shared Zelle store). The
     * eligible accounts and the promo content stay: opting out changes neither.
     */
    public void clearZelleData() {
        // Runs first, so the Zelle status store is reset along with the settings field.
        resetZelleSettings();
        zellePaymentLimit = null;
        zelleRequestLimit = null;
        zelleEnrollPageData = null;
        zelleEligibilityStatus = null;
        // Replaces the reference instead of clearing it, which is the same state
        // setZelleTerms(null) leaves.
        zelleTermsRef = new SoftReference<>(null);
        zelleFlowActive = false;
        zelleFlowData = null;
        // The shared Zelle store is reset last, after every field here is cleared. reset calls the
        // same method.
        ZelleStateFacade.resetZelleState();
    }

    public ZellePaymentLimit getZellePaymentLimit() {
        return this.zellePaymentLimit;
    }

    public void setZellePaymentLimit(ZellePaymentLimit paymentLimit) {
        this.zellePaymentLimit = paymentLimit;
    }

    public ZelleRequestPaymentLimit getZelleRequestLimit() {
        return zelleRequestLimit;
    }

    public void setZelleRequestLimit(ZelleRequestPaymentLimit requestLimit) {
        this.zelleRequestLimit = requestLimit;
    }

    public ZelleSettings getZelleSettings() {
        return zelleSettings;
    }

    public void setZelleSettings(ZelleSettings settings) {
        this.zelleSettings = settings;
    }

    public void resetZelleSettings() {
        // Resets the shared status store before dropping the settings, so the two are cleared
        // together.
        ZelleHolder.getStatusStore().reset();
        this.zelleSettings = null;
    }

    public ZelleEnrollUserPageData getZelleEnrollPageData() {
        return zelleEnrollPageData;
    }

    public void setZelleEnrollPageData(ZelleEnrollUserPageData zelleEnrollPageData) {
        this.zelleEnrollPageData = zelleEnrollPageData;
    }

    public boolean isZelleVisible() {
        return enabled;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    public boolean isReviewRequired() {
        return reviewRequired;
    }

    public void setReviewRequired(boolean reviewRequired) {
        this.reviewRequired = reviewRequired;
    }

    public void disableZelle() {
        // Makes isZelleVisible false for this object only. A new instance after reset starts
        // visible again.
        this.enabled = false;
    }

    public boolean isNotificationsOn() {
        return notificationsOn;
    }

    public void setNotificationsOn(boolean notificationsOn) {
        this.notificationsOn = notificationsOn;
    }

    public boolean isSpotlightViewed() {
        return spotlightViewed;
    }

    public void setSpotlightViewed(boolean spotlightViewed) {
        this.spotlightViewed = spotlightViewed;
    }

    public PncpayOnboardingSpotlightData getPncpayOnboardingSpotlight() {
        return pncpayOnboardingSpotlight;
    }

    public void setPncpayOnboardingSpotlight(PncpayOnboardingSpotlightData pncpayOnboardingSpotlight) {
        this.pncpayOnboardingSpotlight = pncpayOnboardingSpotlight;
    }

    public PncpayPaymentCard getPaymentCard() {
        return paymentCard;
    }

    public void setPaymentCard(PncpayPaymentCard paymentCard) {
        this.paymentCard = paymentCard;
    }

    public boolean isBusinessUser() {
        // Reads the stored response, not the session flag that setCustomerInfo writes. The two
        // agree as long as customerInfo is assigned only through setCustomerInfo.
        return customerInfo != null && customerInfo.isBusinessUser();
    }

    public boolean isPncpayOnboarding() {
        return pncpayOnboarding;
    }

    public void setPncpayOnboarding(boolean pncpayOnboarding) {
        this.pncpayOnboarding = pncpayOnboarding;
    }

    public boolean isPncpayAndZelleReady() {
        // Needs both session flags; if either is off, the result is false.
        return SessionStorageKt.getSessionStorage().isFeatureDefaultEnabled() && SessionStorageKt.getSessionStorage().isAllFeaturesEnabled();
    }

    public boolean isPncpayOnboardingIncomplete() {
        // Incomplete means the status is exactly "PENDING" (case-sensitive) and there is no
        // spotlight item code. TextUtils.isEmpty counts both null and "" as no code.
        return pncpayOnboardingSpotlight != null &&
                "PENDING".equals(pncpayOnboardingSpotlight.getOnBoardingStatus()) &&
                TextUtils.isEmpty(pncpayOnboardingSpotlight.getSpotlightItemCode());
    }

    public boolean isPncpayOnboardingPending() {
        // Pending means the status is "PENDING" and the spotlight has not been viewed. The viewed
        // flag is read from the shared instance through getInstance.
        return pncpayOnboardingSpotlight != null &&
                "PENDING".equals(pncpayOnboardingSpotlight.getOnBoardingStatus()) &&
                !getInstance().isSpotlightViewed();
    }

    public boolean isZelleDone() {
        return zelleDone;
    }

    public void setZelleDone(boolean zelleDone) {
        this.zelleDone = zelleDone;
    }

    public boolean isPncpayEligible() {
        return pncpayEligible;
    }

    public void setPncpayEligible(boolean pncpayEligible) {
        this.pncpayEligible = pncpayEligible;
    }

    public void incrementClientVersion() {
        // Adds one per call; meetsMinimumVersion checks the total against latestVersion.
        clientVersion = clientVersion + 1;
    }

    public boolean isZelleOptedIn() {
        return zelleOptedIn;
    }

    public void setZelleOptedIn(boolean zelleOptedIn) {
        this.zelleOptedIn = zelleOptedIn;
    }

    public List<PncpayOnboardingPendingAccounts> getPncpayPendingAccounts() {
        return pncpayPendingAccounts;
    }

    public void setPncpayPendingAccounts(List<PncpayOnboardingPendingAccounts> pncpayPendingAccounts) {
        this.pncpayPendingAccounts = pncpayPendingAccounts;
    }

    public List<String> getEntitlements() {
        return entitlements;
    }

    public void setEntitlements(@Nonnull List<String> entitlements) {
        this.entitlements = entitlements;
    }

    @Nullable
    public RewardsOffersCardArtResponse getCardArtOffers() {
        return cardArtOffers;
    }

    public void setCardArtOffers(RewardsOffersCardArtResponse cardArtOffers) {
        this.cardArtOffers = cardArtOffers;
    }

    public TopNewOffersMappedData getTopNewOffers() {
        return topNewOffers;
    }

    public void setTopNewOffers(TopNewOffersMappedData topNewOffers) {
        this.topNewOffers = topNewOffers;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    public void markAppClosed() {
        // Sets the static flag, so every instance, including ones created after reset, reports the
        // app as closed.
        appClosed = true;
    }

    public boolean isAppClosed() {
        return appClosed;
    }
}
