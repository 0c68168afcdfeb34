/*
 * Thin delegation layer for balance transfers: fee calculation, BIN validity, offer details,
 * submission and CVV check. Each method builds a new BalanceTransferRepository from the caller's
 * ApiFactory and RxJava Supplier. It returns that repository's Single directly, without mapping,
 * so response types and errors come straight from the repository. Nothing here enforces an order
 * of calls, and no result is carried from one call to the next.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import SelvoFen.balancetransfer.api.BalanceTransferRepository;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.pncpay.balancetransfer.data.model.BalanceTransferResponse;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferCalculateFeeRequest;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCalculateFeeResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Holds no state. Each method builds its own repository from the factory and supplier passed in,
 * so callers can supply different ones per call.
 */
public class PncpayBalanceTransferInteractor {
    private static PncpayBalanceTransferInteractor interactor;

    /**
     * Delegates to the repository. The caller's supplier is handed over unchanged, and the
     * repository reads it once to pick the outer API or the card-wallet service.
     */
    public Single<PncpayBalanceTransferCalculateFeeResponse> calculateFeeForBalanceTransfer(final String cardId,
                                                                                            final PncpayBalanceTransferCalculateFeeRequest request,
                                                                                            final ApiFactory pncpayApiFactory,
                                                                                            final Supplier<Boolean> isUserCreated) {
        return new BalanceTransferRepository(pncpayApiFactory, isUserCreated).calculateBalanceTransferFee(cardId, request);
    }

    /**
     * Passes the card id to the repository's getBalanceTransfer and returns its
     * BalanceTransferResponse Single unchanged; the offers and submit calls return the same
     * response type.
     */
    public Single<BalanceTransferResponse> getBalanceTransferBinValidity(final String cardId,
                                                                         final ApiFactory pncpayApiFactory,
                                                                         final Supplier<Boolean> isUserCreated) {
        return new BalanceTransferRepository(pncpayApiFactory, isUserCreated).getBalanceTransfer(cardId);
    }

    /**
     * Asks the repository for getBalanceTransferDetails on the card. The result has the same type
     * as the BIN validity call, so the two can only be told apart by the method that produced
     * them.
     */
    public Single<BalanceTransferResponse> getOffersForBalanceTransfer(final String cardId,
                                                                       final ApiFactory pncpayApiFactory,
                                                                       final Supplier<Boolean> isUserCreated) {
        return new BalanceTransferRepository(pncpayApiFactory, isUserCreated).getBalanceTransferDetails(cardId);
    }

    /**
     * Sends the request body with the card id to postBalanceTransfer. A fresh repository is built
     * for this call, so nothing from an earlier fee or offer call is reused.
     */
    public Single<BalanceTransferResponse> submitForBalanceTransfer(final String cardId,
                                                                    final PncpayBalanceTransferRequest request,
                                                                    final ApiFactory pncpayApiFactory,
                                                                    final Supplier<Boolean> isUserCreated) {
        return new BalanceTransferRepository(pncpayApiFactory, isUserCreated).postBalanceTransfer(cardId, request);
    }

    /**
     * Posts the CVV request for the card through postBalanceTransferCvv and returns the
     * repository's Single as is; a failed check surfaces however the repository reports it.
     */
    public Single<PncpayBalanceTransferCVVResponse> verifyCVVForBalanceTransfer(final String cardId,
                                                                                 final PncpayBalanceTransferCVVRequest request,
                                                                                 final ApiFactory pncpayApiFactory,
                                                                                 final Supplier<Boolean> isUserCreated) {
        return new BalanceTransferRepository(pncpayApiFactory, isUserCreated).postBalanceTransferCvv(cardId, request);
    }

    public static PncpayBalanceTransferInteractor getInstance() {
        return (interactor == null) ? new PncpayBalanceTransferInteractor() : interactor;
    }

}
