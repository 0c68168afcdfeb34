/*
 * Receives the asynchronous result of the mobile-token fetch that
 * ZelleReviewPresenter.onMemoChanged starts, turns each module DTO into a ZelleToken and appends
 * them to the presenter's recipientTokens. If any fetched token equals the transaction's recipient
 * token, the view shows the duplicate-recipient message and the flow stops; otherwise, including
 * on an empty result, it continues with onStepUpNeeded. A failed fetch only shows the token error,
 * and the presenter's doFinally hides loading in both cases.
 */
package SelvoFen.zelle.review;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;


import java.util.ArrayList;
import java.util.List;

public class TokenFetchObserver extends DisposableSingleObserver<List<ZelleTokenModule>> {

	public final ZelleReviewPresenter presenter;

	public TokenFetchObserver(ZelleReviewPresenter presenter) {
		this.presenter = presenter;
	}

	private boolean isSameRecipient(ZelleToken zelleToken) {
		// Exact string equality of token values; the presenter's transactionData must already be
		// set by onTransactionLoaded, or this throws NullPointerException.
		return zelleToken.token().equals(ZelleReviewPresenter.getTransactionData(this.presenter).getRecipient().token().token());
	}

	public static boolean matchesRecipient(TokenFetchObserver observer, ZelleToken token) {
		return observer.isSameRecipient(token);
	}

	private List<ZelleToken> toZelleTokens(List<ZelleTokenModule> zelleTokenModules) {
		List<ZelleToken> zelleTokens = new ArrayList<>();

		for(ZelleTokenModule tokenModule : zelleTokenModules) {
			// Fields are copied one for one, except the eleventh argument, which is fixed to false
			// instead of being read from the module.
			zelleTokens.add(ZelleToken.create(tokenModule.getTokenType(), tokenModule.getToken(), tokenModule.getVerified(), tokenModule.isActive(), tokenModule.getActiveToken(), tokenModule.getHasPendingPayments(), tokenModule.getProfileType(), tokenModule.getRegisteredOrgName(), tokenModule.getTokenTakeOver(), tokenModule.getTokenTakeOverConsent(), false, tokenModule.isNewR2SType()));
		}

		return zelleTokens;
	}

	@Override
	public void onError(@NonNull Throwable e) {
		this.presenter.view.showTokenError();
	}

	@Override
	public void onSuccess(@NonNull List<ZelleTokenModule> zelleTokenModules) {
		List<ZelleToken> zelleTokens = this.toZelleTokens(zelleTokenModules);
		if (zelleTokens.size() > 0) {
			// Caching before the match check lets a later onMemoChanged reuse these tokens instead
			// of fetching again.
			this.presenter.recipientTokens.addAll(zelleTokens);
			if (zelleTokens.stream().anyMatch(new ModuleTokenFilter(this))) {
				this.presenter.view.showDuplicateRecipient(ZelleReviewPresenter.getTransactionData(this.presenter));
				return;
			}
		}

		this.presenter.onStepUpNeeded();
	}
}
