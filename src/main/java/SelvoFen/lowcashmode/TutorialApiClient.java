/*
 * Wraps the remote calls for low-cash-mode tutorial state: one request reads a summary of which
 * tutorials a party has viewed, and three requests record that a particular tutorial was viewed.
 * Each public entry point checks its arguments, builds a Single from the LcmOnboardingApi obtained
 * from the ApiClient singleton, runs it on the io scheduler, delivers the result on the Android
 * main thread through a dedicated observer, and returns that observer as a disposable handle. The
 * base path of every request is chosen per call from the session's gateway setting.
 */
package SelvoFen.lowcashmode;

import androidx.annotation.VisibleForTesting;
import SelvoFen.api2.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.lowcashmode6.LcmOnboardingApi;
import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;
import androidx.core.util.Consumer;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMExtraTimeTutorialFTU;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMPaymentControlTutorialFTU;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMTutorialFTU;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMViewedTutorialSummary;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

@VisibleForTesting
public final class TutorialApiClient {
    /**
     * Starts the summary request immediately and returns its observer, which the caller adds to a
     * CompositeDisposable so the request can be cancelled. successConsumer gets the summary
     * itself, not the wrapping response.
     */
    @NotNull
    public final DisposableSingleObserver<ResponseDto<LCMViewedTutorialSummary>> fetchViewedSummary(@NotNull String mdmPartyIdentifier, @NotNull Consumer<LCMViewedTutorialSummary> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(mdmPartyIdentifier, "mdmPartyIdentifier");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        // subscribeWith subscribes at once, so the request is already under way when this returns;
        // work runs on the io scheduler and both consumers are called on the main thread.
        DisposableSingleObserver<ResponseDto<LCMViewedTutorialSummary>> observer = this.viewedSummarySingle(mdmPartyIdentifier).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ViewedSummaryObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }

    public final Single<ResponseDto<LCMViewedTutorialSummary>> viewedSummarySingle(String mdmPartyIdentifier) {
        // The service is looked up from the ApiClient singleton each time the Single is built, and
        // the endpoint path is read at that moment too.
        return ApiClient.getInstance().api(LcmOnboardingApi.class).getOnboardingSummary(this.getEndpointPath(), mdmPartyIdentifier);
    }

    public final String getEndpointPath() {
        // Read on every request rather than cached, so a change to the session's gateway flag
        // takes effect on the next call.
        return SessionStorage.SHARED.get().isGatewayEnabled() ? "/gw/api/mbl" : "/nonxml/mbl/massmarket/api/mbl/outer";
    }

    @NotNull
    public final DisposableSingleObserver<ResponseDto<Void>> saveExtraTimeTutorial(@NotNull String mdmPartyIdentifier, @NotNull Consumer<ResponseDto<Void>> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(mdmPartyIdentifier, "mdmPartyIdentifier");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        // The body is created from the party identifier, true and the fixed string "MBL";
        // checkNotNull throws NullPointerException if create returns null, before any request is
        // made.
        LCMExtraTimeTutorialFTU tutorial = LCMExtraTimeTutorialFTU.create(mdmPartyIdentifier, true, "MBL");
        Intrinsics.checkNotNull(tutorial);
        return this.subscribeExtraTimeSave(mdmPartyIdentifier, tutorial, successConsumer, errorConsumer);
    }

    /**
     * Split from saveExtraTimeTutorial so a ready-made body can be subscribed directly;
     * ExtraTimeSaveObserver turns an error-carrying response into a call to errorConsumer.
     */
    public final DisposableSingleObserver<ResponseDto<Void>> subscribeExtraTimeSave(String mdmPartyIdentifier, LCMExtraTimeTutorialFTU tutorial, Consumer<ResponseDto<Void>> successConsumer, Consumer<Throwable> errorConsumer) {
        DisposableSingleObserver<ResponseDto<Void>> observer = this.extraTimeSaveSingle(mdmPartyIdentifier, tutorial).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ExtraTimeSaveObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }

    public final Single<ResponseDto<Void>> extraTimeSaveSingle(String mdmPartyIdentifier, LCMExtraTimeTutorialFTU tutorial) {
        // The enum's string value, "EXTRATIME" here, is sent as its own argument next to the body.
        return ApiClient.getInstance().api(LcmOnboardingApi.class).recordExtraTimeTutorial(this.getEndpointPath(), mdmPartyIdentifier, TutorialViewedManager.TutorialType.EXTRA_TIME.getValue(), tutorial);
    }

    @NotNull
    public final DisposableSingleObserver<ResponseDto<Void>> saveOnboardingTutorial(@NotNull String mdmPartyIdentifier, @NotNull Consumer<ResponseDto<Void>> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(mdmPartyIdentifier, "mdmPartyIdentifier");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        // Same body construction as the extra-time save, with the same null check before any
        // request starts.
        LCMTutorialFTU tutorial = LCMTutorialFTU.create(mdmPartyIdentifier, true, "MBL");
        Intrinsics.checkNotNull(tutorial);
        return this.subscribeOnboardingSave(mdmPartyIdentifier, tutorial, successConsumer, errorConsumer);
    }

    public final DisposableSingleObserver<ResponseDto<Void>> subscribeOnboardingSave(String mdmPartyIdentifier, LCMTutorialFTU tutorial, Consumer<ResponseDto<Void>> successConsumer, Consumer<Throwable> errorConsumer) {
        // Same scheduling as the other saves; OnboardingSaveObserver sends error-carrying
        // responses to errorConsumer instead of successConsumer.
        DisposableSingleObserver<ResponseDto<Void>> observer = this.onboardingSaveSingle(mdmPartyIdentifier, tutorial).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new OnboardingSaveObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }

    public final Single<ResponseDto<Void>> onboardingSaveSingle(String mdmPartyIdentifier, LCMTutorialFTU tutorial) {
        // Onboarding uses the value "LCM" as its tutorial type argument.
        return ApiClient.getInstance().api(LcmOnboardingApi.class).recordTutorial(this.getEndpointPath(), mdmPartyIdentifier, TutorialViewedManager.TutorialType.ONBOARDING.getValue(), tutorial);
    }

    @NotNull
    public final DisposableSingleObserver<ResponseDto<Void>> savePaymentControlTutorial(@NotNull String mdmPartyIdentifier, @NotNull Consumer<ResponseDto<Void>> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(mdmPartyIdentifier, "mdmPartyIdentifier");
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        // Same body construction as the other saves; a null from create stops the call with
        // NullPointerException.
        LCMPaymentControlTutorialFTU tutorial = LCMPaymentControlTutorialFTU.create(mdmPartyIdentifier, true, "MBL");
        Intrinsics.checkNotNull(tutorial);
        return this.subscribePaymentControlSave(mdmPartyIdentifier, tutorial, successConsumer, errorConsumer);
    }

    public final DisposableSingleObserver<ResponseDto<Void>> subscribePaymentControlSave(String mdmPartyIdentifier, LCMPaymentControlTutorialFTU tutorial, Consumer<ResponseDto<Void>> successConsumer, Consumer<Throwable> errorConsumer) {
        // Same scheduling as the other saves; PaymentControlSaveObserver decides between the two
        // consumers.
        DisposableSingleObserver<ResponseDto<Void>> observer = this.paymentControlSaveSingle(mdmPartyIdentifier, tutorial).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new PaymentControlSaveObserver(successConsumer, errorConsumer));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return observer;
    }

    public final Single<ResponseDto<Void>> paymentControlSaveSingle(String mdmPartyIdentifier, LCMPaymentControlTutorialFTU tutorial) {
        // Payment control uses the value "PAYMENT" as its tutorial type argument.
        return ApiClient.getInstance().api(LcmOnboardingApi.class).recordPaymentControlTutorial(this.getEndpointPath(), mdmPartyIdentifier, TutorialViewedManager.TutorialType.PAYMENT_CONTROL.getValue(), tutorial);
    }
}
