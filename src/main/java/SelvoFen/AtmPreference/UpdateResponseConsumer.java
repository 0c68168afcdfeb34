package SelvoFen.AtmPreference;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success callback of the update call; only checks that the response is not null.
 */
public final class UpdateResponseConsumer<T> implements Consumer<ResponseDto<Void>> {
    /**
     * Stateless and shared by all updates; it only peeks, so the response still reaches the
     * subscriber unchanged.
     */
    public static final UpdateResponseConsumer INSTANCE = new UpdateResponseConsumer();

    @Override
    public void accept(@NonNull ResponseDto<Void> responseDto) {
        {
            Intrinsics.checkNotNullParameter(responseDto, "it");
        }
    }
}
