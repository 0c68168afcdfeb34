/*
 * A shared one-argument function that PazeWalletApiImpl.getHubData passes to executeAgainstApi.
 * Given the SelvoFen.paze.PazeWalletApi service, it calls getHub and maps the ResponseDto through
 * HubDataResultMapper, so the Single yields bare PazeHubResponseData.
 */
package SelvoFen.paze3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.PazeHubResponseData;

import io.reactivex.rxjava3.core.Single;

public final class GetHubDataCall extends Lambda<Single<PazeHubResponseData>>
		implements Function1<SelvoFen.paze.PazeWalletApi, Single<PazeHubResponseData>> {
	public static final GetHubDataCall INSTANCE = new GetHubDataCall();

	public GetHubDataCall() {
		// The 1 is the arity for Kotlin's Lambda base, matching the single parameter of invoke.
		super(1);
	}

	@NotNull
	@Override
	public Single<PazeHubResponseData> invoke(@NotNull SelvoFen.paze.PazeWalletApi it) {
		Intrinsics.checkNotNullParameter(it, "$this$executeAgainstApi");
		return it
				.getHub()
				.map(HubDataResultMapper.INSTANCE);
	}
}
