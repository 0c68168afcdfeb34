/*
 * Post-processes a payment evaluation response by keeping only the eligibilities whose indicator
 * holds, then returns the same data object with its list replaced. The static test and
 * testEligibility methods let PredicateAdapter run a Kotlin Function1 as a
 * java.util.function.Predicate, which is how PaymentEligibilityPredicate is applied in the stream
 * filter.
 */
package SelvoFen.cca.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.cca.model.evaluation.CCAPaymentEvaluationData;

import io.reactivex.rxjava3.functions.Function;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;

public final class EvaluationResponseMapper<T, R> implements Function {
    public static final EvaluationResponseMapper INSTANCE = new EvaluationResponseMapper<>();

    public static boolean test(Function1 function1, Object object) {
        return EvaluationResponseMapper.testEligibility(function1, object);
    }

    /**
     * The function's result is cast to Boolean and unboxed, so a null or non-Boolean result throws
     * instead of counting as false.
     */
    public static final boolean testEligibility(Function1 function1, Object value) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Boolean)function1.invoke(value);
    }

    @Override
    public Object apply(Object response) {
        Object r;
        r = this.filterEligibilities((ResponseDto)response);
        return r;
    }

    @Nonnull
    public final CCAPaymentEvaluationData filterEligibilities(
        @Nonnull ResponseDto<CCAPaymentEvaluationData> response) {
        CCAPaymentEvaluationData data;

        Intrinsics.checkNotNullParameter(response, "response");
        // The response data is changed in place: setPaymentEligibilities overwrites its list, and
        // that same instance is returned.
        data = response.getData();
        // Example: eligibilities with indicators true, false, true leave two entries, kept in
        // their original order.
        Stream stream = data.getPaymentEligibilities().stream();

        // keep only the eligibilities whose indicator is set
        List result = (List) stream
            .filter(new PredicateAdapter(PaymentEligibilityPredicate.INSTANCE))
            .collect(Collectors.toList());
        Intrinsics.checkNotNull(result);
        data.setPaymentEligibilities(result);

        return data;
    }
}
