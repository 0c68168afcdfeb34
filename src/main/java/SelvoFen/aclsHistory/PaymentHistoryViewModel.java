/*
 * Loads a paged payment history for one status and exposes it to the UI through two LiveData
 * streams: one for the first page and one for later pages. Both loads run the same Rx chain. It
 * fetches a response, converts each entry to view data using the repository's payee account, and
 * switches to the main thread. It then records the subscription and a Progress(true) value,
 * publishes Loaded, Empty or Failure, and finally posts Progress(false). The constructor starts
 * the first load, and loadMorePayments requests the pages after it. A CompositeDisposable collects
 * every subscription so onCleared can cancel them.
 */
package SelvoFen.aclsHistory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.aclspayment3.AclsPaymentHistoryPaymentsViewData;
import SelvoFen.paymenthistory2.PaymentHistoryKt;
import SelvoFen.paymenthistory2.PaymentHistoryService;
import SelvoFen.rxobserver.LoggingSingleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryEntry;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryResponse;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public abstract class PaymentHistoryViewModel extends ViewModel {
    @NotNull
    public final PaymentHistoryService repository;
    @NotNull
    public final ACLSPaymentHistoryStatus status;
    /**
     * Number of the last page loaded successfully; it starts at 1 for the initial fetch, and
     * loadMorePayments always asks for currentPage + 1.
     */
    public int currentPage;
    /**
     * Counts failed initial loads since construction; nothing in this class resets it, so the
     * Failure flag stays true once it passes 2.
     */
    public int errorCount;
    /**
     * Counts failed load-more requests since construction, with the same greater-than-2 rule as
     * errorCount and no reset in this class.
     */
    public int loadMoreErrorCount;

    /**
     * Each subscription started by either load is added here in doOnSubscribe, so one dispose call
     * in onCleared cancels all of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static final String TAG = PaymentHistoryViewModel.class.getSimpleName();

    /**
     * Holds 2, the same number that both failure handlers compare against with a strict
     * greater-than.
     */
    public static final int MAX_LOAD_ERRORS = 2;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Receives Progress, Loaded, Failure or Empty for the initial load.
     */
    @NotNull
    public final MutableLiveData<PaymentsResult> mutablePaymentsState;
    /**
     * Refers to the same object as mutablePaymentsState, so observers of this field see every
     * value the class sets.
     */
    @NotNull
    public final MutableLiveData<PaymentsResult> paymentsState;

    /**
     * Receives Loading, Progress, Loaded or Failure for load-more requests; its latest value also
     * drives the isLoadMoreInProgress guard.
     */
    @NotNull
    public final MutableLiveData<PaymentEvent> mutableLoadMoreState;
    @NotNull
    public final MutableLiveData<PaymentEvent> loadMoreState;

    public PaymentHistoryViewModel(@NotNull PaymentHistoryService aclsPaymentHistoryRepository, @NotNull ACLSPaymentHistoryStatus aclsPaymentHistoryStatus) {
        Intrinsics.checkNotNullParameter(aclsPaymentHistoryRepository, "aclsPaymentHistoryRepository");
        Intrinsics.checkNotNullParameter(aclsPaymentHistoryStatus, "aclsPaymentHistoryStatus");
        this.repository = aclsPaymentHistoryRepository;
        this.status = aclsPaymentHistoryStatus;

        // The initial fetch counts as page 1, so the first load-more request asks for page 2.
        this.currentPage = 1;
        mutablePaymentsState = new MutableLiveData<>();
        // No copy is made; the public field and the mutable field are one LiveData instance.
        paymentsState = mutablePaymentsState;

        mutableLoadMoreState = new MutableLiveData<>();
        loadMoreState = mutableLoadMoreState;
        SelvoFen.zM.b.q(TAG).j("View model base being initialized");
        // Repository, status and both LiveData fields must already be assigned here, because the
        // chain started by this call reads all of them.
        loadInitialPayments();
        SelvoFen.zM.b.q(TAG).j("View model base init - getInitialPaymentsCalled");
    }

    /**
     * Requests the next page, publishes it on loadMoreState, and advances currentPage only after a
     * success. A failed page is therefore requested again on the next call. For example, with
     * currentPage 2 a failure leaves it at 2, and the retry asks for page 3 again.
     */
    public final void loadMorePayments() {
        // Returns early while the latest load-more value is Progress(true), so repeated scroll
        // callbacks start at most one request.
        if (isLoadMoreInProgress()) {
            return;
        }
        SelvoFen.zM.b.q(TAG).j("Load more payments for page " + (currentPage + 1));
        PaymentHistoryViewModel viewModel = this;
        PaymentHistoryKt.loadMorePayments(this.repository, status, currentPage + 1, 0, 4, null).map(new Function() {
            @NotNull
            public final List<AclsPaymentHistoryPaymentsViewData> toPayments(@NotNull ACLSPaymentHistoryResponse paymentHistoryResponse) {
                Intrinsics.checkNotNullParameter(paymentHistoryResponse, "paymentHistoryResponse");
                Iterable<ACLSPaymentHistoryEntry> aclsPaymentHistoryResponses = paymentHistoryResponse.getAclsPaymentHistoryResponses();
                PaymentHistoryViewModel paymentHistoryViewModel = PaymentHistoryViewModel.this;
                // collectionSizeOrDefault uses the collection's size when the entries form a
                // Collection, and 10 otherwise, as the starting capacity.
                ArrayList<AclsPaymentHistoryPaymentsViewData> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aclsPaymentHistoryResponses, 10));
                for (ACLSPaymentHistoryEntry aCLSPaymentHistoryEntry : aclsPaymentHistoryResponses) {
                    // Each entry is converted separately, and the repository is asked for the
                    // payee account once per entry.
                    arrayList.add(AclsPaymentHistoryPaymentsViewData.companion.createViewData(aCLSPaymentHistoryEntry, PaymentHistoryViewModel.getRepository(paymentHistoryViewModel).getPayeeAccount()));
                }
                return arrayList;
            }

            @Override
            public Object apply(Object obj) {
                return toPayments((ACLSPaymentHistoryResponse) obj);
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                onSubscribed((Disposable) disposable);
            }

            // Runs when the chain is subscribed, before any result arrives. It registers the
            // subscription for onCleared, then marks the stream busy.
            public final void onSubscribed(@NotNull Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "it");
                PaymentHistoryViewModel.this.disposables.add(disposable);
                // LOADING is set first. Progress(true) replaces it right after, and
                // isLoadMoreInProgress only recognises the Progress value.
                PaymentHistoryViewModel.getMutableLoadMoreState(PaymentHistoryViewModel.this).setValue(PaymentEvent.Loading.LOADING);
                PaymentHistoryViewModel.getMutableLoadMoreState(PaymentHistoryViewModel.this).setValue(new PaymentsState.Progress(true));
            }
        }).doFinally(() -> PaymentHistoryViewModel.hideLoadMoreLoading(viewModel)).subscribe(new LoggingSingleObserver<List<? extends AclsPaymentHistoryPaymentsViewData>>() {
            @Override
            public void onSuccess(@NotNull List<? extends AclsPaymentHistoryPaymentsViewData> list) {
                Intrinsics.checkNotNullParameter(list, "t");
                // The log uses currentPage + 1 because currentPage is incremented only on the next
                // lines.
                SelvoFen.zM.b.q(PaymentHistoryViewModel.getTag()).j("More payments loaded for page " + (getCurrentPage(PaymentHistoryViewModel.this) + 1));
                PaymentHistoryViewModel paymentHistoryViewModel = PaymentHistoryViewModel.this;
                // The page counter moves forward only here, so the page number stays on the last
                // page that succeeded.
                setCurrentPage(paymentHistoryViewModel, getCurrentPage(paymentHistoryViewModel) + 1);
                PaymentHistoryViewModel.getMutableLoadMoreState(PaymentHistoryViewModel.this).setValue(new PaymentsState.Loaded(list));
            }

            @Override
            public void onError(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                SelvoFen.zM.b.q(PaymentHistoryViewModel.getTag()).j("More payments failed for page " + getCurrentPage(PaymentHistoryViewModel.this));
                PaymentHistoryViewModel paymentHistoryViewModel = PaymentHistoryViewModel.this;
                // For example, the third consecutive failure raises the count to 3, which is
                // greater than 2, so that Failure has showError true, and so do all later ones.
                setLoadMoreErrorCount(paymentHistoryViewModel, getLoadMoreErrorCount(paymentHistoryViewModel) + 1);
                PaymentHistoryViewModel.getMutableLoadMoreState(PaymentHistoryViewModel.this).setValue(new PaymentsState.Failure(getLoadMoreErrorCount(PaymentHistoryViewModel.this) > 2));
            }
        });
    }

    /**
     * Runs from doFinally after success, error or disposal. postValue queues Progress(false) for
     * the main thread, so observers receive it after the Loaded or Failure value set synchronously
     * in the observer.
     */
    public static final void hideInitialLoading(PaymentHistoryViewModel paymentHistoryViewModel) {
        Intrinsics.checkNotNullParameter(paymentHistoryViewModel, "this$0");
        paymentHistoryViewModel.mutablePaymentsState.postValue(new PaymentsState.Progress(false));
    }

    /**
     * Clears the in-progress flag that isLoadMoreInProgress checks. Until this posted value is
     * dispatched, another loadMorePayments call still returns early.
     */
    public static final void hideLoadMoreLoading(PaymentHistoryViewModel paymentHistoryViewModel) {
        Intrinsics.checkNotNullParameter(paymentHistoryViewModel, "this$0");
        paymentHistoryViewModel.mutableLoadMoreState.postValue(new PaymentsState.Progress(false));
    }

    @NotNull
    public final MutableLiveData<PaymentEvent> getLoadMoreState() {
        return this.loadMoreState;
    }

    @NotNull
    public final MutableLiveData<PaymentsResult> getPaymentsState() {
        return this.paymentsState;
    }

    /**
     * These static accessors and setters give the anonymous Rx callbacks access to the instance
     * state.
     */
    public static final PaymentHistoryService getRepository(PaymentHistoryViewModel paymentHistoryViewModel) {
        return paymentHistoryViewModel.repository;
    }

    public static final int getCurrentPage(PaymentHistoryViewModel paymentHistoryViewModel) {
        return paymentHistoryViewModel.currentPage;
    }

    public static final int getErrorCount(PaymentHistoryViewModel paymentHistoryViewModel) {
        return paymentHistoryViewModel.errorCount;
    }

    public static final int getLoadMoreErrorCount(PaymentHistoryViewModel paymentHistoryViewModel) {
        return paymentHistoryViewModel.loadMoreErrorCount;
    }

    public static final String getTag() {
        return TAG;
    }

    public static final MutableLiveData<PaymentEvent> getMutableLoadMoreState(PaymentHistoryViewModel paymentHistoryViewModel) {
        return paymentHistoryViewModel.mutableLoadMoreState;
    }

    public static final MutableLiveData<PaymentsResult> getMutablePaymentsState(PaymentHistoryViewModel paymentHistoryViewModel) {
        return paymentHistoryViewModel.mutablePaymentsState;
    }

    public static final void setCurrentPage(PaymentHistoryViewModel paymentHistoryViewModel, int i) {
        paymentHistoryViewModel.currentPage = i;
    }

    public static final void setErrorCount(PaymentHistoryViewModel paymentHistoryViewModel, int i) {
        paymentHistoryViewModel.errorCount = i;
    }

    public static final void setLoadMoreErrorCount(PaymentHistoryViewModel paymentHistoryViewModel, int i) {
        paymentHistoryViewModel.loadMoreErrorCount = i;
    }

    /**
     * Returns true only when the latest load-more value is a Progress with inProgress true.
     * Loaded, Failure, LOADING or no value yet all count as idle.
     */
    public final boolean isLoadMoreInProgress() {
        PaymentsState.Progress progress;
        Object f = this.loadMoreState.getValue();
        if (f instanceof PaymentsState.Progress) {
            progress = (PaymentsState.Progress) f;
        } else {
            progress = null;
        }
        if (progress == null || !progress.getInProgress()) {
            return false;
        }
        return true;
    }

    /**
     * Fetches the first page for the status and publishes the result on paymentsState. Unlike
     * loadMorePayments it has no in-progress guard and does not change currentPage.
     */
    public final void loadInitialPayments() {
        PaymentHistoryViewModel viewModel = this;
        this.repository.fetchPaymentHistory(this.status).map(new Function() {
            @NotNull
            public final List<AclsPaymentHistoryPaymentsViewData> toPayments(@NotNull ACLSPaymentHistoryResponse aCLSPaymentHistoryResponse) {
                Intrinsics.checkNotNullParameter(aCLSPaymentHistoryResponse, "response");
                Iterable<ACLSPaymentHistoryEntry> aclsPaymentHistoryResponses = aCLSPaymentHistoryResponse.getAclsPaymentHistoryResponses();
                PaymentHistoryViewModel paymentHistoryViewModel = PaymentHistoryViewModel.this;
                ArrayList<AclsPaymentHistoryPaymentsViewData> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aclsPaymentHistoryResponses, 10));
                for (ACLSPaymentHistoryEntry aCLSPaymentHistoryEntry : aclsPaymentHistoryResponses) {
                    arrayList.add(AclsPaymentHistoryPaymentsViewData.companion.createViewData(aCLSPaymentHistoryEntry, PaymentHistoryViewModel.getRepository(paymentHistoryViewModel).getPayeeAccount()));
                }
                return arrayList;
            }

            @Override
            public Object apply(Object obj) {
                return toPayments((ACLSPaymentHistoryResponse) obj);
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                onSubscribed((Disposable) disposable);
            }

            public final void onSubscribed(@NotNull Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "it");
                PaymentHistoryViewModel.this.disposables.add(disposable);
                // postValue is used here because this callback runs on the subscribing thread,
                // which for the constructor call may not be the main thread.
                PaymentHistoryViewModel.getMutablePaymentsState(PaymentHistoryViewModel.this).postValue(new PaymentsState.Progress(true));
            }
        }).doFinally(() -> PaymentHistoryViewModel.hideInitialLoading(viewModel)).subscribe(new LoggingSingleObserver<List<? extends AclsPaymentHistoryPaymentsViewData>>() {
            @Override
            public void onSuccess(@NotNull List<? extends AclsPaymentHistoryPaymentsViewData> list) {
                Intrinsics.checkNotNullParameter(list, "t");
                // An empty first page becomes the shared Empty value instead of an empty Loaded
                // list. Later pages publish Loaded even when they are empty.
                PaymentHistoryViewModel.getMutablePaymentsState(PaymentHistoryViewModel.this).setValue(list.isEmpty() ? PaymentsResult.Empty.EMPTY : new PaymentsState.Loaded(list));
            }

            @Override
            public void onError(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                PaymentHistoryViewModel paymentHistoryViewModel = PaymentHistoryViewModel.this;
                setErrorCount(paymentHistoryViewModel, getErrorCount(paymentHistoryViewModel) + 1);
                // The comparison is the same as for load-more. Failures one and two send showError
                // false; the third and later send true.
                PaymentHistoryViewModel.getMutablePaymentsState(PaymentHistoryViewModel.this).setValue(new PaymentsState.Failure(getErrorCount(PaymentHistoryViewModel.this) > 2));
            }
        });
    }

    /**
     * Disposing cancels pending fetches, so no callback writes to the LiveData after the view
     * model is cleared. doFinally still runs on disposal and posts Progress(false).
     */
    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    /**
     * Holds no members; the second constructor only delegates to the first.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
