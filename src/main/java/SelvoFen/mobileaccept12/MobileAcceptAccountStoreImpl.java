/*
 * Keeps the MobileAcceptAccountModel for each account ID in a ConcurrentHashMap and publishes that
 * map through a BehaviorSubject when a refresh changes it. updateAccounts clears the map on
 * subscription, fetches accounts for the current device, builds one model per returned entry and
 * emits the map; a request error is parsed and replaced by a success response. Activation refresh
 * runs from refreshUseCase through createRefreshUseCase, refreshActivationInfo and
 * runActivationUpdate into ActivationUpdateFunction, which reaches the map through the static
 * accessors at the end. The Map methods act on the same backing map without emitting.
 */
package SelvoFen.mobileaccept12;

import SelvoFen.mobileaccept11.MobileAcceptApi;
import SelvoFen.network6.ApiFactory;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account.MobileAcceptAccountModel;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.response.MobileAcceptMerchantAccountResponseData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.response.MobileAcceptMerchantAccountsMapResponseData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.device.MobileAcceptApiDeviceService;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.activationinfo.MobileAcceptApiInstantiationDataRefreshUseCase;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.activationinfo.MobileAcceptApiInstantiationDataRefreshUseCaseResult;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.activationinfo.MobileAcceptApiUpdateActivationInfoUseCase;
import com.sytarix.mbl.android.module.models.account.model.Accounts;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public final class MobileAcceptAccountStoreImpl
        implements MobileAcceptAccountStore,
        ConcurrentMap<String, MobileAcceptAccountModel> {

    @NotNull
    public final ApiFactory apiProvider;

    @NotNull
    public final MobileAcceptApiDeviceService deviceService;

    /**
     * Shared with ActivationUpdateFunction through getAccountMap; every Map method in this class
     * reads or writes it directly.
     */
    @NotNull
    public final ConcurrentHashMap<String, MobileAcceptAccountModel> accountMap;

    /**
     * Created without an initial value, so subscribers receive nothing until the first emission.
     * It is handed the live map rather than a copy, so a value received earlier also reflects
     * later writes.
     */
    @NotNull
    public final BehaviorSubject<Map<String, MobileAcceptAccountModel>> accountsSubject;

    /**
     * The lambda captures this store, so each per-account use case it produces works on this
     * instance's map.
     */
    @NotNull
    public final MobileAcceptApiUpdateActivationInfoUseCase refreshUseCase;

    public MobileAcceptAccountStoreImpl(
            @NotNull final ApiFactory apiProvider,
            @NotNull final MobileAcceptApiDeviceService deviceService,
            @NotNull final ConcurrentHashMap<String, MobileAcceptAccountModel> mobileAcceptAccountMap) {
        this.apiProvider = apiProvider;
        this.deviceService = deviceService;
        this.accountMap = mobileAcceptAccountMap;
        final BehaviorSubject<Map<String, MobileAcceptAccountModel>> subject =
                BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.accountsSubject = subject;
        this.refreshUseCase = accountId -> createRefreshUseCase(this, accountId);
    }

    public MobileAcceptAccountStoreImpl(
            @NotNull final ApiFactory apiProvider,
            @NotNull final MobileAcceptApiDeviceService deviceService) {
        // Used by Factory.create; the store starts with an empty map.
        this(apiProvider, deviceService, new ConcurrentHashMap<>());
    }

    /**
     * Binds accountId now and returns a use case that takes the SDK activation info later; nothing
     * runs until the resulting Single is subscribed.
     */
    public static final MobileAcceptApiInstantiationDataRefreshUseCase createRefreshUseCase(
            MobileAcceptAccountStoreImpl store, String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        return sdkActivationInfo ->
                MobileAcceptAccountStoreImpl.refreshActivationInfo(
                        store, accountId, sdkActivationInfo);
    }

    public static final Single<MobileAcceptApiInstantiationDataRefreshUseCaseResult>
    refreshActivationInfo(
            MobileAcceptAccountStoreImpl store, String accountId, String sdkActivationInfo) {
        Intrinsics.checkNotNullParameter(accountId, "$accountId");
        Intrinsics.checkNotNullParameter(sdkActivationInfo, "sdkActivationInfo");
        // Single.create is lazy, so each subscription reruns runActivationUpdate and reads the
        // account's model as it stands at that moment.
        final Single<MobileAcceptApiInstantiationDataRefreshUseCaseResult> result =
                Single.create(
                        emitter ->
                                runActivationUpdate(
                                        store, accountId, sdkActivationInfo, emitter));
        Intrinsics.checkNotNullExpressionValue(result, "create(...)");
        return result;
    }

    /**
     * Runs when the refresh Single is subscribed. It hands the API class and an
     * ActivationUpdateFunction to executeCall, and the emitter is settled only from that
     * function's completion or error callbacks.
     */
    public static final void runActivationUpdate(
            MobileAcceptAccountStoreImpl store,
            String accountId,
            String sdkActivationInfo,
            SingleEmitter<MobileAcceptApiInstantiationDataRefreshUseCaseResult> emitter) {
        Intrinsics.checkNotNullParameter(accountId, "$accountId");
        Intrinsics.checkNotNullParameter(sdkActivationInfo, "$sdkActivationInfo");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // store.get(accountId) resolves to the throwing String overload, so an unknown account
        // makes this lambda throw, which Single.create delivers as an error on the returned
        // Single.
        store.apiProvider.executeCall(
                MobileAcceptApi.class,
                new ActivationUpdateFunction(
                        (MobileAcceptAccountModel) store.get(accountId),
                        sdkActivationInfo,
                        store,
                        accountId,
                        emitter));
    }

    @Override
    @NotNull
    public Observable<MobileAcceptAccountModel> observeAccount(
            @NotNull final String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "key");
        // Emits the stored model once per subscription, at subscribe time, and later changes are
        // not pushed. For an unknown ID, get(String) throws and Observable.create delivers that as
        // an error.
        final Observable<MobileAcceptAccountModel> observable =
                Observable.create(
                        emitter -> {
                            emitter.onNext((MobileAcceptAccountModel) get(accountId));
                        });
        Intrinsics.checkNotNullExpressionValue(observable, "create(...)");
        return observable;
    }

    @NotNull
    @Override
    public MobileAcceptApiUpdateActivationInfoUseCase getRefreshUseCase() {
        return refreshUseCase;
    }

    @NotNull
    @Override
    public Single<Accounts> updateAccounts(@NotNull Accounts accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        // The endpoint is chosen when updateAccounts is called, not on subscription. While a token
        // refresh is in progress the migration status is sent as well; otherwise the plain fetch
        // is used. Both send the device's SDK activation device.
        final Single<ResponseDto<MobileAcceptMerchantAccountsMapResponseData>> networkSingle =
                SessionStorage.SHARED.getSessionStorage().isTokenRefreshing()
                        ? this.apiProvider
                        .api(MobileAcceptApi.class)
                        .fetchAccountsWithMigrationStatus(
                                deviceService.invoke().getSdkActivationDevice(),
                                SessionStorage.SHARED
                                        .getSessionStorage()
                                        .getMigrationStatus().getValue())
                        : this.apiProvider
                        .api(MobileAcceptApi.class)
                        .fetchAccounts(deviceService.invoke().getSdkActivationDevice());
        final Single<Accounts> single =
                networkSingle
                        .onErrorReturn(it -> this.handleMerchantAccountError(it))
                        .doOnSubscribe(
                                it -> {
                                    Intrinsics.checkNotNullParameter(it, "it");
                                    // Clearing on every subscription drops accounts the server no
                                    // longer returns; observers see an empty map before the
                                    // response is processed.
                                    this.accountMap.clear();
                                    this.accountsSubject.onNext(this.accountMap);
                                })
                        .doOnSuccess(
                                response -> {
                                    Intrinsics.checkNotNullParameter(response, "response");
                                    // Example: a response with entries A and B yields two models
                                    // keyed A and B, each built with the current device and its
                                    // own response data. Since the map was cleared on subscribe,
                                    // it then holds just A and B unless another writer added keys
                                    // meanwhile.
                                    Map<String, MobileAcceptMerchantAccountResponseData> updatedResponseData =
                                            response.getData().getUpdatedResponseData();
                                    Map<String, MobileAcceptAccountModel> accountModels =
                                            new LinkedHashMap<>(MapsKt.mapCapacity(updatedResponseData.size()));
                                    for (Map.Entry<String, MobileAcceptMerchantAccountResponseData> entry
                                            : updatedResponseData.entrySet()) {
                                        accountModels.put(
                                                entry.getKey(),
                                                new MobileAcceptAccountModel(
                                                        entry.getKey(),
                                                        deviceService
                                                                .invoke()
                                                                .getSdkActivationDevice(),
                                                        entry.getValue(),
                                                        // updatedInstance takes its default: the
                                                        // merchant account's own flag
                                                        entry.getValue().getWithLocallyUpdatedActivationInfo()));
                                    }
                                    // Models are collected first and added with a single putAll,
                                    // then the subject emits once for the whole batch.
                                    this.accountMap.putAll(accountModels);
                                    this.accountsSubject.onNext(this.accountMap);
                                })
                        .map(new AccountsPassthroughFunction<>(accounts))
                        .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    /**
     * Clears without emitting, unlike the clear inside updateAccounts; because the subject holds
     * the same map reference, its current value now shows as empty.
     */
    @Override
    public void clear() {
        accountMap.clear();
    }

    @Override
    public boolean containsKey(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return accountMap.containsKey(key);
    }

    /**
     * Not part of Map; containsValue delegates here after its type check.
     */
    public boolean containsAccount(MobileAcceptAccountModel value) {
        return accountMap.containsValue(value);
    }

    @Override
    public boolean isEmpty() {
        return accountMap.isEmpty();
    }

    @Override
    @NotNull
    public MobileAcceptAccountModel get(@NotNull final String key) {
        MobileAcceptAccountModel account = accountMap.get(key);
        // Throws when no account is stored under the key
        Intrinsics.checkNotNull(account);
        return account;
    }

    /**
     * String keys go to get(String), which throws for a missing key; only a non-String key returns
     * null.
     */
    public final MobileAcceptAccountModel getAccountOrNull(final Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return get((String) key);
    }

    @NotNull
    public Set<Entry<String, MobileAcceptAccountModel>> getEntries() {
        Set<Map.Entry<String, MobileAcceptAccountModel>> entrySet = accountMap.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
        return entrySet;
    }

    @NotNull
    public Set<String> getKeys() {
        Set<String> keySet = accountMap.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
        return keySet;
    }

    @NotNull
    public Collection<MobileAcceptAccountModel> getValues() {
        Collection<MobileAcceptAccountModel> values = accountMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        return values;
    }

    @NotNull
    @Override
    public BehaviorSubject<Map<String, MobileAcceptAccountModel>> getAccountsSubject() {
        return accountsSubject;
    }

    /**
     * Tags the parsed error with the interface's simple name and this method's name, then
     * substitutes a success response so the updateAccounts chain continues into doOnSuccess.
     */
    public final ResponseDto<MobileAcceptMerchantAccountsMapResponseData> handleMerchantAccountError(
            Throwable t) {
        MobileAcceptErrorCode.Companion.parsePncErrorCode(
                apiProvider.defaultErrorParser().parse(t),
                Reflection.getOrCreateKotlinClass(MobileAcceptAccountStore.class).getSimpleName()
                        + "#"
                        + "handleMerchantAccountError");
        return ResponseDto.Companion.forSuccess(
                new MobileAcceptMerchantAccountsMapResponseData(true));
    }

    /**
     * put, putAll, putIfAbsent, replace and remove write straight to the map and never emit on
     * accountsSubject; callers that need observers notified must emit themselves, as
     * ActivationUpdateFunction does.
     */
    @Override // ConcurrentMap<String, MobileAcceptAccountModel>
    @Nullable
    public MobileAcceptAccountModel put(String key, MobileAcceptAccountModel value) {
        return accountMap.put(key, value);
    }

    @Override // ConcurrentMap<String, MobileAcceptAccountModel>
    public void putAll(@NotNull Map<? extends String, ? extends MobileAcceptAccountModel> accounts) {
        accountMap.putAll(accounts);
    }

    @Override // ConcurrentMap<String, MobileAcceptAccountModel>
    @Nullable
    public MobileAcceptAccountModel putIfAbsent(String key, MobileAcceptAccountModel value) {
        return accountMap.putIfAbsent(key, value);
    }

    @Override
    @Nullable
    public final MobileAcceptAccountModel remove(Object key) {
        // Non-String keys return null without touching the map; null and String keys go to
        // removeAccount.
        if (key == null || key instanceof String) {
            return removeAccount((String) key);
        }
        return null;
    }

    @Nullable
    public MobileAcceptAccountModel removeAccount(String key) {
        return accountMap.remove(key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Key and value must each be null or of the map's type before delegating; any other type
        // returns false.
        if (key == null || key instanceof String) {
            if (value == null || value instanceof MobileAcceptAccountModel) {
                return removeAccountIfMatch((String) key, (MobileAcceptAccountModel) value);
            }
            return false;
        }
        return false;
    }

    public boolean removeAccountIfMatch(String key, MobileAcceptAccountModel defaultValue) {
        return accountMap.remove(key, defaultValue);
    }

    @Override // ConcurrentMap<String, MobileAcceptAccountModel>
    @Nullable
    public MobileAcceptAccountModel replace(String key, MobileAcceptAccountModel value) {
        return accountMap.replace(key, value);
    }

    /**
     * Atomic compare-and-replace on the backing map: it succeeds only while key still maps to a
     * value equal to oldValue.
     */
    public boolean replace(
            String key,
            MobileAcceptAccountModel oldValue,
            MobileAcceptAccountModel newValue) {
        return accountMap.replace(key, oldValue, newValue);
    }

    /**
     * Reached whenever the argument's static type is Object, as through a Map or ConcurrentMap
     * reference; a String-typed argument selects get(String) instead.
     */
    @Override
    public final MobileAcceptAccountModel get(final Object key) {
        // A non-String key or an absent String key returns null.
        if (!(key instanceof String)) {
            return null;
        }
        return accountMap.get(key);
    }

    @Override
    public final boolean containsKey(final Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        // The cast makes Java select containsKey(String), which checks the backing map.
        return containsKey((String) key);
    }

    @Override
    public final boolean containsValue(final Object value) {
        // Values of any other type return false without querying the map.
        if (value == null || value instanceof MobileAcceptAccountModel) {
            return containsAccount((MobileAcceptAccountModel) value);
        }
        return false;
    }

    /**
     * Same dispatch as remove(Object), offered under a separate name.
     */
    public final MobileAcceptAccountModel removeAccountFor(final Object key) {
        if (key == null || key instanceof String) {
            return removeAccount((String) key);
        }
        return null;
    }

    @Override
    public final int size() {
        // Counts the backing map's entries; under concurrent writes ConcurrentHashMap may report a
        // transient figure.
        return accountCount();
    }

    public int accountCount() {
        return accountMap.size();
    }

    /**
     * The entry, key and value views come straight from the backing map, so they reflect later
     * changes and allow removal, again without emitting.
     */
    @Override
    public final Set<Entry<String, MobileAcceptAccountModel>> entrySet() {
        return getEntries();
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    @Override
    public final Collection<MobileAcceptAccountModel> values() {
        return getValues();
    }

    /**
     * These static accessors let ActivationErrorConsumer and ActivationUpdateFunction reach the
     * provider and the map; getAccountMap returns the live map, so writes through it change this
     * store directly.
     */
    public static final ApiFactory getApiProvider(final MobileAcceptAccountStoreImpl store) {
        return store.apiProvider;
    }

    public static final MobileAcceptApiDeviceService getDeviceService(
            final MobileAcceptAccountStoreImpl store) {
        return store.deviceService;
    }

    public static final ConcurrentHashMap getAccountMap(final MobileAcceptAccountStoreImpl store) {
        return store.accountMap;
    }
}
