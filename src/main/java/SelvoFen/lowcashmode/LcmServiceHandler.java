/*
 * Gathers the low-cash-mode network calls. Each fetch or post method builds a Single from an API
 * interface obtained through ApiClient, always with the path prefix from getBasePath. Each
 * subscribe method runs that Single on the io scheduler, delivers on the Android main thread, and
 * wraps the result in one of the package's observers, returning it so the caller can dispose it.
 * Eligible-accounts results are written to the shared AppSessionState and AccountsCache.
 * Preferences use two wire formats: while a token refresh is in progress, the LCM-specific
 * endpoints are used and converted to or from the general preference types.
 */
package SelvoFen.lowcashmode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.api2.ApiClient;
import SelvoFen.lowcashmode6.CustomerPreferencesApi;
import SelvoFen.lowcashmode6.LcmDashboardApi;
import SelvoFen.lowcashmode6.LcmIncomingDepositsApi;
import SelvoFen.lowcashmode6.LcmPaymentControlApi;
import SelvoFen.session.SessionStorage;
import SelvoFen.lowcashmode2.LcmHelper;
import androidx.core.util.Consumer;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.android.module.models.app.lowcashmode.preferences.ChannelUsagePreference;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionedTransactionsRequest;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardOverdraftFeeTransactions;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardSummary;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMIncomingDepositsByTransactionDate;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMPaymentControlSummary;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.ReviewableTransactionsRequest;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.lcmpreferences.LcmCustomerPreferenceRequest;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.lcmpreferences.LcmCustomerPreferences;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.Consent;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferenceAlertCondition;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferenceChannel;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferences;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferencesAlert;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferencesRequest;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesRequest;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmEligibleAccountsData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no fields, so every instance behaves the same; the two static converters can also be used
 * without an instance.
 */
@SourceDebugExtension({"SMAP\nLCMServiceHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LCMServiceHandler.kt\ncom/pnc/mbl/framework/services/helper/lowcashmode/LCMServiceHandler\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,469:1\n1855#2:470\n1855#2,2:471\n1856#2:473\n1855#2:474\n1855#2,2:475\n1856#2:477\n1#3:478\n*S KotlinDebug\n*F\n+ 1 LCMServiceHandler.kt\ncom/pnc/mbl/framework/services/helper/lowcashmode/LCMServiceHandler\n*L\n332#1:470\n336#1:471,2\n332#1:473\n128#1:474\n153#1:475,2\n128#1:477\n*E\n"})
public final class LcmServiceHandler {
    // Converts an LCM preferences reply into the general PreferencesResponse shape, so callers of
    // fetchPreferences see one type whichever endpoint answered. Each LcmPreferences entry becomes
    // one CustomerPreferences in the same order, and a null preference list yields an empty
    // response.
    public static final ResponseDto toPreferencesResponse(ResponseDto lcmR2SCustomerPreferenceDto) {
        Intrinsics.checkNotNullParameter(lcmR2SCustomerPreferenceDto, "lcmR2SCustomerPreferenceDto");
        ArrayList arrayList = new ArrayList();
        List<LcmCustomerPreferences.LcmPreferences> lcmPreferences = ((LcmCustomerPreferences) lcmR2SCustomerPreferenceDto.getData()).getLcmPreferences();
        if (lcmPreferences != null) {
            for (LcmCustomerPreferences.LcmPreferences lcmPreferences2 : lcmPreferences) {
                String mdmContractIdentifier = lcmPreferences2.getMdmContractIdentifier();
                LcmCustomerPreferences.LcmPreferences.Alert alert = lcmPreferences2.getAlert();
                // The alert is read with a null check each time, so an entry without an alert
                // gives null threshold, type and event type.
                String thresholdAmount = alert != null ? alert.getThresholdAmount() : null;
                LcmCustomerPreferences.LcmPreferences.Alert alert2 = lcmPreferences2.getAlert();
                String alertType = alert2 != null ? alert2.getAlertType() : null;
                LcmCustomerPreferences.LcmPreferences.Alert alert3 = lcmPreferences2.getAlert();
                String eventType = alert3 != null ? alert3.getEventType() : null;
                LcmCustomerPreferences.LcmPreferences.Alert alert4 = lcmPreferences2.getAlert();
                List list = null;
                // Only the exact, case-sensitive alert type LowCashModeThreshold gets a condition
                // list. For example, threshold "25.00" gives one condition ThresholdAmount EqualTo
                // "25.00", while any other type, including lowcashmodethreshold, leaves the
                // conditions null.
                if (StringsKt.equals(alert4 != null ? alert4.getAlertType() : null, "LowCashModeThreshold", false)) {
                    CustomerPreferenceAlertCondition condition = CustomerPreferenceAlertCondition.create("ThresholdAmount", thresholdAmount, "EqualTo");
                    Intrinsics.checkNotNullExpressionValue(condition, "create(...)");
                    list = CollectionsKt.listOf(condition);
                }
                CustomerPreferencesAlert alert5 = CustomerPreferencesAlert.create(eventType, alertType, list);
                // Channels are rebuilt one-for-one; a null channel list gives an empty list rather
                // than null.
                ArrayList arrayList2 = new ArrayList();
                List<LcmCustomerPreferences.LcmPreferences.Channel> channels = lcmPreferences2.getChannels();
                if (channels != null) {
                    for (LcmCustomerPreferences.LcmPreferences.Channel channel : channels) {
                        // Comparing with Boolean.TRUE maps a null isSubscribed to false; each
                        // channel gets an empty trailing list.
                        arrayList2.add(CustomerPreferenceChannel.create(channel.getContactIdentifier(), Intrinsics.areEqual(channel.isSubscribed(), Boolean.TRUE), channel.getContactTypeCode(), CollectionsKt.emptyList()));
                    }
                }
                // The last two arguments are passed as null, so those fields are not filled from
                // LCM data.
                CustomerPreferences create = CustomerPreferences.create(mdmContractIdentifier, alert5, arrayList2, lcmPreferences2.getSubscribed(), null, null);
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                arrayList.add(create);
            }
        }
        PreferencesResponse create2 = PreferencesResponse.create(arrayList);
        // Wrapped with ResponseDto.Companion.of so the mapped value sits in the same response
        // envelope as a reply from the direct endpoint.
        return ResponseDto.Companion.of(create2);
    }

    // Zip combiner for zipWithEligibleAccounts: stores the eligibility outcome in shared state and
    // returns the accounts argument untouched, so the zipped Single emits the same Accounts it was
    // given. The DTO's second component is its payload. A non-null, non-empty eligibleAccounts
    // list triggers account caching and linking; otherwise only an empty LCM list is stored.
    public static final Accounts cacheEligibleAccounts(Accounts accounts, ResponseDto dto) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(dto, "<name for destructuring parameter 1>");
        LcmEligibleAccountsData data = (LcmEligibleAccountsData) dto.component2();
        Collection<LcmAccount> eligibleAccounts = data.getEligibleAccounts();
        if (eligibleAccounts == null || eligibleAccounts.isEmpty()) {
            AppSessionState appSessionState = AppSessionState.getInstance();
            // Within this branch the list is null or empty, so the steps below always end with an
            // empty list stored, never null.
            List eligibleAccounts2 = data.getEligibleAccounts();
            if (eligibleAccounts2 != null) {
                if (!eligibleAccounts2.isEmpty()) {
                    eligibleAccounts2 = null;
                }
                if (eligibleAccounts2 == null) {
                    eligibleAccounts2 = CollectionsKt.emptyList();
                }
            } else {
                eligibleAccounts2 = CollectionsKt.emptyList();
            }
            appSessionState.setLcmAccounts(eligibleAccounts2);
        } else {
            // The full account list is placed in AccountsCache and validated before the LCM data
            // is stored, and linkLcmAccounts runs last, after both are set.
            AccountsCache instance = AccountsCache.getInstance();
            List<Account> accounts2 = accounts.accounts();
            Intrinsics.checkNotNullExpressionValue(accounts2, "accounts(...)");
            instance.setAccounts(accounts2);
            instance.validateCacheAccountData();
            AppSessionState appSessionState2 = AppSessionState.getInstance();
            appSessionState2.setPreferredName(data.getMdmPartyIdentifier());
            appSessionState2.setLcmAccounts(data.getEligibleAccounts());
            LcmHelper.linkLcmAccounts();
        }
        return accounts;
    }

    // Only builds the request Single; subscribeDecisionedTransactions adds threading and the
    // observer.
    public final Single<ResponseDto<Void>> postDecisionedTransactions(String mdmContractIdentifier, DecisionedTransactionsRequest requestBody) {
        return ApiClient.getInstance().api(LcmPaymentControlApi.class).submitDecisionedTransactions(getBasePath(), mdmContractIdentifier, requestBody);
    }

    // Adapter used by fetchPreferences to map LCM preference replies through
    // toPreferencesResponse.
    public final Function<? super ResponseDto<LcmCustomerPreferences>, ? extends ResponseDto<PreferencesResponse>> preferencesResponseMapper() {
        return dto -> toPreferencesResponse(dto);
    }

    // Built like postDecisionedTransactions but aimed at the reviewable-transactions endpoint;
    // subscribeReviewableTransactions observes it with VoidResponseObserver.
    public final Single<ResponseDto<Void>> postReviewableTransactions(String mdmContractIdentifier, ReviewableTransactionsRequest requestBody) {
        return ApiClient.getInstance().api(LcmPaymentControlApi.class).submitReviewableTransactions(getBasePath(), mdmContractIdentifier, requestBody);
    }

    // When the low-cash-mode feature is off, the input Single is returned as is and no eligibility
    // call is made. When it is on, Single.zip waits for both results before cacheEligibleAccounts
    // merges them. Because fetchEligibleAccountsOrEmpty turns its own errors into a value, only a
    // failure of accountsSingle fails the zipped Single.
    @NotNull
    public final Single<Accounts> zipWithEligibleAccounts(@NotNull Single<Accounts> accountsSingle) {
        Intrinsics.checkNotNullParameter(accountsSingle, "accountsSingle");
        return Feature.MBL_LOW_CASH_MODE.isEnabled() ? Single.zip(accountsSingle, fetchEligibleAccountsOrEmpty(), accountsMergeFunction()) : accountsSingle;
    }

    // Subscribes at once: fetchPreferences runs on the io scheduler and
    // PreferencesResponseObserver calls back on the main thread. Disposing the returned observer
    // stops further callbacks.
    @NotNull
    public final DisposableSingleObserver<ResponseDto<PreferencesResponse>> subscribePreferences(@NotNull String accountIdentification, @NotNull Consumer<PreferencesResponse> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(accountIdentification, "accountIdentification");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        DisposableSingleObserver<ResponseDto<PreferencesResponse>> observer = fetchPreferences(accountIdentification).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new PreferencesResponseObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }

    @NotNull
    public final Single<ResponseDto<PreferencesResponse>> fetchPreferences(@NotNull String accountIdentification) {
        Intrinsics.checkNotNullParameter(accountIdentification, "accountIdentification");
        if (SessionStorage.SHARED.getInstance().isTokenRefreshing()) {
            Single map = fetchLcmPreferences(accountIdentification).map(preferencesResponseMapper());
            Intrinsics.checkNotNull(map);
            return map;
        }
        return ApiClient.getInstance().api(CustomerPreferencesApi.class).getCustomerPreferences(getBasePath(), accountIdentification);
    }

    // Same pattern as the other subscribe methods: fetch on io, then deliver on the main thread
    // through PaymentControlSummaryObserver, which routes DTOs flagged with errors to
    // errorConsumer.
    @NotNull
    public final DisposableSingleObserver<ResponseDto<LCMPaymentControlSummary>> subscribePaymentControlSummary(@NotNull String mdmContractIdentifier, @NotNull String transactionCategory, @NotNull Consumer<LCMPaymentControlSummary> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        Intrinsics.checkNotNullParameter(transactionCategory, "transactionCategory");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        DisposableSingleObserver<ResponseDto<LCMPaymentControlSummary>> observer = fetchPaymentControlSummary(mdmContractIdentifier, transactionCategory).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new PaymentControlSummaryObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }

    public final Single<ResponseDto<LCMPaymentControlSummary>> fetchPaymentControlSummary(String mdmContractIdentifier, String transactionCategory) {
        return ApiClient.getInstance().api(LcmPaymentControlApi.class).getDecisionableTransactions(getBasePath(), mdmContractIdentifier, transactionCategory);
    }

    // Direct eligible-accounts load, separate from the zip path. EligibleAccountsObserver writes
    // the result to AppSessionState before the caller's consumers run, and its success consumer
    // always receives null.
    @NotNull
    public final DisposableSingleObserver<ResponseDto<LcmEligibleAccountsData>> subscribeEligibleAccounts(@NotNull Consumer<Void> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        DisposableSingleObserver<ResponseDto<LcmEligibleAccountsData>> observer = fetchEligibleAccounts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new EligibleAccountsObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }

    // Plain request with no side effects; the state updates happen in EligibleAccountsObserver or
    // in the doOn hooks of fetchEligibleAccountsOrEmpty.
    public final Single<ResponseDto<LcmEligibleAccountsData>> fetchEligibleAccounts() {
        return ApiClient.getInstance().api(LcmDashboardApi.class).getEligibleAccounts(getBasePath());
    }

    // Delivers the deposits list on the main thread through IncomingDepositsObserver, which turns
    // replies flagged with errors into a Throwable.
    @NotNull
    public final DisposableSingleObserver<ResponseDto<List<LCMIncomingDepositsByTransactionDate>>> subscribeIncomingDeposits(@NotNull String mdmContractIdentifier, @NotNull Consumer<List<LCMIncomingDepositsByTransactionDate>> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        DisposableSingleObserver<ResponseDto<List<LCMIncomingDepositsByTransactionDate>>> observer = fetchIncomingDeposits(mdmContractIdentifier).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new IncomingDepositsObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }

    public final Single<ResponseDto<List<LCMIncomingDepositsByTransactionDate>>> fetchIncomingDeposits(String mdmContractIdentifier) {
        return ApiClient.getInstance().api(LcmIncomingDepositsApi.class).getIncomingDeposits(getBasePath(), mdmContractIdentifier);
    }

    // The summary reaches successConsumer through DashboardSummaryObserver, which forwards the
    // payload without a hasErrors check.
    @NotNull
    public final DisposableSingleObserver<ResponseDto<LCMDashboardSummary>> subscribeDashboardSummary(@NotNull String mdmContractIdentifier, @NotNull Consumer<LCMDashboardSummary> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        DisposableSingleObserver<ResponseDto<LCMDashboardSummary>> observer = fetchDashboardSummary(mdmContractIdentifier).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DashboardSummaryObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }

    public final Single<ResponseDto<LCMDashboardSummary>> fetchDashboardSummary(String mdmContractIdentifier) {
        return ApiClient.getInstance().api(LcmDashboardApi.class).getDashboardSummary(getBasePath(), mdmContractIdentifier);
    }

    // fromDate is passed through as a string, with no parsing or validation here; results arrive
    // through OverdraftFeeObserver on the main thread.
    @NotNull
    public final DisposableSingleObserver<ResponseDto<LCMDashboardOverdraftFeeTransactions>> subscribeOverdraftFeeTransactions(@NotNull String mdmContractIdentifier, @NotNull String fromDate, @NotNull Consumer<LCMDashboardOverdraftFeeTransactions> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        DisposableSingleObserver<ResponseDto<LCMDashboardOverdraftFeeTransactions>> observer = fetchOverdraftFeeTransactions(mdmContractIdentifier, fromDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new OverdraftFeeObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }

    public final Single<ResponseDto<LCMDashboardOverdraftFeeTransactions>> fetchOverdraftFeeTransactions(String mdmContractIdentifier, String fromDate) {
        return ApiClient.getInstance().api(LcmDashboardApi.class).getOverdraftFeeTransactions(getBasePath(), mdmContractIdentifier, fromDate);
    }

    // LCM-format preferences read; fetchPreferences uses it only while a token refresh is in
    // progress.
    public final Single<ResponseDto<LcmCustomerPreferences>> fetchLcmPreferences(String accountIdentification) {
        return ApiClient.getInstance().api(CustomerPreferencesApi.class).getLcmPreferences(getBasePath(), accountIdentification);
    }

    // Read on every request, so a change to the gateway flag applies from the next call on; every
    // request method in this class prefixes its call with this value.
    public final String getBasePath() {
        return SessionStorage.SHARED.getInstance().isGatewayEnabled() ? "/gw/api/mbl" : "/nonxml/mbl/massmarket/api/mbl/outer";
    }

    public final Single<ResponseDto<LcmEligibleAccountsData>> fetchEligibleAccountsOrEmpty() {
        // Order matters here. doOnSuccess and doOnError run first and set the loaded flag, then
        // onErrorReturnItem replaces any failure with a DTO holding LcmEligibleAccountsData with
        // both fields null, so this Single never errors. cacheEligibleAccounts then sees null
        // eligible accounts and stores an empty list. subscribeOn(newThread) runs the request on a
        // fresh thread of its own.
        Single subscribeOn = ApiClient.getInstance().api(LcmDashboardApi.class).getEligibleAccounts(getBasePath()).doOnSuccess(EligibleAccountsSuccessConsumer.INSTANCE).doOnError(EligibleAccountsErrorConsumer.INSTANCE).onErrorReturnItem(ResponseDto.Companion.of(new LcmEligibleAccountsData(null, null))).subscribeOn(Schedulers.newThread());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    // Reverse of toPreferencesResponse, used by updatePreferences during a token refresh. Each
    // CustomerPreferencesRequest becomes one LcmPreference carrying type, opt-in, threshold,
    // account identifier and its channel preferences, in the same order. A null preference or
    // channel list yields an empty list.
    public final LcmCustomerPreferenceRequest toLcmPreferenceRequest(PreferencesRequest preferencesRequest) {
        ArrayList arrayList = new ArrayList();
        List<CustomerPreferencesRequest> list = preferencesRequest.customerPreferenceList();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CustomerPreferencesRequest customerPreferencesRequest = (CustomerPreferencesRequest) it.next();
                ArrayList arrayList2 = new ArrayList();
                List<ChannelUsagePreference> list2 = customerPreferencesRequest.channelUsagePreferences();
                if (list2 != null) {
                    Intrinsics.checkNotNull(list2);
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        ChannelUsagePreference channelUsagePreference = (ChannelUsagePreference) it2.next();
                        // The consent enum is sent as its constant name, or null when absent.
                        Consent consentToChannelUsage = channelUsagePreference.getConsentToChannelUsage();
                        arrayList2.add(new LcmCustomerPreferenceRequest.LcmPreference.ChannelUsagePreference(channelUsagePreference.getChannelUsage(), consentToChannelUsage != null ? consentToChannelUsage.name() : null, channelUsagePreference.getContactIdentifier()));
                    }
                }
                arrayList.add(new LcmCustomerPreferenceRequest.LcmPreference(customerPreferencesRequest.type(), customerPreferencesRequest.optIn(), customerPreferencesRequest.thresholdAmount(), customerPreferencesRequest.accountIdentification(), arrayList2));
            }
        }
        return new LcmCustomerPreferenceRequest(arrayList);
    }

    // Wraps cacheEligibleAccounts as the BiFunction that Single.zip calls once both results are
    // in.
    public final BiFunction<Accounts, ResponseDto<LcmEligibleAccountsData>, Accounts> accountsMergeFunction() {
        return (accounts, dto) -> cacheEligibleAccounts(accounts, dto);
    }

    // Submits the update on io and reports on the main thread through PreferencesUpdateObserver,
    // which treats a DTO flagged with errors as a failure.
    @NotNull
    public final DisposableSingleObserver<ResponseDto<Void>> subscribeUpdatePreferences(@NotNull PreferencesRequest requestBody, @NotNull Consumer<ResponseDto<Void>> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        DisposableSingleObserver<ResponseDto<Void>> observer = updatePreferences(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new PreferencesUpdateObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }

    // Mirrors fetchPreferences: without a token refresh the request is saved as is, while during a
    // refresh it is converted with toLcmPreferenceRequest and sent to the LCM endpoint.
    public final Single<ResponseDto<Void>> updatePreferences(PreferencesRequest preferencesRequest) {
        return !SessionStorage.SHARED.getInstance().isTokenRefreshing() ? ApiClient.getInstance().api(CustomerPreferencesApi.class).savePreferences(getBasePath(), preferencesRequest) : ApiClient.getInstance().api(CustomerPreferencesApi.class).saveLcmPreferences(getBasePath(), toLcmPreferenceRequest(preferencesRequest));
    }

    // Replies flagged with errors reach errorConsumer as a Throwable whose message is the error
    // list text.
    @NotNull
    public final DisposableSingleObserver<ResponseDto<Void>> subscribeDecisionedTransactions(@NotNull String mdmContractIdentifier, @NotNull DecisionedTransactionsRequest requestBody, @NotNull Consumer<ResponseDto<Void>> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        DisposableSingleObserver<ResponseDto<Void>> observer = postDecisionedTransactions(mdmContractIdentifier, requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DecisionedTransactionsObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }

    // Uses the general VoidResponseObserver, which routes replies the same way
    // DecisionedTransactionsObserver does.
    @NotNull
    public final DisposableSingleObserver<ResponseDto<Void>> subscribeReviewableTransactions(@NotNull String mdmContractIdentifier, @NotNull ReviewableTransactionsRequest requestBody, @NotNull Consumer<ResponseDto<Void>> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        DisposableSingleObserver<ResponseDto<Void>> observer = postReviewableTransactions(mdmContractIdentifier, requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new VoidResponseObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }
}
