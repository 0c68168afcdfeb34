package SelvoFen.paze3;

import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCardEnrollRequest;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.PazeHubResponseData;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implementation of paze/wallet api.
 */
public final class PazeWalletApiImpl implements PazeWalletApi {
	/**
	 * Source of service instances for all three calls.
	 */
	@NotNull
	public final ApiFactory apiProvider;

	public PazeWalletApiImpl(@NotNull ApiFactory apiProvider) {
		this.apiProvider = apiProvider;
	}

	/**
	 * Delete Card from user's Paze wallet.
	 *
	 * @param tokenReferenceIdentifier Token Reference Identifier
	 * @param mdmContractIdentifier    MDM Contract Identifier
	 * @return Response of the delete call
	 */
	@NotNull
	@Override
	public Single<ResponseDto<Void>> deleteToken(@NotNull String tokenReferenceIdentifier,
	                                             @NotNull String mdmContractIdentifier) {
		// Subscribes on the IO scheduler. Unlike ExternalTransferApiImpl, this adds no switch to
		// the main thread.
		return apiProvider.executeAgainstApi(SelvoFen.paze.PazeWalletApi.class, (api) -> api
				.unenrollCard(tokenReferenceIdentifier, mdmContractIdentifier)
				.map(DeleteTokenResultMapper.INSTANCE)
		).subscribeOn(Schedulers.io());
	}

	/**
	 * Method used to enroll a card in Paze.
	 *
	 * @param request request for card enrollment
	 * @return Response of the enrollment call.
	 */
	@NotNull
	@Override
	public Single<ResponseDto<Void>> enrollCard(@NotNull PazeCardEnrollRequest request) {
		return apiProvider.executeAgainstApi(SelvoFen.paze.PazeWalletApi.class, (api) -> api
				.enrollCard(request)
				.map(EnrollCardResultMapper.INSTANCE)
		).subscribeOn(Schedulers.io());
	}

	/**
	 * Method used to get the user's Paze hub data.
	 *
	 * @return Paze Hub data
	 */
	@NotNull
	@Override
	public Single<PazeHubResponseData> getHubData() {
		// Like deleteToken and enrollCard, this subscribes on the IO scheduler. The result is the
		// unwrapped data, not the ResponseDto.
		return apiProvider.executeAgainstApi(SelvoFen.paze.PazeWalletApi.class, GetHubDataCall.INSTANCE)
				.subscribeOn(Schedulers.io());
	}
}
