package SelvoFen.interceptor;

import SelvoFen.HI.L;
import SelvoFen.gK.v;
import SelvoFen.gM.l;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class EnvironmentHeaderInterceptor implements Interceptor {
    @l
    public final String environment;
    @l
    public final String appKey;

    public EnvironmentHeaderInterceptor(@l String environment, @l String appKey) {
        L.p(environment, "environment");
        L.p(appKey, "appKey");
        this.environment = environment;
        this.appKey = appKey;
    }

    @Override
    @l
    public Response intercept(@l Chain chain) throws IOException {
        L.p(chain, "chain");
        Request.Builder builder = chain.request().newBuilder();
        // X-MBL-ENV depends on this check of the full URL against the outer mobile path.
        if (v.T2(chain.request().url().toString(), "/nonxml/mbl/massmarket/api/mbl/outer/mobile/", false, 2, null)) {
            builder.header("X-MBL-ENV", this.environment);
        }

        // app-key goes on every request and replaces any existing value.
        builder.header("app-key", this.appKey);
        Request request = builder.build();
        return chain.proceed(request);
    }
}
