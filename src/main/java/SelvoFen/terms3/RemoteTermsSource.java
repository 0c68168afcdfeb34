/*
 * Fetches the content of one term document over HTTP, as the remote half of CachingTermsSource.
 * fetchRemote asks the shared API client for JSON at the base URL plus the term's relative path
 * and switches to the Android main thread. It then turns the retrofit response into a success
 * carrying the body, or into an HttpException.
 */
package SelvoFen.terms3;

import SelvoFen.api2.ApiClient;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.api3.MassMarketApi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class RemoteTermsSource extends CachingTermsSource<JsonElement> {
    public final JsonParser parser = new JsonParser();

    @Override
    public void fetchRemote(
            final TermDetails termDetails, final DisposableSingleObserver<JsonElement> observer) {
        ApiClient.getInstance()
                .api(MassMarketApi.class)
                .fetchJson(buildUrl(termDetails))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DisposableSingleObserver<Response<JsonObject>>() {
                            @Override
                            public void onSuccess(Response<JsonObject> response) {
                                // Only a 2xx status yields a value; any other status becomes an
                                // HttpException, and transport failures reach onError below.
                                if (response.isSuccessful()) {
                                    observer.onSuccess(response.body());
                                } else {
                                    observer.onError(new HttpException(response));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                observer.onError(e);
                            }
                        });
    }

    public String getBaseUrl() {
        return "https://mobile.bank.example/";
    }

    /**
     * Joins the parts by plain concatenation; the base ends in a slash, so term paths are expected
     * without a leading one.
     */
    public final String buildUrl(TermDetails termDetails) {
        return getBaseUrl() + termDetails.getUrl();
    }
}
