/*
 * Side-effect hook run on a successful eligible-accounts fetch inside
 * fetchEligibleAccountsOrEmpty. It reads nothing from the DTO and only sets the session's loaded
 * flag to false, the opposite value of the error hook.
 */
package SelvoFen.lowcashmode;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmEligibleAccountsData;

import io.reactivex.rxjava3.functions.Consumer;

public final class EligibleAccountsSuccessConsumer<T> implements Consumer<ResponseDto<LcmEligibleAccountsData>> {

    public static final EligibleAccountsSuccessConsumer INSTANCE = new EligibleAccountsSuccessConsumer();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(@NotNull ResponseDto<LcmEligibleAccountsData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppSessionState.getInstance().setDataLoaded(false);
    }
}
