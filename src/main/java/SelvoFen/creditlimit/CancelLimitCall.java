/*
 * Holds a card id as a one-argument function. Applied to a CreditLimitGatewayApi, it returns the
 * Completable from optInAutoIncrease for that card, with no mapping step because there is no
 * payload to unwrap.
 */
package SelvoFen.creditlimit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.pncpay11.CreditLimitGatewayApi;

import io.reactivex.rxjava3.core.Completable;

public final class CancelLimitCall extends Lambda<Completable>
		implements Function1<CreditLimitGatewayApi, Completable> {

	public final String cardId;

	public CancelLimitCall( String cardId ) {
		super( 1 );
		this.cardId = cardId;
	}

	@Override
	@org.jetbrains.annotations.NotNull
	public final Completable invoke(
			@org.jetbrains.annotations.NotNull CreditLimitGatewayApi executeAgainstApi ) {

		Intrinsics.checkNotNullParameter( executeAgainstApi, "$this$executeAgainstApi" );
		// The repository checks the card id for null before it builds this object.
		return executeAgainstApi.optInAutoIncrease( this.cardId );
	}
}
