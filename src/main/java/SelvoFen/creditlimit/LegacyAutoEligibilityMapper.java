/*
 * Unwraps a PncpayBaseResponse envelope to its auto-eligibility payload for the CreditLimitApi
 * path, used as an RxJava map function. It is stateless, so one shared INSTANCE serves every call.
 */
package SelvoFen.creditlimit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitAutoEligibilityResponse;

import io.reactivex.rxjava3.functions.Function;

public final class LegacyAutoEligibilityMapper<T, R> implements Function<T, R> {

	public static final LegacyAutoEligibilityMapper INSTANCE = new LegacyAutoEligibilityMapper();

	public LegacyAutoEligibilityMapper() {
	}

	@NotNull
	public final PncpayManageCreditLimitAutoEligibilityResponse extractData(
			@NotNull PncpayBaseResponse<PncpayManageCreditLimitAutoEligibilityResponse> it ) {

		Intrinsics.checkNotNullParameter( it, "it" );
		Object obj = it.data;
		// A null payload throws here, so inside map the stream ends with an error rather than
		// emitting null.
		Intrinsics.checkNotNull( obj );
		return (PncpayManageCreditLimitAutoEligibilityResponse) obj;
	}

	@Override
	@SuppressWarnings( "unchecked" )
	public R apply( T t ) {
		// The raw casts accept any input type, and a value that is not a PncpayBaseResponse throws
		// ClassCastException.
		return (R) extractData( (PncpayBaseResponse) t );
	}
}
