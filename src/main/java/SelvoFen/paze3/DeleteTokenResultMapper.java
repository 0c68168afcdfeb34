/*
 * Returns its ResponseDto argument unchanged after a null check. PazeWalletApiImpl.deleteToken
 * maps through the shared INSTANCE, so callers receive the whole response rather than just its
 * data.
 */
package SelvoFen.paze3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

import io.reactivex.rxjava3.functions.Function;

public final class DeleteTokenResultMapper<T, R> implements Function<ResponseDto<Void>, ResponseDto<Void>> {
	public static final DeleteTokenResultMapper INSTANCE = new DeleteTokenResultMapper();

	@NotNull
	@Override
	public ResponseDto<Void> apply(@NotNull ResponseDto<Void> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return it;
	}
}
