/*
 * Serves the campus card interface by routing each call to one of two backend APIs through the
 * ApiFactory. The constructor reads a flag once from the supplier, and that flag picks the gateway
 * API or the legacy API for the life of the instance. Each method passes executeCall an API class
 * and a small call object whose invoke makes the request against that API. It then moves
 * subscription onto the RxJava io scheduler.
 */
package SelvoFen.campuscard2;

import androidx.annotation.NonNull;
import SelvoFen.campuscard.CampusCardGatewayApi;
import SelvoFen.campuscard.LegacyCampusCardApi;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsResponse;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardLinkRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.function.Supplier;

public final class CampusCardRepository implements CampusCardApi {

    /**
     * Every method passes it an API class and a matching call object, and casts the result to
     * Single.
     */
    @NonNull
    public final ApiFactory apiProvider;

    // Read once at construction: true selects CampusCardGatewayApi, false LegacyCampusCardApi.
    public final boolean outerApiEnabled;

    /**
     * Kept as given, but only the constructor calls get, so a later change in the flag does not
     * switch the API used by this instance.
     */
    @NonNull
    public final Supplier<Boolean> outerApiSupplier;

    public CampusCardRepository(@NonNull ApiFactory apiProvider,
            @NonNull Supplier<Boolean> outerApiSupplier) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
        this.apiProvider = apiProvider;
        this.outerApiSupplier = outerApiSupplier;
        // The supplier is evaluated exactly once here.
        Boolean bool = outerApiSupplier.get();
        // A null flag throws at construction instead of failing later during unboxing.
        Intrinsics.checkNotNullExpressionValue(bool, "get(...)");
        this.outerApiEnabled = bool.booleanValue();
    }

    @Override
    @NonNull
    public Single<PncpayCampusCardEligibleAccountsResponse> getEligibleAccounts(
            @NonNull PncpayCampusCardEligibleAccountsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Every method repeats this branch, and the call object must match the API class passed
        // with it, because each invoke accepts only that one API type.
        if (outerApiEnabled) {
            // The result of executeCall is cast to Single, and subscribeOn(io) makes the request
            // start on an io thread whatever thread subscribes.
            return ((Single) apiProvider.executeCall(CampusCardGatewayApi.class,
                    new EligibleAccountsCall(request))).subscribeOn(
                    Schedulers.io());
        } else {
            return ((Single) apiProvider.executeCall(LegacyCampusCardApi.class,
                    new LegacyEligibleAccountsCall(request))).subscribeOn(
                    Schedulers.io());
        }
    }

    @Override
    @NonNull
    public Single<List<PncpayCampusCardSchool>> getSchools() {
        // SchoolsCall and LegacySchoolsCall carry no request data, so their shared instances are
        // reused on every call.
        if (outerApiEnabled) {
            return ((Single) apiProvider.executeCall(CampusCardGatewayApi.class,
                    SchoolsCall.INSTANCE)).subscribeOn(
                    Schedulers.io());
        } else {
            return ((Single) apiProvider.executeCall(LegacyCampusCardApi.class,
                    LegacySchoolsCall.INSTANCE)).subscribeOn(Schedulers.io());
        }
    }

    @Override
    @NonNull
    public Single<Response<Void>> linkCard(
            @NonNull final PncpayCampusCardLinkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Both branches hand back the raw Response, so callers check status the same way on either
        // backend.
        if (outerApiEnabled) {
            return ((Single) apiProvider.executeCall(CampusCardGatewayApi.class,
                    new LinkCall(request))).subscribeOn(
                    Schedulers.io());
        } else {
            // LegacyLinkCall passes the request object to the legacy link endpoint unchanged.
            return ((Single) apiProvider.executeCall(LegacyCampusCardApi.class, new LegacyLinkCall(request))).subscribeOn(
                    Schedulers.io());
        }
    }
}
