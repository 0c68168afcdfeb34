/*
 * Forwards credit-limit requests for one card to CreditLimitRepositoryImpl: every method builds a
 * fresh repository from the given HTTP client and Boolean supplier, makes one call on it with the
 * card id (and a request body where there is one), and returns that call's Single or Completable
 * unchanged. The manager itself keeps no fields, so it carries nothing between calls and they may
 * come in any order. Each eligibility read has its own response type, while decrease and increase
 * share PncpayManageCreditLimitResponse. The one-letter methods only pass their arguments through
 * to the named methods in the same order.
 */
package SelvoFen.creditlimit3;

import org.jetbrains.annotations.NotNull;
import SelvoFen.creditlimit.CreditLimitRepositoryImpl;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitAutoEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

public final class CreditLimitManager {
    /**
     * Shared instance; as the class has no fields, every caller can use this one rather than
     * creating its own.
     */
    @NotNull
    public static final CreditLimitManager INSTANCE = new CreditLimitManager();

    /**
     * Builds a repository for this call only and passes cardId and the decrease request to it; the
     * result is whatever Single the repository returns, with no mapping, retry or error handling
     * added here.
     */
    @NotNull
    public final Single<PncpayManageCreditLimitResponse> decreaseCreditLimit(
            @NotNull String cardId,
            @NotNull PncpayManageCreditLimitDecreaseRequest request,
            @NotNull PncpayHttpClient apiProvider,
            @NotNull Supplier<Boolean> outerApiSupplier) {
        // The supplier is handed over unread; only the repository decides whether and when to call
        // it.
        return new CreditLimitRepositoryImpl(apiProvider, outerApiSupplier)
                .decreaseCreditLimit(cardId, request);
    }

    /**
     * Takes no request body: the card id alone selects what the repository reads for auto-increase
     * eligibility.
     */
    @NotNull
    public final Single<PncpayManageCreditLimitAutoEligibilityResponse> getAutoEligibility(
            @NotNull String cardId,
            @NotNull PncpayHttpClient apiProvider,
            @NotNull Supplier<Boolean> outerApiSupplier
    ) {
        return new CreditLimitRepositoryImpl(apiProvider, outerApiSupplier)
                .getAutoEligibility(cardId);
    }

    /**
     * Same shape as getAutoEligibility, but typed to the decrease eligibility response.
     */
    @NotNull
    public final Single<PncpayManageCreditLimitDecreaseEligibilityResponse> getDecreaseEligibility(
            @NotNull String cardId,
            @NotNull PncpayHttpClient apiProvider,
            @NotNull Supplier<Boolean> outerApiSupplier
    ) {
        return new CreditLimitRepositoryImpl(apiProvider, outerApiSupplier)
                .getDecreaseEligibility(cardId);
    }

    /**
     * Same shape again, for the increase eligibility response.
     */
    @NotNull
    public final Single<PncpayManageCreditLimitIncreaseEligibilityResponse> getIncreaseEligibility(
            @NotNull String cardId,
            @NotNull PncpayHttpClient apiProvider,
            @NotNull Supplier<Boolean> outerApiSupplier
    ) {
        return new CreditLimitRepositoryImpl(apiProvider, outerApiSupplier)
                .getIncreaseEligibility(cardId);
    }

    /**
     * Mirrors decreaseCreditLimit with an increase request; both return the same response type, so
     * a caller cannot tell them apart by the result type alone.
     */
    @NotNull
    public final Single<PncpayManageCreditLimitResponse> increaseCreditLimit(
            @NotNull String cardId,
            @NotNull PncpayManageCreditLimitIncreaseRequest request,
            @NotNull PncpayHttpClient apiProvider,
            @NotNull Supplier<Boolean> outerApiSupplier
    ) {
        return new CreditLimitRepositoryImpl(apiProvider, outerApiSupplier)
                .increaseCreditLimit(cardId, request);
    }

    /**
     * Returns a Completable, so success carries no body and a failure from the repository reaches
     * the subscriber as an error signal.
     */
    @NotNull
    public final Completable cancelAutoIncrease(
            @NotNull String cardId,
            @NotNull PncpayHttpClient apiProvider,
            @NotNull Supplier<Boolean> outerApiSupplier
    ) {
        return new CreditLimitRepositoryImpl(apiProvider, outerApiSupplier)
                .cancelAutoIncrease(cardId);
    }

    /**
     * Calls cancelCreditLimitRequest, not a method of matching name, so renaming either side must
     * keep this mapping.
     */
    @NotNull
    public final Completable cancelCreditLimit(
            @NotNull String cardId,
            @NotNull PncpayHttpClient apiProvider,
            @NotNull Supplier<Boolean> outerApiSupplier
    ) {
        return new CreditLimitRepositoryImpl(apiProvider, outerApiSupplier)
                .cancelCreditLimitRequest(cardId);
    }

    /*
     * The credit-limit pages call these under short names: a/e decrease/increase the limit, b/c/d
     * read the auto-increase, decrease and increase eligibility, f opts in to automatic increases
     * (cancelAutoIncrease sends the opt-in) and g opts out (cancelCreditLimit sends the opt-out).
     */

    @NotNull
    public final Single<PncpayManageCreditLimitResponse> a(@NotNull String cardId, @NotNull PncpayManageCreditLimitDecreaseRequest request,
                                                           @NotNull PncpayHttpClient apiProvider, @NotNull Supplier<Boolean> outerApiSupplier) {
        // Same argument order as decreaseCreditLimit; no value is changed on the way.
        return decreaseCreditLimit(cardId, request, apiProvider, outerApiSupplier);
    }

    @NotNull
    public final Single<PncpayManageCreditLimitAutoEligibilityResponse> b(@NotNull String cardId, @NotNull PncpayHttpClient apiProvider,
                                                                          @NotNull Supplier<Boolean> outerApiSupplier) {
        return getAutoEligibility(cardId, apiProvider, outerApiSupplier);
    }

    @NotNull
    public final Single<PncpayManageCreditLimitDecreaseEligibilityResponse> c(@NotNull String cardId, @NotNull PncpayHttpClient apiProvider,
                                                                              @NotNull Supplier<Boolean> outerApiSupplier) {
        return getDecreaseEligibility(cardId, apiProvider, outerApiSupplier);
    }

    @NotNull
    public final Single<PncpayManageCreditLimitIncreaseEligibilityResponse> d(@NotNull String cardId, @NotNull PncpayHttpClient apiProvider,
                                                                              @NotNull Supplier<Boolean> outerApiSupplier) {
        return getIncreaseEligibility(cardId, apiProvider, outerApiSupplier);
    }

    /**
     * Argument order matches increaseCreditLimit, so a and e differ only in the request type they
     * accept.
     */
    @NotNull
    public final Single<PncpayManageCreditLimitResponse> e(@NotNull String cardId, @NotNull PncpayManageCreditLimitIncreaseRequest request,
                                                           @NotNull PncpayHttpClient apiProvider, @NotNull Supplier<Boolean> outerApiSupplier) {
        return increaseCreditLimit(cardId, request, apiProvider, outerApiSupplier);
    }

    @NotNull
    public final Completable f(@NotNull String cardId, @NotNull PncpayHttpClient apiProvider, @NotNull Supplier<Boolean> outerApiSupplier) {
        return cancelAutoIncrease(cardId, apiProvider, outerApiSupplier);
    }

    @NotNull
    public final Completable g(@NotNull String cardId, @NotNull PncpayHttpClient apiProvider, @NotNull Supplier<Boolean> outerApiSupplier) {
        return cancelCreditLimit(cardId, apiProvider, outerApiSupplier);
    }
}
