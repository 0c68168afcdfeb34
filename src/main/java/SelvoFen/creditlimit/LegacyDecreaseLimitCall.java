/*
 * Holds a card id and a decrease request as a one-argument function over CreditLimitApi. It calls
 * decreaseCreditLimit with both values and unwraps the response envelope through
 * LegacyDecreaseLimitMapper.
 */
package SelvoFen.creditlimit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.pncpay11.CreditLimitApi;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitResponse;

import io.reactivex.rxjava3.core.Single;

public final class LegacyDecreaseLimitCall extends Lambda<Single<PncpayManageCreditLimitResponse>>
		implements Function1<CreditLimitApi, Single<PncpayManageCreditLimitResponse>> {

	public final String cardId;

	/**
	 * Held by reference and passed as-is when invoke runs; nothing here copies or validates it.
	 */
	public final PncpayManageCreditLimitDecreaseRequest request;

	public LegacyDecreaseLimitCall(
			String cardId,
			PncpayManageCreditLimitDecreaseRequest request ) {

		// Arity 1 matches the single api argument.
		super( 1 );
		this.cardId = cardId;
		this.request = request;
	}

	@Override
	@org.jetbrains.annotations.NotNull
	public final Single<PncpayManageCreditLimitResponse> invoke(
			@org.jetbrains.annotations.NotNull CreditLimitApi executeAgainstApi ) {

		Intrinsics.checkNotNullParameter( executeAgainstApi, "$this$executeAgainstApi" );
		// If the envelope's data is null, the returned Single fails instead of emitting a
		// response.
		return executeAgainstApi.decreaseCreditLimit( this.cardId, this.request ).map( LegacyDecreaseLimitMapper.INSTANCE );
	}
}
