/*
 * Turns callback-based Samsung Pay SDK calls into RxJava Singles through one shared instance. Each
 * Single starts its SDK call when subscribed and completes from the listener, so nothing is sent
 * before subscription and each subscription repeats the call. Status and card-list lookups report
 * failures as ordinary values, while adding a card and reading wallet data signal errors.
 */
package com.sytarix.mbl.pncpay.intergration.samsungpay.wrapper;

import SelvoFen.samsungpay.SamsungCardInfo;
import SelvoFen.samsungpaydata.SamsungWalletInfo;
import SelvoFen.samsungpay.SamsungPayManager;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardListener;
import com.samsung.android.sdk.samsungpay.v2.card.Card;
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps Samsung Pay SDK callbacks in RxJava {@link Single}s.
 */

public class PncpaySamsungPayRxWrapper {

	private static PncpaySamsungPayRxWrapper instance;

	private PncpaySamsungPayRxWrapper() {
	}

	/**
	 * Created lazily on the first call; later calls return the same object.
	 */
	public static PncpaySamsungPayRxWrapper getInstance() {
		if (instance == null) {
			instance = new PncpaySamsungPayRxWrapper();
		}
		return instance;
	}

	public Single<SamsungCardInfo> addCardtoSP(final Context context, final String provisioningPayload) {
		return Single.create(singleEmitter -> {
			Bundle extraData = new Bundle();
			extraData.putString("provisionPayload", provisioningPayload);

			// The payload is passed in the extra-data bundle alongside the fixed card type and
			// brand strings.
			AddCardInfo card = new AddCardInfo("PAYMENT", "VI", extraData);

			// onProgress is left empty, so only the final success or failure reaches the
			// subscriber.
			SamsungPayManager.getInstance(context).getCardManager().addCard(card, new AddCardListener() {
				@Override
				public void onSuccess(int status, Card card) {
					singleEmitter.onSuccess(convertToSamsungPayCard(card));
				}

				@Override
				public void onFail(int errorCode, Bundle errorData) {
					// -7: the user cancelled adding the card
					if (errorCode == -7) {
						singleEmitter.onError(new Exception("USER_CANCELLED_TOKENIZE"));
					}
					else {
						// Any other code becomes an exception with no message, so subscribers can
						// tell cancellation apart only by the message string.
						singleEmitter.onError(new Exception());
					}
				}

				@Override
				public void onProgress(int progressCurrent, int progressTotal, Bundle progressData) {

				}
			});

		});
	}

	public Single<List<SamsungCardInfo>> getSamsungPayCardList(final Context context) {
		return Single.create(singleEmitter -> {
			List<SamsungCardInfo> listCard = new ArrayList<>();
			Bundle extraData = new Bundle();
			extraData.putString("issuerName", "PNC BANK, N.A.");

			SamsungPayManager.getInstance(context).getCardManager().getAllCards(extraData, new GetCardListener() {
				@Override
				public void onSuccess(List<Card> cardList) {
					for (Card card : cardList) {
						listCard.add(convertToSamsungPayCard(card));
					}
					singleEmitter.onSuccess(listCard);
				}

				@Override
				public void onFail(int errCode, Bundle errData) {
					// A failure is emitted as success with listCard, which only onSuccess fills.
					// Callers therefore cannot tell a failed lookup from a wallet with no matching
					// cards.
					singleEmitter.onSuccess(listCard);
				}
			});
		});
	}

	public Single<String> getSamsungPayStatus(final Context context) {
		return Single.create(singleSubscriber -> {
			SamsungPayManager.getInstance(context).getSamsungPay().getSamsungPayStatus(new StatusListener() {
				@Override
				public void onSuccess(int status, Bundle bundle) {
					// Codes 0, 1 and 2 map to NOT_SUPPORTED, NOT_READY and READY. Any other code
					// keeps the NOT_READY default, so a status of 5 emits NOT_READY.
					String statusValue = "NOT_READY";

					switch (status) {
						case 0:
							statusValue = "NOT_SUPPORTED";
							break;
						case 1:
							statusValue = "NOT_READY";
							break;
						case 2:
							statusValue = "READY";
							break;
					}

					singleSubscriber.onSuccess(statusValue);

				}

				@Override
				public void onFail(int errorCode, Bundle bundle) {
					// Failure is reported as NOT_SUPPORTED rather than as an error, so neither
					// listener callback signals an error.
					singleSubscriber.onSuccess("NOT_SUPPORTED");
				}
			});
		});
	}

	public Single<SamsungWalletInfo> getSamsungPayWalletData(final Context context) {
		return Single.create(singleEmitter -> {
			// Both keys are requested so that the success callback can read them back from the
			// returned bundle.
			ArrayList<String> walletKey = new ArrayList<>();
			walletKey.add("walletUserId");
			walletKey.add("deviceId");

			SamsungPayManager.getInstance(context).getSamsungPay().getWalletInfo(walletKey, new StatusListener() {
				@Override
				public void onSuccess(int status, Bundle bundle) {
					Object deviceId = bundle.get("deviceId");
					Object walletUserId = bundle.get("walletUserId");

					// A key missing from the bundle becomes an empty string instead of null.
					singleEmitter.onSuccess(new SamsungWalletInfo(walletUserId != null ? walletUserId.toString() : "",
						deviceId != null ? deviceId.toString() : ""));
				}

				@Override
				public void onFail(int errorCode, Bundle bundle) {
					singleEmitter.onError(new Exception());
				}
			});

		});
	}

	private SamsungCardInfo convertToSamsungPayCard(Card card) {

		// Both last-four values are read from the card's info bundle by key and are null if
		// absent.
		String last4Fpan = card.getCardInfo().getString("last4Fpan");
		String last4Dpan = card.getCardInfo().getString("last4Dpan");
		String cardStatus = card.getCardStatus();

		// Only PENDING_PROVISION, ACTIVE and SUSPENDED pass through unchanged; any other status
		// becomes UNKNOWN.
		switch (cardStatus) {
			case "PENDING_PROVISION":
				cardStatus = "PENDING_PROVISION";
				break;
			case "ACTIVE":
				cardStatus = "ACTIVE";
				break;
			case "SUSPENDED":
				cardStatus = "SUSPENDED";
				break;
			default:
				cardStatus = "UNKNOWN";
				break;
		}

		return new SamsungCardInfo(last4Dpan, last4Fpan, cardStatus);
	}
}
