/*
 * Extracts the PazeHubResponseData from a ResponseDto by returning getData, after rejecting a null
 * argument. GetHubDataCall applies the shared, stateless INSTANCE to the result of getHub, turning
 * the wrapped reply into bare hub data.
 */
package SelvoFen.paze3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.PazeHubResponseData;

import io.reactivex.rxjava3.functions.Function;

public final class HubDataResultMapper<T, R> implements Function<ResponseDto<PazeHubResponseData>, PazeHubResponseData> {
	public static final HubDataResultMapper INSTANCE = new HubDataResultMapper();

	@NotNull
	@Override
	public PazeHubResponseData apply(@NotNull ResponseDto<PazeHubResponseData> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getData();
	}
}
