/*
 * Wraps a no-argument callback as an RxJava Consumer of the repository's update response, running
 * the callback once for each response it accepts and ignoring the body.
 */
package SelvoFen.nickname2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

import io.reactivex.rxjava3.functions.Consumer;

public final class UpdateNicknamesSuccessConsumer<T> implements Consumer {
    public final Function0<Unit> onSuccess;

    public UpdateNicknamesSuccessConsumer(Function0<Unit> function0) {
        this.onSuccess = function0;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        // A value that is not a ResponseDto fails this cast.
        handleSuccess((ResponseDto) obj);
    }

    public final void handleSuccess(@NotNull ResponseDto<Void> it) {
        // A null response throws, so the callback does not run.
        Intrinsics.checkNotNullParameter(it, "it");
        this.onSuccess.invoke();
    }
}
