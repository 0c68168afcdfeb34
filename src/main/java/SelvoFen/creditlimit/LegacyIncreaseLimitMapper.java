/*
 * Unwraps a PncpayBaseResponse envelope to the PncpayManageCreditLimitResponse it carries, for the
 * CreditLimitApi path, as an RxJava map function. The stateless INSTANCE is shared.
 */
package SelvoFen.creditlimit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitResponse;

import io.reactivex.rxjava3.functions.Function;

public final class LegacyIncreaseLimitMapper<T, R> implements Function<T, R> {

	public static final LegacyIncreaseLimitMapper INSTANCE = new LegacyIncreaseLimitMapper();

	public LegacyIncreaseLimitMapper() {
	}

	@NotNull
	public final PncpayManageCreditLimitResponse extractData( @NotNull PncpayBaseResponse<PncpayManageCreditLimitResponse> it ) {

		Intrinsics.checkNotNullParameter( it, "it" );
		Object obj = it.data;
		// Throws on a null payload, which ends the surrounding map stream with an error.
		Intrinsics.checkNotNull( obj );
		return (PncpayManageCreditLimitResponse) obj;
	}

	@Override
	@SuppressWarnings( "unchecked" )
	public R apply( T t ) {
		// Input that is not a PncpayBaseResponse throws ClassCastException.
		return (R) extractData( (PncpayBaseResponse) t );
	}
}
