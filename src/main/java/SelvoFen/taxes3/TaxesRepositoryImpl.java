/*
 * Keeps a merchant's taxes in a live concurrent map and reports them through two BehaviorSubjects:
 * one for screen states and one for map snapshots. Constructing it starts the fetch of the tax
 * list. createTax, modifyTax and deleteTax each start a one-shot request through the API factory
 * and return at once. The handlers in those chains receive this repository and change its map,
 * subjects and deleting flag directly, so outcomes reach callers only through observeTaxState and
 * observeTaxMap. BehaviorSubject replays its latest value, so a late subscriber still sees the
 * last state and snapshot.
 */
package SelvoFen.taxes3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.taxesapi.TaxesApi;
import SelvoFen.taxes.MobileAcceptManageTaxesModel;
import SelvoFen.taxes.ViewState;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.request.MobileAcceptRequestGenerators;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.taxes.create.request.MobileAcceptTaxesCreateRequest;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.list.response.MobileAcceptTaxesResponseData;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.modify.request.MobileAcceptTaxesModifyRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class TaxesRepositoryImpl implements TaxesRepository {

    /**
     * Runs every request through executeCall and supplies the default error parser that each error
     * handler uses.
     */
    @NotNull
    private final ApiFactory apiProvider;

    /**
     * Supplies the headers for every request: the merchant id for create, modify and delete, and
     * the value passed to getTaxes.
     */
    @NotNull
    private final MobileAcceptRequestGenerators.TaxesRequests taxRequestGenerators;

    /**
     * Created without an initial value, so subscribers get nothing until some state is pushed.
     */
    @NotNull
    private final BehaviorSubject<ViewState> stateSubject;

    /**
     * Keyed by tax id. Handlers on io threads change this map in place; observeTaxMap emits copies
     * of it, so subscribers hold a snapshot.
     */
    @NotNull
    private ConcurrentHashMap<String, MobileAcceptManageTaxesModel> taxMap;

    /**
     * Receives a new copy of taxMap after each change. It also starts empty.
     */
    @NotNull
    private final BehaviorSubject<Map<String, MobileAcceptManageTaxesModel>> taxMapSubject;

    /**
     * Set to true by DeleteErrorPredicate when a delete fails and reset by
     * DeleteTaxCall.onDeleteComplete. All deletes share this one flag.
     */
    private boolean isDeleting;

    /**
     * The fields are assigned before the fetch starts at the end, because the fetch chain and its
     * handlers read them.
     */
    public TaxesRepositoryImpl(@NotNull ApiFactory apiProvider,
            @NotNull MobileAcceptRequestGenerators.TaxesRequests taxRequestGenerators) {
        this.apiProvider = apiProvider;
        this.taxRequestGenerators = taxRequestGenerators;
        stateSubject = BehaviorSubject.create();
        taxMap = new ConcurrentHashMap<>();
        taxMapSubject = BehaviorSubject.create();

        // Loads the initial list of taxes
        final class FetchTaxesCall extends Lambda<Single<MobileAcceptTaxesResponseData>>
                implements Function1<TaxesApi, Single<MobileAcceptTaxesResponseData>> {
            /**
             * Passes 1 as the arity of this one-argument function.
             */
            FetchTaxesCall() {
                super(1);
            }

            @Override
            @NotNull
            public final Single<MobileAcceptTaxesResponseData> invoke(@NotNull TaxesApi api) {
                // onErrorReturn sits before map here, so it covers errors from the request itself.
                // Its fallback envelope then passes through ResponseDataMapper and
                // FetchResultConsumer like a real response.
                return api.getTaxes(taxRequestGenerators.getMobileAcceptTaxesRequestHeaders().invoke())
                        .doOnSubscribe(new FetchStartConsumer<>(TaxesRepositoryImpl.this))
                        .onErrorReturn(t -> {
                            // The error becomes an empty response flagged as coming from error
                            // handling, so the chain completes normally; the error code is parsed
                            // and logged once, below. Failed is pushed here because FetchResultConsumer only
                            // acts on responses not flagged as coming from error handling.
                            ResponseDto<MobileAcceptTaxesResponseData> response =
                                    ResponseDto.of(new MobileAcceptTaxesResponseData(true));
                            MobileAcceptErrorCode.Companion.parsePncErrorCode(
                                    apiProvider.defaultErrorParser().parse(t),
                                    "MobileAcceptTaxesRepositoryImpl#init");
                            // Pushed after the error code is handed to the parser and before the
                            // fallback is returned.
                            observeTaxState().onNext(ViewState.ActiveState.Pending.INSTANCE);
                            return response;
                        })
                        .map(ResponseDataMapper.INSTANCE)
                        .doOnSuccess(new FetchResultConsumer<>(TaxesRepositoryImpl.this))
                        .subscribeOn(Schedulers.io());
            }
        }
        // Subscribed with no handlers and the Disposable is dropped, so results arrive only
        // through the two subjects.
        apiProvider.executeCall(TaxesApi.class, new FetchTaxesCall()).subscribe();
    }

    /**
     * The handlers use this to reach the default error parser.
     */
    @NotNull
    public ApiFactory getApiProvider() {
        return apiProvider;
    }

    public boolean isDeleting() {
        return isDeleting;
    }

    @NotNull
    public MobileAcceptRequestGenerators.TaxesRequests getTaxRequests() {
        return taxRequestGenerators;
    }

    /**
     * Returns the live map, not a copy; every handler changes the map through this getter.
     */
    @NotNull
    public ConcurrentHashMap<String, MobileAcceptManageTaxesModel> getTaxMap() {
        return taxMap;
    }

    public void setDeleting(boolean deleting) {
        isDeleting = deleting;
    }

    /**
     * Pairs the fields with the merchant id from the headers. The chain is started and not kept,
     * so it cannot be cancelled from here.
     */
    @Override
    public void createTax(@NotNull MobileAcceptTaxesCreateRequest.Fields fields) {
        MobileAcceptTaxesCreateRequest request = new MobileAcceptTaxesCreateRequest(fields,
                taxRequestGenerators.getMobileAcceptTaxesRequestHeaders().getMerchantId());

        apiProvider.executeCall(TaxesApi.class, new CreateTaxCall(request, this)).subscribe();
    }


    /**
     * Same pattern as createTax, with the modify request and EditTaxCall.
     */
    @Override
    public void modifyTax(@NotNull MobileAcceptTaxesModifyRequest.Fields fields) {
        final MobileAcceptTaxesModifyRequest request = new MobileAcceptTaxesModifyRequest(fields,
                taxRequestGenerators.getMobileAcceptTaxesRequestHeaders().getMerchantId());

        apiProvider.executeCall(TaxesApi.class, new EditTaxCall(request, this)).subscribe();
    }


    /**
     * Nothing changes locally here; the id leaves the map only when the delete completes without
     * an error.
     */
    @Override
    public void deleteTax(@NotNull String taxId) {
        apiProvider.executeCall(TaxesApi.class, new DeleteTaxCall(taxId, this)).subscribe();
    }

    /**
     * Returns the subject itself, which is the channel the handlers use to push states.
     */
    @NotNull
    @Override
    public BehaviorSubject<ViewState> observeTaxState() {
        return stateSubject;
    }


    /**
     * Returns the subject itself. Every value pushed on it is a new LinkedHashMap copy, never the
     * live map.
     */
    @NotNull
    @Override
    public BehaviorSubject<Map<String, MobileAcceptManageTaxesModel>> observeTaxMap() {
        return taxMapSubject;
    }
}
