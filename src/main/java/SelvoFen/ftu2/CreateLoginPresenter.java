/*
 * Handles the Ftu create-login step. onResult sends the username and password to the create-login
 * endpoint, receives the reply on the injected scheduler, and either shows a mapped error or moves
 * forward to the security questions screen. The constructor registers this presenter with the
 * view, so the view must be ready to accept it at construction. The request's subscription goes
 * into the caller's CompositeDisposable, so clearing that container from outside cancels a pending
 * request and its callbacks.
 */
package SelvoFen.ftu2;

import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api3.FtuService;
import SelvoFen.ftu3.ResultContract;
import SelvoFen.ftu.FtuSecurityQuestionsFragment;
import SelvoFen.gs.NavigationEngine;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuCreateLoginRequest;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class CreateLoginPresenter implements ResultContract.ResultListener {

    /**
     * Owned by the caller; disposing or clearing it cancels the in-flight create-login call so no
     * callback reaches the view.
     */
    public final CompositeDisposable disposables;
    public final ResultContract.ResultView view;
    /**
     * Both callbacks run on this scheduler, so it must be one on which the view may be updated.
     */
    public final Scheduler scheduler;

    public CreateLoginPresenter(ResultContract.ResultView view, Scheduler scheduler, CompositeDisposable disposables) {
        this.view = view;
        this.scheduler = scheduler;
        this.view.setPresenter(this);
        this.disposables = disposables;
    }

    @Override
    public void onResult(String username, String password) {
        view.showLoading();
        disposables.add(
            ApiClient.getInstance()
                .api(FtuService.class)
                .createLogin(FtuCreateLoginRequest.createLoginRequest(username, password))
                .observeOn(scheduler)
                .subscribeWith(new DisposableSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> voidApiResponse) {
                        // Retrofit delivers a non-2xx reply as a successful Response carrying an
                        // error body; wrapping it in HttpException lets the same ErrorMapper used
                        // in onError turn it into a message.
                        if (voidApiResponse.errorBody() != null) {
                            PncError error = ErrorMapper.fromThrowableDefaultContext(
                                new HttpException(voidApiResponse)
                            );
                            view.showError(error.getMessage());
                        } else {
                            view.hideLoading();
                            NavigationEngine.newAction()
                                .asForward()
                                .withEnterAnimationFlag(true)
                                .withToPageControllerClass(FtuSecurityQuestionsFragment.class)
                                .navigate();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Reached for failures where no HTTP response was produced, such as a
                        // transport error.
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                        view.showError(error.getMessage());
                    }
                })
        );
    }
}
