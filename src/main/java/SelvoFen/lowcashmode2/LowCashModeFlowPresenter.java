/*
 * Drives the low-cash-mode flow for a view, starting from either the session's eligible accounts
 * or one selected account. On their success paths, the entry points fetchLcmAccounts,
 * onAccountSelected and startDashboardFlow dismiss the dialog and call verifyOnboardingThen, whose
 * callback runs the supplied action when the onboarding tutorial was viewed and otherwise shows
 * the tutorial with a deferred preferences load. Preferences are requested per account and merged
 * into one AlertPreferencesList; the combined outcome is reported to resultConsumer and leads to
 * navigation. The dashboard path instead fetches a summary and picks between an error, the
 * overdraft step and the dashboard page.
 */
package SelvoFen.lowcashmode2;

import SelvoFen.analytics.LowCashIcon;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.lcm.LcmAccountSettingsFragment;
import SelvoFen.logging.Logger2;
import SelvoFen.lowcashmode.LcmServiceHandler;
import SelvoFen.lowcashmode.TutorialViewedManager;
import SelvoFen.lowcashmode3.AlertPreferencesList;
import SelvoFen.lowcashmode3.LowCashModeAlert;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.overdraft.OverdraftCache;
import SelvoFen.overdraftsolutions.OverdraftSolutionsService;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.AppConfigManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardSummary;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferenceAlertCondition;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferences;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferencesAlert;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection.AccountSelectionFragment;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.LCMDashboardFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLowCashModeFlowPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LowCashModeFlowPresenter.kt\ncom/pnc/mbl/functionality/ux/account/lowcashmode/LowCashModeFlowPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,328:1\n1603#2,9:329\n1855#2:338\n1856#2:340\n1612#2:341\n1#3:339\n*S KotlinDebug\n*F\n+ 1 LowCashModeFlowPresenter.kt\ncom/pnc/mbl/functionality/ux/account/lowcashmode/LowCashModeFlowPresenter\n*L\n221#1:329,9\n221#1:338\n221#1:340\n221#1:341\n221#1:339\n*E\n"})
public final class LowCashModeFlowPresenter implements LcmContract.LcmPresenter {

    // Set by fetchLcmAccounts and may be null. It is told TRUE when the combined preferences load
    // succeeds and FALSE when it fails, and each later fetchLcmAccounts call overwrites it.
    @Nullable
    public Consumer<Boolean> resultConsumer;

    // Created on first use in showTutorialThen and reused on later calls.
    @Nullable
    public OverdraftSolutionsService tutorialFlow;

    @NotNull
    public final LcmContract.LcmView view;

    @NotNull
    public final TutorialViewedManager onboardingService = TutorialViewedManager.INSTANCE;

    // Holds the onboarding lookup from verifyOnboardingThen and the enrolment refresh from
    // showTutorialThen. The preferences zip in loadPreferencesForAccounts is not added here.
    @NotNull
    public CompositeDisposable disposables = new CompositeDisposable();

    // Source of both the per-account preference requests and the dashboard summary subscription.
    @NotNull
    public final LcmServiceHandler dashboardService = new LcmServiceHandler();

    // Deferred action that promptForAccounts hands to the view's tutorial. Invoking it loads
    // preferences for the captured accounts.
    public final class PresentAccountsAction extends Lambda<Unit> implements Function0<Unit> {
        private final List<LcmAccount> lcmEligibleAccountList;

        public PresentAccountsAction(List<LcmAccount> lcmEligibleAccountList) {
            super(0);
            this.lcmEligibleAccountList = lcmEligibleAccountList;
        }

        public final void invokeInternal() {
            LowCashModeFlowPresenter.this.loadPreferencesForAccounts(this.lcmEligibleAccountList);
        }

        @Override
        public Unit invoke() {
            invokeInternal();
            return Unit.INSTANCE;
        }
    }

    // Success action built by fetchLcmAccounts and run by handleOnboardingResult when onboarding
    // was already viewed. Unlike the other two actions, it checks the captured list for null
    // before loading preferences.
    public final class PresentEligibleAccountsAction extends Lambda<Unit> implements Function0<Unit> {
        private final List<LcmAccount> lcmEligibleAccountList;

        public PresentEligibleAccountsAction(List<LcmAccount> lcmEligibleAccountList) {
            super(0);
            this.lcmEligibleAccountList = lcmEligibleAccountList;
        }

        public final void invokeInternal() {
            LowCashModeFlowPresenter lowCashModeFlowPresenter = LowCashModeFlowPresenter.this;
            List<LcmAccount> list = this.lcmEligibleAccountList;
            Intrinsics.checkNotNullExpressionValue(list, "$lcmEligibleAccountList");
            lowCashModeFlowPresenter.loadPreferencesForAccounts(list);
        }

        @Override
        public Unit invoke() {
            invokeInternal();
            return Unit.INSTANCE;
        }
    }

    // Success action for onAccountSelected; it holds a one-element list.
    public final class PresentSingleAccountAction extends Lambda<Unit> implements Function0<Unit> {
        private final List<LcmAccount> lcmEligibleAccountList;

        public PresentSingleAccountAction(List<LcmAccount> lcmEligibleAccountList) {
            super(0);
            this.lcmEligibleAccountList = lcmEligibleAccountList;
        }

        public final void invokeInternal() {
            LowCashModeFlowPresenter.this.loadPreferencesForAccounts(this.lcmEligibleAccountList);
        }

        @Override
        public Unit invoke() {
            invokeInternal();
            return Unit.INSTANCE;
        }
    }

    public LowCashModeFlowPresenter(@NotNull LcmContract.LcmView lcmView) {
        this.view = lcmView;
    }

    // Builds one display model for the account, attaches the raw preferences, then fills the model
    // from the known alert types, with a later preference of the same type overwriting an earlier
    // one. The model is appended once after the loop, even when no preference matched. Each
    // response calls this, so items end up in the order the responses arrive.
    public final void applyPreferencesToBuilder(AlertPreferencesList alertPreferencesList, List<? extends CustomerPreferences> list, LcmAccount lcmAccount) {
        LowCashModeAlert displayModel = LcmHelper.toDisplayModel(lcmAccount);
        displayModel.setCustomerPreferences((List) list);
        for (CustomerPreferences customerPreferences : list) {
            CustomerPreferencesAlert alert = customerPreferences.alert();
            String alertType = alert != null ? alert.alertType() : null;
            if (alertType != null) {
                // The hash comparison only preselects a candidate; the equals call after it
                // decides the match. A hash hit with different text falls through to the error
                // log.
                int hashCode = alertType.hashCode();
                if (hashCode != -1543933546) {
                    if (hashCode != -1103883071) {
                        if (hashCode == -937636009 && alertType.equals("ExtraTime12HoursRemainingAlert")) {
                            displayModel.setOptedInText(customerPreferences.subscribed());
                            continue;
                        }
                    } else if (alertType.equals("LowCashModeThreshold")) {
                        // hasConditions guards the first() calls below, which would throw on an
                        // empty list. Only the first condition is read, and the threshold stays
                        // unset unless that condition is the threshold name.
                        if (alert.hasConditions()) {
                            List<CustomerPreferenceAlertCondition> conditions = alert.getConditions();
                            Intrinsics.checkNotNullExpressionValue(conditions, "getConditions(...)");
                            if (((CustomerPreferenceAlertCondition) CollectionsKt.first(conditions)).isLcmThresholdName()) {
                                List<CustomerPreferenceAlertCondition> conditions2 = alert.getConditions();
                                Intrinsics.checkNotNullExpressionValue(conditions2, "getConditions(...)");
                                displayModel.setThreshold(((CustomerPreferenceAlertCondition) CollectionsKt.first(conditions2)).lcmThresholdToBigDecimal());
                            }
                        }
                        continue;
                    }
                } else if (alertType.equals("ExtraTime24HoursRemainingAlert")) {
                    displayModel.setOptedInEmail(customerPreferences.subscribed());
                    continue;
                }
            }
            // Reached by falling out of the if-chain for a null alert, a null type or any other
            // type. It is therefore logged once per unrecognised preference, not once per account.
            Logger2.error(LowCashModeFlowPresenter.class.getSimpleName(), "Error: No default preferences found for low cash mode eligible account");
        }
        alertPreferencesList.addItem(displayModel);
    }

    // Error path of the dashboard summary subscription. It logs the throwable, then runs the
    // completion and shows the general unavailable message through showErrorAndRun.
    public static final void fetchDashboardSummary$lambda$7(LowCashModeFlowPresenter lowCashModeFlowPresenter, Runnable runnable, Throwable th) {
        UndeliverableErrorLogger.logUndeliverable(th);
        lowCashModeFlowPresenter.showErrorAndRun(runnable, Integer.valueOf((int) R.string.mbl_general_service_unavailable));
    }

    // Returns a Single that, on success, merges the account's preferences into the shared list and
    // then emits true. A null preferences list skips the merge but still emits true. An account
    // without an id yields null, which loadPreferencesForAccounts drops, so that account gets no
    // item.
    public final Single<Boolean> fetchPreferencesForAccount(AlertPreferencesList alertPreferencesList, LcmAccount lcmAccount) {
        String accountId = lcmAccount.getAccountId();
        if (accountId != null) {
            return this.dashboardService.fetchPreferences(accountId).doOnSuccess(new io.reactivex.rxjava3.functions.Consumer() {
                public final void handlePreferences(@NotNull ResponseDto<PreferencesResponse> responseDto) {
                    Intrinsics.checkNotNullParameter(responseDto, "responseDto");
                    List<CustomerPreferences> preferences = responseDto.getData().preferences();
                    if (preferences != null) {
                        LowCashModeFlowPresenter.this.applyPreferencesToBuilder(alertPreferencesList, preferences, lcmAccount);
                    }
                }

                @Override
                public void accept(Object obj) {
                    handlePreferences((ResponseDto) obj);
                }
            }).map(ResponseToTrueMapper.INSTANCE);
        }
        return null;
    }

    // Dismisses the dialog before subscribing; the two static callbacks below handle the outcome.
    public final void fetchDashboardSummary(final String str, final Runnable runnable) {
        this.view.dismissDialog();
        this.dashboardService.subscribeDashboardSummary(str,
                summary -> LowCashModeFlowPresenter.fetchDashboardSummary$lambda$6(this, str, runnable, summary),
                th -> LowCashModeFlowPresenter.fetchDashboardSummary$lambda$7(this, runnable, th));
    }

    // Stamps the contract id on the summary, then picks one of three outcomes. Example: a balance
    // of -25.00 with no expiration shows the error. A balance of -25.00 with an expiration and
    // overdraft enabled goes through showTutorialThen. A balance of 0.00 opens the dashboard,
    // because zero is not below zero.
    public static final void fetchDashboardSummary$lambda$6(LowCashModeFlowPresenter lowCashModeFlowPresenter, String str, Runnable runnable, LCMDashboardSummary lCMDashboardSummary) {
        boolean z;
        lCMDashboardSummary.setMdmContractIdentifier(str);
        // ZERO.compareTo(balance) is positive only when the balance is strictly below zero.
        if (BigDecimal.ZERO.compareTo(lCMDashboardSummary.availableBalance()) > 0) {
            z = true;
        } else {
            z = false;
        }
        boolean z2 = lCMDashboardSummary.expirationDateTime() == null;
        Features features = AppConfigManager.getInstance().getFeatures();
        if (z && z2) {
            lowCashModeFlowPresenter.showErrorAndRun(runnable, Integer.valueOf((int) R.string.mbl_general_service_unavailable));
        } else if (features.isOverdraftEnabled() && z) {
            lowCashModeFlowPresenter.showTutorialThen(lCMDashboardSummary, runnable);
        } else {
            lowCashModeFlowPresenter.view.showDashboardPrompt();
            lowCashModeFlowPresenter.showDashboard(lCMDashboardSummary, runnable);
        }
    }

    // Starts one preferences request per account, waits for all of them with zip, then reports the
    // outcome and navigates on the main thread.
    public final void loadPreferencesForAccounts(List<LcmAccount> list) {
        this.view.dismissDialog();
        AlertPreferencesList alertPreferencesList = new AlertPreferencesList();
        List<LcmAccount> accounts = list;
        ArrayList arrayList = new ArrayList();
        Iterator<LcmAccount> it = accounts.iterator();
        while (it.hasNext()) {
            // A null Single means the account had no id, so it is left out of the zip.
            Single fetchPreferencesForAccount = fetchPreferencesForAccount(alertPreferencesList, it.next());
            if (fetchPreferencesForAccount != null) {
                arrayList.add(fetchPreferencesForAccount);
            }
        }
        // If any single request fails, the whole zip fails: one bad account sends everything to
        // onError and no navigation happens. With an empty source list, RxJava signals
        // NoSuchElementException, which also lands in onError.
        Single.zip(arrayList, ZipIgnoreFunction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<Unit>() {

            @Override
            public void onError(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                super.onError(th);
                // The consumer is told FALSE before the error appears; the message text comes from
                // ErrorMapper's parse of the throwable.
                Consumer consumer = LowCashModeFlowPresenter.this.resultConsumer;
                if (consumer != null) {
                    consumer.accept(Boolean.FALSE);
                }
                LowCashModeFlowPresenter.this.view.showDashboardPrompt();
                UndeliverableErrorLogger.logUndeliverable(th);
                PncError parsedError = ErrorMapper.parseError(th);
                Intrinsics.checkNotNullExpressionValue(parsedError, "parseError(...)");
                LowCashModeFlowPresenter.this.view.showLowCashModeError(null, null, parsedError.getMessage());
            }

            @Override
            public void onSuccess(@NotNull Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "t");
                super.onSuccess(unit);
                Consumer consumer = LowCashModeFlowPresenter.this.resultConsumer;
                if (consumer != null) {
                    consumer.accept(Boolean.TRUE);
                }
                LowCashModeFlowPresenter.this.view.showDashboardPrompt();
                // More than one account opens the selection page with all items. With one account,
                // the single item built for it opens directly; without that item the unavailable
                // message is shown.
                if (list.size() > 1) {
                    LowCashModeFlowPresenter.this.navigateToAccountSelection(alertPreferencesList);
                    return;
                }
                if (alertPreferencesList.getItems().isEmpty()) {
                    LowCashModeFlowPresenter.this.view.showLowCashModeError(null, Integer.valueOf((int) R.string.mbl_general_service_unavailable), null);
                    return;
                }
                LowCashModeFlowPresenter lowCashModeFlowPresenter = LowCashModeFlowPresenter.this;
                Object obj = alertPreferencesList.getItems().get(0);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                lowCashModeFlowPresenter.navigateToCashModeDetails((LowCashModeAlert) obj);
            }
        });
    }

    // Passes the whole list, so the selection page gets one entry per successfully built account.
    public final void navigateToAccountSelection(AlertPreferencesList alertPreferencesList) {
        NavigationEngine.newAction().inHub().withData(alertPreferencesList).toPage(AccountSelectionFragment.class).navigate();
    }

    // Opens the settings page for one account's display model.
    public final void navigateToCashModeDetails(LowCashModeAlert lowCashModeAlert) {
        NavigationEngine.newAction().inHub().withData(lowCashModeAlert).toPage(LcmAccountSettingsFragment.class).navigate();
    }

    // Shows the tutorial with a deferred action; preferences load only when the view invokes it.
    public final void promptForAccounts(List<LcmAccount> list) {
        this.view.showTutorial(new PresentAccountsAction(list));
    }

    // Adapter used as the success callback of the enrolment refresh in showTutorialThen.
    public static final void runAction(Function0 function0) {
        function0.invoke();
    }

    // Clears the back stack and gives the completion to the navigation as its onComplete callback,
    // so the completion runs when navigation finishes rather than here.
    public final void showDashboard(LCMDashboardSummary lCMDashboardSummary, Runnable runnable) {
        NavigationEngine.newAction().inHub().toPage(LCMDashboardFragment.class).clearStack(true).withData(lCMDashboardSummary).onComplete(runnable).navigate();
    }

    // Order matters: the prompt call and the caller's completion run before the error message is
    // shown.
    public final void showErrorAndRun(Runnable runnable, Integer num) {
        this.view.showDashboardPrompt();
        runnable.run();
        this.view.showLowCashModeError(null, num, null);
    }

    // Bit 2 of the mask selects the default (null) message.
    public static void showErrorAndRun$default(LowCashModeFlowPresenter lowCashModeFlowPresenter, Runnable runnable, Integer num, int i, Object obj) {
        if ((i & 2) != 0) {
            num = null;
        }
        lowCashModeFlowPresenter.showErrorAndRun(runnable, num);
    }

    // Goes to the dashboard at once when the overdraft cache already has a relationship. Otherwise
    // it refreshes enrolment first and goes to the dashboard on success and on error alike, so a
    // refresh failure is only logged.
    public final void showTutorialThen(LCMDashboardSummary lCMDashboardSummary, Runnable runnable) {
        if (this.tutorialFlow == null) {
            this.tutorialFlow = new OverdraftSolutionsService();
        }
        ForwardToDashboardAction forwardToDashboardAction = new ForwardToDashboardAction(lCMDashboardSummary, runnable);
        if (OverdraftCache.Companion.get().getRelationship() != null) {
            forwardToDashboardAction.invoke();
            return;
        }
        CompositeDisposable compositeDisposable = this.disposables;
        OverdraftSolutionsService overdraftSolutionsService = this.tutorialFlow;
        // Cannot be null here, because the field was assigned above if it was empty.
        Intrinsics.checkNotNull(overdraftSolutionsService);
        compositeDisposable.add(overdraftSolutionsService.refreshEnrollAccounts(
                () -> LowCashModeFlowPresenter.runAction(forwardToDashboardAction),
                th -> LowCashModeFlowPresenter.logErrorAndRun(forwardToDashboardAction, th)));
    }

    // Looks up whether the ONBOARDING tutorial was viewed for the session's preferred name and
    // passes the answer to handleOnboardingResult. The subscription is tracked in disposables.
    public final void verifyOnboardingThen(List<LcmAccount> list, Function0<Unit> function0, Runnable runnable) {
        this.onboardingService.fetchViewedTutorials(this.disposables, AppSessionState.getInstance().getPreferredName(), TutorialViewedManager.TutorialType.ONBOARDING, z -> LowCashModeFlowPresenter.handleOnboardingResult(this, function0, runnable, list, (boolean) z));
    }

    // Bit 4 of the mask selects the default (null) completion.
    public static void verifyOnboardingThen$default(LowCashModeFlowPresenter lowCashModeFlowPresenter, List list, Function0 function0, Runnable runnable, int i, Object obj) {
        if ((i & 4) != 0) {
            runnable = null;
        }
        lowCashModeFlowPresenter.verifyOnboardingThen(list, function0, runnable);
    }

    // Stores the consumer first so the later preferences load can report to it. With eligible
    // accounts it checks onboarding using all session accounts; otherwise it shows the general
    // unavailable message and the consumer is never called.
    @Override
    public void fetchLcmAccounts(@Nullable Consumer<Boolean> consumer) {
        List<LcmAccount> lcmAccounts = AppSessionState.getInstance().getLcmAccounts();
        this.resultConsumer = consumer;
        if (LcmHelper.hasLcmAccounts()) {
            this.view.dismissDialog();
            // Throws if hasLcmAccounts returned true but the session list is null.
            Intrinsics.checkNotNull(lcmAccounts);
            verifyOnboardingThen$default(this, lcmAccounts, new PresentEligibleAccountsAction(lcmAccounts), null, 4, null);
            return;
        }
        this.view.showLowCashModeError(null, Integer.valueOf((int) R.string.mbl_general_service_unavailable), null);
    }

    // Has three branches: with the feature off it shows the unavailable popup; with eligible
    // accounts it checks onboarding for a one-account list; otherwise it shows the general error.
    // Only the two error branches reach the analytics call, one tagged as a planned outage and one
    // as unplanned.
    @Override
    public void onAccountSelected(@NotNull Account account) {
        LowCashIcon plannedOutage;
        Intrinsics.checkNotNullParameter(account, "account");
        if (!Feature.MBL_LOW_CASH_MODE.isEnabled()) {
            this.view.showLowCashModeError(Integer.valueOf((int) R.string.vw_lcm_popup_unavailable_title), Integer.valueOf((int) R.string.vw_lcm_popup_unavailable_msg), null);
            plannedOutage = LowCashIcon.plannedOutage(null);
        } else if (LcmHelper.hasLcmAccounts()) {
            this.view.dismissDialog();
            List<LcmAccount> listOf = CollectionsKt.listOf(LcmHelper.findLcmAccount(account));
            verifyOnboardingThen$default(this, listOf, new PresentSingleAccountAction(listOf), null, 4, null);
            return;
        } else {
            this.view.showLowCashModeError(null, Integer.valueOf((int) R.string.mbl_general_service_unavailable), null);
            plannedOutage = LowCashIcon.unplannedOutage(null);
        }
        AdobeAnalytics.trackAction(plannedOutage);
    }

    @Override
    public void startDashboardFlow(@NotNull LcmAccount lcmAccount, @NotNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(lcmAccount, "account");
        Intrinsics.checkNotNullParameter(runnable, "dashboardFlowCompletion");
        this.view.dismissDialog();
        if (LcmHelper.isLcmEnabled()) {
            showErrorAndRun(runnable, Integer.valueOf((int) R.string.lcm_eligibility_unavailable));
        } else {
            // LcmMdmAction runs when onboarding was viewed; otherwise handleOnboardingResult runs
            // the completion and then shows the tutorial for this one account.
            verifyOnboardingThen(CollectionsKt.listOf(lcmAccount), new LcmMdmAction(lcmAccount, runnable), runnable);
        }
    }

    // Action that ends the overdraft step: it calls the view's prompt method, then opens the
    // dashboard with the captured summary and completion.
    public final class ForwardToDashboardAction extends Lambda<Unit> implements Function0<Unit> {
        private final LCMDashboardSummary dashboardSummary;
        private final Runnable dashboardFlowCompletion;

        public ForwardToDashboardAction(LCMDashboardSummary dashboardSummary, Runnable dashboardFlowCompletion) {
            super(0);
            this.dashboardSummary = dashboardSummary;
            this.dashboardFlowCompletion = dashboardFlowCompletion;
        }

        public final void invokeInternal() {
            LowCashModeFlowPresenter.this.view.showDashboardPrompt();
            LowCashModeFlowPresenter.this.showDashboard(this.dashboardSummary, this.dashboardFlowCompletion);
        }

        @Override
        public Unit invoke() {
            invokeInternal();
            return Unit.INSTANCE;
        }
    }

    // Callback of the onboarding lookup. When z is true the tutorial was viewed, so the success
    // action runs and nothing else does. When z is false, the optional completion runs and then
    // the tutorial is shown, with an action that loads preferences for the captured list.
    public static final void handleOnboardingResult(LowCashModeFlowPresenter lowCashModeFlowPresenter, Function0 function0, Runnable runnable, List list, boolean z) {
        Intrinsics.checkNotNullParameter(lowCashModeFlowPresenter, "this$0");
        Intrinsics.checkNotNullParameter(function0, "$hasViewedTutorial");
        Intrinsics.checkNotNullParameter(list, "$lcmEligibleAccountList");
        lowCashModeFlowPresenter.view.showDashboardPrompt();
        if (z) {
            function0.invoke();
            return;
        }
        if (runnable != null) {
            runnable.run();
        }
        lowCashModeFlowPresenter.promptForAccounts(list);
    }

    // Success action for startDashboardFlow that fetches the summary by the account's contract id.
    // A null id does nothing at all, so the completion is not run either.
    public final class LcmMdmAction extends Lambda<Unit> implements Function0<Unit> {
        private final LcmAccount account;
        private final Runnable dashboardFlowCompletion;

        public LcmMdmAction(LcmAccount account, Runnable dashboardFlowCompletion) {
            super(0);
            this.account = account;
            this.dashboardFlowCompletion = dashboardFlowCompletion;
        }

        public final void invokeInternal() {
            String mdmContractIdentifier = this.account.getMdmContractIdentifier();
            if (mdmContractIdentifier != null) {
                LowCashModeFlowPresenter.this.fetchDashboardSummary(mdmContractIdentifier, this.dashboardFlowCompletion);
            }
        }

        @Override
        public Unit invoke() {
            invokeInternal();
            return Unit.INSTANCE;
        }
    }

    // Error callback for the enrolment refresh: it logs the throwable, then still runs the action
    // so the flow continues to the dashboard.
    public static final void logErrorAndRun(Function0 function0, Throwable th) {
        UndeliverableErrorLogger.logUndeliverable(th);
        function0.invoke();
    }
}
