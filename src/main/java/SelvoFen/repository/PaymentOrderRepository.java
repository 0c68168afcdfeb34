/*
 * Submits mortgage payment orders through a MortgagePaymentApi obtained from ApiFactory, choosing
 * between submitPayment and submitPaymentLegacy by PingFlow2.isUsingPingFlow. Responses pass
 * through ResponseMapper into Resource values. Error responses and thrown errors both end in
 * mapErrorCode, which turns known error codes into Placeholder states. The request runs on the io
 * scheduler and results are delivered on the Android main thread.
 */
package SelvoFen.repository;

import SelvoFen.network6.ApiFactory;
import SelvoFen.errors4.ErrorCodes;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import SelvoFen.mortgageflow.PingFlow2;
import SelvoFen.mortgagepayment.MortgagePaymentApi;
import SelvoFen.result2.Resource;

import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.request.PaymentOrderRequestParams;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentorder.response.MortgagePaymentOrderModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class PaymentOrderRepository implements PaymentOrderApi {
    @NotNull
    public final ApiFactory apiProvider;
    @NotNull
    public final PingFlow2 serviceBaseFlow;

    public PaymentOrderRepository(@NotNull final ApiFactory apiProvider, @NotNull final PingFlow2 serviceBaseFlow) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(serviceBaseFlow, "serviceBaseFlow");
        this.apiProvider = apiProvider;
        this.serviceBaseFlow = serviceBaseFlow;
    }

    /**
     * These static accessors let the anonymous function and ResponseMapper reach this repository's
     * field and mapping methods.
     */
    public static final PingFlow2 getServiceBaseFlow(final PaymentOrderRepository repository) {
        return repository.serviceBaseFlow;
    }

    public static final Resource resolveErrorCode(final PaymentOrderRepository repository, final String code) {
        return repository.mapErrorCode(code);
    }

    public static final Resource resolveThrowable(final PaymentOrderRepository repository, final Throwable e) {
        return repository.mapThrowable(e);
    }

    @NotNull
    @Override
    public Single<Resource<MortgagePaymentOrderModel>> submitPaymentOrder(@NotNull final PaymentOrderRequestParams paymentObject) {
        Intrinsics.checkNotNullParameter(paymentObject, "paymentOrderRequestParams");
        // The function receives a MortgagePaymentApi and builds the Single. executeCall returns it
        // as Object, so it is null-checked and cast below.
        final Object execute = this.apiProvider.executeCall((Class<MortgagePaymentApi>) MortgagePaymentApi.class, new Function1<MortgagePaymentApi, Single<Resource<MortgagePaymentOrderModel>>>() {
            @Override
            @NotNull
            public final Single<Resource<MortgagePaymentOrderModel>> invoke(@NotNull final MortgagePaymentApi mortgagePaymentApi) {
                Intrinsics.checkNotNullParameter(mortgagePaymentApi, "$this$executeAgainstApi");
                // the service flow decides between the current and the legacy endpoint
                final Single observeOn = (PaymentOrderRepository.getServiceBaseFlow(PaymentOrderRepository.this).isUsingPingFlow() ? mortgagePaymentApi.submitPayment(paymentObject) : mortgagePaymentApi.submitPaymentLegacy(paymentObject)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                final Function mapper = new ResponseMapper<>(PaymentOrderRepository.this);
                final PaymentOrderRepository repo = PaymentOrderRepository.this;
                final Single map = observeOn.map(mapper);
                // onErrorReturn turns any thrown error into a Resource from mapThrowable, so
                // subscribers get failures as a success value rather than through onError.
                return map.onErrorReturn((Function<Throwable, Resource>) e -> PaymentOrderRepository.resolveThrowable(repo, e));
            }
        });
        Intrinsics.checkNotNullExpressionValue(execute, "executeAgainstApi(...)");
        return (Single) execute;
    }

    /**
     * ACCOUNTS_1004 maps to Ready, ACCOUNTS_1005 to Empty and ACCOUNTS_1021 to Loading; null or
     * any other code maps to Error. Objects.equals lets a null s fall through without throwing.
     */
    public final Resource<MortgagePaymentOrderModel> mapErrorCode(final String s) {
        if (Objects.equals(s, ErrorCodes.ACCOUNTS_1004.getNetworkErrorCode())) {
            return Resource.Placeholder.Ready.instance;
        }
        if (Objects.equals(s, ErrorCodes.ACCOUNTS_1005.getNetworkErrorCode())) {
            return Resource.Placeholder.Empty.instance;
        }
        if (Objects.equals(s, ErrorCodes.ACCOUNTS_1021.getNetworkErrorCode())) {
            return Resource.Placeholder.Loading.instance;
        }
        return Resource.Placeholder.Error.instance;
    }

    public final Resource<MortgagePaymentOrderModel> mapThrowable(final Throwable t) {
        // Extracts a code from the throwable using the API's default error parser, then reuses the
        // response-error mapping, so an unrecognised code yields Placeholder.Error.
        return this.mapErrorCode(ErrorCodes.Companion.fromThrowable(t, this.apiProvider.defaultErrorParser()).getCode());
    }
}
