/*
 * Drives the Zelle preferences screen, which shows one or two tabs, personal and business, built
 * from the repository's two transfer destination lists. Opting in clears and reloads the
 * enrollment list and cached tokens through repository callbacks, then sets up the pager. Tab
 * labels, titles and item lists are derived on each call from those lists and the shared
 * enrollment list. Opting out chains callbacks: unenroll or update the tab's active token, clear
 * Zelle session data, refresh customer status, hide loading, then remove the tab.
 */
package SelvoFen.zelle.preferences;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.features.FeatureFlag;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.qrscan.ZelleEnrollment;
import SelvoFen.qrscan.ZelleQrPage;
import SelvoFen.session.SessionStorage;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.zelle.preferences2.PreferredAccountsFragment;
import SelvoFen.zellePreferredToken.ZellePreferredTokenFragment;
import SelvoFen.zelleRules.ZelleRulesDisclosuresFragment;
import SelvoFen.zelleterms.ZelleTermsFragment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTerms;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokens;
import com.sytarix.mbl.functionality.ux.zelle.features.offers.ZellePromoPageData;
import com.sytarix.mbl.functionality.ux.zelle.features.preferences.ZellePreferenceOptions;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.QRCodeTab;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the Zelle preferences screen with its personal and business profile tabs.
 */
@SourceDebugExtension({"SMAP\nZellePreferencePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferencePresenter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/ZellePreferencePresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,407:1\n766#2:408\n857#2,2:409\n766#2:411\n857#2,2:412\n766#2:414\n857#2,2:415\n1549#2:417\n1620#2,3:418\n766#2:421\n857#2,2:422\n1549#2:424\n1620#2,3:425\n288#2,2:428\n288#2,2:430\n*S KotlinDebug\n*F\n+ 1 ZellePreferencePresenter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/ZellePreferencePresenter\n*L\n117#1:408\n117#1:409,2\n119#1:411\n119#1:412,2\n246#1:414\n246#1:415,2\n246#1:417\n246#1:418,3\n249#1:421\n249#1:422,2\n249#1:424\n249#1:425,3\n346#1:428,2\n347#1:430,2\n*E\n"})
public final class ZellePreferencePresenter implements ZellePreferenceContract.Presenter {
    @NotNull
    public final ZellePreferenceContract.View view;
    @NotNull
    public final ZelleRepository repository;
    @NotNull
    public final SessionStorage sessionStorage;
    // These are tab counts, not positions: getTabCount returns one of the two, and the
    // out-of-range message reuses them.
    public final int singleTabState = 1;
    public final int dualTabState = 2;
    // Not assigned anywhere in this class, so it stays 0; the personal tab is position 0 and
    // business is position 1.
    public int personalTabIndex;
    public final int businessTabIndex = 1;
    // Starts as an empty list and is replaced by the tokens from the latest preference options
    // load; onItemSelected reads it while the session is refreshing tokens.
    @Nullable
    public List<? extends ZelleToken> availableTokens;
    // Cleared on each opt-in and refilled only when the QR code feature flag is on; the single-tab
    // item list and tab removal work on this same instance.
    @NotNull
    public final List<ZelleEnrollment> enrollments;
    // Built once in the constructor, and the same instance is thrown by getTabLabel and
    // getPreferenceItems for any position that is neither tab.
    @NotNull
    public final RuntimeException outOfBoundsError;

    // Both navigation helpers push an animated page on top of the previous page controller; this
    // one takes a ready page instance, the next one a page class.
    public final void startCommand(BasePage basePage) {
        NavigationEngine.newAction().getPreviousPageControllerClass().withPage(basePage).setAnimated(true).execute();
    }

    public final void startCommandClass(Class<? extends BasePage> clazz) {
        NavigationEngine.newAction().getPreviousPageControllerClass().withPageClass(clazz).setAnimated(true).execute();
    }

    /**
     * Looks for the active token of the tab's profile, first among the mobile tokens, then among the emails.
     */
    public final void fetchActiveToken(int i, Function1<? super ZelleToken, Unit> function1, Function1<? super PncError, Unit> function12) {
        // The lookup fetches "Mobile" tokens first. PhoneTokenLoadedCallback takes the first
        // active token of this profile, or else fetches "Email" tokens and repeats the search
        // through EmailFallbackCallback, which reports an error when neither list matches. Every
        // failure reaches the same error callback.
        String tabLabel = getTabLabel(i);
        ActiveProfileFilter r2 = new ActiveProfileFilter(tabLabel);
        ZellePreferenceDefaultsKt.getTokens$default(this.repository, "Mobile", false, new PhoneTokenLoadedCallback(this.repository, r2, function1, function12), function12, 2, null);
    }

    // Business tab data comes from getTransferDestinations and personal tab data from
    // getAllTransferDestinations; every tab decision in this class reads these two lists.
    public final List<TransferDestination> getBusinessDestinations() {
        return this.repository.getTransferDestinations();
    }

    // Returns 0, 1 or 2: one point if the personal list holds any preferred account and one if the
    // business list does, however many each holds. Null lists count as having none. Example: two
    // preferred personal accounts with a null business list gives 1.
    public final int countPreferredAccounts() {
        List<TransferDestination> personalDestinations = getPersonalDestinations();
        TransferDestination preferredPersonal = null;
        if (personalDestinations != null) {
            for (TransferDestination destination : personalDestinations) {
                if (destination.isPreferredAccount()) {
                    preferredPersonal = destination;
                    break;
                }
            }
        }
        int i3 = preferredPersonal == null ? 0 : 1;
        List<TransferDestination> businessDestinations = getBusinessDestinations();
        TransferDestination preferredBusiness = null;
        if (businessDestinations != null) {
            for (TransferDestination destination : businessDestinations) {
                if (destination.isPreferredAccount()) {
                    preferredBusiness = destination;
                    break;
                }
            }
        }
        return i3 + (preferredBusiness != null ? 1 : 0);
    }

    // Personal wins unless it has no destination and business has one. Example: no destination for
    // the personal label but one for business gives 1. In single-tab mode both checks resolve the
    // same label, so the result is always 0.
    public final int resolveActiveTab() {
        if (isPreferenceEnabled(this.personalTabIndex) || !isPreferenceEnabled(this.businessTabIndex)) {
            return this.personalTabIndex;
        }
        return this.businessTabIndex;
    }

    public final List<TransferDestination> getPersonalDestinations() {
        return this.repository.getAllTransferDestinations();
    }

    // Returns false only when there is at most one preferred account and more than one enrollment.
    // Example: 1 preferred account with 3 enrollments gives false. With 2 preferred accounts, or
    // with 0 or 1 enrollments, the result is true.
    public final boolean shouldShowTabs() {
        boolean z;
        if (countPreferredAccounts() <= 1) {
            z = true;
        } else {
            z = false;
        }
        boolean hasSeveralEnrollments = this.enrollments.size() > 1;
        return !z || !hasSeveralEnrollments;
    }

    // In single-tab mode the position is ignored and the label is personal whenever the personal
    // list is non-null. In dual mode 0 is personal, 1 is business, and anything else throws.
    public final String getTabLabel(int i) {
        if (getTabCount() == this.singleTabState) {
            if (getPersonalDestinations() != null) {
                return "PERSONAL";
            }
            return "BUSINESS";
        } else if (i == this.personalTabIndex) {
            return "PERSONAL";
        } else {
            if (i == this.businessTabIndex) {
                return "BUSINESS";
            }
            throw this.outOfBoundsError;
        }
    }

    public ZellePreferencePresenter(@NotNull ZellePreferenceContract.View view2, @NotNull ZelleRepository zelleRepository, @NotNull SessionStorage sessionStorage2) {
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(zelleRepository, "repository");
        Intrinsics.checkNotNullParameter(sessionStorage2, "sessionStorage");
        this.view = view2;
        this.repository = zelleRepository;
        this.sessionStorage = sessionStorage2;
        this.availableTokens = new ArrayList();
        this.enrollments = new ArrayList();
        // The message is built from the two tab state values, so it names the range 1 to 2.
        this.outOfBoundsError = new RuntimeException("Out of bound tab position. Tab position should be in the range " + this.singleTabState + " (inclusive) and " + this.dualTabState + " (inclusive)");
    }

    // Static accessors that the callback classes in this package use to reach the presenter's
    // fields and methods; they add no logic of their own.
    public static final List access$getEnrollments$p(ZellePreferencePresenter presenter) {
        return presenter.enrollments;
    }

    public static final int access$countPreferredAccounts(ZellePreferencePresenter presenter) {
        return presenter.countPreferredAccounts();
    }

    public static final int access$resolveActiveTab(ZellePreferencePresenter presenter) {
        return presenter.resolveActiveTab();
    }

    public static final ZelleRepository access$getRepository$p(ZellePreferencePresenter presenter) {
        return presenter.repository;
    }

    public static final SessionStorage access$getSessionStorage$p(ZellePreferencePresenter presenter) {
        return presenter.sessionStorage;
    }

    public static final boolean access$shouldShowTabs(ZellePreferencePresenter presenter) {
        return presenter.shouldShowTabs();
    }

    public static final ZellePreferenceContract.View access$getView$p(ZellePreferencePresenter presenter) {
        return presenter.view;
    }

    public static final void access$startCommandClass(ZellePreferencePresenter presenter, Class clazz) {
        presenter.startCommandClass(clazz);
    }

    public static final String access$getTabLabel(ZellePreferencePresenter presenter, int i) {
        return presenter.getTabLabel(i);
    }

    public static final void access$setAvailableTokens$p(ZellePreferencePresenter presenter, List availableTokens) {
        presenter.availableTokens = availableTokens;
    }

    @Override
    public void setOptedIn(boolean z) {
        // Opt-in resets the enrollment list and turns loading on before fetching preference
        // options for the session's Zelle-eligible accounts. OptionsLoadedCallback refills state
        // and sets up the pager, while OptionsErrorCallback shows the error and hides loading.
        if (z) {
            this.enrollments.clear();
            this.view.setLoading(true);
            ZelleRepository zelleRepository = this.repository;
            List<String> zelleEligibleAccounts = AppSessionState.getInstance().getZelleEligibleAccounts();
            Intrinsics.checkNotNullExpressionValue(zelleEligibleAccounts, "getZelleEligibleAccounts(...)");
            zelleRepository.fetchPreferenceOptions(zelleEligibleAccounts, new OptionsLoadedCallback(this), new OptionsErrorCallback(this));
        }
        // These analytics calls run whether or not z is true, and both fire when both lists are
        // non-empty.
        List<TransferDestination> personalDestinations = getPersonalDestinations();
        if (personalDestinations != null && !personalDestinations.isEmpty()) {
            AdobeAnalytics.trackState(ZelleRoute.settings(null));
        }
        List<TransferDestination> businessDestinations = getBusinessDestinations();
        if (businessDestinations != null && !businessDestinations.isEmpty()) {
            AdobeAnalytics.trackState(ZelleRoute.settingsBusiness(null));
        }
    }

    @Override
    public void start() {
        // Opens the rules and disclosures page with promo page data built with false.
        NavigationEngine.newAction().getPreviousPageControllerClass().withData(new ZellePromoPageData(false)).withPageClass(ZelleRulesDisclosuresFragment.class).execute();
    }

    @Override
    public void onPageSelected(int i) {
        // Any position other than the personal index is tracked as the business settings state.
        AdobeAnalytics.trackState(i == this.personalTabIndex ? ZelleRoute.settings(null) : ZelleRoute.settingsBusiness(null));
    }

    @Override
    public void selectTab(int i, boolean z) {
        // With z true only the confirmation is shown and nothing is unenrolled.
        if (z) {
            // isTabEnabled is true when the tab's first destination is a business account, which
            // selects the business profile title.
            int titleResId = isTabEnabled(i) ? R.string.zelle_preferences_profile_business : R.string.zelle_preferences_profile_personal;
            TransferDestination transferDestination = this.repository.getTransferDestination(getTabLabel(i));
            // Throws if the repository holds no destination for the tab label.
            Intrinsics.checkNotNull(transferDestination);
            String maskedAccountNumber = transferDestination.maskedAccountNumber();
            Intrinsics.checkNotNullExpressionValue(maskedAccountNumber, "maskedAccountNumber(...)");
            this.view.showOptOutConfirmation(i, titleResId, maskedAccountNumber);
            return;
        }
        this.view.setLoading(true);
        // Callback chain for the opt-out. onOptedOut clears Zelle session data and refreshes
        // customer status, then LoadingCompleteAction hides loading and runs TabRemovalAction.
        // Every failure goes to OptOutErrorCallback, which hides loading and shows the error.
        Function0<Unit> onRemoved = new TabRemovalAction(this, i);
        Function1<PncError, Unit> onError = new OptOutErrorCallback(this);
        Function0<Unit> onOptedOut = new OptOutCompleteAction(this, onRemoved, onError);
        // With exactly one preferred account everything is unenrolled. Otherwise only this tab's
        // active token gets its nickname updated with the tab label and destination id before the
        // same completion runs. The constant compared here is the single tab state value 1, used
        // as an account count.
        if (countPreferredAccounts() == this.singleTabState) {
            this.repository.unenrollAll(onOptedOut, onError);
        } else {
            fetchActiveToken(i, new ActiveTokenCallback(this, i, onOptedOut, onError), onError);
        }
    }

    @Override
    public void refresh() {
        // Loading stays on until TermsLoadedCallback stores the terms and opens the terms page, or
        // TermsErrorCallback shows the error.
        this.view.setLoading(true);
        this.repository.fetchTerms(new TermsLoadedCallback(this), new TermsErrorCallback(this));
    }

    @Override
    public boolean isPreferenceEnabled(int i) {
        // A tab counts as enabled for preferences when the repository has a destination for its
        // label.
        return this.repository.getTransferDestination(getTabLabel(i)) != null;
    }

    @Override
    public void onTabClick(int i) {
        // The plugin fragment is set up with the tab label, the repository and a null third input
        // before navigation.
        PreferredAccountsFragment preferredAccountsFragment = (PreferredAccountsFragment) PluginRegistry.getPlugin(PreferredAccountsFragment.class);
        preferredAccountsFragment.initPresenterInputs(getTabLabel(i), this.repository, null);
        Intrinsics.checkNotNull(preferredAccountsFragment);
        startCommand(preferredAccountsFragment);
    }

    @Override
    public int getTabCount() {
        // Two tabs only when both lists are non-null and non-empty; otherwise one. Example: an
        // empty personal list and a business list with three entries gives 1.
        List<TransferDestination> personalDestinations = getPersonalDestinations();
        if (personalDestinations == null || personalDestinations.isEmpty()) {
            return this.singleTabState;
        }
        List<TransferDestination> businessDestinations = getBusinessDestinations();
        if (businessDestinations == null || businessDestinations.isEmpty()) {
            return this.singleTabState;
        }
        return this.dualTabState;
    }

    @Override
    public boolean isTabEnabled(int i) {
        List<TransferDestination> list;
        TransferDestination transferDestination;
        // Reports whether the tab's first destination is a business account; a null or empty list
        // gives false. In dual mode any position other than personal reads the business list.
        int tabCount = getTabCount();
        if (tabCount == this.dualTabState) {
            if (i == this.personalTabIndex) {
                list = getPersonalDestinations();
            } else {
                list = getBusinessDestinations();
            }
        } else if (tabCount != this.singleTabState) {
            return false;
        } else {
            if (getPersonalDestinations() != null) {
                list = getPersonalDestinations();
            } else {
                list = getBusinessDestinations();
            }
        }
        if (list == null || (transferDestination = (TransferDestination) CollectionsKt.firstOrNull(list)) == null) {
            return false;
        }
        return transferDestination.isBusinessAccount();
    }

    @Override
    @NotNull
    public List<ZelleEnrollment> getPreferenceItems(int i) {
        // In single-tab mode the shared list itself is returned, so changes to it show through. In
        // dual mode each call builds a new list filtered by exact profile type.
        if (getTabCount() == this.singleTabState) {
            return this.enrollments;
        }
        if (i == this.personalTabIndex) {
            Iterable<ZelleEnrollment> iterable = this.enrollments;
            ArrayList arrayList = new ArrayList();
            for (ZelleEnrollment zelleEnrollment : iterable) {
                if (Intrinsics.areEqual(zelleEnrollment.getEnrolledToken().profileType(), "PERSONAL")) {
                    arrayList.add(zelleEnrollment);
                }
            }
            return arrayList;
        } else if (i == this.businessTabIndex) {
            Iterable<ZelleEnrollment> iterable2 = this.enrollments;
            ArrayList arrayList2 = new ArrayList();
            for (ZelleEnrollment zelleEnrollment2 : iterable2) {
                if (Intrinsics.areEqual(zelleEnrollment2.getEnrolledToken().profileType(), "BUSINESS")) {
                    arrayList2.add(zelleEnrollment2);
                }
            }
            return arrayList2;
        } else {
            throw this.outOfBoundsError;
        }
    }

    @Override
    public int getTabTitleResId(int i) {
        // Mirrors getTabLabel's selection, but an out-of-range position throws a new
        // RuntimeException without a message.
        if (getTabCount() == this.singleTabState) {
            if (getPersonalDestinations() != null) {
                return R.string.zelle_preferences_personal;
            }
            return R.string.zelle_preferences_business;
        } else if (i == this.personalTabIndex) {
            return R.string.zelle_preferences_personal;
        } else {
            if (i == this.businessTabIndex) {
                return R.string.zelle_preferences_business;
            }
            throw new RuntimeException();
        }
    }

    @Override
    public void onItemSelected(@NotNull ZelleEnrollment zelleEnrollment) {
        ZelleUserTokens.Builder builder;
        Intrinsics.checkNotNullParameter(zelleEnrollment, "forEnrollment");
        // The transaction is a send, with the enrollment flag read from the repository.
        ZelleTransactionData zelleTransactionData = new ZelleTransactionData("SEND", this.repository.isEnrolled2());
        // While tokens are refreshing, the cached availableTokens are split by token type into
        // emails and phone numbers and converted with asOuterToken; tokens of any other type are
        // dropped. Otherwise the repository's per-account tokens of each type are used. Either way
        // a null source becomes an empty list.
        if (this.sessionStorage.isTokenRefreshing()) {
            List<? extends ZelleToken> list = this.availableTokens;
            List list2 = null;
            List emailTokens;
            if (list != null) {
                ArrayList<ZelleToken> arrayList = new ArrayList<>();
                for (ZelleToken zelleToken : list) {
                    if (Intrinsics.areEqual(zelleToken.tokenType(), "Email")) {
                        arrayList.add(zelleToken);
                    }
                }
                // Presized to the filtered list's size, since collectionSizeOrDefault returns a
                // collection's size.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (ZelleToken zelleToken2 : arrayList) {
                    arrayList2.add(zelleToken2.asOuterToken());
                }
                emailTokens = arrayList2;
            } else {
                emailTokens = null;
            }
            List<? extends ZelleToken> list3 = this.availableTokens;
            if (list3 != null) {
                ArrayList<ZelleToken> arrayList3 = new ArrayList<>();
                for (ZelleToken zelleToken3 : list3) {
                    if (Intrinsics.areEqual(zelleToken3.tokenType(), "Mobile")) {
                        arrayList3.add(zelleToken3);
                    }
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                for (ZelleToken zelleToken4 : arrayList3) {
                    arrayList4.add(zelleToken4.asOuterToken());
                }
                list2 = arrayList4;
            }
            ZelleUserTokens.Builder emails = ZelleUserTokens.builder().emails(emailTokens != null ? emailTokens : CollectionsKt.emptyList());
            if (list2 == null) {
                list2 = CollectionsKt.emptyList();
            }
            builder = emails.phoneNumbers(list2);
        } else {
            List<ZelleToken> emailTokensForAccount = this.repository.getTokensForAccount("Email");
            ZelleUserTokens.Builder emails2 = ZelleUserTokens.builder().emails(emailTokensForAccount == null ? CollectionsKt.emptyList() : emailTokensForAccount);
            List<ZelleToken> tokensForAccount = this.repository.getTokensForAccount("Mobile");
            if (tokensForAccount == null) {
                tokensForAccount = CollectionsKt.emptyList();
            }
            builder = emails2.phoneNumbers(tokensForAccount);
        }
        zelleTransactionData.setZelleUserTokens(builder.build());
        // The QR page gets both the scan and my-code tabs and opens on my code, with all
        // enrollments plus the one selected.
        QRCodeTab.ShowBothTab showBothTab = new QRCodeTab.ShowBothTab(new QRCodeTab.ScanTab(zelleTransactionData), new QRCodeTab.MyCodeTab(this.enrollments, zelleEnrollment), QRCodeTab.TabPosition.MY_CODE);
        PageDataBundle pageDataBundle = new PageDataBundle("ZELLE_QR_CODE_METADATA", showBothTab);
        NavigationEngine.newAction().getPreviousPageControllerClass().withData(pageDataBundle).withPageClass(ZelleQrPage.class).execute();
    }

    @Override
    public void onTabSelected(int i) {
        // onTabSelected and selectOption open the same preferred token page for the tab's label,
        // differing only in the token type passed: "Email" here, "Mobile" in selectOption.
        ZellePreferredTokenFragment zellePreferredTokenFragment = (ZellePreferredTokenFragment) PluginRegistry.getPlugin(ZellePreferredTokenFragment.class);
        zellePreferredTokenFragment.initialize(getTabLabel(i), this.repository, "Email");
        Intrinsics.checkNotNull(zellePreferredTokenFragment);
        startCommand(zellePreferredTokenFragment);
    }

    @Override
    public void selectOption(int i) {
        ZellePreferredTokenFragment zellePreferredTokenFragment = (ZellePreferredTokenFragment) PluginRegistry.getPlugin(ZellePreferredTokenFragment.class);
        zellePreferredTokenFragment.initialize(getTabLabel(i), this.repository, "Mobile");
        Intrinsics.checkNotNull(zellePreferredTokenFragment);
        startCommand(zellePreferredTokenFragment);
    }

    @Override
    public void load() {
        this.view.openZelleForBusinessUrl();
    }

    static final class PhoneTokenLoadedCallback extends Lambda implements Function1 {
        final Function1<? super PncError, Unit> $onError;
        final Function1<? super ZelleToken, Unit> $onToken;
        final Function1<? super ZelleToken, Boolean> $tokenFilter;
        final ZelleRepository $repository;

        /**
         * Takes the first phone token the filter accepts. When none matches, including for an
         * empty list, it requests the email tokens and lets EmailFallbackCallback repeat the
         * search with the same filter and callbacks.
         */
        public final void onPhoneLoaded(@NotNull List<? extends ZelleToken> list) {
            Intrinsics.checkNotNullParameter(list, "phones");
            ZelleToken acceptToken = null;
            for (ZelleToken candidate : list) {
                if (this.$tokenFilter.invoke(candidate).booleanValue()) {
                    acceptToken = candidate;
                    break;
                }
            }
            if (acceptToken == null) {
                ZellePreferenceDefaultsKt.getTokens$default(this.$repository, "Email", false, new EmailFallbackCallback(this.$onError, this.$onToken, this.$tokenFilter), this.$onError, 2, null);
            } else {
                this.$onToken.invoke(acceptToken);
            }
        }

        @Override
        public Object invoke(Object obj) {
            onPhoneLoaded((List) obj);
            return Unit.INSTANCE;
        }

        PhoneTokenLoadedCallback(ZelleRepository zelleRepository, Function1<? super ZelleToken, Boolean> function1, Function1<? super ZelleToken, Unit> function12, Function1<? super PncError, Unit> function13) {
            super(1);
            this.$repository = zelleRepository;
            this.$tokenFilter = function1;
            this.$onToken = function12;
            this.$onError = function13;
        }
    }

    static final class OptionsLoadedCallback extends Lambda implements Function1 {
        final ZellePreferencePresenter this$0;

        OptionsLoadedCallback(ZellePreferencePresenter zellePreferencePresenter) {
            super(1);
            this.this$0 = zellePreferencePresenter;
        }

        public final void onOptionsLoaded(@NotNull ZellePreferenceOptions zellePreferenceOptions) {
            Intrinsics.checkNotNullParameter(zellePreferenceOptions, "preferenceOptions");
            // Tokens are stored even when the QR code flag is off, so onItemSelected can still
            // read them.
            this.this$0.availableTokens = zellePreferenceOptions.getAvailableTokens();
            if (FeatureFlag.QR_CODE.isEnabled()) {
                // Appends to the list that setOptedIn cleared; with the flag off it stays empty.
                List<ZelleEnrollment> createEnrollments = ZelleEnrollment.Companion.createEnrollments(zellePreferenceOptions.getAvailableAccounts(), zellePreferenceOptions.getAvailableTokens(), this.this$0.sessionStorage.isTokenRefreshing());
                this.this$0.enrollments.addAll(createEnrollments);
            }
            this.this$0.view.setLoading(false);
            // Runs after the enrollments are added, because shouldShowTabs reads their count.
            this.this$0.view.setupPager(this.this$0.resolveActiveTab(), this.this$0.shouldShowTabs());
        }

        @Override
        public Object invoke(Object obj) {
            onOptionsLoaded((ZellePreferenceOptions) obj);
            return Unit.INSTANCE;
        }
    }

    static final class OptionsErrorCallback extends Lambda implements Function1 {
        final ZellePreferencePresenter this$0;

        OptionsErrorCallback(ZellePreferencePresenter zellePreferencePresenter) {
            super(1);
            this.this$0 = zellePreferencePresenter;
        }

        public final void onError(@NotNull PncError pncError) {
            Intrinsics.checkNotNullParameter(pncError, "it");
            this.this$0.view.showPncError(pncError);
            this.this$0.view.setLoading(false);
        }

        @Override
        public Object invoke(Object obj) {
            onError((PncError) obj);
            return Unit.INSTANCE;
        }
    }

    static final class OptOutErrorCallback extends Lambda implements Function1 {
        final ZellePreferencePresenter this$0;

        OptOutErrorCallback(ZellePreferencePresenter zellePreferencePresenter) {
            super(1);
            this.this$0 = zellePreferencePresenter;
        }

        /**
         * Same steps as OptionsErrorCallback, but loading is hidden before the error is shown.
         */
        public final void onError(@NotNull PncError pncError) {
            Intrinsics.checkNotNullParameter(pncError, "error");
            this.this$0.view.setLoading(false);
            this.this$0.view.showPncError(pncError);
        }

        @Override
        public Object invoke(Object obj) {
            onError((PncError) obj);
            return Unit.INSTANCE;
        }
    }

    static final class OptOutCompleteAction extends Lambda implements Function0 {
        final Function0<Unit> $onRemoved;
        final Function1<PncError, Unit> $onError;
        final ZellePreferencePresenter this$0;

        OptOutCompleteAction(ZellePreferencePresenter zellePreferencePresenter, Function0<Unit> function0, Function1<PncError, Unit> function1) {
            super(0);
            this.this$0 = zellePreferencePresenter;
            this.$onRemoved = function0;
            this.$onError = function1;
        }

        @Override
        public Object invoke() {
            onOptedOut();
            return Unit.INSTANCE;
        }

        public final void onOptedOut() {
            // Zelle session data is cleared before the status refresh. On success
            // LoadingCompleteAction hides loading and runs the removal action; on failure the
            // shared error callback runs.
            AppSessionState.getInstance().clearZelleData();
            this.this$0.repository.refreshCustomerStatus(new LoadingCompleteAction(this.this$0, this.$onRemoved), this.$onError);
        }
    }

    static final class ActiveTokenCallback extends Lambda implements Function1 {
        final int $tabPosition;
        final Function0<Unit> $onOptedOut;
        final Function1<PncError, Unit> $onError;
        final ZellePreferencePresenter this$0;

        ActiveTokenCallback(ZellePreferencePresenter zellePreferencePresenter, int i, Function0<Unit> function0, Function1<PncError, Unit> function1) {
            super(1);
            this.this$0 = zellePreferencePresenter;
            this.$tabPosition = i;
            this.$onOptedOut = function0;
            this.$onError = function1;
        }

        public final void onToken(@NotNull ZelleToken zelleToken) {
            Intrinsics.checkNotNullParameter(zelleToken, "it");
            // The tab's label and destination id are resolved again when the token arrives; a
            // missing destination or id throws before the repository call.
            String tabLabel = this.this$0.getTabLabel(this.$tabPosition);
            TransferDestination transferDestination = this.this$0.repository.getTransferDestination(tabLabel);
            Intrinsics.checkNotNull(transferDestination);
            String id = transferDestination.id();
            ZelleRepository zelleRepository = this.this$0.repository;
            Intrinsics.checkNotNull(id);
            zelleRepository.updateTokenNickname(zelleToken, tabLabel, id, this.$onOptedOut, this.$onError);
        }

        @Override
        public Object invoke(Object obj) {
            onToken((ZelleToken) obj);
            return Unit.INSTANCE;
        }
    }

    static final class TermsLoadedCallback extends Lambda implements Function1 {
        final ZellePreferencePresenter this$0;

        TermsLoadedCallback(ZellePreferencePresenter zellePreferencePresenter) {
            super(1);
            this.this$0 = zellePreferencePresenter;
        }

        public final void onTermsLoaded(@NotNull ZelleTerms zelleTerms) {
            Intrinsics.checkNotNullParameter(zelleTerms, "it");
            // The terms go into session state before the terms page is opened.
            AppSessionState.getInstance().setZelleTerms(zelleTerms);
            this.this$0.view.setLoading(false);
            this.this$0.startCommandClass(ZelleTermsFragment.class);
        }

        @Override
        public Object invoke(Object obj) {
            onTermsLoaded((ZelleTerms) obj);
            return Unit.INSTANCE;
        }
    }

    static final class TermsErrorCallback extends Lambda implements Function1 {
        final ZellePreferencePresenter this$0;

        TermsErrorCallback(ZellePreferencePresenter zellePreferencePresenter) {
            super(1);
            this.this$0 = zellePreferencePresenter;
        }

        public final void onError(@NotNull PncError pncError) {
            Intrinsics.checkNotNullParameter(pncError, "it");
            this.this$0.view.setLoading(false);
            this.this$0.view.showPncError(pncError);
        }

        @Override
        public Object invoke(Object obj) {
            onError((PncError) obj);
            return Unit.INSTANCE;
        }
    }
}
