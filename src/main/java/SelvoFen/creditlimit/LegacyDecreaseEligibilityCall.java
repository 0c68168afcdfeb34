/*
 * Wraps one decrease-eligibility lookup for a card as a one-argument function over CreditLimitApi.
 * It calls getDecreaseEligibility with the stored id and unwraps the envelope with
 * LegacyDecreaseEligibilityMapper.
 */
package SelvoFen.creditlimit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.pncpay11.CreditLimitApi;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseEligibilityResponse;

import io.reactivex.rxjava3.core.Single;

public final class LegacyDecreaseEligibilityCall extends Lambda<Single<PncpayManageCreditLimitDecreaseEligibilityResponse>>
		implements Function1<CreditLimitApi, Single<PncpayManageCreditLimitDecreaseEligibilityResponse>> {

	public final String cardId;

	public LegacyDecreaseEligibilityCall( String cardId ) {
		// Arity 1 matches the single api argument that invoke receives.
		super( 1 );
		this.cardId = cardId;
	}

	@Override
	@org.jetbrains.annotations.NotNull
	public final Single<PncpayManageCreditLimitDecreaseEligibilityResponse> invoke(
			@org.jetbrains.annotations.NotNull CreditLimitApi executeAgainstApi ) {

		Intrinsics.checkNotNullParameter( executeAgainstApi, "$this$executeAgainstApi" );
		// If the envelope's data is null, the mapper throws inside map, so the returned Single
		// signals an error instead of emitting a value.
		return executeAgainstApi.getDecreaseEligibility( this.cardId ).map( LegacyDecreaseEligibilityMapper.INSTANCE );
	}
}
