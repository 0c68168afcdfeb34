/*
 * Recipient calls go through a lazily built WireRecipientApi, while bank-info and option lookups
 * go through a lazily built WireTransferApi. Single-based methods build a request with the base
 * path from getRecipientsPath, map the response with one of the small mapper classes, and pass it
 * through applySchedulers. Result-based methods wrap a fetcher in ResultHelpersKt.create, and the
 * fetcher reports progress, data or errors through callback classes. The recipients field is
 * shared state: RecipientsFetcher reads it, RecipientsSuccessCallback fills it and deleteRecipient
 * prunes it.
 */
package SelvoFen.wire4;

import SelvoFen.managetransfer.Result;
import SelvoFen.managetransfer.ResultHelpersKt;
import SelvoFen.session.SessionStorage;
import SelvoFen.transfers3.WireRecipientApi;
import SelvoFen.wire.WireTransferApi;
import SelvoFen.wiretransfer.PostingState;
import SelvoFen.wiretransfer.WireTransferType;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

/**
 * Implementation of the {@link WireRecipientService} interface. Loads wire recipients, their details and transfer
 * history through RxJava (Single<T>), caches the recipient list and picks the API base path from the current session.
 */
public final class WireRecipientRepositoryImpl implements WireRecipientService {
    /**
     * Sort direction values for the transfers query; getRecipientTransfersPage passes SORT_ASC.
     */
    @NotNull
    public static final String SORT_ASC = "asc";
    @NotNull
    public static final String SORT_DESC = "desc";
    /**
     * Sort field sent with every transfers page request.
     */
    @NotNull
    public static final String SORT_FIELD_DATE = "Date";
    /**
     * Page size, sent as a string right after the page number in getRecipientTransfersPage.
     */
    @NotNull
    public static final String PAGE_SIZE = "44";
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Cached recipient list; null until loaded or after the cache is cleared.
    @Nullable
    public List<WireRecipient> recipients;
    /**
     * LazyKt.lazy runs ApiLazyInitializer on the first getValue and returns the same object
     * afterwards, so the API is created once per repository instance.
     */
    @NotNull
    public final Lazy apiDelegate = LazyKt.lazy(ApiLazyInitializer.INSTANCE);
    /**
     * Same lazy pattern for the state store: one WireTransferRepositoryImpl per repository, built
     * by StateInitializer on first use through getStateStore.
     */
    @NotNull
    public final Lazy stateDelegate = LazyKt.lazy(StateInitializer.INSTANCE);

    @NotNull
    @Override
    public Single<Unit> deleteRecipient(@NotNull String payeeIdentifier) {
        // The map drops the delete response body, so the Single emits Unit once the call succeeds.
        Single flatMap = getWireRecipientApi().deleteDomesticRecipient(getRecipientsPath(), payeeIdentifier)
            .map(ResponseBodyIgnorer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flatMap, "map(...)");
        // doOnSuccess sits after applySchedulers, so the cache update runs on the main thread and
        // only when the delete succeeds; a failed delete leaves the cache untouched.
        Single doOnSuccess = applySchedulers(flatMap).doOnSuccess(new Consumer() {
            public final void removeRecipient(@NotNull Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                // A new list is built instead of editing the cached one, so a list already handed
                // to a caller stays as it was.
                List<WireRecipient> current = recipients;
                ArrayList<WireRecipient> remaining;
                // Example: cache [A, B, C] and a delete of B's identifier leaves [A, C]; every
                // entry with an equal identifier is dropped, and areEqual also treats two nulls as
                // equal.
                if (current != null) {
                    remaining = new ArrayList<>();
                    for (Object item : current) {
                        WireRecipient recipient = (WireRecipient) item;
                        if (!Intrinsics.areEqual(recipient.getPayeeIdentifier(), payeeIdentifier)) {
                            remaining.add(recipient);
                        }
                    }
                } else {
                    // An unloaded cache stays null, so the next getRecipients still fetches from
                    // the server.
                    remaining = null;
                }
                recipients = remaining;
            }

            @Override
            public void accept(Object o) {
                removeRecipient((Unit) o);
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "doOnSuccess(...)");
        return doOnSuccess;
    }

    @NotNull
    @Override
    public Single<Unit> addRecipient(@NotNull WireRecipientDetail recipientDetail) {
        Intrinsics.checkNotNullParameter(recipientDetail, "recipientDetail");
        Single flatMap = getWireRecipientApi().addDomesticRecipient(getRecipientsPath(), recipientDetail)
            .map(AddRecipientResponseMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flatMap, "map(...)");
        // Unlike deleteRecipient, this leaves the recipients cache as it is, so a new recipient
        // shows up only after getRecipients fetches again.
        return applySchedulers(flatMap);
    }

    @NotNull
    @Override
    public Single<List<WireTransfer>> getRecipientTransfersPage(@NotNull String payeeIdentifier, @NotNull PostingState transactionStatus, int page) {
        Intrinsics.checkNotNullParameter(payeeIdentifier, "payeeIdentifier");
        Intrinsics.checkNotNullParameter(transactionStatus, "transactionStatus");
        // The status both filters the request and, through TransferListMapper, picks which list is
        // emitted. Example: page 2 with Posted sends "2", PAGE_SIZE, SORT_FIELD_DATE and SORT_ASC,
        // and emits the posted transfers.
        Single flatMap = getWireRecipientApi().getWireTransfers(
            getRecipientsPath(),
            payeeIdentifier,
            transactionStatus,
            String.valueOf(page),
            PAGE_SIZE,
            SORT_FIELD_DATE,
            SORT_ASC
        ).map(new TransferListMapper<>(transactionStatus));
        Intrinsics.checkNotNullExpressionValue(flatMap, "map(...)");
        return applySchedulers(flatMap);
    }

    @NotNull
    @Override
    public Result<SortedMap<String, String>> getCountries() {
        // Local fetcher handed to ResultHelpersKt.create; it captures this repository to reach
        // getStateStore.
        final class CountriesFetcher extends Lambda implements Function1 {
            public CountriesFetcher() {
                super(1);
            }

            public final void fetch(@NotNull Result<SortedMap<String, String>> result) {
                Intrinsics.checkNotNullParameter(result, "$this$execute");
                // Progress goes true before the request, and SortedMapSuccessCallback or
                // SortedMapErrorCallback sets it back to false.
                result.notifyProgress(true);
                getStateStore().getPurposeOfPaymentOptions(
                    new SortedMapSuccessCallback(result),
                    new SortedMapErrorCallback(result)
                );
            }

            @Override
            public Object invoke(Object obj) {
                fetch((Result<SortedMap<String, String>>) obj);
                return Unit.INSTANCE;
            }
        }
        return ResultHelpersKt.create(new CountriesFetcher());
    }

    @NotNull
    @Override
    public Single<Unit> updateRecipient(@NotNull WireRecipientDetail updatedDetail) {
        Intrinsics.checkNotNullParameter(updatedDetail, "updatedDetail");
        WireRecipientApi wireRecipientApi = getWireRecipientApi();
        String recipientsPath = getRecipientsPath();
        String payeeIdentifier = updatedDetail.getPayeeIdentifier();
        // Throws before any request is built if the detail carries no payee identifier.
        Intrinsics.checkNotNull(payeeIdentifier);
        Single flatMap = wireRecipientApi.updateDomesticRecipient(recipientsPath, payeeIdentifier, updatedDetail)
            .map(ResponseBodyIgnorerForUpdate.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flatMap, "map(...)");
        return applySchedulers(flatMap);
    }

    @NotNull
    @Override
    public Single<Response<ResponseBody>> getRecipientDocument(@NotNull String payeeIdentifier) {
        Intrinsics.checkNotNullParameter(payeeIdentifier, "payeeIdentifier");
        // Returns the raw Retrofit response unmapped, so the caller reads status and body itself;
        // only the scheduler and error-logging steps are added.
        return applySchedulers(getWireRecipientApi().deleteInternationalRecipient(getRecipientsPath(), payeeIdentifier));
    }

    @NotNull
    @Override
    public Result<List<WireRecipient>> getRecipients(boolean clearCache, @NotNull WireTransferType payeeType) {
        Intrinsics.checkNotNullParameter(payeeType, "payeeType");
        // The repository itself is passed so the fetcher and its callbacks can read and fill the
        // recipients cache.
        return ResultHelpersKt.create(new RecipientsFetcher(clearCache, this, payeeType));
    }

    @NotNull
    @Override
    public Result<WireRecipientBankInfoResponse> getRecipientBankInfo(@NotNull String recipientRoutingNumber) {
        Intrinsics.checkNotNullParameter(recipientRoutingNumber, "recipientRoutingNumber");
        // Local fetcher handed to ResultHelpersKt.create; it captures recipientRoutingNumber and
        // this repository.
        final class BankInfoFetcher extends Lambda implements Function1 {
            public BankInfoFetcher() {
                super(1);
            }

            public final void fetch(@NotNull Result<WireRecipientBankInfoResponse> result) {
                Intrinsics.checkNotNullParameter(result, "$this$execute");
                // Raised here and lowered by BankInfoSuccessCallback or BankInfoErrorCallback
                // after the state store answers.
                result.notifyProgress(true);
                getStateStore().getWireRecipientBankInfo(
                    recipientRoutingNumber,
                    new BankInfoSuccessCallback(result),
                    new BankInfoErrorCallback(result)
                );
            }

            @Override
            public Object invoke(Object obj) {
                fetch((Result<WireRecipientBankInfoResponse>) obj);
                return Unit.INSTANCE;
            }
        }
        return ResultHelpersKt.create(new BankInfoFetcher());
    }

    @NotNull
    @Override
    public Single<List<WireTransfer>> getRecipientTransfers(@NotNull String payeeIdentifier, @NotNull PostingState transactionStatus) {
        Intrinsics.checkNotNullParameter(payeeIdentifier, "payeeIdentifier");
        Intrinsics.checkNotNullParameter(transactionStatus, "transactionStatus");
        // Shortcut for the first page: page 0 with the same status.
        return getRecipientTransfersPage(payeeIdentifier, transactionStatus, 0);
    }

    @NotNull
    @Override
    public Single<WireRecipientDetail> getRecipientDetail(@NotNull String payeeIdentifier) {
        Intrinsics.checkNotNullParameter(payeeIdentifier, "payeeIdentifier");
        Single flatMap = getWireRecipientApi().getDomesticRecipient(getRecipientsPath(), payeeIdentifier)
            .map(RecipientDetailExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flatMap, "map(...)");
        return applySchedulers(flatMap);
    }

    @NotNull
    @Override
    public Single<InternationalWireRecipientDetail> getInternationalRecipientDetail(@NotNull String payeeIdentifier) {
        Intrinsics.checkNotNullParameter(payeeIdentifier, "payeeIdentifier");
        Single flatMap = getWireRecipientApi().getInternationalRecipient(getRecipientsPath(), payeeIdentifier)
            .map(InternationalRecipientDetailExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flatMap, "map(...)");
        return applySchedulers(flatMap);
    }

    public final String getRecipientsPath() {
        // The session flag is read on every call, so each request uses the base path of the
        // session active at that moment.
        return SessionStorage.SHARED.getInstance().isModernSession() ? "/gw/api/mbl" : "/nonxml/mbl/massmarket/api/mbl/outer";
    }

    public final WireRecipientApi getWireRecipientApi() {
        return (WireRecipientApi) apiDelegate.getValue();
    }

    public final WireTransferApi getStateStore() {
        // The cast expects the WireTransferRepositoryImpl built by StateInitializer to be a
        // WireTransferApi; otherwise a ClassCastException is thrown here.
        return (WireTransferApi) stateDelegate.getValue();
    }

    public final <T> Single<T> applySchedulers(Single<T> single) {
        // subscribeOn moves the network work to the io pool and observeOn delivers results on the
        // Android main thread; doOnError logs through ErrorLogger without stopping the error from
        // reaching the subscriber.
        Single<T> doOnError = (Single<T>) single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(ErrorLogger.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(doOnError, "doOnError(...)");
        return doOnError;
    }

    /**
     * Empty companion; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
