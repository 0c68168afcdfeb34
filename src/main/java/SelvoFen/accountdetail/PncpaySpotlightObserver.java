/*
 * Saves the onboarding spotlight data from the response into the app session state, emits TRUE and
 * then asks the presenter to refresh its data. Errors are logged as undeliverable and turned into
 * FALSE.
 */
package SelvoFen.accountdetail;

import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingSpotlightData;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class PncpaySpotlightObserver extends DisposableSingleObserver<ResponseDto<PncpayOnboardingSpotlightData>> {
    private final AccountSummaryPresenterImpl presenter;
    private final SingleEmitter emitter;

    public PncpaySpotlightObserver(AccountSummaryPresenterImpl presenter, SingleEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(ResponseDto<PncpayOnboardingSpotlightData> pncpayOnboardingSpotlightDataResponseDto) {
        AppSessionState.getInstance().setPncpayOnboardingSpotlight(pncpayOnboardingSpotlightDataResponseDto.getData());
        emitter.onSuccess(Boolean.TRUE);
        // The refresh runs after the data has been stored and the emitter signalled, so it can
        // read the new spotlight state.
        presenter.refreshData();
    }

    @Override
    public void onError(Throwable throwable) {
        UndeliverableErrorLogger.logUndeliverable(throwable);
        emitter.onSuccess(false);
    }
}
