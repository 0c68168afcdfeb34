package SelvoFen.creditlimit;

import SelvoFen.GI.l;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.pncpay11.CreditLimitGatewayApi;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Gateway call for a limit decrease. Card id and request body are captured when the repository
 * builds it, and both are sent unchanged on invoke.
 */
public final class DecreaseLimitCall extends N<Single<PncpayManageCreditLimitResponse>>
		implements l<CreditLimitGatewayApi, Single<PncpayManageCreditLimitResponse>> {

	public final String cardId;

	public final PncpayManageCreditLimitDecreaseRequest request;

	public DecreaseLimitCall(
			String cardId,
			PncpayManageCreditLimitDecreaseRequest request ) {

		super( 1 );
		this.cardId = cardId;
		this.request = request;
	}

	@Override
	@SelvoFen.gM.l
	public final Single<PncpayManageCreditLimitResponse> invoke(
			@SelvoFen.gM.l CreditLimitGatewayApi executeAgainstApi ) {

		L.p( executeAgainstApi, "$this$executeAgainstApi" );
		// Only the envelope's data object reaches subscribers; the rest of the wrapper is dropped
		// by the mapper.
		return executeAgainstApi.decreaseCreditLimit( this.cardId, this.request ).map( DecreaseLimitMapper.INSTANCE );
	}
}
