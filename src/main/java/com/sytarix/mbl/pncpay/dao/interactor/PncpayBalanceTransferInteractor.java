package com.sytarix.mbl.pncpay.dao.interactor;

import SelvoFen.balancetransfer.PncpayBalanceTransferApiClient;
import SelvoFen.network.PncpayApiFactory;

import com.sytarix.mbl.pncpay.balancetransfer.data.model.BalanceTransferResponse;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferCalculateFeeRequest;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.PncpayBalanceTransferRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCalculateFeeResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Holds no state. Each method builds its own API client from the factory and supplier passed in,
 * so callers can supply different ones per call.
 */
public class PncpayBalanceTransferInteractor {
    private static PncpayBalanceTransferInteractor interactor;

    /**
     * Delegates to the API client. The caller's supplier is handed over unchanged, and the client
     * decides how to use it.
     */
    public Single<PncpayBalanceTransferCalculateFeeResponse> calculateFeeForBalanceTransfer(final String cardId,
                                                                                            final PncpayBalanceTransferCalculateFeeRequest request,
                                                                                            final PncpayApiFactory pncpayApiFactory,
                                                                                            final Supplier<Boolean> isUserCreated) {
        return new PncpayBalanceTransferApiClient(pncpayApiFactory, isUserCreated).calculateFee(cardId, request);
    }

    public Single<BalanceTransferResponse> getBalanceTransferBinValidity(final String cardId,
                                                                         final PncpayApiFactory pncpayApiFactory,
                                                                         final Supplier<Boolean> isUserCreated) {
        return new PncpayBalanceTransferApiClient(pncpayApiFactory, isUserCreated).getBinValidity(cardId);
    }

    public Single<BalanceTransferResponse> getOffersForBalanceTransfer(final String cardId,
                                                                       final PncpayApiFactory pncpayApiFactory,
                                                                       final Supplier<Boolean> isUserCreated) {
        return new PncpayBalanceTransferApiClient(pncpayApiFactory, isUserCreated).getOffers(cardId);
    }

    public Single<BalanceTransferResponse> submitForBalanceTransfer(final String cardId,
                                                                    final PncpayBalanceTransferRequest request,
                                                                    final PncpayApiFactory pncpayApiFactory,
                                                                    final Supplier<Boolean> isUserCreated) {
        return new PncpayBalanceTransferApiClient(pncpayApiFactory, isUserCreated).submit(cardId, request);
    }

    public Single<PncpayBalanceTransferCVVResponse> verifyCVVForBalanceTransfer(final String cardId,
                                                                                 final PncpayBalanceTransferCVVRequest request,
                                                                                 final PncpayApiFactory pncpayApiFactory,
                                                                                 final Supplier<Boolean> isUserCreated) {
        return new PncpayBalanceTransferApiClient(pncpayApiFactory, isUserCreated).verifyCvv(cardId, request);
    }

    /**
     * The instance carries no fields, so every instance behaves the same regardless of which one
     * is returned.
     */
    public static PncpayBalanceTransferInteractor getInstance() {
        return (interactor == null) ? new PncpayBalanceTransferInteractor() : interactor;
    }

}
