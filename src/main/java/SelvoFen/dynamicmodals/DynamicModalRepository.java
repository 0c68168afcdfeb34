/*
 * Fetches dynamic modal data for a URL through a VwDynamicModalApi obtained from ApiFactory, and
 * strips the response envelope. getDynamicModalData wraps the URL in a ModalDataRequest and passes
 * it to executeAgainstApi together with the API class. The request's invoke receives the API
 * instance, calls it and maps each VWBaseResponse to its data field with the shared UnwrapResponse
 * mapper. The returned Single is set to subscribe on the RxJava io scheduler.
 */
package SelvoFen.dynamicmodals;

import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.dynamicmodals2.VwDynamicModalApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DynamicModalRepository implements DynamicModalApi {

    @NotNull
    public final ApiFactory apiProvider;

    /**
     * Holds the URL so the call can be made later, once an API instance is supplied; super(1)
     * records that it is a one-argument function.
     */
    public static final class ModalDataRequest extends Lambda<Single<VWDynamicModalResponse>>
            implements Function1<VwDynamicModalApi, Single<VWDynamicModalResponse>> {
        public final String url;

        public static final class UnwrapResponse<T, R> implements Function {
            /**
             * The mapper is stateless, so this one instance is shared by every request.
             */
            public static final UnwrapResponse INSTANCE = new UnwrapResponse<>();

            @NotNull
            public final VWDynamicModalResponse unwrap(@NotNull VWBaseResponse<VWDynamicModalResponse> vWBaseResponse) {
                Intrinsics.checkNotNullParameter(vWBaseResponse, "response");
                VWDynamicModalResponse vWDynamicModalResponse = vWBaseResponse.data;
                // If the envelope has no data, checkNotNull throws; because this runs inside map,
                // the Single ends with an error rather than emitting null.
                Intrinsics.checkNotNull(vWDynamicModalResponse);
                return vWDynamicModalResponse;
            }

            @Override // io.reactivex.rxjava3.functions.Function
            public Object apply(Object obj) {
                return unwrap((VWBaseResponse) obj);
            }
        }

        public ModalDataRequest(String str) {
            super(1);
            this.url = str;
        }

        @Override // kotlin.jvm.functions.Function1
        @NotNull
        public final Single<VWDynamicModalResponse> invoke(@NotNull VwDynamicModalApi vwDynamicModalApi) {
            Intrinsics.checkNotNullParameter(vwDynamicModalApi, "$this$executeAgainstApi");
            return vwDynamicModalApi.getDynamicModalData(this.url).map(UnwrapResponse.INSTANCE);
        }
    }

    public DynamicModalRepository(@NotNull ApiFactory apiFactory) {
        Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
        this.apiProvider = apiFactory;
    }

    @Override // SelvoFen.dynamicmodals.DynamicModalApi
    @NotNull
    public Single<VWDynamicModalResponse> getDynamicModalData(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // subscribeOn(Schedulers.io()) makes subscription, and so the API call it starts, run on
        // an io thread instead of the subscriber's thread.
        Single<VWDynamicModalResponse> subscribeOn = this.apiProvider.executeAgainstApi(VwDynamicModalApi.class, new ModalDataRequest(str)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }
}
