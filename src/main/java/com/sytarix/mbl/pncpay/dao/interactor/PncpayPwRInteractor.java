/*
 * Looks up a redeemable transaction by identifier and submits its redemption, both through a
 * transaction API built from the supplied factory. Each call reads the device ID from the
 * preference repository captured when the shared instance was first created, and sends it together
 * with the identifier.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import androidx.annotation.NonNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.pncpay3.PayTransactionApiFactory;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

public class PncpayPwRInteractor{
    private static PncpayPwRInteractor interactor = null;

    private PncpayPreferenceConfigRepository sharedPrefRepository;

    private PncpayPwRInteractor(@NonNull PncpayPreferenceConfigRepository sharedPrefRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
    }

    /**
     * The repository argument is used only on the first call; later calls return the existing
     * instance and ignore whatever repository they pass.
     */
    public static PncpayPwRInteractor getInstance(PncpayPreferenceConfigRepository sharedPrefRepository) {
        if (Objects.isNull(interactor)) {
            interactor = new PncpayPwRInteractor(sharedPrefRepository);
        }

        return interactor;
    }

    public Single<PncpayRedeemableTransaction> getRedeemableTransaction(ApiFactory apiFactory, String identifier) {
        // The device ID is read again on every call, so a value saved after the instance was
        // created is still picked up.
        String deviceId = sharedPrefRepository.getString("DEVICE_ID");
        return PayTransactionApiFactory.create(apiFactory).getTransactionInfo(deviceId, identifier)
                .map((PncpayRedeemableTransaction pncpayRedeemableTransaction)-> pncpayRedeemableTransaction);
    }

    public Single<PncpayBaseResponse<Void>> processRedeemRequest(ApiFactory apiFactory, String identifer) {
        String deviceId = sharedPrefRepository.getString("DEVICE_ID");
        // Redemption goes to the transaction API's removeTransaction call, and its response, which
        // has no body type, is returned unchanged.
        return PayTransactionApiFactory.create(apiFactory).removeTransaction(deviceId, identifer);
    }
}
