package SelvoFen.balancetransfer2;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCVVResponse;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayBalanceTransferInteractor;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import SelvoFen.network6.ApiFactory;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.SingleSubject;

/**
 * The CVV check before a balance transfer offer is taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BalanceTransferCvvDialogRulesTest {

    @Test
    public void aCvvAcceptedAfterTheUserWentBackDoesNotContinueTheTransfer() {
        SingleSubject<PncpayBalanceTransferCVVResponse> answer = SingleSubject.create();
        PncpayNetworkModule before = PncpayNetworkModule.getNetworkModule();
        PncpayNetworkModule.setNetworkModule(new PncpayNetworkModule.Builder().setPncpayBalanceTransferInteractor(new PncpayBalanceTransferInteractor() {
            @Override
            public Single<PncpayBalanceTransferCVVResponse> verifyCVVForBalanceTransfer(String cardId, PncpayBalanceTransferCVVRequest request,
                                                                                         ApiFactory apiFactory, Supplier<Boolean> isUserCreated) {
                return answer;
            }
        }).build());
        try {
            boolean[] continued = {false};
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            activity.setTheme(com.sytarix.ecommerce.mobile.R.style.AppTheme);
            BalanceTransferCvvDialog dialog = new BalanceTransferCvvDialog(activity, "CC-3001", new BalanceTransferCvvDialog.CvvDialogListener() {
                @Override
                public void onSuccess() {
                    continued[0] = true;
                }

                @Override
                public void onMaxAttemptsReached() {
                }
            });
            dialog.show();
            dialog.binding.termsCheckMark.setChecked(true);
            dialog.binding.creditCardCvv.setText("123");
            dialog.binding.pncpayBtCvvContinueButton.performClick();
            dialog.binding.pncpayBtCvvBackButton.performClick();
            answer.onSuccess(new PncpayBalanceTransferCVVResponse(true));
            assertFalse("the abandoned transfer went on", continued[0]);
        } finally {
            PncpayNetworkModule.setNetworkModule(before);
        }
    }
}
