/*
 * Sends the ssn, issDate and dob values to the FTU verifyIdentity endpoint and routes the outcome.
 * A response without an error body marks the FTU terms as accepted and moves forward to the
 * create-login page. An error body or a thrown error is mapped to a PncError: the
 * duplicate-account code shows a sign-on prompt, and any other code shows an error message. The
 * subscription goes into a disposable container supplied by the caller, which therefore owns its
 * disposal.
 */
package SelvoFen.ftu2;

import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api3.FtuService;
import SelvoFen.ftu.FtuCreateLoginFragment;
import SelvoFen.ftu3.VerifyIdentityContract;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.FtuTermsSettings;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuVerifyIdentityRequest;
import com.sytarix.mbl.functionality.ux.ftu.view.FtuVerifyIdentityView;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class FtuVerifyIdentityPresenter implements VerifyIdentityContract.VerifyIdentityPresenter {

    /**
     * Compared case-insensitively against the mapped error code, in both the success and the error
     * callbacks.
     */
    public static final String DUPLICATE_ACCOUNT_ERROR_CODE = "mbl.ftu.0107";
    public final FtuVerifyIdentityView view;
    public final Scheduler scheduler;

    public final CompositeDisposable disposables;

    public FtuVerifyIdentityPresenter(FtuVerifyIdentityView view, Scheduler scheduler, CompositeDisposable compositeDisposable) {
        this.view = view;
        this.scheduler = scheduler;
        // The presenter registers itself on the view inside the constructor, so the view has it as
        // soon as this object exists.
        this.view.setPresenter(this);
        disposables = compositeDisposable;
    }

    @Override
    public void verifyIdentity(String ssn, String issDate, String dob) {

        view.setLoading(true);

        disposables.add(
                ApiClient.getInstance()
                        .api(FtuService.class)
                        .verifyIdentity(FtuVerifyIdentityRequest.create(ssn, issDate, dob))
                        .observeOn(scheduler)
                        .subscribeWith(new DisposableSingleObserver<Response<Void>>() {
                            @Override
                            public void onSuccess(Response<Void> voidApiResponse) {
                                // When the type is Response, Retrofit delivers non-2xx responses
                                // to onSuccess with a non-null errorBody. Wrapping the response in
                                // an HttpException lets it go through the same error mapper as
                                // thrown errors.
                                if (voidApiResponse.errorBody() != null) {
                                    PncError pncError = ErrorMapper.fromThrowableDefaultContext(
                                            new HttpException(voidApiResponse));
                                    if (DUPLICATE_ACCOUNT_ERROR_CODE.equalsIgnoreCase(pncError.getCode())) {
                                        view.showSignOnPrompt(pncError.getMessage());
                                    } else {
                                        view.showErrorMessage(pncError.getMessage());
                                    }
                                } else {
                                    view.setLoading(false);
                                    // Terms acceptance is persisted before navigating, and only on
                                    // this success path.
                                    FtuTermsSettings.setAccepted(true);
                                    NavigationEngine.newAction()
                                            .withEnterAnimationFlag(true)
                                            .asForward()
                                            .withToPageControllerClass(FtuCreateLoginFragment.class)
                                            .navigate();
                                }
                            }

                            @Override
                            public void onError(Throwable ex) {
                                // Network failures and other exceptions from the call land here
                                // rather than in onSuccess; they are logged before mapping.
                                UndeliverableErrorLogger.logUndeliverable(ex);
                                PncError pncError = ErrorMapper.fromThrowableDefaultContext(ex);
                                if (DUPLICATE_ACCOUNT_ERROR_CODE.equalsIgnoreCase(pncError.getCode())) {
                                    view.showSignOnPrompt(pncError.getMessage());
                                } else {
                                    view.showErrorMessage(pncError.getMessage());
                                }
                            }
                        })
        );
    }
}
