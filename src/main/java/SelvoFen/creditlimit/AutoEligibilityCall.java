/*
 * Wraps one auto-increase eligibility lookup for a card as a one-argument function. Given a
 * CreditLimitGatewayApi, it calls getAutoIncreaseEligibility with the stored card id and unwraps
 * the response envelope with AutoEligibilityMapper.
 */
package SelvoFen.creditlimit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.pncpay11.CreditLimitGatewayApi;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitAutoEligibilityResponse;

import io.reactivex.rxjava3.core.Single;

public final class AutoEligibilityCall extends Lambda<Single<PncpayManageCreditLimitAutoEligibilityResponse>>
		implements Function1<CreditLimitGatewayApi, Single<PncpayManageCreditLimitAutoEligibilityResponse>> {

	public final String cardId;

	public AutoEligibilityCall( String cardId ) {
		// Arity 1 matches the single api argument that invoke receives.
		super( 1 );
		this.cardId = cardId;
	}

	@Override
	@org.jetbrains.annotations.NotNull
	public final Single<PncpayManageCreditLimitAutoEligibilityResponse> invoke(
			@org.jetbrains.annotations.NotNull CreditLimitGatewayApi executeAgainstApi ) {

		Intrinsics.checkNotNullParameter( executeAgainstApi, "$this$executeAgainstApi" );
		// The mapper turns an envelope whose data is null into an error on the returned Single
		// instead of an emitted value.
		return executeAgainstApi.getAutoIncreaseEligibility( this.cardId ).map( AutoEligibilityMapper.INSTANCE );
	}
}
