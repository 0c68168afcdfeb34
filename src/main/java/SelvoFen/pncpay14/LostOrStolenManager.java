/*
 * Lazily created singleton that forwards a lost-or-stolen card report for one customer and account
 * to CardApiClient. It hands back that client's Single unchanged, so both the response and any
 * failure arrive through it.
 */
package SelvoFen.pncpay14;

import androidx.annotation.NonNull;

import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

public class LostOrStolenManager {
	public static final String TAG = "b";
	public static LostOrStolenManager instance;

	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static LostOrStolenManager getInstance() {
		if (instance == null) {
			instance = new LostOrStolenManager();
		}
		return instance;
	}

	/**
	 * Builds a new CardApiClient from the given client and isPmdRequest supplier on each call.
	 * Nothing from the arguments is kept on the singleton.
	 */
	public Single<PncpayLostORStolenResponse> reportLostOrStolen (
			final PncpayHttpClient pncpayClient,
			final Supplier<Boolean> isPmdRequest,
			@NonNull final String customerId,
			@NonNull final String accountId,
			@NonNull final PncpayLostORStolenRequest lostORStolenReq
			)  {
		final SelvoFen.pncpay4.CardApiClient pncpayApiClient = new SelvoFen.pncpay4.CardApiClient(pncpayClient, isPmdRequest);

		// No checks are made here; the NonNull annotations only mark the contract.
		return pncpayApiClient.reportLostOrStolen(customerId, accountId, lostORStolenReq);
	}
}
