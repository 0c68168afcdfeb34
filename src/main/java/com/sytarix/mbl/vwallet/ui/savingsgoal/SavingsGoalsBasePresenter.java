/*
 * Shared base for savings goals presenters. When the feature is on, it loads goals through
 * SavingsGoalsProvider, sorts them in place, keeps the response, and passes it to the subclass's
 * onGoalsLoaded. Failures and a disabled feature both go to onLoadError. loadGoalsDelayed runs the
 * same load after a fixed delay, tracked in disposables so clearDisposables can cancel it.
 * fetchRemainingTransferCount asks the API how many transfers remain in the current month.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal;

import SelvoFen.Util.DelayType;
import javax.annotation.Nonnull;
import SelvoFen.virtualwallet5.SavingsGoalsObserver;
import SelvoFen.virtualwallet5.SavingsGoalsProvider;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.savingsgoals.SavingsGoalsApi;
import SelvoFen.session.SessionStorageKt;

import com.google.android.gms.common.util.CollectionUtils;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWTransactionRemainingCountResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import java.util.concurrent.TimeUnit;

public abstract class SavingsGoalsBasePresenter
		implements
		SavingsGoalsContract.Presenter
{
	/**
	 * Holds the delayed-load subscriptions; clear cancels any that are still pending but leaves
	 * the container reusable.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();
	public VWSavingsGoalsResponse goalsResponse;
	public String accountId;
	public SavingsGoalsContract.View2 view;
	public VirtualWalletAccount.Type accountType;

	public SavingsGoalsBasePresenter()
	{ }

	public SavingsGoalsBasePresenter(final SavingsGoalsContract.View2 view2)
	{
		view = view2;
	}

	/**
	 * Returns 100 when the response or its goal list is null or empty, and 101 otherwise.
	 */
	public int getGoalsViewType(final VWSavingsGoalsResponse vwSavingsGoalsResponse)
	{
		return vwSavingsGoalsResponse == null || CollectionUtils.isEmpty(vwSavingsGoalsResponse.getSavingsGoals()) ?
				100 :
				101;
	}

	public boolean isR2sEnabled()
	{
		return SessionStorageKt.getSessionStorage().isR2sEnabled();
	}

	public void fetchRemainingTransferCount(@Nonnull String accountId, SavingsGoalsApi savingsGoalsApi, DisposableSingleObserver<VWTransactionRemainingCountResponse> callback)
	{
		// The account must be in the accounts cache, because its spend identifier is sent with the
		// request.
		final Account account = AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);
		// Start of the first day of the local month, converted to UTC; the end is the current UTC time.
		LocalDateTime firstOfMonth = LocalDate.now().withDayOfMonth(1).atStartOfDay();
		// For example, in a zone at UTC-5 on the 15th, the start is the 1st at 05:00Z.
		String startDate = firstOfMonth.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toOffsetDateTime().toString();
		String endDate = OffsetDateTime.now(ZoneOffset.UTC).toString();
		// Results are delivered on the main thread; the subscribing thread is left to the API's
		// observable.
		savingsGoalsApi
				.getRemainingTransactionCount2(
						account.spend().getAccountIdentifier(),
						accountId,
						startDate,
						endDate)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(callback);
	}

	/**
	 * Declared to throw Throwable so it can be called from the Rx action in loadGoalsDelayed,
	 * whose run method allows checked exceptions.
	 */
	public final void loadGoalsAfterDelay(final String accountId) throws Throwable
	{
		loadGoals(accountId);
	}

	public final SavingsGoalsObserver createGoalsObserver()
	{
		return new SavingsGoalsObserver()
		{
			@Override
			public void onFailure(final Throwable throwable)
			{
				onLoadError(throwable);
			}

			@Override
			public void onSuccess(final VWSavingsGoalsResponse vwSavingsGoalsResponse)
			{
				// The response is stored even when it is null, and the goal list is sorted in
				// place.
				goalsResponse = vwSavingsGoalsResponse;

				if (vwSavingsGoalsResponse != null && vwSavingsGoalsResponse.getSavingsGoals() != null) {
					WalletUtils.sortSavingsGoals(goalsResponse.getSavingsGoals());
				}

				// Subclasses must handle a null response here as well.
				onGoalsLoaded(goalsResponse);
			}
		};
	}

	@Override
	public void loadGoalsDelayed(final String accountId)
	{
		// After the delay, loadGoals runs on the main thread. This subscription is in
		// disposables, so clearDisposables cancels it.
		disposables.add(Completable.complete()
				.delay(DelayType.TRANSFER_DELAY.getValue(), TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnComplete(() -> loadGoalsAfterDelay(accountId))
				.subscribe());
	}

	@Override
	public VirtualWalletAccount.Type getAccountType()
	{
		return accountType;
	}

	@Override
	public void clearDisposables()
	{
		disposables.clear();
	}

	@Override
	public void setAccountId(final String accountId)
	{
		this.accountId = accountId;
	}

	@Override
	public void setAccountType(final VirtualWalletAccount.Type type)
	{
		accountType = type;
	}

	@Override
	public void loadGoals(final String accountId)
	{
		if (Feature.VIRTUAL_WALLET_SAVINGS_GOALS.isEnabled()) {
			SavingsGoalsProvider.observeGoals(accountId, createGoalsObserver());
		} else {
			// With the feature off, no request is made and the failure is reported with a bare
			// Throwable.
			onLoadError(new Throwable());
		}
	}

	@Override
	public void setGoalsResponse(final VWSavingsGoalsResponse vwSavingsGoalsResponse)
	{
		this.goalsResponse = vwSavingsGoalsResponse;
	}

	@Override
	public abstract void onGoalsLoaded(final VWSavingsGoalsResponse vwSavingsGoalsResponse);

	@Override
	public String getAccountId()
	{
		return accountId;
	}

	@Override
	public abstract void onLoadError(final Throwable throwable);
}
