/*
 * Supplies the Zelle promo-data request as a Kotlin Function0; ZelleOffersPopUp wraps the shared
 * INSTANCE in a lazy, so the request is built only when handle reads it.
 */
package SelvoFen.frontdoor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.api2.ApiClient;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ZellePromoDataLoader extends Lambda<Single<ZellePromoResponse>> implements Function0<Single<ZellePromoResponse>> {

    public static final ZellePromoDataLoader INSTANCE = new ZellePromoDataLoader();

    public ZellePromoDataLoader() {
        super(0);
    }

    @Override
    @NotNull
    public final Single<ZellePromoResponse> invoke() {
        // The subscribeOn nearest the source takes effect in RxJava, so this io choice wins over
        // the one handle adds.
        Single<ZellePromoResponse> subscribeOn = ApiClient.getInstance().api(ZelleApi.class).getZellePromoData().subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }
}
