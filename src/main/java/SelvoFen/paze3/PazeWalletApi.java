package SelvoFen.paze3;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCardEnrollRequest;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.PazeHubResponseData;

import io.reactivex.rxjava3.core.Single;

/**
 * Contract declaring all paze-related api contracts (aka wallet api)
 */
public interface PazeWalletApi {

	/**
	 * Delete the given card from paze wallet.
	 *
	 * @param tokenReferenceIdentifier Token Reference Identifier
	 * @param mdmContractIdentifier    MDM Contract Identifier
	 * @return Response of the delete call.
	 */
	@NotNull
	Single<ResponseDto<Void>> deleteToken(@NotNull String tokenReferenceIdentifier, @NotNull String mdmContractIdentifier);

	/**
	 * Enroll the card with paze wallet
	 *
	 * @param request request for card enrollment
	 * @return Response of the enrollment call.
	 */
	@NotNull
	Single<ResponseDto<Void>> enrollCard(@NotNull PazeCardEnrollRequest request);

	/**
	 * Method used to get the user's Paze hub data.
	 *
	 * @return Paze Hub data.
	 */
	@NotNull
	Single<PazeHubResponseData> getHubData();
}
