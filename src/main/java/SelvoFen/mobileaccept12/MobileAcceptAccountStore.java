/*
 * Declares the account store: a concurrent map from account ID to MobileAcceptAccountModel. It
 * also exposes a stream of the whole map, a per-account observable, a bulk refresh from the server
 * and the use case that refreshes activation info. Factory.create, reachable as Companion, builds
 * the implementation with a new empty map.
 */
package SelvoFen.mobileaccept12;

import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account.MobileAcceptAccountModel;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.device.MobileAcceptApiDeviceService;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.activationinfo.MobileAcceptApiUpdateActivationInfoUseCase;
import com.sytarix.mbl.android.module.models.account.model.Accounts;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public interface MobileAcceptAccountStore extends ConcurrentMap<String, MobileAcceptAccountModel> {
    @NotNull
    Factory Companion = Factory.INSTANCE;

    @NotNull
    Observable<MobileAcceptAccountModel> observeAccount(@NotNull String accountId);

    @NotNull
    MobileAcceptApiUpdateActivationInfoUseCase getRefreshUseCase();

    @NotNull
    Observable<Map<String, MobileAcceptAccountModel>> getAccountsSubject();

    @NotNull
    Single<Accounts> updateAccounts(@NotNull Accounts accounts);

    /**
     * These String overloads sit beside Map's Object versions, and Java picks one by the
     * argument's static type; in the implementation, get(String) throws for a missing key while
     * get(Object) returns null.
     */
    boolean containsKey(@NotNull String key);

    @NotNull
    MobileAcceptAccountModel get(@NotNull String key);

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        @NotNull
        public final MobileAcceptAccountStore create(
                @NotNull final ApiFactory apiProvider,
                @NotNull final MobileAcceptApiDeviceService deviceService) {
            return new MobileAcceptAccountStoreImpl(apiProvider, deviceService);
        }
    }
}
