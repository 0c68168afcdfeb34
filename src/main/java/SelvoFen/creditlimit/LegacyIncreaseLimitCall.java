/*
 * Holds a card id and an increase request as a one-argument function over CreditLimitApi. It calls
 * increaseCreditLimit with both values and unwraps the response envelope through
 * LegacyIncreaseLimitMapper.
 */
package SelvoFen.creditlimit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.pncpay11.CreditLimitApi;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitResponse;

import io.reactivex.rxjava3.core.Single;

public final class LegacyIncreaseLimitCall extends Lambda<Single<PncpayManageCreditLimitResponse>>
		implements Function1<CreditLimitApi, Single<PncpayManageCreditLimitResponse>> {

	public final String cardId;

	/**
	 * Held by reference and passed as-is when invoke runs; nothing here copies or validates it.
	 */
	public final PncpayManageCreditLimitIncreaseRequest request;

	public LegacyIncreaseLimitCall(
			String cardId,
			PncpayManageCreditLimitIncreaseRequest request ) {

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
		return executeAgainstApi.increaseCreditLimit( this.cardId, this.request ).map( LegacyIncreaseLimitMapper.INSTANCE );
	}
}
