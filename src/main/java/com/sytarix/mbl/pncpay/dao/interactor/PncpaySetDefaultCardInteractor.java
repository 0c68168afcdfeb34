/*
 * Makes a card the default for payments. The card is selected in the Visa payment manager on the
 * device and stored in the local default-card repository; outside modern sessions it is also
 * reported to the wallet service. Callers set the card and context on the shared instance and then
 * call execute, which does all the work immediately and returns an already finished Single.
 * Because the card and context live on one shared instance, they must be set right before each
 * execute.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import androidx.annotation.NonNull;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.session.SessionStorage;
import SelvoFen.visa.VisaPaymentManager;
import SelvoFen.pncpay7.PncpayWalletServiceImpl;

import android.content.Context;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpaySetDefaultCardRequest;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseCompletableSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

public class PncpaySetDefaultCardInteractor extends Interactor<Single<Object>> {

    private static PncpaySetDefaultCardInteractor interactor = null;

    private final PncpayPreferenceConfigRepository sharedPrefRepository;

    private final PncpayDefaultPaymentCardRepository defaultPaymentCardRepository;

    /**
     * Card for the next execute. It is set through setCard and cleared once the device selection
     * succeeds, so each execute needs its own setCard.
     */
    private PncpayPaymentCard mCard;

    private Context context;

    private PncpaySetDefaultCardInteractor(@NonNull PncpayPreferenceConfigRepository sharedPrefRepository, @NonNull PncpayDefaultPaymentCardRepository defaultPaymentCardRepository) {
        this.sharedPrefRepository = sharedPrefRepository;
        this.defaultPaymentCardRepository = defaultPaymentCardRepository;
    }

    /**
     * The repositories passed on the first call are kept for the life of the instance; arguments
     * passed on later calls are ignored.
     */
    public static PncpaySetDefaultCardInteractor getInstance(@NonNull PncpayPreferenceConfigRepository sharedPrefRepository, @NonNull PncpayDefaultPaymentCardRepository defaultPaymentCardRepository) {
        if (interactor == null) {
            interactor = new PncpaySetDefaultCardInteractor(sharedPrefRepository, defaultPaymentCardRepository);
        }

        return interactor;
    }

    public PncpaySetDefaultCardInteractor setCard(@NonNull PncpayPaymentCard card) {
        mCard = card;
        return this;
    }

    public PncpaySetDefaultCardInteractor setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Runs eagerly: the work happens during this call, not on subscription, and the returned
     * Single only carries the outcome.
     */
    @Override
    public Single<Object> execute() {
        Single<Object> observable;

        try {
            // If no card was set, for example on a second execute without a new setCard,
            // mCard.getTokenId() throws a NullPointerException, which the catch below turns into a
            // failed Single.
            if (VisaPaymentManager.selectCard(context, mCard.getTokenId())) {
                defaultPaymentCardRepository.save(mCard);
                PncpaySetDefaultCardRequest requestBody = new PncpaySetDefaultCardRequest(mCard.getCardId());
                // The card is cleared only on this path; after a refused selection or an exception
                // it stays set.
                mCard = null;

                // The server call runs without being awaited, and its outcome is ignored. A modern
                // (gateway) session keeps the default card on the device only.
                if (!SessionStorage.getInstance().isModernSession()) {
                    new PncpayWalletServiceImpl(PncpayHttpClient.getHttpClientInstance())
                            .setDefaultCard(sharedPrefRepository.getString("DEVICE_ID"), requestBody)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PncpayBaseCompletableSubscriber() {
                                @Override
                                public void onSuccess() {
                                    // server side pncpay default card set
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // server side pncpay default card set failed
                                }
                            });
                }
                // Success is reported as soon as the device selection and local save are done,
                // without waiting for any server reply.
                observable = Single.just(new Object());
            } else {
                // A false result from the selection is returned as a SecurityCheckException inside
                // the Single rather than thrown.
                observable = Single.error(new SecurityCheckException("Device is not eligible"));
            }
        } catch (Exception e) {
            // Any exception thrown in the try block, including while setting up the server call,
            // becomes the Single's error, so execute itself does not throw.
            observable = Single.error(e);
        }

        return observable;
    }
}
