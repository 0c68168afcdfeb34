/*
 * Submits a newly entered phone number to the Zelle token API and routes the outcome back to the
 * view. onPageDataReady must run first, because it supplies the tokenData that submitPhoneNumber
 * writes the digits into and later passes on to the verification step. The loading indicator is
 * shown before the call and hidden once the call ends, whether it succeeded or failed.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.add;

import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nonnull;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import retrofit2.Response;
import SelvoFen.network.ApiResponse;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.zelle8.ZelleEligibility;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSubmitTokenRequest;
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ZelleAddNewPhonePresenter implements ZelleAddPhoneContract.Presenter {
    public final ZelleAddPhoneContract.View2 view;
    public ZelleUserTokenData tokenData;
    public ZelleEligibility listener;

    public ZelleAddNewPhonePresenter(ZelleAddNewPhoneView view, ZelleEligibility listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void submitPhoneNumber(String phoneNumber) {
        view.setLoadingVisible(true);
        // Only digits are kept, so input formatted by the view, such as 123-456-7890, is stored
        // and sent as 1234567890.
        final String rawNumber = TextFormatter.digitsOnly(phoneNumber);
        tokenData.setNewPhoneNumber(rawNumber);

        final ZelleSubmitTokenRequest request = ZelleSubmitTokenRequest.create("Mobile", rawNumber, null);
        // The request runs on the IO scheduler and its result arrives on the main thread, because
        // the callbacks touch views; doFinally hides the loading dialog after either callback.
        ApiClient.getInstance()
                .api(ZellePncApi.class)
                .enterZelleToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(new DisposableSingleObserver<ApiResponse<ResponseBody>>() {
                    @Override
                    public void onSuccess(@Nonnull ApiResponse<ResponseBody> response) {
                        // A response that carries an error body counts as a failure even though it
                        // arrives through onSuccess; only a response without one leads to
                        // verification.
                        if (response.errorBody() != null) {
                            try {
                                final PncError error = ErrorMapper.fromRetrofitResponse(ApiClient.getInstance().retrofit(), response);
                                view.showPncError(error);
                            } catch (IOException e) {
                                UndeliverableErrorLogger.logUndeliverable(e);
                                view.showError(e.getMessage());
                            }
                        } else {
                            view.navigateToVerify(tokenData, getListener(ZelleAddNewPhonePresenter.this));
                        }
                    }

                    @Override
                    public void onError(@Nonnull Throwable error) {
                        UndeliverableErrorLogger.logUndeliverable(error);
                        final PncError pncError = ErrorMapper.fromThrowableDefaultContext(error);
                        view.showPncError(pncError);
                    }
                });
    }

    public static ZelleEligibility getListener(ZelleAddNewPhonePresenter zelleAddNewPhonePresenter) {
        return zelleAddNewPhonePresenter.listener;
    }

    @Override
    public void onPageDataReady(ZelleUserTokenData pageData, boolean isResume) {
        tokenData = pageData;
        // On resume the phone field is cleared, so returning to the page starts with an empty
        // field.
        if (isResume) {
            view.clearPhoneNumber();
        }
    }

    /**
     * Declared to throw Throwable so that it fits the RxJava Action passed to doFinally.
     */
    public final void hideLoading() throws Throwable {
        view.setLoadingVisible(false);
    }
}
