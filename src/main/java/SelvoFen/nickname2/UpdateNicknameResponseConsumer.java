/*
 * Adapts a no-argument success callback to an RxJava Consumer of the nickname update response.
 * Each accepted response runs the callback once, and the response content is ignored.
 */
package SelvoFen.nickname2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNicknameUpdateResponse;

import io.reactivex.rxjava3.functions.Consumer;

public final class UpdateNicknameResponseConsumer<T> implements Consumer {
    public final Function0<Unit> onSuccess;

    public UpdateNicknameResponseConsumer(Function0<Unit> function0) {
        this.onSuccess = function0;
    }

    public final void handleSuccess(@NotNull AccountNicknameUpdateResponse it) {
        // A null response throws before the callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        this.onSuccess.invoke();
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        // A value of another type fails this cast with ClassCastException.
        handleSuccess((AccountNicknameUpdateResponse) obj);
    }
}
