/*
 * Declares the eligible-accounts service and a singleton Factory that builds
 * EligibleAccountsServiceImpl from an API provider and a consumerOnly flag. Callers reach the
 * factory through the interface constant FACTORY. create$default uses false for consumerOnly when
 * bit 2 of the mask is set.
 */
package SelvoFen.zelle.enrollment3;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.customer.CustomerClassificationAndEligibleAccounts;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account.ZelleEnrollmentEligibleAccountsResponse;

import io.reactivex.rxjava3.core.Single;

public interface EligibleAccountsService {
    @NotNull
    public final Factory FACTORY = Factory.INSTANCE;

    /**
     * Get the accounts eligible for zelle enrollment
     * @return response with the eligible accounts
     */
    @NotNull
    public Single<ZelleEnrollmentEligibleAccountsResponse> getEligibleAccounts();

    /**
     * Returns a classification paired with an accounts source; the flag given to create decides
     * which source is used.
     */
    @NotNull
    public Single<CustomerClassificationAndEligibleAccounts> getClassifiedAccounts();

    public final class Factory {
        public static final Factory INSTANCE = new Factory();

        @JvmStatic
        @NotNull
        public final EligibleAccountsService create(@NotNull ApiFactory apiProvider, boolean consumerOnly) {
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            return new EligibleAccountsServiceImpl(apiProvider, consumerOnly);
        }

        /**
         * Bit 2 of the mask marks consumerOnly as omitted, so mask 2 with true still gives false.
         * The marker argument is ignored.
         */
        public static EligibleAccountsService create$default(Factory factory, ApiFactory apiProvider, boolean consumerOnly, int mask, Object marker) {
            if ((mask & 2) != 0) {
                consumerOnly = false;
            }
            return factory.create(apiProvider, consumerOnly);
        }
    }
}
