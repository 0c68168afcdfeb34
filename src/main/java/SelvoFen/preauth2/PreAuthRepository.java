/*
 * Sends pre-authorization requests either to a remote API obtained from an ApiFactory or to the
 * shared VWPreAuthInteractor, chosen per call by useRemoteApi; federal holidays are always fetched
 * remotely. Each remote operation is packaged as a small one-argument call object that
 * ApiFactory.executeCall runs against the other package's PreAuthApi. The Single results are
 * mapped through stateless unwrappers that pull the data field out of a VWBaseResponse. Every
 * returned Single or Completable has subscribeOn(Schedulers.io()) applied, so the work starts only
 * when the caller subscribes and then runs on an io thread.
 */
package SelvoFen.preauth2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.vwcalendar.pre_auth.model.VWFederalHoliday;
import com.sytarix.mbl.android.module.vwcalendar.pre_auth.model.VWPreAuthRequest;
import com.sytarix.mbl.vwallet.dao.interactor.VWPreAuthInteractor;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Holds no mutable state: both fields are final and set in the constructor, so one instance can
 * serve any number of calls.
 */
public final class PreAuthRepository implements PreAuthApi {
    /**
     * Supplies the remote path; executeCall receives the interface class to call and a call object
     * to run against an instance of it.
     */
    @NotNull
    public final ApiFactory apiProvider;
    // When set, calls go through apiProvider; otherwise through VWPreAuthInteractor.
    public final boolean useRemoteApi;

    /**
     * Remote add: runs addNewPreAuth on the other package's API and maps its VWBaseResponse to the
     * VWPreAuthDetails inside it, using the arguments captured at construction unchanged.
     */
    public static final class AddNewPreAuthCall extends Lambda<Single<VWPreAuthDetails>> implements Function1<SelvoFen.preauth.PreAuthApi, Single<VWPreAuthDetails>> {
        public final String accountIdentifier;
        public final VWPreAuthRequest preAuthRequest;

        /**
         * Shared stateless singleton; apply casts its input to VWBaseResponse, so any other
         * emitted type fails with a ClassCastException inside the Single.
         */
        public static final class PreAuthDetailsUnwrapper<T, R> implements Function {
            public static final PreAuthDetailsUnwrapper instance = new PreAuthDetailsUnwrapper<>();

            @NotNull
            public final VWPreAuthDetails unwrap(@NotNull VWBaseResponse<VWPreAuthDetails> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                VWPreAuthDetails data = response.data;
                // A response whose data is null makes this throw, and because it runs inside map
                // the Single ends with that error instead of emitting null.
                Intrinsics.checkNotNull(data);
                return data;
            }

            @Override
            public Object apply(Object o) {
                return unwrap((VWBaseResponse) o);
            }
        }

        public AddNewPreAuthCall(String accountIdentifier, VWPreAuthRequest preAuthRequest) {
            // Arity 1, matching the single receiver argument that invoke takes.
            super(1);
            this.accountIdentifier = accountIdentifier;
            this.preAuthRequest = preAuthRequest;
        }

        @Override
        @NotNull
        public final Single<VWPreAuthDetails> invoke(@NotNull SelvoFen.preauth.PreAuthApi preauthApi) {
            // The message names the lambda's receiver parameter; a null API fails here before
            // addNewPreAuth is ever called.
            Intrinsics.checkNotNullParameter(preauthApi, "$this$executeAgainstApi");
            return preauthApi.addNewPreAuth(this.accountIdentifier, this.preAuthRequest).map(PreAuthDetailsUnwrapper.instance);
        }
    }

    /**
     * Same unwrapping as PreAuthDetailsUnwrapper, used on the local path, which therefore expects
     * the interactor's Single to emit a VWBaseResponse as well.
     */
    public static final class PreAuthDetailsMapper<T, R> implements Function {
        public static final PreAuthDetailsMapper instance = new PreAuthDetailsMapper<>();

        @NotNull
        public final VWPreAuthDetails unwrap(@NotNull VWBaseResponse<VWPreAuthDetails> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            VWPreAuthDetails data = response.data;
            Intrinsics.checkNotNull(data);
            return data;
        }

        @Override
        public Object apply(Object o) {
            return unwrap((VWBaseResponse) o);
        }
    }

    /**
     * Remote holiday fetch; it is the only path getFederalHolidays has, whatever useRemoteApi
     * holds.
     */
    public static final class FetchFederalHolidaysCall extends Lambda<Single<List<? extends VWFederalHoliday>>> implements Function1<SelvoFen.preauth.PreAuthApi, Single<List<? extends VWFederalHoliday>>> {
        public final String accountIdentifier;

        public static final class HolidaysUnwrapper<T, R> implements Function {
            public static final HolidaysUnwrapper instance = new HolidaysUnwrapper<>();

            @NotNull
            public final List<VWFederalHoliday> unwrap(@NotNull VWBaseResponse<List<VWFederalHoliday>> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                List<VWFederalHoliday> data = response.data;
                Intrinsics.checkNotNull(data);
                return data;
            }

            @Override
            public Object apply(Object o) {
                return unwrap((VWBaseResponse) o);
            }
        }

        public FetchFederalHolidaysCall(String accountIdentifier) {
            super(1);
            this.accountIdentifier = accountIdentifier;
        }

        @Override
        @NotNull
        public final Single<List<? extends VWFederalHoliday>> invoke(@NotNull SelvoFen.preauth.PreAuthApi preauthApi) {
            Intrinsics.checkNotNullParameter(preauthApi, "$this$executeAgainstApi");
            return preauthApi.getFederalHolidays(this.accountIdentifier).map(HolidaysUnwrapper.instance);
        }
    }

    /**
     * Remote update; the Completable is returned as is because there is no payload to unwrap.
     */
    public static final class UpdatePreAuthCall extends Lambda<Completable> implements Function1<SelvoFen.preauth.PreAuthApi, Completable> {
        public final String accountIdentifier;
        public final String preAuthId;
        public final VWPreAuthRequest preAuthRequest;

        public UpdatePreAuthCall(String accountIdentifier, String preAuthId, VWPreAuthRequest preAuthRequest) {
            super(1);
            this.accountIdentifier = accountIdentifier;
            this.preAuthId = preAuthId;
            this.preAuthRequest = preAuthRequest;
        }

        @Override
        @NotNull
        public final Completable invoke(@NotNull SelvoFen.preauth.PreAuthApi preauthApi) {
            Intrinsics.checkNotNullParameter(preauthApi, "$this$executeAgainstApi");
            return preauthApi.updatePreAuth(this.accountIdentifier, this.preAuthId, this.preAuthRequest);
        }
    }

    /**
     * Only apiProvider is null-checked; useRemoteApi is fixed for the life of the instance.
     */
    public PreAuthRepository(@NotNull ApiFactory apiProvider, boolean useRemoteApi) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.useRemoteApi = useRemoteApi;
    }

    @Override
    @NotNull
    public Single<List<VWFederalHoliday>> getFederalHolidays(@NotNull String accountIdentifier) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        // executeCall returns a raw Single here, so no cast is made. The not-null check after it
        // throws at once if executeCall or subscribeOn returned null.
        Single subscribeOn = this.apiProvider.executeCall(SelvoFen.preauth.PreAuthApi.class, new FetchFederalHolidaysCall(accountIdentifier)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Single<VWPreAuthDetails> addNewPreAuth(@NotNull String accountIdentifier, @NotNull VWPreAuthRequest preAuthRequest) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(preAuthRequest, "preAuthRequest");
        // With useRemoteApi false, addNewPreAuth("A1", req) becomes the interactor's
        // addNewPreAuth(req, "A1"), with the argument order reversed, and PreAuthDetailsMapper
        // then extracts the details. With it true, the unchecked cast relies on executeCall
        // returning the Single that AddNewPreAuthCall built. Either way the parameter checks above
        // throw synchronously, before any Single exists.
        Single<VWPreAuthDetails> subscribeOn = (this.useRemoteApi ? (Single<VWPreAuthDetails>) this.apiProvider.executeCall(SelvoFen.preauth.PreAuthApi.class, new AddNewPreAuthCall(accountIdentifier, preAuthRequest)) : VWPreAuthInteractor.getInstance().addNewPreAuth(preAuthRequest, accountIdentifier).map(PreAuthDetailsMapper.instance)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Completable cancelPreAuth(@NotNull String accountIdentifier, @NotNull String preAuthId, @NotNull VWPreAuthRequest preAuthRequest) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(preAuthId, "preAuthId");
        Intrinsics.checkNotNullParameter(preAuthRequest, "preAuthRequest");
        // The local path deletes by preAuthId and account and does not use preAuthRequest; the
        // remote path hands all three arguments to CancelPreAuthCall.
        Completable subscribeOn = (this.useRemoteApi ? (Completable) this.apiProvider.executeCall(SelvoFen.preauth.PreAuthApi.class, new CancelPreAuthCall(accountIdentifier, preAuthId, preAuthRequest)) : VWPreAuthInteractor.getInstance().deletePreAuth(preAuthId, accountIdentifier)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Completable updatePreAuth(@NotNull String accountIdentifier, @NotNull String preAuthId, @NotNull VWPreAuthRequest preAuthRequest) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(preAuthId, "preAuthId");
        Intrinsics.checkNotNullParameter(preAuthRequest, "preAuthRequest");
        // The interactor takes the id first, then the request, then the account, unlike this
        // method's own parameter order.
        Completable subscribeOn = (this.useRemoteApi ? (Completable) this.apiProvider.executeCall(SelvoFen.preauth.PreAuthApi.class, new UpdatePreAuthCall(accountIdentifier, preAuthId, preAuthRequest)) : VWPreAuthInteractor.getInstance().updatePreAuth(preAuthId, preAuthRequest, accountIdentifier)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Captures the cancel arguments; on the remote path a cancel and an update send the identical
     * API call, so anything that tells them apart must be carried in preAuthRequest.
     */
    public static final class CancelPreAuthCall extends Lambda<Completable> implements Function1<SelvoFen.preauth.PreAuthApi, Completable> {
        public final String accountIdentifier;
        public final String preAuthId;
        public final VWPreAuthRequest preAuthRequest;

        public CancelPreAuthCall(String accountIdentifier, String preAuthId, VWPreAuthRequest preAuthRequest) {
            super(1);
            this.accountIdentifier = accountIdentifier;
            this.preAuthId = preAuthId;
            this.preAuthRequest = preAuthRequest;
        }

        // The remote cancel goes through the API's update call.
        @Override
        @NotNull
        public final Completable invoke(@NotNull SelvoFen.preauth.PreAuthApi preauthApi) {
            Intrinsics.checkNotNullParameter(preauthApi, "$this$executeAgainstApi");
            return preauthApi.updatePreAuth(this.accountIdentifier, this.preAuthId, this.preAuthRequest);
        }
    }
}
