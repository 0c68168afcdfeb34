/*
 * Loads a credit-card payment history for one filter through PaymentHistoryApi and publishes it on
 * two LiveData streams. The first page is requested from the constructor and reported on payments
 * as loading, loaded, empty, unavailable or error. Later pages come from loadMorePayments, which
 * reports on loadState and advances currentPage only on success. Each request switches to the main
 * thread before any LiveData write. Each request's subscription goes into a CompositeDisposable
 * that onCleared disposes. isLoadingState reads loadState to block a second page request while one
 * is still loading.
 */
package SelvoFen.payments.history;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.cca.payment.PaymentHistoryApi;
import SelvoFen.cca.payment.PaymentHistoryDefaults;
import org.jetbrains.annotations.NotNull;
import SelvoFen.yt.PaymentHistoryItemViewData;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.payments.query.PaymentFilter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;
import java.util.List;

public abstract class CcaPaymentHistoryViewModelBase extends ViewModel {
    @NotNull
	private final PaymentHistoryApi repository;
    @NotNull
	private final PaymentFilter historyStatus;
    @NotNull
	private final MutableLiveData<EmptyPaymentsState> mutablePayments;
    /**
     * payments and loadState are the same objects as their mutable counterparts, handed out
     * through the getters.
     */
    @NotNull
	private final MutableLiveData<EmptyPaymentsState> payments;
    @NotNull
	private final MutableLiveData<HistoryUpdate> mutableLoadState;
    @NotNull
	private final MutableLiveData<HistoryUpdate> loadState;
	/**
	 * Last page loaded by loadMorePayments, starting at 0; the next request asks for currentPage +
	 * 1.
	 */
	private int currentPage;
	/**
	 * Count failures of the initial and more-payments requests respectively, one per onError call.
	 */
	private int initialErrorCount;
	private int moreErrorCount;
	private final CompositeDisposable disposables = new CompositeDisposable();
   @NotNull
   public static final Companion Companion = new Companion(null);
   public static final String TAG = CcaPaymentHistoryViewModelBase.class.getSimpleName();

	/**
	 * The initial load starts during construction; since LiveData hands its latest value to each
	 * new observer, views attaching later still get the current state.
	 */
	public CcaPaymentHistoryViewModelBase(@NotNull PaymentHistoryApi ccaPaymentHistoryRepository, @NotNull PaymentFilter ccaPaymentHistoryStatus) {
		super();
		Intrinsics.checkNotNullParameter(ccaPaymentHistoryRepository, "ccaPaymentHistoryRepository");
		Intrinsics.checkNotNullParameter(ccaPaymentHistoryStatus, "ccaPaymentHistoryStatus");
		this.repository = ccaPaymentHistoryRepository;
		this.historyStatus = ccaPaymentHistoryStatus;
		this.mutablePayments = new MutableLiveData<>();
		this.payments = this.mutablePayments;
		this.mutableLoadState = new MutableLiveData<>();
		this.loadState = this.mutableLoadState;
		SelvoFen.zM.b.q(TAG).j("View model base being initialized");
		loadInitialPayments();
		SelvoFen.zM.b.q(TAG).j("View model base init - getInitialPaymentsCalled");
	}

	/**
	 * True only when loadState holds a LoadingState with loading set; null, ClearPayments,
	 * PaymentsLoaded and ErrorState all count as not loading.
	 */
	private final boolean isLoadingState() {
		HistoryUpdate f = this.loadState.getValue();
        PaymentsState.LoadingState loadingState = null;
		if (f instanceof PaymentsState.LoadingState) {
			loadingState = (PaymentsState.LoadingState) f;
		}
		return loadingState != null && loadingState.isLoading();
	}

	/**
	 * Called from doFinally, which runs after onSuccess or onError. Because of that,
	 * LoadingState(false) is written after the result state, and payments ends holding it.
	 */
	public static final void hideInitialLoading(CcaPaymentHistoryViewModelBase ccaPaymentHistoryViewModelBase) {
		Intrinsics.checkNotNullParameter(ccaPaymentHistoryViewModelBase, "this$0");
		ccaPaymentHistoryViewModelBase.mutablePayments.setValue(new PaymentsState.LoadingState(false));
	}

	/**
	 * Same ordering as hideInitialLoading, but on loadState, so after each page the stream ends on
	 * LoadingState(false) and the guard in loadMorePayments opens again.
	 */
	public static final void hideMoreLoading(CcaPaymentHistoryViewModelBase ccaPaymentHistoryViewModelBase) {
		Intrinsics.checkNotNullParameter(ccaPaymentHistoryViewModelBase, "this$0");
		ccaPaymentHistoryViewModelBase.mutableLoadState.setValue(new PaymentsState.LoadingState(false));
	}

	@NotNull
	public final MutableLiveData<HistoryUpdate> getLoadState() {
		return this.loadState;
	}

	@NotNull
	public final MutableLiveData<EmptyPaymentsState> getPayments() {
		return this.payments;
	}

	/**
	 * Can be called again to reload. Each call adds a disposable and replays the sequence on
	 * payments: LoadingState(true), then the result, then LoadingState(false).
	 */
	public final void loadInitialPayments() {
		CcaPaymentHistoryViewModelBase viewModel = this;
		this.repository.getPaymentHistory(this.historyStatus).map(ResponseToPaymentsMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
		   public final void onSubscribe(@NotNull Disposable it) {
		      Intrinsics.checkNotNullParameter(it, "it");
		      CcaPaymentHistoryViewModelBase.this.disposables.add(it);
		      CcaPaymentHistoryViewModelBase.this.mutablePayments.setValue(new PaymentsState.LoadingState(true));
		   }

		   @Override
		   public void accept(Object o) {
		      onSubscribe((Disposable) o);
		   }
		}).doFinally(() -> hideInitialLoading(viewModel)).subscribe(new LoggingSingleObserver<List<? extends PaymentHistoryItemViewData>>() {
		   public void onSuccess(@NotNull List<? extends PaymentHistoryItemViewData> t) {
		      Intrinsics.checkNotNullParameter(t, "t");
				Iterable<? extends PaymentHistoryItemViewData> iterable = t;
				// Any payment without a transfer date makes the history unavailable.
				if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
					for (PaymentHistoryItemViewData item : iterable) {
						if (item.getMoneyTransferDateTime() == null) {
							CcaPaymentHistoryViewModelBase.this.mutablePayments.setValue(EmptyPaymentsState.UnavailablePayments.INSTANCE);
							return;
						}
					}
				}
				// An empty list ends as NoPayments, and a non-empty list in which every item has a
				// date becomes PaymentsLoaded. Example: three dated items give PaymentsLoaded of
				// those three, but one dateless item among them gives UnavailablePayments instead.
				boolean z = true;
				if (t.isEmpty()) {
					z = false;
				}
            CcaPaymentHistoryViewModelBase.this.mutablePayments.setValue(z ? new PaymentsState.PaymentsLoaded(t) : EmptyPaymentsState.NoPayments.INSTANCE);
		   }

		   public void onError(@NotNull Throwable error) {
			   Intrinsics.checkNotNullParameter(error, "e");
            // Any failure in the chain, including one raised while mapping the response, ends here
            // and publishes ErrorState.
            CcaPaymentHistoryViewModelBase.this.initialErrorCount = initialErrorCount + 1;
            CcaPaymentHistoryViewModelBase.this.mutablePayments.setValue(PaymentsState.ErrorState.INSTANCE);
		   }
		});
	}

	/**
	 * Returns at once while loadState holds an active LoadingState, so repeated calls during a
	 * page request do nothing. The guard reads loadState only, not the state of the initial load.
	 */
	public final void loadMorePayments() {
		if (isLoadingState()) {
			return;
		}
		SelvoFen.zM.b.q(TAG).j("Load more payments for page " + (this.currentPage + 1));
		CcaPaymentHistoryViewModelBase viewModel = this;
		// Requests page currentPage + 1 through the defaults helper, passing the other arguments
		// as they stand.
		PaymentHistoryDefaults.loadMorePaymentsWithDefaults(this.repository, this.historyStatus, this.currentPage + 1, 0, 4, null).map(MorePaymentsMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
		   public final void onSubscribe(@NotNull Disposable it) {
				Intrinsics.checkNotNullParameter(it, "it");
				CcaPaymentHistoryViewModelBase.this.disposables.add(it);
				// ClearPayments is set just before the loading flag on every request, so loadState
				// observers see both before any result arrives.
				CcaPaymentHistoryViewModelBase.this.mutableLoadState.setValue(HistoryUpdate.ClearPayments.INSTANCE);
				CcaPaymentHistoryViewModelBase.this.mutableLoadState.setValue(new PaymentsState.LoadingState(true));
			}

		   @Override
		   public void accept(Object o) {
		      onSubscribe((Disposable) o);
		   }
		}).doFinally(() -> hideMoreLoading(viewModel)).subscribe(new LoggingSingleObserver<List<? extends PaymentHistoryItemViewData>>() {
		   public void onSuccess(@NotNull List<? extends PaymentHistoryItemViewData> t) {
			   Intrinsics.checkNotNullParameter(t, "t");
            SelvoFen.zM.b.q(TAG).j("More payments loaded for page " + (CcaPaymentHistoryViewModelBase.this.currentPage + 1));
            // The counter advances only on success, so a failed page is requested again with the
            // same number. Example: after pages 1 and 2 load, currentPage is 2 and the next call
            // asks for 3.
            CcaPaymentHistoryViewModelBase.this.currentPage = currentPage + 1;
            CcaPaymentHistoryViewModelBase.this.mutableLoadState.setValue(new PaymentsState.PaymentsLoaded(t));
		   }

		   public void onError(@NotNull Throwable error) {
			   Intrinsics.checkNotNullParameter(error, "e");
            SelvoFen.zM.b.q(TAG).j("More payments failed for page " + currentPage);
            CcaPaymentHistoryViewModelBase.this.moreErrorCount = moreErrorCount + 1;
            CcaPaymentHistoryViewModelBase.this.mutableLoadState.setValue(PaymentsState.ErrorState.INSTANCE);
		   }
		});
	}

	@Override
	protected void onCleared() {
		// Disposes every subscription collected in doOnSubscribe before the base class clears.
		disposables.dispose();
		super.onCleared();
	}

   /**
    * Has no members; its public constructor takes a marker argument it does not use and is called
    * for the static Companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }
   }
}
