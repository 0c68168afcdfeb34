/*
 * Loads a user's term acceptance list over HTTP for CachingUserTermsSource. fetchRemote calls the
 * API client's getTermsAcceptance with the given string, observes on the Android main thread, and
 * wraps a successful body in UserTerms. That wrapper reads nothing when built, so a malformed body
 * fails only later, when its terms are read.
 */
package SelvoFen.terms3;

import SelvoFen.api2.ApiClient;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.api3.MassMarketApi;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class RemoteUserTermsSource extends CachingUserTermsSource {

    @Override
    public void fetchRemote(
            String premier, DisposableSingleObserver<UserTerms> observer) {
        ApiClient.getInstance()
                .api(MassMarketApi.class)
                .getTermsAcceptance(premier)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DisposableSingleObserver<Response<JsonObject>>() {
                            @Override
                            public void onSuccess(Response<JsonObject> response) {
                                if (response.isSuccessful()) {
                                    observer.onSuccess(new UserTerms(response.body()));
                                } else {
                                    // A non-2xx status becomes an HttpException, and nothing is
                                    // cached for it.
                                    observer.onError(new HttpException(response));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                observer.onError(e);
                            }
                        });
    }
}
