/*
 * Builds the Single that asks ZelleTokenStatusApi for the token status tied to the customer's
 * online banking e-mail, running on the io scheduler. ZelleDeepLink uses INSTANCE as the lazy
 * source for getTokenStatusSingle.
 */
package SelvoFen.zelle11;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.api2.ApiClient;
import org.jetbrains.annotations.NotNull;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.api.token.ZelleTokenStatusApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ZelleTokenStatusSupplier extends Lambda<Single<ZelleTokenStatusResponse.Body>> implements Function0<Single<ZelleTokenStatusResponse.Body>> {

    public static final ZelleTokenStatusSupplier INSTANCE = new ZelleTokenStatusSupplier();

    public ZelleTokenStatusSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Single<ZelleTokenStatusResponse.Body> invoke() {
        ZelleTokenStatusApi api = ApiClient.getInstance().api(ZelleTokenStatusApi.class);
        // Customer info is read when invoke runs, on the first getTokenStatusSingle call, not each
        // time the Single is subscribed. When no customer info is loaded, null is passed as the
        // e-mail, and the result then depends on the API call.
        CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
        Single<ZelleTokenStatusResponse.Body> subscribeOn = api.getZelleTokenStatus(customerInfo != null ? customerInfo.getOnlineBankingEmail() : null).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

}
