/*
 * Declares the campus-card eligibility lookup, plus a factory that builds a
 * CampusCardRepositoryImpl from an ApiFactory and a flag supplier. The factory reads the flag from
 * the supplier once, at creation, so later changes in what the supplier returns never reach a
 * repository that already exists.
 */
package SelvoFen.campuscard4;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.pncpay.model.CampusCardEligibilityResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.function.Supplier;

public interface CampusCardRepository {
    @NotNull
    CampusCardRepositoryFactory factory = CampusCardRepositoryFactory.INSTANCE;

    @NotNull
    Single<CampusCardEligibilityResponse> fetchEligibility(@NotNull String str);

    final class CampusCardRepositoryFactory {
        public static final CampusCardRepositoryFactory INSTANCE = new CampusCardRepositoryFactory();

        /**
         * With the supplier omitted, the flag defaults to false. No other mask bit is checked, so
         * apiFactory is always used as given.
         */
        public static CampusCardRepository create$default(CampusCardRepositoryFactory campusCardRepositoryFactory, ApiFactory apiFactory, Supplier supplier, int i, Object obj) {
            // Bit 2 of the mask marks the supplier argument as omitted.
            if ((i & 2) != 0) {
                supplier = () -> defaultOuterEnabled();
            }
            return campusCardRepositoryFactory.create(apiFactory, supplier);
        }

        public static final Boolean defaultOuterEnabled() {
            return Boolean.FALSE;
        }

        @NotNull
        @JvmStatic
        public final CampusCardRepository create(@NotNull ApiFactory apiProvider, @NotNull Supplier<Boolean> isOuterEnabled) {
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            Intrinsics.checkNotNullParameter(isOuterEnabled, "isOuterEnabled");
            Object obj = isOuterEnabled.get();
            // A supplier that returns null throws here, and no repository is created.
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            return new CampusCardRepositoryImpl(apiProvider, ((Boolean) obj).booleanValue());
        }
    }
}
