/*
 * Implements PaymentHistoryApi over CcaPaymentService. Each method builds its call in an
 * ApiFactory.executeAgainstApi callback, maps the wrapped response with a shared mapper, and
 * subscribes upstream on the IO scheduler. History reads send the contract identifier fixed at
 * construction together with the status filter, while cancel builds a CCACancelPaymentRequest from
 * one history item. The first load and later pages go through the same defaults helper and differ
 * only in the page arguments, the mask and the mapper.
 */
package SelvoFen.cca.payment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import javax.annotation.Nonnull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.payments.CcaPaymentService;
import SelvoFen.payments.PaymentHistoryDefaults;
import SelvoFen.payments.query.PaymentFilter;
import SelvoFen.yt.PaymentHistoryItemViewData;

import com.sytarix.mbl.android.module.cca.model.history.CCACancelPaymentRequest;
import com.sytarix.mbl.android.module.cca.model.history.CCACancelPaymentResponse;
import com.sytarix.mbl.android.module.cca.model.history.CCAPaymentHistoryResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PaymentHistoryRepository implements PaymentHistoryApi {
    public final @Nonnull ApiFactory apiProvider;
    /**
     * This contract id is sent with every history request but is not part of cancel requests.
     */
    public final @Nonnull String mdmContractId;

    public PaymentHistoryRepository(@Nonnull ApiFactory apiProvider,
        @Nonnull String mdmContractIdentifier) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");

        this.apiProvider = apiProvider;
        this.mdmContractId = mdmContractIdentifier;
    }

    /**
     * The anonymous callbacks use this static accessor to read mdmContractId from the enclosing
     * repository.
     */
    public static final String getMdmContractId(PaymentHistoryRepository paymentHistoryRepository) {
        return paymentHistoryRepository.mdmContractId;
    }

    @Override
    @Nonnull
    public Single<CCACancelPaymentResponse> cancelPayment(
        @Nonnull PaymentHistoryItemViewData ccaPaymentHistoryPaymentViewData,
        boolean useInstructionId) {
        Intrinsics.checkNotNullParameter(ccaPaymentHistoryPaymentViewData, "ccaPaymentHistoryPaymentViewData");
        // At most one of the two ids is set: the flag picks which one, and the other stays null.
        // The cancel type and the flag go into the request as well. The payment is named by its
        // confirmation number, the instruction by its instruction id.
        String txnId = useInstructionId ? null : ccaPaymentHistoryPaymentViewData.getConfirmationNumber();
        String instId = useInstructionId ? ccaPaymentHistoryPaymentViewData.getInstructionId() : null;
        // Example: with useInstructionId true the request holds null, the item's instruction id,
        // its cancel type and true; with false it holds the confirmation number, null, the cancel
        // type and false.
        CCACancelPaymentRequest request = new CCACancelPaymentRequest(txnId,
            instId,
            ccaPaymentHistoryPaymentViewData
                .getCancelType(),
            useInstructionId);
        return (Single<CCACancelPaymentResponse>)apiProvider.executeAgainstApi(
            CcaPaymentService.class,
            new Function1<CcaPaymentService, Single<CCACancelPaymentResponse>>() {
                @Nonnull
                public final Single<CCACancelPaymentResponse> invoke(
                    @Nonnull CcaPaymentService api) {
                    Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");

                    // CancelPaymentResponseMapper only unwraps the response data, so its contents
                    // reach the caller unchanged.
                    return api.cancelPayment(request)
                        .map(CancelPaymentResponseMapper.INSTANCE);
                }
            })
            .subscribeOn(Schedulers.io());
    }

    @Override
    @Nonnull
    public Single<CCAPaymentHistoryResponse> loadMorePayments(
        @Nonnull PaymentFilter paymentStatus, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");

        // Unlike getPaymentHistory, this passes the caller's page and pageSize through as given
        // and unwraps with PaymentHistoryPageMapper.
        return (Single<CCAPaymentHistoryResponse>)apiProvider.executeAgainstApi(
            CcaPaymentService.class,
            new Function1<CcaPaymentService, Single<CCAPaymentHistoryResponse>>() {
                @Nonnull
                public final Single<CCAPaymentHistoryResponse> invoke(
                    @Nonnull CcaPaymentService api) {
                    Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");

                    // mask 48: page and page size are passed, the remaining arguments use their defaults
                    return PaymentHistoryDefaults.getCCAPaymentHistory$default(api,
                        PaymentHistoryRepository.getMdmContractId(PaymentHistoryRepository.this),
                        paymentStatus,
                        page,
                        pageSize,
                        null,
                        null,
                        48,
                        null)
                        .map(PaymentHistoryPageMapper.INSTANCE);
                }
            })
            .subscribeOn(Schedulers.io());
    }

    @Override
    @Nonnull
    public Single<CCAPaymentHistoryResponse> getPaymentHistory(
        @Nonnull PaymentFilter paymentStatus) {
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");

        // The result goes through PaymentHistoryResponseMapper, which, like the page mapper,
        // returns the response data unchanged.
        return (Single<CCAPaymentHistoryResponse>)apiProvider.executeAgainstApi(
            CcaPaymentService.class,
            new Function1<CcaPaymentService, Single<CCAPaymentHistoryResponse>>() {
                @Nonnull
                public final Single<CCAPaymentHistoryResponse> invoke(
                    @Nonnull CcaPaymentService api) {
                    Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");

                    // mask 60: page and page size fall back to their defaults as well
                    return PaymentHistoryDefaults.getCCAPaymentHistory$default(api,
                        PaymentHistoryRepository.getMdmContractId(PaymentHistoryRepository.this),
                        paymentStatus,
                        0,
                        0,
                        null,
                        null,
                        60,
                        null)
                        .map(PaymentHistoryResponseMapper.INSTANCE);
                }
            })
            .subscribeOn(Schedulers.io());
    }
}
