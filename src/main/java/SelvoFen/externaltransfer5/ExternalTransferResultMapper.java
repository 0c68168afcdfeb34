/*
 * Unwraps an ExternalTransferSubmitResponse from its ResponseDto by returning getData, after
 * rejecting a null argument. It is stateless, so the single INSTANCE is shared;
 * ExternalTransferApiImpl.submitExternalTransfer applies it as the last step of its chain.
 */
package SelvoFen.externaltransfer5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.submittransfer.response.ExternalTransferSubmitResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ExternalTransferResultMapper<T, R> implements Function<ResponseDto<ExternalTransferSubmitResponse>, ExternalTransferSubmitResponse> {
	public static final ExternalTransferResultMapper INSTANCE = new ExternalTransferResultMapper();

	@NotNull
	@Override
	public ExternalTransferSubmitResponse apply(@NotNull ResponseDto<ExternalTransferSubmitResponse> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getData();
	}
}
