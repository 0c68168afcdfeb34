/*
 * Builds the Single that fetches the default ZelleData on the io scheduler, but only when invoked.
 * ZelleDeepLink wraps INSTANCE in a lazy delegate and zips the result with token status and
 * accounts in loadZelleStatus.
 */
package SelvoFen.zelle11;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.zelle14.ZelleDataRepository;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleData;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ZelleDataSupplier extends Lambda<Single<ZelleData>> implements Function0<Single<ZelleData>> {

    public static final ZelleDataSupplier INSTANCE = new ZelleDataSupplier();

    public ZelleDataSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Single<ZelleData> invoke() {
        // subscribeOn puts the subscription, and the upstream work it starts, on the io scheduler.
        Single<ZelleData> subscribeOn = ZelleDataRepository.fetchDefaultZelleData().subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

}
