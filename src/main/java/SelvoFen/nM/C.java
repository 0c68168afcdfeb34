package SelvoFen.nM;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;
import SelvoFen.network.ApiResponse;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * retrofit2.Retrofit as the code names it (Retrofit is final, so this holds one): g = create.
 * Its builder b: a = addCallAdapterFactory, b = addConverterFactory, c = baseUrl, j = client, f = build.
 */
public final class C {
    public final Retrofit retrofit;

    public C(@NonNull Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T g(@NonNull Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public b() {
            // First, so that calls declared with ApiResponse are made through the adapters added later.
            builder.addCallAdapterFactory(ApiResponse.CALL_ADAPTER_FACTORY);
        }

        public b a(@NonNull CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        public b b(@NonNull Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public b c(@NonNull String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public b j(@NonNull OkHttpClient client) {
            builder.client(client);
            return this;
        }

        public C f() {
            return new C(builder.build());
        }
    }
}
