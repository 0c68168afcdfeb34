/*
 * Fetches eligible accounts through an API obtained from the ApiFactory. getEligibleAccounts
 * unwraps the response body with the shared ResponseDataMapper. getClassifiedAccounts pairs a
 * classification string with a Single of account data and picks its source from the consumerOnly
 * flag fixed at construction. Both methods only assemble Singles, so no request runs until
 * something subscribes.
 */
package SelvoFen.zelle.enrollment3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.zelle26.ZelleEnrollmentApi;
import SelvoFen.customer.CustomerClassificationAndEligibleAccounts;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account.ZelleEnrollmentEligibleAccountsResponse;

import io.reactivex.rxjava3.core.Single;

public final class EligibleAccountsServiceImpl implements EligibleAccountsService {
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Fixed for the object's lifetime; it selects the branch taken in getClassifiedAccounts.
     */
    public final boolean consumerOnly;

    public EligibleAccountsServiceImpl(@NotNull ApiFactory apiProvider, boolean consumerOnly) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.consumerOnly = consumerOnly;
    }

    @Override
    @NotNull
    public Single<ZelleEnrollmentEligibleAccountsResponse> getEligibleAccounts() {
        Single single = this.apiProvider.api(ZelleEnrollmentApi.class).getEligibleZelleAccounts().map(ResponseDataMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<CustomerClassificationAndEligibleAccounts> getClassifiedAccounts() {
        Single single;
        // consumerOnly uses the enrollment API's eligible-accounts call. Otherwise the accounts
        // come from SelvoFen.zelleenrollment2.ZelleEnrollmentApi.
        if (this.consumerOnly) {
            // Preset to CONSUMER_ONLY. AccountIdsMapper replaces it with the response's
            // classification before the outer map reads it.
            Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
            objectRef.element = "CONSUMER_ONLY";
            Single accountIds = this.apiProvider.api(ZelleEnrollmentApi.class).getEligibleZelleAccounts().map(new AccountIdsMapper<>(objectRef));
            Intrinsics.checkNotNullExpressionValue(accountIds, "map(...)");
            // The accounts Single is cached so the classification is read after its mapper runs.
            // This method starts no subscription itself.
            Single cachedAccountIds = accountIds.cache();
            // The result wraps cachedAccountIds itself, so a consumer that subscribes to it again
            // gets the cached ids replayed rather than a new request.
            single = cachedAccountIds.map(ids -> new CustomerClassificationAndEligibleAccounts((String) objectRef.element, cachedAccountIds));
        } else {
            // In this branch the classification is always CONSUMER_ONLY and the accounts Single is
            // wrapped without being subscribed, so the outer Single emits at once without any
            // request.
            single = Single.just(new CustomerClassificationAndEligibleAccounts("CONSUMER_ONLY",
                    this.apiProvider.api(SelvoFen.zelleenrollment2.ZelleEnrollmentApi.class).getAccounts()));
        }
        Intrinsics.checkNotNullExpressionValue(single, "just(...)");
        return single;
    }

    public EligibleAccountsServiceImpl(ApiFactory apiFactory, boolean consumerOnly, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask forces consumerOnly to false; the marker argument is not used.
        this(apiFactory, (mask & 2) != 0 ? false : consumerOnly);
    }
}
