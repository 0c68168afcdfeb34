/*
 * Identity mapping for ResponseDto values: it rejects null, then returns the same object.
 * PazeWalletApiImpl.enrollCard applies the shared INSTANCE, so the full response reaches its
 * callers.
 */
package SelvoFen.paze3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

import io.reactivex.rxjava3.functions.Function;

public final class EnrollCardResultMapper<T, R> implements Function<ResponseDto<Void>, ResponseDto<Void>> {
	public static final EnrollCardResultMapper INSTANCE = new EnrollCardResultMapper();

	@NotNull
	@Override
	public ResponseDto<Void> apply(@NotNull ResponseDto<Void> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return it;
	}
}
