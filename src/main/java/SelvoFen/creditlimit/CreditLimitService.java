package SelvoFen.creditlimit;

import SelvoFen.nullability.NotNull2;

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
    @NotNull2
    Single<PncpayManageCreditLimitDecreaseEligibilityResponse> getDecreaseEligibility(@NotNull2 String cardId);

    /**
     * Gets CreditLimit increase eligibility info
     *
     * @param cardId ID of the card
     */
    @NotNull2
    Single<PncpayManageCreditLimitIncreaseEligibilityResponse> getIncreaseEligibility(@NotNull2 String cardId);

    /**
     * Gets CreditLimit Auto Increase eligibility info
     *
     * @param cardId ID of the card
     */
    @NotNull2
    Single<PncpayManageCreditLimitAutoEligibilityResponse> getAutoEligibility(@NotNull2 String cardId);

    /**
     * Cancels CreditLimit auto increase
     *
     * @param cardId ID of the card
     */
    @NotNull2
    Completable cancelAutoIncrease(@NotNull2 String cardId);

    /**
     * Decreases the CreditLimit
     *
     * @param cardId  ID of the card
     * @param request the decrease request
     */
    @NotNull2
    Single<PncpayManageCreditLimitResponse> decreaseCreditLimit(@NotNull2 String cardId,
                                                                @NotNull2 PncpayManageCreditLimitDecreaseRequest request);

    /**
     * Increase the CreditLimit
     *
     * @param cardId          ID of the card
     * @param increaseRequest the increase request
     */
    @NotNull2
    Single<PncpayManageCreditLimitResponse> increaseCreditLimit(@NotNull2 String cardId,
                                                                @NotNull2 PncpayManageCreditLimitIncreaseRequest increaseRequest);


    /**
     * Cancel the CreditLimit increase/decrease request
     *
     * @param cardId ID of the card
     */
    @NotNull2
    Completable cancelCreditLimitRequest(@NotNull2 String cardId);
}
