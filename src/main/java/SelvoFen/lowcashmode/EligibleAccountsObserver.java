/*
 * Ends a direct eligible-accounts fetch by updating the shared AppSessionState and then notifying
 * the caller. On failure the loaded flag is set to true before errorConsumer runs. On success the
 * eligible-account list is stored when data is present, the flag is set to false, LCM accounts are
 * linked, and successConsumer gets null because it carries no value.
 */
package SelvoFen.lowcashmode;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;
import org.jetbrains.annotations.NotNull;
import SelvoFen.lowcashmode2.LcmHelper;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmEligibleAccountsData;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public final class EligibleAccountsObserver extends DisposableSingleObserver<ResponseDto<LcmEligibleAccountsData>> {

    public final Consumer<Throwable> errorConsumer;

    public final Consumer<Void> successConsumer;

    public EligibleAccountsObserver(Consumer<Void> successConsumer, Consumer<Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        AppSessionState.getInstance().setDataLoaded(true);
        this.errorConsumer.accept(e);
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public void onSuccess(@NotNull ResponseDto<LcmEligibleAccountsData> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "responseDto");
        AppSessionState appSessionState = AppSessionState.getInstance();
        // With null data the previously stored LCM account list is left as it was, yet the flag
        // and linking steps below still run.
        if (responseDto.getData() != null) {
            appSessionState.setLcmAccounts(responseDto.getData().getEligibleAccounts());
        }
        appSessionState.setDataLoaded(false);
        LcmHelper.linkLcmAccounts();
        this.successConsumer.accept(null);
    }
}
