/*
 * Requests payment evaluations by running a call against the MortgagePaymentEvalApi obtained
 * through ApiFactory.executeAgainstApi. PingFlow2.isUsingPingFlow decides which endpoint is
 * called, and PaymentEvalExtractor unwraps the raw response before it reaches the subscriber.
 */
package SelvoFen.paymenteval;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mortgage.api.MortgagePaymentEvalApi;
import SelvoFen.mortgageflow.PingFlow2;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.request.PaymentEvalRequestParams;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.paymentevaluation.response.MortgagePaymentEvalModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PaymentEvalRepository implements PaymentEvalApi {

    @NotNull
    private final ApiFactory apiProvider;

    @NotNull
    private final PingFlow2 serviceBaseFlow;

    /**
     * Constructor for {@link PaymentEvalRepository}.
     */
    public PaymentEvalRepository(@NotNull final ApiFactory apiProvider,
                                 @NotNull final PingFlow2 serviceBaseFlow) {
        // Both dependencies are checked up front, so a null fails at construction instead of on
        // the first request.
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(serviceBaseFlow, "serviceBaseFlow");
        this.apiProvider = apiProvider;
        this.serviceBaseFlow = serviceBaseFlow;
    }

    @NotNull
    @Override
    public Single<MortgagePaymentEvalModel> requestPaymentEval(@NotNull final PaymentEvalRequestParams paymentEvalRequestParams) {
        Intrinsics.checkNotNullParameter(paymentEvalRequestParams, "paymentEvalRequestParams");
        return (Single<MortgagePaymentEvalModel>)
                this.apiProvider.executeAgainstApi(
                        MortgagePaymentEvalApi.class,
                        new Function1<MortgagePaymentEvalApi, Single<MortgagePaymentEvalModel>>() {
                            @NotNull
                            public final Single<MortgagePaymentEvalModel>
                            invoke(@NotNull final MortgagePaymentEvalApi api) {
                                Single mortgageCall;
                                Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
                                // The flag is read when this function runs, not when the
                                // repository is built, so a change in the flow choice affects
                                // later requests. True calls evaluatePayment, false calls
                                // evaluateOuterPayment, and both receive the same params.
                                if (PaymentEvalRepository.this.serviceBaseFlow.isUsingPingFlow()) {
                                    mortgageCall = api.evaluatePayment(paymentEvalRequestParams);
                                } else {
                                    mortgageCall = api.evaluateOuterPayment(paymentEvalRequestParams);
                                }
                                // map turns each response envelope into its data model, and
                                // subscribeOn moves the subscription to the upstream call onto the
                                // RxJava io scheduler rather than the subscriber's thread.
                                return ((Single) mortgageCall)
                                        .map(PaymentEvalExtractor.INSTANCE)
                                        .subscribeOn(Schedulers.io());
                            }
                        });
    }
}
