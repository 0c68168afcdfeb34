/*
 * Holds a card id as a one-argument function. Applied to a CreditLimitApi, it returns the
 * Completable from optOutAutoIncrease for that card; nothing is mapped because no payload comes
 * back.
 */
package SelvoFen.creditlimit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.pncpay11.CreditLimitApi;

import io.reactivex.rxjava3.core.Completable;

public final class LegacyResetLimitCall extends Lambda<Completable>
		implements Function1<CreditLimitApi, Completable> {

	public final String cardId;

	public LegacyResetLimitCall( String cardId ) {
		super( 1 );
		this.cardId = cardId;
	}

	@Override
	@org.jetbrains.annotations.NotNull
	public final Completable invoke(
			@org.jetbrains.annotations.NotNull CreditLimitApi executeAgainstApi ) {

		Intrinsics.checkNotNullParameter( executeAgainstApi, "$this$executeAgainstApi" );
		// The repository checks the card id for null before it builds this object.
		return executeAgainstApi.optOutAutoIncrease( this.cardId );
	}
}
