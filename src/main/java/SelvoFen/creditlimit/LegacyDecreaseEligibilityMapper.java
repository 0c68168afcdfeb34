/*
 * Unwraps a PncpayBaseResponse envelope to its decrease-eligibility payload for the CreditLimitApi
 * path, used as an RxJava map function. It holds no state, so one INSTANCE is shared.
 */
package SelvoFen.creditlimit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseEligibilityResponse;

import io.reactivex.rxjava3.functions.Function;

public final class LegacyDecreaseEligibilityMapper<T, R> implements Function<T, R> {

	public static final LegacyDecreaseEligibilityMapper INSTANCE = new LegacyDecreaseEligibilityMapper();

	public LegacyDecreaseEligibilityMapper() {
	}

	@NotNull
	public final PncpayManageCreditLimitDecreaseEligibilityResponse extractData( @NotNull PncpayBaseResponse<PncpayManageCreditLimitDecreaseEligibilityResponse> it ) {

		Intrinsics.checkNotNullParameter( it, "it" );
		Object obj = it.data;
		// A null payload throws here; inside a map this becomes an error on the stream rather than
		// a null value.
		Intrinsics.checkNotNull( obj );
		return (PncpayManageCreditLimitDecreaseEligibilityResponse) obj;
	}

	@Override
	@SuppressWarnings( "unchecked" )
	public R apply( T t ) {
		// The raw casts accept any input, so a value that is not a PncpayBaseResponse throws
		// ClassCastException.
		return (R) extractData( (PncpayBaseResponse) t );
	}
}
