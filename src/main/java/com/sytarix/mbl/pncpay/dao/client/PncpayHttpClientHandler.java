/*
 * Client subclass that registers itself as the shared instance when created and, on setup, builds
 * retrofit with the inherited logging interceptor as its one network interceptor.
 */
package com.sytarix.mbl.pncpay.dao.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;

import io.reactivex.rxjava3.core.Scheduler;

import okhttp3.Interceptor;

public class PncpayHttpClientHandler extends PncpayHttpClient {

    public static PncpayHttpClientHandler init() {
        final PncpayHttpClientHandler httpClientHandler = new PncpayHttpClientHandler();
        // Registration succeeds only if no shared instance exists yet; otherwise the earlier one
        // stays.
        PncpayHttpClient.setInstance(httpClientHandler);
        return httpClientHandler;
    }

    @Override
    public ApiClient setup(@NonNull final String baseUrl, @Nullable final Scheduler ioScheduler) {
        // Unlike setUpHttpClient, this leaves the api cache as it is.
        this.retrofit = buildRetrofit(baseUrl, ioScheduler, null, new Interceptor[]{loggingInterceptor});
        final PncpayMapService mService = this.retrofit.create(PncpayMapService.class);
        PncpayHttpClient.getHttpClientInstance().setPncpayApi(mService);

        return this;
    }
}
