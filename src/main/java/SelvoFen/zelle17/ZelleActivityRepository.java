/*
 * Declares the Zelle activity operations as RxJava Singles: loading the activity list, updating
 * notification preferences, cancelling a pending payment and declining a request. A nested
 * singleton factory builds the concrete implementation from an ApiFactory and a boolean. In the
 * implementation, that boolean chooses between the legacy and the newer endpoints.
 */
package SelvoFen.zelle17;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.LegacyZelleUpdateNotificationPreferencesRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleRequestDeclineRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleUpdateNotificationPreferencesResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ZelleActivityRepository {
    @NotNull
    ZelleActivityRepositoryFactory factory = ZelleActivityRepositoryFactory.INSTANCE;

    public static final class ZelleActivityRepositoryFactory {
        public static final ZelleActivityRepositoryFactory INSTANCE = new ZelleActivityRepositoryFactory();

        /**
         * Throws on a null ApiFactory before building. The boolean is passed unchanged as the
         * implementation's new-API switch.
         */
        @NotNull
        @JvmStatic
        public final ZelleActivityRepositoryImpl create(@NotNull ApiFactory apiFactory, boolean z) {
            Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
            return new ZelleActivityRepositoryImpl(apiFactory, z);
        }
    }

    @NotNull
    Single<ResponseDto<Void>> cancelPendingPayment(@NotNull String str);

    @NotNull
    Single<ResponseDto<Void>> declineRequest(@NotNull ZelleRequestDeclineRequest zelleRequestDeclineRequest);

    @NotNull
    Single<List<ZelleActivity>> getActivities();

    /**
     * The list uses the legacy request type on both paths. On the new path the implementation
     * sends only the first entry.
     */
    @NotNull
    Single<ZelleUpdateNotificationPreferencesResponse> updateNotificationPreferences(@NotNull List<LegacyZelleUpdateNotificationPreferencesRequest> list);
}
