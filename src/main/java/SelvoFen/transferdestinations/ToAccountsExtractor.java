/*
 * Unwraps the data payload from a to-accounts ResponseDto so the next stage in the Rx chain
 * receives the DTO itself. The single shared INSTANCE holds no state and is used in map.
 */
package SelvoFen.transferdestinations;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto.InternalTransferEligibleToAccounts;

import io.reactivex.rxjava3.functions.Function;

public final class ToAccountsExtractor<T, R>
	implements Function {
	public static final ToAccountsExtractor INSTANCE = new ToAccountsExtractor();

	@NotNull
	public final InternalTransferEligibleToAccounts extractData(
		@NotNull
		ResponseDto<InternalTransferEligibleToAccounts> it
	) {
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getData();
	}

	@Override
	public Object apply(Object t) {
		return this.extractData((ResponseDto) t);
	}
}
