/*
 * Implements WireTransferRepository for domestic and international wires by calling two remote
 * services, WireTransferApi and InternationalWireService, which are looked up from ApiClient on
 * every use and always get the shared baseUrl as their first argument. Most calls run on the io
 * scheduler and report back on the Android main thread, through a success callback and an error
 * callback that receives the throwable as parsed by ErrorMapper. Country profiles, eligible
 * accounts with metadata, fee limits, purpose codes, beneficiary account types and other fees are
 * cached in fields and reused until clear() empties them. The submit paths call clear() before
 * they reload accounts. Many calls store their Disposable in one shared field that isLoading() and
 * dispose() read, so only the most recent stored request is tracked.
 */
package SelvoFen.wire;

import SelvoFen.accountdetail.AccountUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.Common.Consumer2;
import kotlin.collections.CollectionsKt;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.customersegment.CustomerSegment;
import SelvoFen.customtabs.PhoneUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import SelvoFen.bank.BankServiceDefaultsKt;
import SelvoFen.bank.InternationalWireService;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.wire4.WireRecipientService;
import SelvoFen.wire.accountinfo.AccountOwnerType;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;
import SelvoFen.transfers3.WireTransferApi;

import android.annotation.SuppressLint;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.transfer.WireTransferDetailResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireFeeAndLimitsResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.BeneficiaryAccountType;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireSubmitTransferResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferStateListResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferSubmitRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFeesRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PaymentMetadataRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PaymentStatus;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WirePaymentMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WireTransferPreDisclosureData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WireTransferPreDisclosureRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

@SourceDebugExtension({
        "SMAP\n" +
        "WireTransferRepositoryImpl.kt\n" +
        "Kotlin\n" +
        "*S Kotlin\n" +
        "*F\n" +
        "+ 1 WireTransferRepositoryImpl.kt\n" +
        "com/sytarix/mbl/functionality/ux/transfer/wire/WireTransferRepositoryImpl\n" +
        "+ 2 _Collections.kt\n" +
        "kotlin/collections/CollectionsKt___CollectionsKt\n" +
        "+ 3 fake.kt\n" +
        "kotlin/jvm/internal/FakeKt\n" +
        "*L\n" +
        "1#1,1003:1\n" +
        "1603#2,9:1004\n" +
        "1855#2:1013\n" +
        "1856#2:1015\n" +
        "1612#2:1016\n" +
        "1#3:1014\n" +
        "1#3:1017\n" +
        "*S KotlinDebug\n" +
        "*F\n" +
        "+ 1 WireTransferRepositoryImpl.kt\n" +
        "com/sytarix/mbl/functionality/ux/transfer/wire/WireTransferRepositoryImpl\n" +
        "*L\n" +
        "465#1:1004,9\n" +
        "465#1:1013\n" +
        "465#1:1015\n" +
        "465#1:1016\n" +
        "465#1:1014\n" +
        "*E\n"
})
public final class WireTransferRepositoryImpl implements WireTransferRepository {
    @NotNull
    public static final String domesticWireApi1001 = "mbf.mbf-wire-domestic-transfers-outer-api.1001";
    public static final int defaultFlags = 2;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public static final String domesticWireApi9999 = "mbf.mbf-wire-domestic-transfers-outer-api.9999";
    @NotNull
    public static final String domesticWirePaymentOrderApi1015 = "mbf.mbf-wire-domestic-transfers-payment-order-outer-api.1015";
    @NotNull
    public static final String intlApi1001 = "mbf.mbf-wire-international-transfers-outer-api.1001";
    @NotNull
    public static final String intlApi1036 = "mbf.mbf-international-transfers-outer-api.1036";
    @NotNull
    public static final String intlApi1037 = "mbf.mbf-international-transfers-outer-api.1037";
    @NotNull
    public static final String intlWireApi1003 = "mbf.mbf-wire-international-transfers-outer-api.1003";
    @NotNull
    public static final String intlWireApi1032 = "mbf.mbf-wire-international-transfers-outer-api.1032";
    @NotNull
    public static final String intlWireApi1033 = "mbf.mbf-wire-international-transfers-outer-api.1033";
    @NotNull
    public static final String intlWireApi1034 = "mbf.mbf-wire-international-transfers-outer-api.1034";
    @NotNull
    public static final String intlWireApi1035 = "mbf.mbf-wire-international-transfers-outer-api.1035";
    @NotNull
    public static final String intlWireApi9999 = "mbf.mbf-wire-international-transfers-outer-api.9999";
    // Key under which pending transfers are stored in transfersByStatus, and the status value sent
    // when the pending page is requested; getPendingTransfers reads the list back under this same
    // key.
    @NotNull
    public static final String statusPending = "Pending";
    // Key for completed transfers: getCompletedTransfers returns the list stored under it, so
    // "posted" and "completed" refer to the same entries.
    @NotNull
    public static final String statusPosted = "Posted";
    // Sort field sent with every page request. Only the direction varies: ascending for the
    // pending page and descending for the posted page.
    @NotNull
    public static final String sortFieldDate = "Date";
    // Page size sent on every getTransfersPage call. The grouped and by-date loads only ever ask
    // for pageZero, so each of those loads asks for at most 44 transfers per status.
    @NotNull
    public static final String defaultPageSize = "44";
    @NotNull
    public static final String pageZero = "0";
    @NotNull
    public static final String sortAscending = "asc";
    @NotNull
    public static final String sortDescending = "desc";
    // Path template for the fee and limits document. getWireFeesAndLimits replaces %s with
    // AppPreferences.getLangChangedReset() and puts the content base URL in front, so a value xx
    // yields common/xx/v3/wire-fee-limits.json.
    @NotNull
    public static final String wireFeeLimitsPath = "common/%s/v3/wire-fee-limits.json";
    // Chosen once, when the repository is built, from the session's gateway flag, and passed as
    // the first argument of every service call. Turning that flag on or off later does not change
    // it for an existing instance.
    @NotNull
    public String baseUrl = SessionStorage.Companion.getSHARED().isGatewayEnabled() ? "/gw/api/mbl" : "/nonxml/mbl/massmarket/api/mbl/outer";
    // Transfers keyed by statusPending and statusPosted. The same map instance is handed to
    // onSuccess callbacks, so callers hold a live view: later loads overwrite its entries, and
    // clear() empties it in place rather than replacing it.
    @NotNull
    public Map<String, List<WireTransfer>> transfersByStatus = new LinkedHashMap<>();
    // Country list sorted by CountryNameComparator. The first successful getCountryProfiles call
    // fills it, and later calls return it directly; null means not loaded yet or cleared.
    @Nullable
    public List<CountryProfile> countryProfiles;
    // Eligible accounts plus metadata. isWealthCustomer, getMetaData, getEligibleAccounts and
    // isInitialized all read this field. It is set by getAccountsAndMetaData, and by
    // getTransfersGroupedByStatus when that method had to fetch the accounts itself.
    @Nullable
    public WireTransferAccountsAndMetaData accountsAndMetaData;
    // Purpose-of-payment codes cached by getPurposeOfPaymentOptions, kept as the SortedMap the
    // service returns so that iteration follows key order.
    @Nullable
    public SortedMap<String, String> sortedCodes;
    public boolean loaded;
    @Nullable
    public List<InternationalFinancialInstitution> financialInstitutions;
    // Single-entry cache that pairs one payment agent code with its beneficiary account types. A
    // request for a different code replaces the pair, and a failed request sets it back to null.
    @Nullable
    public Pair<String, ? extends List<BeneficiaryAccountType>> beneficiaryAccountTypesCache;
    // Single-entry cache that pairs the last fees request with its result. It starts as a pair of
    // nulls and is reset to one, never to null, because getOtherInternationalWireFees reads
    // getFirst() without a null check. A hit needs an equal request and non-null fees.
    @NotNull
    public Pair<OtherFeesRequest, OtherFees> otherFeesCache = new Pair<>(null, null);
    // Last metadata returned by getPaymentMetadata and exposed by getPaymentMetaData; a failed
    // request leaves the previous value in place.
    @Nullable
    public WirePaymentMetaData paymentMetaData;
    // Fee and limits document cached by getWireFeesAndLimits. The cache is not keyed by the
    // language value used in the path, so it keeps serving the first document until clear() runs.
    @Nullable
    public WireFeeAndLimitsResponse feeAndLimits;
    // Handle of the most recent request that stored its Disposable here. Each new stored call
    // overwrites it without disposing the old one. Cancel, international submit, confirm,
    // pre-disclosure, detail, acknowledge and the zipped transfer loads never assign it, so
    // isLoading and dispose never see them.
    @Nullable
    public Disposable subscription;
    @Nullable
    public List<WireRecipient> recipients = CollectionsKt.emptyList();

    // Holds no members; the constructor that takes a DefaultConstructorMarker only forwards to the
    // no-argument one.
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Cancels an international payment through InternationalWireService. It gathers the device IP,
    // the session user id and the PinpointSessionState id itself, and sends an empty string when
    // the IP or that id is null. A null user id fails the check and throws before any request is
    // sent. The request is not stored in subscription.
    public final void cancelTransfer(String paymentConfirmation, String paymentIdentifier, String mdmContractIdentifier, String deviceId, String loginDateTime, final Function1<? super PaymentStatus, Unit> onSuccess, final Function1<? super PncError, Unit> onError) {
        InternationalWireService transferApi = getTransferApi();
        String baseUrl2 = this.baseUrl;
        String fetchIpAddress = PhoneUtils.getIp(PNCApplication.getInstance().getApplicationContext());
        String ipAddress = fetchIpAddress == null ? "" : fetchIpAddress;
        String userId = AppSessionState.getInstance().getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
        String pinpointSessionId = PinpointSessionState.INSTANCE.getPinpointSessionId();
        // Arguments go in the order the service expects: base URL, IP, user id, session id, then
        // the payment identifiers, the device id and the login time passed in by the caller.
        transferApi.cancelTransfer(baseUrl2, ipAddress, userId, pinpointSessionId == null ? "" : pinpointSessionId, paymentConfirmation, paymentIdentifier, mdmContractIdentifier, deviceId, loginDateTime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<ResponseDto<PaymentStatus>>() {
                    @Override
                    public void onSuccess(@NotNull ResponseDto<PaymentStatus> response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        super.onSuccess(response);
                        // A response that arrives but carries errors still counts as a failure.
                        // The server's errors are dropped, and a generic Throwable goes to
                        // handleError, so onError gets whatever ErrorMapper makes of that message.
                        if (response.hasErrors()) {
                            WireTransferRepositoryImpl.this.handleError(new Throwable("Cancel transfer failed"), onError);
                            return;
                        }
                        onSuccess.invoke(response.getData());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        WireTransferRepositoryImpl.this.handleError(e, onError);
                    }
                });
    }

    // Domestic counterpart of cancelTransfer, with the same response handling, but it goes through
    // WireTransferApi.cancelPayment. It takes the IP address from the caller instead of looking it
    // up; checkPaymentStatus supplies that IP, already defaulted to an empty string.
    public final void cancelTransferWithDeviceId(String paymentConfirmation, String paymentIdentifier, String mdmContractIdentifier, String ipAddress, String deviceId, String loginDateTime, final Function1<? super PaymentStatus, Unit> onSuccess, final Function1<? super PncError, Unit> onError) {
        WireTransferApi wireApi = getWireApi();
        String str = this.baseUrl;
        String userId = AppSessionState.getInstance().getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
        String pinpointSessionId = PinpointSessionState.INSTANCE.getPinpointSessionId();
        wireApi.cancelPayment(str, ipAddress, userId, pinpointSessionId == null ? "" : pinpointSessionId, paymentConfirmation, paymentIdentifier, mdmContractIdentifier, deviceId, loginDateTime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<ResponseDto<PaymentStatus>>() {
                    @Override
                    public void onSuccess(@NotNull ResponseDto<PaymentStatus> response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        super.onSuccess(response);
                        if (response.hasErrors()) {
                            WireTransferRepositoryImpl.this.handleError(new Throwable("Cancel transfer failed"), onError);
                            return;
                        }
                        onSuccess.invoke(response.getData());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        WireTransferRepositoryImpl.this.handleError(e, onError);
                    }
                });
    }

    // Builds a single page request, with the fixed page size and Date sort field, but does not
    // subscribe to it; callers add the schedulers. For example, getTransfersPage(statusPosted,
    // pageZero, sortDescending) asks for the first 44 posted transfers, newest first.
    public final Single<ResponseDto<WireTransfersResponse>> getTransfersPage(String status, String page, String sort) {
        return getWireApi().getTransfers(this.baseUrl, status, page, defaultPageSize, sortFieldDate, sort);
    }

    // Converts one eligible account from the wire service into its display form, or returns null
    // so that buildAccountsAndMetaData drops it. The account must exist in accountsById under the
    // chosen identifier and must pass onyxIsEligibleToDisplay with the current Onyx feature flag.
    public final WireTransferEligibleAccount toEligibleAccount(Map<String, ? extends Account> accountsById, WireTransferEligibleAccount eligible) {
        String identifier;
        // The same session flag decides which identifier is both the map key and the value
        // compared against the wallet sub-account identifiers below.
        if (SessionStorage.Companion.getSHARED().useMdmContractIdentifier()) {
            identifier = eligible.getMdmContractIdentifier();
        } else {
            identifier = eligible.getAccountId();
        }
        Account account = accountsById.get(identifier);
        WireTransferEligibleAccount wireTransferEligibleAccount = null;
        // An unknown identifier, or an account hidden by the display check, skips both branches
        // and leaves the result null.
        if (account != null && account.onyxIsEligibleToDisplay(AppConfigManager.getInstance().getFeatures().isOnyxCardSwitchEnabledOnAccounts())) {
            // A virtual wallet holds several sub-accounts, so the identifier is matched against
            // them to pick the one the wire uses. A plain account is instead copied with its own
            // masked number, label, balance and type.
            if (account.isVirtualWallet()) {
                VirtualWalletAccount walletAccount;
                String wireAccountType;
                VirtualWalletAccount.Type type;
                // Picks the virtual wallet sub-account whose identifier matches the eligible account
                matched:
                {
                    // Sub-accounts are tried in the order spend, credit, growth, reserve, and the
                    // first whose identifier equals the lookup key wins. For example, if the key
                    // equals the growth sub-account's identifier, the spend and credit comparisons
                    // fail and the entry is typed VIRTUAL_WALLET_GROWTH.
                    if (account.spend() != null) {
                        VirtualWalletAccount spend = account.spend();
                        if (Intrinsics.areEqual(identifier, spend != null ? spend.getAccountIdentifier() : null)) {
                            walletAccount = account.spend();
                            Intrinsics.checkNotNull(walletAccount);
                            wireAccountType = "VIRTUAL_WALLET_SPEND";
                            type = VirtualWalletAccount.Type.SPEND;
                            break matched;
                        }
                    }
                    if (account.credit() != null) {
                        VirtualWalletAccount credit = account.credit();
                        if (Intrinsics.areEqual(identifier, credit != null ? credit.getAccountIdentifier() : null)) {
                            walletAccount = account.credit();
                            Intrinsics.checkNotNull(walletAccount);
                            wireAccountType = "VIRTUAL_WALLET_CREDIT";
                            type = VirtualWalletAccount.Type.CREDIT;
                            break matched;
                        }
                    }
                    if (account.growth() != null) {
                        VirtualWalletAccount growth = account.growth();
                        if (Intrinsics.areEqual(identifier, growth != null ? growth.getAccountIdentifier() : null)) {
                            walletAccount = account.growth();
                            Intrinsics.checkNotNull(walletAccount);
                            wireAccountType = "VIRTUAL_WALLET_GROWTH";
                            type = VirtualWalletAccount.Type.GROWTH;
                            break matched;
                        }
                    }
                    // Reserve is the last candidate. A missing reserve, or a mismatch on it, means
                    // no sub-account matched, and the method returns null instead of a wallet
                    // entry.
                    if (account.reserve() == null) {
                        return wireTransferEligibleAccount;
                    }
                    VirtualWalletAccount reserve = account.reserve();
                    if (!Intrinsics.areEqual(identifier, reserve != null ? reserve.getAccountIdentifier() : null)) {
                        return wireTransferEligibleAccount;
                    }
                    walletAccount = account.reserve();
                    Intrinsics.checkNotNull(walletAccount);
                    wireAccountType = "VIRTUAL_WALLET_RESERVE";
                    type = VirtualWalletAccount.Type.RESERVE;
                }
                // Reached only through break matched, after a match has set the sub-account, its
                // wire type string and its wallet type.
                wireTransferEligibleAccount = buildVirtualWalletEligibleAccount(eligible, account, walletAccount, wireAccountType, type);
            } else {
                // Non-wallet accounts get false for the wallet flag and null for the wallet type
                // value; buildVirtualWalletEligibleAccount fills those two arguments for wallets.
                wireTransferEligibleAccount = new WireTransferEligibleAccount(eligible.getAccountIdentifier(),
                        eligible.getMdmContractIdentifier(), eligible.isWealthAccount(), eligible.getDomestic(),
                        eligible.getInternational(), eligible.getPgtInternational(), account.maskedAccountNumber(),
                        ModelViewUtil.getAccountDisplayLabel(account), account.balance(), account.accountType(), false, null, null);
            }
        }
        return wireTransferEligibleAccount;
    }

    // Uncached stream of the country list. Any failure is replaced by an empty list, so
    // subscribers never see an error and cannot tell a failed call from a response with no
    // countries. The result is not stored in countryProfiles.
    @Override
    @NotNull
    public Single<List<CountryProfile>> observeCountryProfiles() {
        Single single = getTransferApi().getCountries(this.baseUrl).map(CountryProfilesMapper.INSTANCE).onErrorReturn(throwable -> CollectionsKt.emptyList());
        Intrinsics.checkNotNullExpressionValue(single, "onErrorReturn(...)");
        return applySchedulers(single);
    }

    // When countryProfiles is already loaded, it is returned synchronously on the caller's thread.
    // Otherwise the countries are fetched, sorted by CountryNameComparator, stored and passed on.
    // A failure leaves the cache null, so the next call retries.
    @Override
    public void getCountryProfiles(@NotNull final Function1<? super List<CountryProfile>, Unit> onSuccess, @NotNull final Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        List<CountryProfile> list = this.countryProfiles;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            onSuccess.invoke(list);
            return;
        }
        this.subscription = getTransferApi().getCountries(this.baseUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            this.countryProfiles = CollectionsKt.sortedWith(response.getData().getCountryProfiles(), new CountryNameComparator<>());
            List<CountryProfile> profiles = this.countryProfiles;
            Intrinsics.checkNotNull(profiles);
            onSuccess.invoke(profiles);
        }, throwable -> handleError(throwable, onError));
    }

    // Looks up a foreign bank's details by account type, an optional bank number, the account
    // number and the country; nothing is cached.
    @Override
    public void getInternationalRecipientBankInfo(@NotNull String accountType, @Nullable String bankNumber, @NotNull String accountNumber, @NotNull String countryCode, @NotNull Function1<? super InternationalWireRecipientBankInfoResponse, Unit> onSuccess, @NotNull final Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // The success callback is wrapped in InternationalRecipientBankInfoFunction and then in
        // BankInfoConsumer, and the subscription receives that consumer.
        InternationalRecipientBankInfoFunction internationalRecipientBankInfoFunction = new InternationalRecipientBankInfoFunction(onSuccess);
        InternationalWireService transferApi = getTransferApi();
        String baseUrl2 = this.baseUrl;
        // Locale.ROOT keeps the upper-casing independent of the device language. For example,
        // ab12cd becomes AB12CD even under a Turkish locale, where the default rules would turn i
        // into a dotted capital.
        String upperAccountNumber = accountNumber.toUpperCase(java.util.Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperAccountNumber, "toUpperCase(...)");
        this.subscription = transferApi.getFinancialInstitutionAddress(baseUrl2, accountType, bankNumber, upperAccountNumber, countryCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BankInfoConsumer(internationalRecipientBankInfoFunction), throwable -> handleError(throwable, onError));
    }

    // Loads the saved international recipients for management screens; the result is not cached.
    // Errors go through notifyError because these callbacks are Consumer2 rather than Function1.
    @Override
    public void fetchManageRecipients(@NotNull Consumer2<List<WireManageRecipient>> onSuccess, @NotNull final Consumer2<PncError> error) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(error, "error");
        this.subscription = ApiClient.getInstance().api(WireTransferApi.class).getInternationalManageRecipients(this.baseUrl)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ManageRecipientsConsumer(onSuccess), throwable -> notifyError(throwable, error));
    }

    // Fetches the other fees for an international wire, using a one-entry cache. On a cache hit,
    // the fees and onComplete are delivered synchronously and onSubscribe is never called. On the
    // network path, onSubscribe fires at subscription and onComplete runs in doFinally after
    // either outcome.
    @Override
    public void getOtherInternationalWireFees(@NotNull final OtherFeesRequest otherFeesRequest, @NotNull final Function1<? super OtherFees, Unit> doOnSuccess, @NotNull final Function1<? super PncError, Unit> doOnError, @Nullable Function0<Unit> onSubscribe, @Nullable final Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(otherFeesRequest, "otherFeesRequest");
        Intrinsics.checkNotNullParameter(doOnSuccess, "doOnSuccess");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // The payment amount must be above zero. Zero or a negative amount sends no request,
        // resets the cache and reports an IllegalArgumentException through handleError.
        if (otherFeesRequest.getPaymentAmount().doubleValue() > 0.0d) {
            // A hit needs a request equal to the cached one by equals(), plus a stored result. For
            // example, asking twice with the same request returns the first answer without a
            // second network call.
            if (Intrinsics.areEqual(otherFeesRequest, this.otherFeesCache.getFirst()) && this.otherFeesCache.getSecond() != null) {
                OtherFees cachedFees = this.otherFeesCache.getSecond();
                Intrinsics.checkNotNull(cachedFees);
                doOnSuccess.invoke(cachedFees);
                if (onComplete != null) {
                    onComplete.invoke();
                }
                return;
            }
            InternationalWireService transferApi = getTransferApi();
            String swiftIdentifier = otherFeesRequest.getSwiftIdentifier();
            // toPlainString keeps the amount out of exponent form, so an amount held as 1E+3 is
            // sent as 1000.
            String paymentAmount = otherFeesRequest.getPaymentAmount().toPlainString();
            Intrinsics.checkNotNullExpressionValue(paymentAmount, "toPlainString(...)");
            this.subscription = BankServiceDefaultsKt.getInternationalWireOtherFees$default(transferApi, swiftIdentifier, paymentAmount,
                            otherFeesRequest.getPaymentCurrency(), otherFeesRequest.getValueDate(), otherFeesRequest.getCountryCode(), null, 32, null)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new DisposableStartConsumer<>(onSubscribe))
                    .doFinally(() -> {
                        if (onComplete != null) {
                            onComplete.invoke();
                        }
                    })
                    .subscribe(response -> {
                        // The request and its fees are cached together, so the next equal request
                        // can skip the network.
                        this.otherFeesCache = TuplesKt.to(otherFeesRequest, response.getData());
                        doOnSuccess.invoke(response.getData());
                    }, throwable -> {
                        // Any failure clears the cache, so an earlier result can no longer be
                        // matched after a failed request.
                        this.otherFeesCache = TuplesKt.to(null, null);
                        handleError(throwable, doOnError);
                    });
        } else {
            this.otherFeesCache = TuplesKt.to(null, null);
            handleError(new IllegalArgumentException(), doOnError);
        }
    }

    // Upstream work subscribes on the io scheduler, and results arrive on the Android main thread;
    // observeCountryProfiles and observeTransferStates both finish through this helper.
    public final <T> Single<T> applySchedulers(Single<T> single) {
        Single<T> scheduled = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(scheduled, "observeOn(...)");
        return scheduled;
    }

    // Requests pre-disclosure data for an international wire. onComplete runs in doFinally, after
    // the observer has handled success or failure, so callers can end a progress state in one
    // place. PreDisclosureObserver gets this repository along with both callbacks. The request is
    // not stored in subscription.
    @Override
    public void getPreDisclosureData(@NotNull WireTransferPreDisclosureRequest request, @NotNull Function1<? super WireTransferPreDisclosureData, Unit> onSuccess, @NotNull Function1<? super PncError, Unit> onError, @NotNull final Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        ApiClient.getInstance().api(InternationalWireService.class).requestPreDisclosure(this.baseUrl, request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onComplete.invoke())
                .subscribe(new PreDisclosureObserver(onSuccess, this, onError));
    }

    // Loads the state list for a country and hands the response to TransferStateListConsumer.
    // Nothing is cached, so each call makes a request.
    @Override
    public void getTransferStates(@NotNull String countryCode, @NotNull Function1<? super List<InternationalWireTransferStateListResponse>, Unit> onSuccess, @NotNull final Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Object api = ApiClient.getInstance().api(InternationalWireService.class);
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        this.subscription = BankServiceDefaultsKt.getStatesBasedOnCountry$default((InternationalWireService) api, null, countryCode, 1, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TransferStateListConsumer(onSuccess), throwable -> handleError(throwable, onError));
    }

    // Stream form of getTransferStates. A failure becomes an empty list, so subscribers cannot
    // tell an error from a country with no states.
    @Override
    @NotNull
    public Single<List<InternationalWireTransferStateListResponse>> observeTransferStates(@NotNull String countryCode) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Single single = BankServiceDefaultsKt.getStatesBasedOnCountry$default(getTransferApi(), null, countryCode, 1, null).map(TransferStateListMapper.INSTANCE)
                .onErrorReturn(throwable -> CollectionsKt.emptyList());
        Intrinsics.checkNotNullExpressionValue(single, "onErrorReturn(...)");
        return applySchedulers(single);
    }

    @Override
    public void getWireRecipients(@NotNull Function1<? super List<WireRecipient>, Unit> onSuccess, @NotNull Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        ((Function1) onSuccess).invoke(CollectionsKt.emptyList());
    }

    // Returns financialInstitutions when it is set. Otherwise it requests the institutions for
    // countryCode and passes the response to BankListConsumer.
    @Override
    public void getFinancialInstitutions(@NotNull String countryCode, @NotNull Function1<? super List<InternationalFinancialInstitution>, Unit> onSuccess, @NotNull final Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        List<InternationalFinancialInstitution> institutions = this.financialInstitutions;
        if (institutions != null) {
            Intrinsics.checkNotNull(institutions);
            onSuccess.invoke(institutions);
            return;
        }
        this.subscription = getTransferApi().getFinancialInstitutions(this.baseUrl, countryCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BankListConsumer(onSuccess), throwable -> {
                    // The error callback runs first, and only then is the field set to null.
                    handleError(throwable, onError);
                    this.financialInstitutions = null;
                });
    }

    // Submits an international wire. On success it clears every cache, starts a fresh accounts
    // load with empty callbacks, and only then calls onSuccess. Clearing must come first, because
    // getAccountsAndMetaData would otherwise answer from the old cache. The submit is not stored
    // in subscription, but the reload that follows it is.
    @Override
    public void submitInternationalWireTransfer(@NotNull String iPAddress, @NotNull String username, @NotNull String pinpointSessionId, boolean devicePreviouslyRegistered, @NotNull InternationalWireTransferSubmitRequest wireSubmitTransferRequest, @NotNull final Function1<? super InternationalWireSubmitTransferResponse, Unit> onSuccess, @NotNull final Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(iPAddress, "iPAddress");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(pinpointSessionId, "pinpointSessionId");
        Intrinsics.checkNotNullParameter(wireSubmitTransferRequest, "wireSubmitTransferRequest");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        getTransferApi().submitTransfer(this.baseUrl, iPAddress, username, pinpointSessionId, devicePreviouslyRegistered, wireSubmitTransferRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<ResponseDto<InternationalWireSubmitTransferResponse>>() {
                    @Override
                    public void onSuccess(@NotNull ResponseDto<InternationalWireSubmitTransferResponse> response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        super.onSuccess(response);
                        WireTransferRepositoryImpl.this.clear();
                        WireTransferRepositoryImpl.this.getAccountsAndMetaData(data -> {
                        }, failure -> {
                        });
                        onSuccess.invoke(response.getData());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        WireTransferRepositoryImpl.this.handleError(e, onError);
                    }
                });
    }

    // Evaluates the payee before an international wire is submitted. With the payee management
    // feature on, the V2 call also sends whether the device is registered; otherwise
    // deviceRegistered is not used. onComplete runs once after either outcome.
    @Override
    public void confirmInternationalWireTransfer(boolean deviceRegistered, @NotNull InternationalWireTransferSubmitRequest wireValidateTransferRequest, @NotNull Function2<? super String, ? super String, Unit> onSuccess, @NotNull Function1<? super PncError, Unit> onError, @NotNull final Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(wireValidateTransferRequest, "wireValidateTransferRequest");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        Single validateSingle;
        if (Feature.MBL_WIRE_TRANSFER_PAYEE_MANAGEMENT.isEnabled()) {
            validateSingle = getTransferApi().evaluatePayeeV2(this.baseUrl, deviceRegistered, wireValidateTransferRequest);
        } else {
            validateSingle = getTransferApi().evaluatePayee(this.baseUrl, wireValidateTransferRequest);
        }
        validateSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onComplete.invoke())
                .subscribe(new PayeeEvaluationObserver(onSuccess, this, onError));
    }

    // Returns the loaded flag, which getTransfersGroupedByStatus sets and clear() resets to false.
    @Override
    public boolean isAgreementAccepted() {
        return this.loaded;
    }

    // Asks for the wire agreement status, passing forInternational through to the service; the
    // answer is not cached.
    @Override
    public void getAgreementStatus(boolean forInternational, @NotNull Consumer2<WireTransferAgreementStatus> onSuccess, @NotNull final Consumer2<PncError> error) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(error, "error");
        this.subscription = getWireApi().getAgreementStatus(this.baseUrl, forInternational)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgreementStatusConsumer(onSuccess), throwable -> notifyError(throwable, error));
    }

    // Loads one page of transfers for the given filter, page and sort order, and does not touch
    // transfersByStatus.
    @Override
    public void getWireTransfers(@NotNull String filterType, @NotNull String currentPage, @NotNull String sortOrder, @NotNull Function1<? super WireTransfersResponse, Unit> onSuccess, @NotNull final Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Intrinsics.checkNotNullParameter(currentPage, "currentPage");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // subscribeOn applies to the upstream wherever it sits in the chain, so even in this
        // operator order the request runs on io and the results arrive on the main thread.
        this.subscription = getTransfersPage(filterType, currentPage, sortOrder).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new TransfersConsumer(onSuccess), throwable -> handleError(throwable, onError));
    }

    // Answers synchronously from accountsAndMetaData when it is present; otherwise it fetches,
    // stores and delivers. The field is written only on success, so a failure leaves it null and
    // the next call retries.
    @Override
    public void getAccountsAndMetaData(@NotNull final Consumer2<WireTransferAccountsAndMetaData> onSuccess, @NotNull final Consumer2<PncError> error) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(error, "error");
        WireTransferAccountsAndMetaData wireTransferAccountsAndMetaData = this.accountsAndMetaData;
        if (wireTransferAccountsAndMetaData != null) {
            onSuccess.accept(wireTransferAccountsAndMetaData);
            return;
        }
        // Two calls made before the first fetch returns each start their own request, and
        // whichever finishes last overwrites the field.
        this.subscription = fetchAccountsAndMetaData().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(result -> {
            this.accountsAndMetaData = result;
            onSuccess.accept(this.accountsAndMetaData);
        }, throwable -> notifyError(throwable, error));
    }

    // Combines two requests with Single.zip: the customer's full account list, and the
    // wire-eligible accounts filtered by the customer classification name. zip fails as soon as
    // either request fails; on success, buildAccountsAndMetaData merges the two. The Single is
    // returned unsubscribed and without schedulers.
    public final Single<WireTransferAccountsAndMetaData> fetchAccountsAndMetaData() {
        Single<List<Account>> accountsSingle = ApiClient.getInstance().apiExtended().getAccounts();
        WireTransferApi wireApi = getWireApi();
        String baseUrl2 = this.baseUrl;
        CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
        CustomerSegment customerClassification;
        String classificationName;
        // The classification name is null when customer info or its classification is missing, and
        // that null is passed on to getWireAccounts unchanged.
        if (customerInfo != null && (customerClassification = customerInfo.getCustomerClassification()) != null) {
            classificationName = customerClassification.name();
        } else {
            classificationName = null;
        }
        Single<WireTransferAccountsAndMetaData> zip = Single.zip(accountsSingle, wireApi.getWireAccounts(baseUrl2, classificationName),
                (accounts, responseDto) -> buildAccountsAndMetaData(accounts, responseDto.getData()));
        Intrinsics.checkNotNullExpressionValue(zip, "zip(...)");
        return zip;
    }

    // Keeps only those eligible accounts that toEligibleAccount can match to a known, displayable
    // account, and adds display data to each. For example, three eligible entries, one of whose
    // ids is missing from the account list, yield a list of two.
    public final WireTransferAccountsAndMetaData buildAccountsAndMetaData(List<? extends Account> accounts, WireTransferAccountsAndMetaData apiResponse) {
        Map<String, Account> indexAccountsByIdentifier = AccountUtils.indexAccountsByIdentifier((List<Account>) accounts);
        List<WireTransferEligibleAccount> accounts2 = apiResponse.getAccounts();
        ArrayList<WireTransferEligibleAccount> list;
        // A null account list from the service stays null rather than becoming empty, so callers
        // must handle both a null and an empty list.
        if (accounts2 != null) {
            list = new ArrayList<>();
            for (WireTransferEligibleAccount eligible : accounts2) {
                // The index must be non-null. The check runs once per entry, so a null index
                // throws only when the service returned at least one account.
                Intrinsics.checkNotNull(indexAccountsByIdentifier);
                WireTransferEligibleAccount converted = toEligibleAccount(indexAccountsByIdentifier, eligible);
                if (converted != null) {
                    list.add(converted);
                }
            }
        } else {
            list = null;
        }
        // Metadata is passed through from the wire response as is.
        WireTransferAccountsAndMetaData.MetaData metadata = apiResponse.getMetadata();
        return new WireTransferAccountsAndMetaData(list, metadata);
    }

    // Posts the user's agreement consent. A response carrying errors is reported through the error
    // consumer, with the errors' string form as the message; onSuccess runs only for an error-free
    // response.
    @Override
    public void submitTransferAgreement(@NotNull WireTransferAgreementRequest wireTransferAgreementRequest, @NotNull final Runnable onSuccess, @NotNull final Consumer2<PncError> error) {
        Intrinsics.checkNotNullParameter(wireTransferAgreementRequest, "wireTransferAgreementRequest");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(error, "error");
        this.subscription = getWireApi().postAgreementConsent(this.baseUrl, wireTransferAgreementRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.hasErrors()) {
                        notifyError(new Throwable(String.valueOf(response.getErrors())), error);
                    } else {
                        onSuccess.run();
                    }
                }, throwable -> notifyError(throwable, error));
    }

    // Submits a domestic wire. finalSuccess wraps the caller's callback so that, as in the
    // international submit, the caches are cleared and accounts are reloaded before onSuccess
    // runs. finalSuccess is handed to SubmitTransferConsumer.
    @Override
    public void submitWireTransfer(@Nullable String deviceId, @Nullable String timeStamp, @Nullable String description, boolean deviceRegistered, @NotNull WireSubmitTransferRequest wireSubmitTransferRequest, @NotNull final Function1<? super WireSubmitTransferResponse, Unit> onSuccess, @NotNull final Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(wireSubmitTransferRequest, "wireSubmitTransferRequest");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Function1<WireSubmitTransferResponse, Unit> finalSuccess = response -> {
            Intrinsics.checkNotNullParameter(response, "response");
            clear();
            // The callbacks are empty: the reload only fills accountsAndMetaData again, and its
            // outcome reaches no caller.
            getAccountsAndMetaData(data -> {
            }, failure -> {
            });
            onSuccess.invoke(response);
            return Unit.INSTANCE;
        };
        this.subscription = getWireApi().submitTransfer(this.baseUrl, deviceId, timeStamp, description, deviceRegistered, wireSubmitTransferRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubmitTransferConsumer(finalSuccess), throwable -> handleError(throwable, onError));
    }

    // Maps any Throwable to the app error type with ErrorMapper, delivers it, then logs the
    // original throwable. The callback runs before the logging, so an exception thrown by the
    // callback skips the log.
    public final void handleError(Throwable throwable, Function1<? super PncError, Unit> onError) {
        PncError pncError = ErrorMapper.parseError(throwable);
        Intrinsics.checkNotNullExpressionValue(pncError, "parseError(...)");
        onError.invoke(pncError);
        UndeliverableErrorLogger.logUndeliverable(throwable);
    }

    // Null until a transfers load has stored the pending key, and null again after clear().
    @Override
    @Nullable
    public List<WireTransfer> getPendingTransfers() {
        return this.transfersByStatus.get(statusPending);
    }

    @Override
    @Nullable
    public List<WireTransfer> getCompletedTransfers() {
        return this.transfersByStatus.get(statusPosted);
    }

    // Returns transfersByStatus without a request only when both the pending and the posted lists
    // are present and non-empty. Otherwise it loads accounts and metadata, the first pending page
    // (oldest first) and the first posted page (newest first), and merges the three. With 3
    // pending and 0 posted transfers, every call refetches.
    @Override
    @SuppressLint("CheckResult")
    public void getTransfersGroupedByStatus(@NotNull final Consumer2<Map<String, List<WireTransfer>>> onSuccess, @NotNull final Consumer2<PncError> error) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(error, "error");
        if (!this.transfersByStatus.isEmpty()) {
            Collection<WireTransfer> pending = this.transfersByStatus.get(statusPending);
            if (pending != null && !pending.isEmpty()) {
                Collection<WireTransfer> posted = this.transfersByStatus.get(statusPosted);
                if (posted != null && !posted.isEmpty()) {
                    onSuccess.accept(this.transfersByStatus);
                    return;
                }
            }
        }
        WireTransferAccountsAndMetaData wireTransferAccountsAndMetaData = this.accountsAndMetaData;
        Single<WireActivityResponse> accountsSingle;
        if (wireTransferAccountsAndMetaData != null) {
            // With accounts already cached, the first zip input is ready at once. 14 is binary
            // 1110, so the mask nulls the pending, posted and error fields and keeps only the
            // cached metadata.
            accountsSingle = Single.just(new WireActivityResponse(wireTransferAccountsAndMetaData, null, null, null, 14, null));
        } else {
            // Otherwise the accounts load runs inside Single.create, and
            // AccountsAndMetaDataObserver receives the emitter for that input.
            accountsSingle = Single.create(emitter -> fetchAccountsAndMetaData().subscribeOn(Schedulers.io()).subscribe(new AccountsAndMetaDataObserver(emitter)));
        }
        Intrinsics.checkNotNull(accountsSingle);
        // Each page request runs inside Single.create, and its observer receives the emitter that
        // feeds the zip.
        Single<WireActivityResponse> pendingSingle = Single.create(emitter -> getTransfersPage(statusPending, pageZero, sortAscending).subscribeOn(Schedulers.io()).subscribe(new TransfersPendingObserver(emitter)));
        Intrinsics.checkNotNullExpressionValue(pendingSingle, "create(...)");
        Single<WireActivityResponse> postedSingle = Single.create(emitter -> getTransfersPage(statusPosted, pageZero, sortDescending).subscribeOn(Schedulers.io()).subscribe(new TransfersPostedObserver(emitter)));
        Intrinsics.checkNotNullExpressionValue(postedSingle, "create(...)");
        // zip waits for all three inputs, and TransferStateCombiner folds them into one
        // WireActivityResponse whose error field decides the branch below. This zipped request is
        // not stored in subscription.
        Single.zip(accountsSingle, pendingSingle, postedSingle, new TransferStateCombiner<>()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.getError() != null) {
                // The stored error is not passed on; the consumer gets whatever ErrorMapper makes
                // of an empty Throwable.
                notifyError(new Throwable(), error);
            } else {
                // Metadata only comes back when it had to be fetched together with the transfers
                if (response.getMetadata() != null) {
                    this.loaded = false;
                    this.accountsAndMetaData = response.getMetadata();
                } else {
                    this.loaded = true;
                }
                // A status key is updated only when its page came back, so a missing page keeps
                // the previous list for that status.
                if (response.getTransferPending() != null) {
                    this.transfersByStatus.put(statusPending, ((WireTransfersResponse) response.getTransferPending().getData()).getPendingTransfers());
                }
                if (response.getTransferPosted() != null) {
                    this.transfersByStatus.put(statusPosted, ((WireTransfersResponse) response.getTransferPosted().getData()).getPostedTransfers());
                }
                // The live map itself is delivered, not a copy.
                onSuccess.accept(this.transfersByStatus);
            }
        });
    }

    // Always reloads the first pending and posted pages and writes them into the same
    // transfersByStatus map. It skips the cache shortcut and the accounts request, and leaves
    // loaded and accountsAndMetaData untouched.
    @Override
    public void getTransfersByDate(@NotNull final Consumer2<Map<String, List<WireTransfer>>> onSuccess, @NotNull final Consumer2<PncError> error) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(error, "error");
        Single<WireActivityResponse> pendingSingle = Single.create(emitter -> getTransfersPage(statusPending, pageZero, sortAscending).subscribeOn(Schedulers.io()).subscribe(new TransfersPendingLoadObserver(emitter)));
        Intrinsics.checkNotNullExpressionValue(pendingSingle, "create(...)");
        Single<WireActivityResponse> postedSingle = Single.create(emitter -> getTransfersPage(statusPosted, pageZero, sortDescending).subscribeOn(Schedulers.io()).subscribe(new WireTransfersObserver(emitter)));
        Intrinsics.checkNotNullExpressionValue(postedSingle, "create(...)");
        Single.zip(pendingSingle, postedSingle, new PendingPostedCombiner<>()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.getError() != null) {
                notifyError(new Throwable(), error);
            } else {
                // Same partial-update rule as the grouped load: only the pages that came back
                // replace their entries.
                if (response.getTransferPending() != null) {
                    this.transfersByStatus.put(statusPending, ((WireTransfersResponse) response.getTransferPending().getData()).getPendingTransfers());
                }
                if (response.getTransferPosted() != null) {
                    this.transfersByStatus.put(statusPosted, ((WireTransfersResponse) response.getTransferPosted().getData()).getPostedTransfers());
                }
                onSuccess.accept(this.transfersByStatus);
            }
        });
    }

    // Fetches one transfer's details from the domestic or the international service, chosen by
    // transfer.isDomestic(), and passes the wealth flag derived from cached metadata. The request
    // is not stored in subscription.
    @Override
    public void getWireTransferDetail(@NotNull WireTransfer transfer, @NotNull Consumer2<WireTransferDetailResponse> onSuccess, @NotNull Consumer2<PncError> error) {
        Single<ResponseDto<WireTransferDetailResponse>> single;
        Intrinsics.checkNotNullParameter(transfer, "transfer");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(error, "error");
        String paymentIdentifier = transfer.getPaymentIdentifier();
        // A transfer without a payment identifier is logged and then thrown on the caller's
        // thread. This happens before any request, and the error consumer is not called.
        if (paymentIdentifier == null) {
            RuntimeException runtimeException = new RuntimeException("Payment identifier is null while fetching transfer detail");
            UndeliverableErrorLogger.logUndeliverable(runtimeException);
            throw runtimeException;
        }
        if (transfer.isDomestic()) {
            // isWealthCustomer() is false whenever accounts and metadata are not loaded, so a
            // detail call made before that load sends false.
            single = ApiClient.getInstance().api(WireTransferApi.class).getTransferDetails(this.baseUrl, paymentIdentifier, isWealthCustomer());
        } else {
            single = ApiClient.getInstance().api(InternationalWireService.class).getTransferDetails(this.baseUrl, paymentIdentifier, isWealthCustomer());
        }
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TransferDetailObserver(onSuccess, this, error));
    }

    // When the cached code equals paymentAgentCode, the cached beneficiary account types are
    // returned synchronously and onSubscribe is not called. Otherwise the bank detail for that
    // code is loaded, the code and list are cached together, and the list is delivered.
    @Override
    public void getBeneficiaryAccountTypes(@NotNull final String paymentAgentCode, @NotNull final Function1<? super List<BeneficiaryAccountType>, Unit> doOnSuccess, @NotNull final Function1<? super PncError, Unit> doOnError, @Nullable Function0<Unit> onSubscribe) {
        Intrinsics.checkNotNullParameter(paymentAgentCode, "paymentAgentCode");
        Intrinsics.checkNotNullParameter(doOnSuccess, "doOnSuccess");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        Pair<String, ? extends List<BeneficiaryAccountType>> beneficiaryAccountTypesCache2 = this.beneficiaryAccountTypesCache;
        if (beneficiaryAccountTypesCache2 != null && Intrinsics.areEqual(beneficiaryAccountTypesCache2.getFirst(), paymentAgentCode)) {
            ((Function1) doOnSuccess).invoke(beneficiaryAccountTypesCache2.getSecond());
            return;
        }
        this.subscription = BankServiceDefaultsKt.getBankDetail$default(getTransferApi(), paymentAgentCode, null, 2, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new DisposableStartCallback<>(onSubscribe))
                .subscribe(response -> {
                    List<BeneficiaryAccountType> beneficiaryAccountTypes = response.getData().getBeneficiaryAccountTypes();
                    this.beneficiaryAccountTypesCache = TuplesKt.to(paymentAgentCode, beneficiaryAccountTypes);
                    doOnSuccess.invoke(beneficiaryAccountTypes);
                }, throwable -> {
                    // The cache is cleared before the error is reported, so a retry with the same
                    // code goes back to the network.
                    this.beneficiaryAccountTypesCache = null;
                    handleError(throwable, doOnError);
                });
    }

    // True only when cached metadata reports a wealth customer. No cache, no metadata or a null
    // flag all give false.
    @Override
    public boolean isWealthCustomer() {
        Boolean isWealthCustomer;
        WireTransferAccountsAndMetaData accountsAndMetaData2 = this.accountsAndMetaData;
        if (accountsAndMetaData2 != null) {
            WireTransferAccountsAndMetaData.MetaData metadata = accountsAndMetaData2.getMetadata();
            if (!(metadata == null || (isWealthCustomer = metadata.isWealthCustomer()) == null)) {
                return isWealthCustomer.booleanValue();
            }
        }
        return false;
    }

    // Reads the session's customer info directly rather than the repository cache; missing
    // customer info gives false.
    @Override
    public boolean isBusinessOnlyUser() {
        Boolean bool;
        CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
        if (customerInfo != null) {
            bool = Boolean.valueOf(customerInfo.isBusinessOnlyUser());
        } else {
            bool = null;
        }
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    // Both branches send a cancel request. Domestic wires go to cancelTransferWithDeviceId with an
    // IP looked up here, empty when unknown. Others go to cancelTransfer, which looks up its own
    // IP. All string arguments must be non-null.
    @Override
    public void checkPaymentStatus(boolean isDomestic, @NotNull String paymentConfirmation, @NotNull String paymentIdentifier, @NotNull String mdmContractIdentifier, @NotNull String deviceId, @NotNull String loginDateTime, @NotNull Function1<? super PaymentStatus, Unit> onSuccess, @NotNull Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(paymentConfirmation, "paymentConfirmation");
        Intrinsics.checkNotNullParameter(paymentIdentifier, "paymentIdentifier");
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(loginDateTime, "loginDateTime");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        if (isDomestic) {
            String ipAddress = PhoneUtils.getIp(PNCApplication.getInstance().getApplicationContext());
            cancelTransferWithDeviceId(paymentConfirmation, paymentIdentifier, mdmContractIdentifier, ipAddress == null ? "" : ipAddress, deviceId, loginDateTime, onSuccess, onError);
        } else {
            cancelTransfer(paymentConfirmation, paymentIdentifier, mdmContractIdentifier, deviceId, loginDateTime, onSuccess, onError);
        }
    }

    // Loads payment metadata for the credit currency, isBtsBank, payee type, country, account
    // classification and payment agent; a null payee type is sent as null. Every call makes a
    // request, and onComplete runs after either outcome.
    @Override
    public void getPaymentMetadata(@NotNull PaymentMetadataRequest paymentMetadataRequest, @NotNull final Function1<? super WirePaymentMetaData, Unit> doOnSuccess, @NotNull final Function1<? super PncError, Unit> doOnError, @Nullable Function0<Unit> onSubscribe, @Nullable final Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(paymentMetadataRequest, "paymentMetadataRequest");
        Intrinsics.checkNotNullParameter(doOnSuccess, "doOnSuccess");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        InternationalWireService transferApi = getTransferApi();
        String creditCurrency = paymentMetadataRequest.getCreditCurrency();
        boolean isBtsBank = paymentMetadataRequest.isBtsBank();
        AccountOwnerType payeeType = paymentMetadataRequest.getPayeeType();
        this.subscription = BankServiceDefaultsKt.getInternationalPaymentMetadata$default(transferApi, creditCurrency, isBtsBank, payeeType != null ? payeeType.getValue() : null,
                        paymentMetadataRequest.getCountryCode(), paymentMetadataRequest.getAccountClassification(),
                        paymentMetadataRequest.getPaymentAgentCode(), paymentMetadataRequest.getPaymentAgentCountryCode(), null, 128, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ActionConsumer<>(onSubscribe))
                .doFinally(() -> {
                    if (onComplete != null) {
                        onComplete.invoke();
                    }
                })
                .subscribe(response -> {
                    // The result is stored before the success callback, so getPaymentMetaData
                    // already returns it while that callback runs.
                    this.paymentMetaData = response.getData();
                    doOnSuccess.invoke(response.getData());
                }, throwable -> handleError(throwable, doOnError));
    }

    @Override
    @Nullable
    public WirePaymentMetaData getPaymentMetaData() {
        return this.paymentMetaData;
    }

    // Metadata part of the cached accounts response, or null before it is loaded and after
    // clear().
    @Override
    @Nullable
    public WireTransferAccountsAndMetaData.MetaData getMetaData() {
        WireTransferAccountsAndMetaData accountsAndMetaData2 = this.accountsAndMetaData;
        return accountsAndMetaData2 != null ? accountsAndMetaData2.getMetadata() : null;
    }

    // Eligible accounts as filtered by buildAccountsAndMetaData. Null before loading, and also
    // null when the service returned no account list.
    @Override
    @Nullable
    public List<WireTransferEligibleAccount> getEligibleAccounts() {
        WireTransferAccountsAndMetaData accountsAndMetaData2 = this.accountsAndMetaData;
        return accountsAndMetaData2 != null ? accountsAndMetaData2.getAccounts() : null;
    }

    // Returns the cached code map when present. Otherwise it loads the map through
    // WireTransferApi.getStates, caches it and delivers it. A failure leaves the cache null, so
    // the next call retries.
    @Override
    public void getPurposeOfPaymentOptions(@NotNull final Function1<? super SortedMap<String, String>, Unit> onSuccess, @NotNull final Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        SortedMap<String, String> sortedCodes2 = this.sortedCodes;
        if (sortedCodes2 != null) {
            Intrinsics.checkNotNull(sortedCodes2);
            onSuccess.invoke(sortedCodes2);
            return;
        }
        this.subscription = ApiClient.getInstance().api(WireTransferApi.class).getStates(this.baseUrl)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    this.sortedCodes = response.getData();
                    SortedMap<String, String> codes = this.sortedCodes;
                    Intrinsics.checkNotNull(codes);
                    onSuccess.invoke(codes);
                }, throwable -> handleError(throwable, onError));
    }

    // Consumer2 counterpart of handleError, with the same order: deliver the error first, then log
    // it.
    public final void notifyError(Throwable throwable, Consumer2<PncError> error) {
        error.accept(ErrorMapper.parseError(throwable));
        UndeliverableErrorLogger.logUndeliverable(throwable);
    }

    // Serves the cached fees and limits document when present. Otherwise it fetches the document
    // from the content base URL plus wireFeeLimitsPath, with the language value filled in, rather
    // than from baseUrl, then caches and delivers it.
    @Override
    public void getWireFeesAndLimits(@NotNull final Function1<? super WireFeeAndLimitsResponse, Unit> onSuccess, @NotNull final Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        WireFeeAndLimitsResponse wireFeeAndLimitsResponse = this.feeAndLimits;
        if (wireFeeAndLimitsResponse != null) {
            Intrinsics.checkNotNull(wireFeeAndLimitsResponse);
            onSuccess.invoke(wireFeeAndLimitsResponse);
            return;
        }
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // Arrays.copyOf here only builds the one-element argument array for String.format.
        String format = String.format(wireFeeLimitsPath, Arrays.copyOf(new Object[]{AppPreferences.getLangChangedReset()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        this.subscription = getWireApi().getFeeAndLimits(ApiClient.getInstance().getMblBaseContentUrl() + format)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a success writes the cache, so after a failure the next call tries
                    // again.
                    this.feeAndLimits = response;
                    onSuccess.invoke(response);
                }, throwable -> handleError(throwable, onError));
    }

    // Sends the disclosure identifier through initiateObsoleteTransfer. VoidResultObserver
    // receives the result, no caller callback hears of success or failure, and the call is not
    // stored in subscription.
    @Override
    public void acknowledgeDisclosure(@NotNull String disclosureIdentifier) {
        Intrinsics.checkNotNullParameter(disclosureIdentifier, "disclosureIdentifier");
        getTransferApi().initiateObsoleteTransfer(this.baseUrl, disclosureIdentifier).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VoidResultObserver());
    }

    // Looks up a domestic recipient bank by routing number; nothing is cached. The success
    // callback is wrapped first in RecipientBankInfoFunction and then in
    // RecipientBankInfoConsumer.
    @Override
    public void getWireRecipientBankInfo(@NotNull String recipientRoutingNumber, @NotNull Function1<? super WireRecipientBankInfoResponse, Unit> onSuccess, @NotNull final Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(recipientRoutingNumber, "recipientRoutingNumber");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        RecipientBankInfoFunction recipientBankInfoFunction = new RecipientBankInfoFunction(onSuccess);
        this.subscription = getWireApi().getRecipientBankInfo(this.baseUrl, recipientRoutingNumber)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecipientBankInfoConsumer(recipientBankInfoFunction), throwable -> handleError(throwable, onError));
    }

    // The service is looked up from ApiClient on every call rather than held in a field, so each
    // request uses whatever instance ApiClient returns at that moment.
    public final WireTransferApi getWireApi() {
        Object api = ApiClient.getInstance().api(WireTransferApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        return (WireTransferApi) api;
    }

    // Same per-call lookup, for InternationalWireService.
    public final InternationalWireService getTransferApi() {
        Object api = ApiClient.getInstance().api(InternationalWireService.class);
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        return (InternationalWireService) api;
    }

    // Resets every cache and flag so that the next reads refetch; both submit paths call it after
    // a successful transfer. It does not dispose subscription, so a request still in flight can
    // write its result into a field after clear().
    @Override
    public void clear() {
        this.transfersByStatus.clear();
        this.accountsAndMetaData = null;
        this.countryProfiles = null;
        this.feeAndLimits = null;
        this.loaded = false;
        this.recipients = null;
        this.sortedCodes = null;
        this.financialInstitutions = null;
        this.paymentMetaData = null;
        this.otherFeesCache = TuplesKt.to(null, null);
        this.beneficiaryAccountTypesCache = null;
    }

    // True once the eligible accounts and their metadata are cached.
    @Override
    public boolean isInitialized() {
        return this.accountsAndMetaData != null;
    }

    // True while the last stored request has not finished.
    @Override
    public boolean isLoading() {
        Disposable disposable = this.subscription;
        return disposable != null && !disposable.isDisposed();
    }

    // Deletes a saved recipient through the recipient service; a failure is only logged, and the
    // cached recipients are dropped so the next read refetches them.
    @Override
    public void deleteRecipient(@NotNull String recipientId) {
        Intrinsics.checkNotNullParameter(recipientId, "recipientId");
        this.recipients = null;
        // The delete goes through WireRecipientService rather than baseUrl, and its handle
        // replaces whatever subscription held, so isLoading reflects this delete.
        this.subscription = WireRecipientService.getService().deleteRecipient(recipientId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> { }, UndeliverableErrorLogger::logUndeliverable);
    }

    // Disposes only the handle stored in subscription, which is the last stored request. The field
    // is kept, so isLoading() turns false once the handle reports itself disposed.
    @Override
    public void dispose() {
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    // Holder for an optional pending page, posted page and error. The constructor that takes a
    // mask applies defaults by bit: 1 for pending, 2 for posted, 4 for error, with a set bit
    // meaning null. The no-argument constructor passes 7 (binary 111), so all three start null.
    public static final class RecipientWireActivityResponse {
        @Nullable
        public final ResponseDto<WireTransfersResponse> transferPending;
        @Nullable
        public final ResponseDto<WireTransfersResponse> transferPosted;
        @Nullable
        public final Throwable error;

        public RecipientWireActivityResponse() {
            this(null, null, null, 7, null);
        }

        public RecipientWireActivityResponse(@Nullable ResponseDto<WireTransfersResponse> transferPending2, @Nullable ResponseDto<WireTransfersResponse> transferPosted2, @Nullable Throwable error2) {
            this.transferPending = transferPending2;
            this.transferPosted = transferPosted2;
            this.error = error2;
        }

        public RecipientWireActivityResponse(ResponseDto responseDto, ResponseDto responseDto2, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : responseDto, (i & 2) != 0 ? null : responseDto2, (i & 4) != 0 ? null : th);
        }

        /**
         * Uses the same bits the other way round: a set bit keeps the existing field and a clear
         * bit takes the passed value. For example, mask 6 replaces only transferPending.
         */
        public static RecipientWireActivityResponse copyWithDefaults(RecipientWireActivityResponse recipientWireActivityResponse, ResponseDto responseDto, ResponseDto responseDto2, Throwable th, int i, Object obj) {
            return recipientWireActivityResponse.copy((i & 1) != 0 ? recipientWireActivityResponse.transferPending : responseDto,
                    (i & 2) != 0 ? recipientWireActivityResponse.transferPosted : responseDto2,
                    (i & 4) != 0 ? recipientWireActivityResponse.error : th);
        }

        @Nullable
        public final ResponseDto<WireTransfersResponse> component1() {
            return this.transferPending;
        }

        @Nullable
        public final ResponseDto<WireTransfersResponse> component2() {
            return this.transferPosted;
        }

        @Nullable
        public final Throwable component3() {
            return this.error;
        }

        @NotNull
        public final RecipientWireActivityResponse copy(@Nullable ResponseDto<WireTransfersResponse> transferPending2, @Nullable ResponseDto<WireTransfersResponse> transferPosted2, @Nullable Throwable error2) {
            return new RecipientWireActivityResponse(transferPending2, transferPosted2, error2);
        }

        /**
         * Compares all three fields with null-safe equality, so two holders with equal responses
         * and equal errors are equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecipientWireActivityResponse)) {
                return false;
            }
            RecipientWireActivityResponse recipientWireActivityResponse = (RecipientWireActivityResponse) obj;
            if (!Intrinsics.areEqual(this.transferPending, recipientWireActivityResponse.transferPending)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.transferPosted, recipientWireActivityResponse.transferPosted)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, recipientWireActivityResponse.error)) {
                return false;
            }
            return true;
        }

        @Nullable
        public final Throwable getError() {
            return this.error;
        }

        @Nullable
        public final ResponseDto<WireTransfersResponse> getTransferPending() {
            return this.transferPending;
        }

        @Nullable
        public final ResponseDto<WireTransfersResponse> getTransferPosted() {
            return this.transferPosted;
        }

        /**
         * Folds the field hashes with 31 as the multiplier: for hashes p, q and e it returns (p*31
         * + q)*31 + e, using 0 for a null field.
         */
        @Override
        public int hashCode() {
            ResponseDto<WireTransfersResponse> responseDto = this.transferPending;
            int i = (responseDto == null ? 0 : responseDto.hashCode()) * 31;
            ResponseDto<WireTransfersResponse> responseDto2 = this.transferPosted;
            int i2 = (i + (responseDto2 == null ? 0 : responseDto2.hashCode())) * 31;
            Throwable th = this.error;
            return i2 + (th != null ? th.hashCode() : 0);
        }

        /**
         * Prints every field, including the error's own toString, which typically carries its
         * message.
         */
        @Override
        @NotNull
        public String toString() {
            ResponseDto responseDto = this.transferPending;
            ResponseDto responseDto2 = this.transferPosted;
            Throwable th = this.error;
            return "RecipientWireActivityResponse(transferPending=" + responseDto + ", transferPosted=" + responseDto2 + ", error=" + th + ")";
        }
    }

    // Element type of the transfer-status zips: optional accounts and metadata, pending page,
    // posted page and error. The mask bits are 1 metadata, 2 pending, 4 posted and 8 error, with a
    // set bit meaning null. 15 nulls all four; 14 keeps only the metadata, as the grouped load
    // uses for cached accounts.
    public static final class WireActivityResponse {
        @Nullable
        public final WireTransferAccountsAndMetaData metadata;
        @Nullable
        public final ResponseDto<WireTransfersResponse> transferPending;
        @Nullable
        public final ResponseDto<WireTransfersResponse> transferPosted;
        @Nullable
        public final Throwable error;

        public WireActivityResponse() {
            this(null, null, null, null, 15, null);
        }

        public WireActivityResponse(@Nullable WireTransferAccountsAndMetaData metadata2, @Nullable ResponseDto<WireTransfersResponse> transferPending2, @Nullable ResponseDto<WireTransfersResponse> transferPosted2, @Nullable Throwable error2) {
            this.metadata = metadata2;
            this.transferPending = transferPending2;
            this.transferPosted = transferPosted2;
            this.error = error2;
        }

        public WireActivityResponse(WireTransferAccountsAndMetaData wireTransferAccountsAndMetaData, ResponseDto responseDto, ResponseDto responseDto2, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : wireTransferAccountsAndMetaData, (i & 2) != 0 ? null : responseDto, (i & 4) != 0 ? null : responseDto2, (i & 8) != 0 ? null : th);
        }

        /**
         * A set bit keeps the current field. For example, mask 7 keeps metadata, pending and
         * posted, and takes only the passed error.
         */
        public static WireActivityResponse copyWithDefaults(WireActivityResponse wireActivityResponse, WireTransferAccountsAndMetaData wireTransferAccountsAndMetaData, ResponseDto responseDto, ResponseDto responseDto2, Throwable th, int i, Object obj) {
            return wireActivityResponse.copy((i & 1) != 0 ? wireActivityResponse.metadata : wireTransferAccountsAndMetaData,
                    (i & 2) != 0 ? wireActivityResponse.transferPending : responseDto,
                    (i & 4) != 0 ? wireActivityResponse.transferPosted : responseDto2,
                    (i & 8) != 0 ? wireActivityResponse.error : th);
        }

        // The fields under the names the combiners read them by.
        @Nullable
        public final WireTransferAccountsAndMetaData getMetadataOrNull() {
            return this.metadata;
        }

        @Nullable
        public final ResponseDto<WireTransfersResponse> getPendingResponse() {
            return this.transferPending;
        }

        @Nullable
        public final ResponseDto<WireTransfersResponse> getPostedResponse() {
            return this.transferPosted;
        }

        @Nullable
        public final Throwable getFailure() {
            return this.error;
        }

        @Nullable
        public final WireTransferAccountsAndMetaData component1() {
            return this.metadata;
        }

        @Nullable
        public final ResponseDto<WireTransfersResponse> component2() {
            return this.transferPending;
        }

        @Nullable
        public final ResponseDto<WireTransfersResponse> component3() {
            return this.transferPosted;
        }

        @Nullable
        public final Throwable component4() {
            return this.error;
        }

        @NotNull
        public final WireActivityResponse copy(@Nullable WireTransferAccountsAndMetaData metadata2, @Nullable ResponseDto<WireTransfersResponse> transferPending2, @Nullable ResponseDto<WireTransfersResponse> transferPosted2, @Nullable Throwable error2) {
            return new WireActivityResponse(metadata2, transferPending2, transferPosted2, error2);
        }

        /**
         * Compares all four fields with null-safe equality, in the same order as the constructor.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WireActivityResponse)) {
                return false;
            }
            WireActivityResponse wireActivityResponse = (WireActivityResponse) obj;
            if (!Intrinsics.areEqual(this.metadata, wireActivityResponse.metadata)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.transferPending, wireActivityResponse.transferPending)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.transferPosted, wireActivityResponse.transferPosted)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, wireActivityResponse.error)) {
                return false;
            }
            return true;
        }

        @Nullable
        public final Throwable getError() {
            return this.error;
        }

        @Nullable
        public final WireTransferAccountsAndMetaData getMetadata() {
            return this.metadata;
        }

        /**
         * Same fold as the smaller holder, over four fields: ((m*31 + p)*31 + q)*31 + e, using 0
         * for null fields.
         */
        @Override
        public int hashCode() {
            WireTransferAccountsAndMetaData wireTransferAccountsAndMetaData = this.metadata;
            int i = (wireTransferAccountsAndMetaData == null ? 0 : wireTransferAccountsAndMetaData.hashCode()) * 31;
            ResponseDto<WireTransfersResponse> responseDto = this.transferPending;
            int i2 = (i + (responseDto == null ? 0 : responseDto.hashCode())) * 31;
            ResponseDto<WireTransfersResponse> responseDto2 = this.transferPosted;
            int i3 = (i2 + (responseDto2 == null ? 0 : responseDto2.hashCode())) * 31;
            Throwable th = this.error;
            return i3 + (th != null ? th.hashCode() : 0);
        }

        @Nullable
        public final ResponseDto<WireTransfersResponse> getTransferPending() {
            return this.transferPending;
        }

        @Nullable
        public final ResponseDto<WireTransfersResponse> getTransferPosted() {
            return this.transferPosted;
        }

        @Override
        @NotNull
        public String toString() {
            WireTransferAccountsAndMetaData wireTransferAccountsAndMetaData = this.metadata;
            ResponseDto responseDto = this.transferPending;
            ResponseDto responseDto2 = this.transferPosted;
            Throwable th = this.error;
            return "WireActivityResponse(metadata=" + wireTransferAccountsAndMetaData + ", transferPending=" + responseDto + ", transferPosted=" + responseDto2 + ", error=" + th + ")";
        }
    }

    // Builds the wire entry for a matched virtual wallet sub-account. Identifiers and wire
    // eligibility flags come from the service entry. The masked number and balance come from the
    // sub-account, and the title from the wallet and its type. The entry is marked as a wallet and
    // carries the type's numeric value.
    public final WireTransferEligibleAccount buildVirtualWalletEligibleAccount(WireTransferEligibleAccount eligible, Account account, VirtualWalletAccount vwAccount, String wireAccountType, VirtualWalletAccount.Type vwType) {
        return new WireTransferEligibleAccount(eligible.getAccountIdentifier(), eligible.getMdmContractIdentifier(),
                eligible.isWealthAccount(), eligible.getDomestic(), eligible.getInternational(),
                eligible.getPgtInternational(), vwAccount.maskedAccountNumber(), ModelViewUtil.getVirtualWalletTitle(vwType, account),
                vwAccount.balance(), wireAccountType, true, Integer.valueOf(vwType.getValue()), null);
    }
}
