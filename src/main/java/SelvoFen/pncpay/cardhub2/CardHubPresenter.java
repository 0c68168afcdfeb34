/*
 * Defines the operations the card hub screen calls on its presenter. They cover starting enrolment
 * and payment flows, opening card details and setting the default card. They also cover reading
 * token details, loading digital card terms and showing the digital card info dialog. Because it
 * extends AlertActionListener, the same object also handles the alerts tutorial actions.
 */
package SelvoFen.pncpay.cardhub2;

import SelvoFen.alerts4.AlertActionListener;
import androidx.annotation.NonNull;
import SelvoFen.cardaction.PncpayCardActionHandler;
import SelvoFen.network.ApiResponse;
import SelvoFen.pncpay.processing.ProcessingView;

import android.content.Context;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import io.reactivex.rxjava3.core.Single;

public interface CardHubPresenter extends AlertActionListener {

    void launchPaymentFlow(@NonNull PncpayPaymentCard cardToEnroll, ProcessingView processingView);

    PncpayCardActionHandler getPaymentInteractor();

    void openCardDetails(@NonNull PncpayPaymentCard card);

    void openPaymentFlow(@NonNull PncpayPaymentCard card);

    /**
     * The work is returned as a Single, so it runs only when the caller subscribes.
     */
    Single<Object> setDefaultCard(@NonNull PncpayPaymentCard card);

    String getCardToken(@NonNull PncpayPaymentCard card);

    Single<ApiResponse<Void>> loadDigitalCardData();

    void showDigitalCardInfo(@NonNull Context context);

    void dispose();

    void onResume();

    boolean hasToken(@NonNull PncpayPaymentCard card);

    boolean isDefaultCard(@NonNull PncpayPaymentCard card);
}
