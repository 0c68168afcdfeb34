/*
 * Delivers the preferences reply from fetchPreferences, whichever endpoint produced it, to caller
 * callbacks. A failed Single goes to errorConsumer, and a delivered DTO's payload goes to
 * successConsumer.
 */
package SelvoFen.lowcashmode;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesResponse;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public final class PreferencesResponseObserver extends DisposableSingleObserver<ResponseDto<PreferencesResponse>> {

    public final Consumer<Throwable> errorConsumer;

    public final Consumer<PreferencesResponse> successConsumer;

    public PreferencesResponseObserver(Consumer<PreferencesResponse> successConsumer, Consumer<Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.errorConsumer.accept(e);
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public void onSuccess(@NotNull ResponseDto<PreferencesResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "responseDto");
        // No hasErrors check happens here, so a DTO reaching onSuccess is always unwrapped for
        // successConsumer, including one built by toPreferencesResponse.
        this.successConsumer.accept(responseDto.getData());
    }
}
