/*
 * Loads customer information from a CustomerInfoApi and republishes it through a BehaviorSubject.
 * The constructor builds two request Singles once, one direct and one mapped through
 * CustomerInfoMapper. Each execute call picks one of them by a session flag and subscribes to it
 * on the io scheduler. On failure it pushes a default response in place of an error, so the stream
 * never receives onError from this code.
 */
package SelvoFen.personalinfo;

import org.jetbrains.annotations.NotNull;
import SelvoFen.personalinfo2.CustomerInfoApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.network6.ApiFactory;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.personalinfo.model.CustomerPersonalInformation;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class CustomerInfoRepositoryImpl implements CustomerInfoRepository {
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Holds the CustomerInfoApi; the constructor itself calls getApi, so the API is obtained
     * during construction.
     */
    @NotNull
    public final Lazy apiLazy;
    @NotNull
    public final Single<CustomerInfoResponse> directInfoSingle;
    @NotNull
    public final Single<CustomerInfoResponse> mappedInfoSingle;
    /**
     * Replays the latest response to each new subscriber, so late observers still see the last
     * load.
     */
    @NotNull
    public final BehaviorSubject<CustomerInfoResponse> customerInfoSubject;

    public CustomerInfoRepositoryImpl(@NotNull ApiFactory apiProvider) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        BehaviorSubject<CustomerInfoResponse> create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.customerInfoSubject = create;
        final class ApiLoader extends Lambda<CustomerInfoApi> implements Function0<CustomerInfoApi> {
            public ApiLoader() {
                super(0);
            }

            @Override
            @NotNull
            public final CustomerInfoApi invoke() {
                return apiProvider.api(CustomerInfoApi.class);
            }
        }
        // This must run before the getApi calls below, because getApi reads apiLazy.
        this.apiLazy = LazyKt.lazy(new ApiLoader());
        this.directInfoSingle = getApi().getCustomerInfo();
        // CustomerInfoMapper turns a ResponseDto of CustomerPersonalInformation into a
        // CustomerInfoResponse, so both Singles emit the same type.
        Single<CustomerInfoResponse> map = getApi().getPersonalInformation().map(CustomerInfoMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        this.mappedInfoSingle = map;
    }

    public final CustomerInfoApi getApi() {
        return (CustomerInfoApi) this.apiLazy.getValue();
    }

    @NotNull
    public BehaviorSubject<CustomerInfoResponse> getCustomerInfoStream() {
        return this.customerInfoSubject;
    }

    public void execute() {
        ((SessionStorage.SHARED.getInstance().isPersonalInformationEnabled() ? this.mappedInfoSingle : this.directInfoSingle).subscribeOn(Schedulers.io()).onErrorReturn(it -> defaultOnError(it)).doOnSuccess(new Consumer() {
            public final void onCustomerInfo(@NotNull CustomerInfoResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getCustomerInfoStream().onNext(it);
            }

            public void accept(Object t) {
                onCustomerInfo((CustomerInfoResponse) t);
            }
        })).observeOn(Schedulers.io()).subscribe();
    }

    /**
     * Logs the throwable via UndeliverableErrorLogger, then returns the legacy form of an empty
     * CustomerPersonalInformation as the fallback value.
     */
    public static final CustomerInfoResponse defaultOnError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UndeliverableErrorLogger.logUndeliverable(it);
        return new CustomerPersonalInformation().asLegacyModel();
    }
}
