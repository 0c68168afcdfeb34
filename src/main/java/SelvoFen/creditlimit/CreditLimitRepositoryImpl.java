/*
 * Routes each credit-limit operation to one of two remote API types through ApiFactory. Every
 * public method checks its arguments and builds a small call object holding the card id, plus the
 * request where there is one. It hands that object, with the API interface class, to executeCall.
 * The plain call objects run against CreditLimitGatewayApi and the Legacy ones against
 * CreditLimitApi. Which branch runs depends only on outerApiEnabled, fixed when the instance is
 * built, so every method of one instance uses the same API type. Each result is moved onto the
 * RxJava io scheduler before it is returned.
 */
package SelvoFen.creditlimit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.pncpay11.CreditLimitApi;
import SelvoFen.pncpay11.CreditLimitGatewayApi;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitAutoEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseEligibilityResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CreditLimitRepositoryImpl implements CreditLimitService {

	@NotNull
	public final ApiFactory apiProvider;

	@NotNull
	public final Supplier<Boolean> outerApiSupplier;

	// Chooses the outer (gateway) API over the legacy one; read once at construction
	public final boolean outerApiEnabled;

	public CreditLimitRepositoryImpl(
			@NotNull ApiFactory apiProvider,
			@NotNull Supplier<Boolean> outerApiSupplier ) {

		// Supplier.get() is declared to throw Throwable. Catching here and rethrowing through
		// sneakyThrow lets the constructor pass that on unchanged without a throws clause.
		// Assigning the final fields inside try compiles because the catch always throws.
		try {
			Intrinsics.checkNotNullParameter( apiProvider, "apiProvider" );
			Intrinsics.checkNotNullParameter( outerApiSupplier, "outerApiSupplier" );

			this.apiProvider = apiProvider;
			this.outerApiSupplier = outerApiSupplier;
			Boolean outerApiEnabledSup = outerApiSupplier.get();
			// If the supplier returns null, this throws before outerApiEnabled is set, so
			// construction fails rather than falling back to either API.
			Intrinsics.checkNotNullExpressionValue( outerApiEnabledSup, "get(...)" );
			this.outerApiEnabled = outerApiEnabledSup.booleanValue();
		} catch ( Throwable thrown ) {
			throw sneakyThrow( thrown );
		}
	}

	public static final Boolean falseSupplier() {
		return Boolean.FALSE;
	}

	// Default-arguments constructor: bit 2 of the mask means no supplier was given
	public CreditLimitRepositoryImpl( ApiFactory apiProvider, Supplier supplier, int i, DefaultConstructorMarker defaultConst ) {
		// Example: i = 2 (or 3) ignores the given supplier and outerApiEnabled becomes false, so
		// every method uses CreditLimitApi. With i = 0 the given supplier decides.
		this(apiProvider, ( i & 2 ) != 0 ? () -> Boolean.FALSE : supplier);
	}

	/**
	 * Example: with outerApiEnabled true, the request goes to CreditLimitGatewayApi through
	 * DecreaseLimitCall; otherwise it goes to CreditLimitApi through LegacyDecreaseLimitCall.
	 * Either way the Single emits the unwrapped PncpayManageCreditLimitResponse, or an error if
	 * the envelope's data is null.
	 */
	@Override
	@NotNull
	public Single<PncpayManageCreditLimitResponse> decreaseCreditLimit(
			@NotNull String cardId,
			@NotNull PncpayManageCreditLimitDecreaseRequest request ) {
		Intrinsics.checkNotNullParameter( cardId, "cardId" );
		Intrinsics.checkNotNullParameter( request, "request" );
		Single<PncpayManageCreditLimitResponse> executeCall;
		if ( this.outerApiEnabled ) {
			// The cast assumes executeCall hands back the Single built by the call object; any
			// other type throws ClassCastException here.
			executeCall = (Single<PncpayManageCreditLimitResponse>) this.apiProvider.executeCall( CreditLimitGatewayApi.class, new DecreaseLimitCall( cardId, request ) );
		} else {
			executeCall = (Single<PncpayManageCreditLimitResponse>) this.apiProvider.executeCall( CreditLimitApi.class, new LegacyDecreaseLimitCall( cardId, request ) );
		}
		// subscribeOn moves subscription work to the io scheduler, so a caller on the main thread
		// does not block on it.
		Single<PncpayManageCreditLimitResponse> subscribeOn = executeCall.subscribeOn( Schedulers.io() );
		Intrinsics.checkNotNullExpressionValue( subscribeOn, "subscribeOn(...)" );
		return subscribeOn;
	}

	/**
	 * Uses the same branch-and-schedule pattern. The emitted value is the payload unwrapped by
	 * IncreaseEligibilityMapper or LegacyIncreaseEligibilityMapper, depending on the branch.
	 */
	@Override
	@NotNull
	public Single<PncpayManageCreditLimitIncreaseEligibilityResponse> getIncreaseEligibility( @NotNull String cardId ) {
		Intrinsics.checkNotNullParameter( cardId, "cardId" );
		Single<PncpayManageCreditLimitIncreaseEligibilityResponse> executeCall;
		if ( this.outerApiEnabled ) {
			executeCall = (Single<PncpayManageCreditLimitIncreaseEligibilityResponse>) this.apiProvider.executeCall( CreditLimitGatewayApi.class, new IncreaseEligibilityCall( cardId ) );
		} else {
			executeCall = (Single<PncpayManageCreditLimitIncreaseEligibilityResponse>) this.apiProvider.executeCall( CreditLimitApi.class, new LegacyIncreaseEligibilityCall( cardId ) );
		}
		Single<PncpayManageCreditLimitIncreaseEligibilityResponse> subscribeOn = executeCall.subscribeOn( Schedulers.io() );
		Intrinsics.checkNotNullExpressionValue( subscribeOn, "subscribeOn(...)" );
		return subscribeOn;
	}

	/**
	 * Both branches, ResetLimitCall and LegacyResetLimitCall, call optOutAutoIncrease on their
	 * API. The Completable carries only completion or an error.
	 */
	@Override
	@NotNull
	public Completable cancelCreditLimitRequest( @NotNull String cardId ) {
		Intrinsics.checkNotNullParameter( cardId, "cardId" );
		Completable executeCall;
		if ( this.outerApiEnabled ) {
			executeCall = (Completable) this.apiProvider.executeCall( CreditLimitGatewayApi.class, new ResetLimitCall( cardId ) );
		} else {
			executeCall = (Completable) this.apiProvider.executeCall( CreditLimitApi.class, new LegacyResetLimitCall( cardId ) );
		}
		Completable subscribeOn = executeCall.subscribeOn( Schedulers.io() );
		Intrinsics.checkNotNullExpressionValue( subscribeOn, "subscribeOn(...)" );
		return subscribeOn;
	}

	/**
	 * The gateway branch maps through AutoEligibilityMapper and the legacy branch through
	 * LegacyAutoEligibilityMapper; both fail the Single when data is null.
	 */
	@Override
	@NotNull
	public Single<PncpayManageCreditLimitAutoEligibilityResponse> getAutoEligibility( @NotNull String cardId ) {
		Intrinsics.checkNotNullParameter( cardId, "cardId" );
		Single<PncpayManageCreditLimitAutoEligibilityResponse> executeCall;
		if ( this.outerApiEnabled ) {
			executeCall = (Single<PncpayManageCreditLimitAutoEligibilityResponse>) this.apiProvider.executeCall( CreditLimitGatewayApi.class, new AutoEligibilityCall( cardId ) );
		} else {
			executeCall = (Single<PncpayManageCreditLimitAutoEligibilityResponse>) this.apiProvider.executeCall( CreditLimitApi.class, new LegacyAutoEligibilityCall( cardId ) );
		}
		Single<PncpayManageCreditLimitAutoEligibilityResponse> subscribeOn = executeCall.subscribeOn( Schedulers.io() );
		Intrinsics.checkNotNullExpressionValue( subscribeOn, "subscribeOn(...)" );
		return subscribeOn;
	}

	/**
	 * Follows the same pattern as getIncreaseEligibility, but uses the decrease-eligibility call
	 * objects and mappers.
	 */
	@Override
	@NotNull
	public Single<PncpayManageCreditLimitDecreaseEligibilityResponse> getDecreaseEligibility( @NotNull String cardId ) {
		Intrinsics.checkNotNullParameter( cardId, "cardId" );
		Single<PncpayManageCreditLimitDecreaseEligibilityResponse> executeCall;
		if ( this.outerApiEnabled ) {
			executeCall = (Single<PncpayManageCreditLimitDecreaseEligibilityResponse>) this.apiProvider.executeCall( CreditLimitGatewayApi.class, new DecreaseEligibilityCall( cardId ) );
		} else {
			executeCall = (Single<PncpayManageCreditLimitDecreaseEligibilityResponse>) this.apiProvider.executeCall( CreditLimitApi.class, new LegacyDecreaseEligibilityCall( cardId ) );
		}
		Single<PncpayManageCreditLimitDecreaseEligibilityResponse> subscribeOn = executeCall.subscribeOn( Schedulers.io() );
		Intrinsics.checkNotNullExpressionValue( subscribeOn, "subscribeOn(...)" );
		return subscribeOn;
	}

	/**
	 * The request object is passed unchanged to whichever call object is chosen, and only the
	 * selected one is built.
	 */
	@Override
	@NotNull
	public Single<PncpayManageCreditLimitResponse> increaseCreditLimit(
			@NotNull String cardId,
			@NotNull PncpayManageCreditLimitIncreaseRequest request ) {
		Intrinsics.checkNotNullParameter( cardId, "cardId" );
		Intrinsics.checkNotNullParameter( request, "request" );
		Single<PncpayManageCreditLimitResponse> executeCall;
		if ( this.outerApiEnabled ) {
			executeCall = (Single<PncpayManageCreditLimitResponse>) this.apiProvider.executeCall( CreditLimitGatewayApi.class, new IncreaseLimitCall( cardId, request ) );
		} else {
			executeCall = (Single<PncpayManageCreditLimitResponse>) this.apiProvider.executeCall( CreditLimitApi.class, new LegacyIncreaseLimitCall( cardId, request ) );
		}
		Single<PncpayManageCreditLimitResponse> subscribeOn = executeCall.subscribeOn( Schedulers.io() );
		Intrinsics.checkNotNullExpressionValue( subscribeOn, "subscribeOn(...)" );
		return subscribeOn;
	}

	/**
	 * Both branches, CancelLimitCall and LegacyCancelLimitCall, call optInAutoIncrease on their
	 * API for this card.
	 */
	@Override
	@NotNull
	public Completable cancelAutoIncrease( @NotNull String cardId ) {
		Intrinsics.checkNotNullParameter( cardId, "cardId" );
		Completable executeCall;
		if ( this.outerApiEnabled ) {
			executeCall = (Completable) this.apiProvider.executeCall( CreditLimitGatewayApi.class, new CancelLimitCall( cardId ) );
		} else {
			executeCall = (Completable) this.apiProvider.executeCall( CreditLimitApi.class, new LegacyCancelLimitCall( cardId ) );
		}
		Completable subscribeOn = executeCall.subscribeOn( Schedulers.io() );
		Intrinsics.checkNotNullExpressionValue( subscribeOn, "subscribeOn(...)" );
		return subscribeOn;
	}

	// Rethrows anything thrown by Supplier.get() unchanged, without declaring it
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
		throw (T) thrown;
	}
}
