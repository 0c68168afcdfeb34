package SelvoFen.creditlimit;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitAutoEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Credit limit operations for one card, each keyed by card ID. Each query returns a Single, which
 * emits one response or an error. The cancel calls return a Completable, which signals only
 * completion or error and carries no body. NotNull2 marks every argument and every returned stream
 * as non-null, so callers must pass a card ID and a request and need no null check on the result.
 */
public interface CreditLimitService
{
    /**
     * Gets CreditLimit decrease eligibility info
     *
     * @param cardId ID of the card
     */
    @NotNull
    Single<PncpayManageCreditLimitDecreaseEligibilityResponse> getDecreaseEligibility(@NotNull String cardId);

    /**
     * Gets CreditLimit increase eligibility info
     *
     * @param cardId ID of the card
     */
    @NotNull
    Single<PncpayManageCreditLimitIncreaseEligibilityResponse> getIncreaseEligibility(@NotNull String cardId);

    /**
     * Gets CreditLimit Auto Increase eligibility info
     *
     * @param cardId ID of the card
     */
    @NotNull
    Single<PncpayManageCreditLimitAutoEligibilityResponse> getAutoEligibility(@NotNull String cardId);

    /**
     * Cancels CreditLimit auto increase
     *
     * @param cardId ID of the card
     */
    @NotNull
    Completable cancelAutoIncrease(@NotNull String cardId);

    /**
     * Decreases the CreditLimit
     *
     * @param cardId  ID of the card
     * @param request the decrease request
     */
    @NotNull
    Single<PncpayManageCreditLimitResponse> decreaseCreditLimit(@NotNull String cardId,
                                                                @NotNull PncpayManageCreditLimitDecreaseRequest request);

    /**
     * Increase the CreditLimit
     *
     * @param cardId          ID of the card
     * @param increaseRequest the increase request
     */
    @NotNull
    Single<PncpayManageCreditLimitResponse> increaseCreditLimit(@NotNull String cardId,
                                                                @NotNull PncpayManageCreditLimitIncreaseRequest increaseRequest);


    /**
     * Cancel the CreditLimit increase/decrease request
     *
     * @param cardId ID of the card
     */
    @NotNull
    Completable cancelCreditLimitRequest(@NotNull String cardId);
}
