/*
 * Wraps one auto-increase eligibility lookup for a card as a one-argument function over
 * CreditLimitApi. It calls getAutoIncreaseEligibility with the stored id and unwraps the envelope
 * with LegacyAutoEligibilityMapper.
 */
package SelvoFen.creditlimit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.pncpay11.CreditLimitApi;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitAutoEligibilityResponse;

import io.reactivex.rxjava3.core.Single;

public final class LegacyAutoEligibilityCall extends Lambda<Single<PncpayManageCreditLimitAutoEligibilityResponse>>
		implements Function1<CreditLimitApi, Single<PncpayManageCreditLimitAutoEligibilityResponse>> {

	public final String cardId;

	public LegacyAutoEligibilityCall( String cardId ) {
		// Arity 1 matches the single api argument that invoke receives.
		super( 1 );
		this.cardId = cardId;
	}

	@Override
	@org.jetbrains.annotations.NotNull
	public final Single<PncpayManageCreditLimitAutoEligibilityResponse> invoke(
			@org.jetbrains.annotations.NotNull CreditLimitApi executeAgainstApi ) {

		Intrinsics.checkNotNullParameter( executeAgainstApi, "$this$executeAgainstApi" );
		// The mapper turns an envelope whose data is null into an error on the returned Single
		// instead of an emitted value.
		return executeAgainstApi.getAutoIncreaseEligibility( this.cardId ).map( LegacyAutoEligibilityMapper.INSTANCE );
	}
}
