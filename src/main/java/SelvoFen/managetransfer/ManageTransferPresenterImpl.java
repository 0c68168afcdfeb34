/*
 * Drives the wire recipient landing screen through its view, a recipient repository and a
 * navigator callback. A refresh loads recipients and shows the three most recently updated, or an
 * empty state; see-all loads them and hands the full list to the navigator. Selecting a recipient
 * fetches its detail plus pending and posted transfers together and merges them, with transfer
 * failures turned into empty results so only a detail failure surfaces as an error. Each load
 * toggles the view's loading indicator and reports error messages through the view.
 */
package SelvoFen.managetransfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.wire4.WireRecipientService;
import SelvoFen.wire4.WireRecipientsDefaultsKt;
import SelvoFen.wire6.RecipientDetailWithTransfers;
import SelvoFen.wire6.TransferLists;
import SelvoFen.wiretransfer.PostingState;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

@SourceDebugExtension({"SMAP\nManageTransferPresenterImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ManageTransferPresenterImpl.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/landing/ManageTransferPresenterImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,96:1\n1054#2:97\n*S KotlinDebug\n*F\n+ 1 ManageTransferPresenterImpl.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/landing/ManageTransferPresenterImpl\n*L\n72#1:97\n*E\n"})
public final class ManageTransferPresenterImpl implements ManageTransferPresenter {

  @NonNull
  public final ManageTransferView view;

  @NonNull
  public final WireRecipientService repository;

  @NonNull
  public final ManageTransferCallbacks navigator;

  // Each argument is checked and a null throws before any field is assigned.
  public ManageTransferPresenterImpl(@NonNull ManageTransferView manageTransferView, @NonNull WireRecipientService wireRecipientService, @NonNull ManageTransferCallbacks manageTransferCallbacks) {
    Intrinsics.checkNotNullParameter(manageTransferView, "view");
    Intrinsics.checkNotNullParameter(wireRecipientService, "repository");
    Intrinsics.checkNotNullParameter(manageTransferCallbacks, "navigator");
    this.view = manageTransferView;
    this.repository = wireRecipientService;
    this.navigator = manageTransferCallbacks;
  }

  @Override
  public void onSeeAllRequested() {
    final class RecipientsCallback extends Lambda implements Function1 {
      public RecipientsCallback() {
        super(1);
      }

      public final void handle(@NonNull List<WireRecipient> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        ManageTransferPresenterImpl.getNavigator(ManageTransferPresenterImpl.this).onRecipientsLoaded(list);
      }

      @Override
      public Object invoke(final Object p1) {
        handle((List<WireRecipient>) p1);
        return Unit.INSTANCE;
      }
    }

    final class ErrorCallback extends Lambda implements Function1 {
      public ErrorCallback() {
        super(1);
      }

      public final void handle(@NonNull PncError pncError) {
        Intrinsics.checkNotNullParameter(pncError, "it");
        ManageTransferView view = ManageTransferPresenterImpl.getView(ManageTransferPresenterImpl.this);
        String message = pncError.getMessage();
        // A missing message becomes an empty string because showError takes a non-null String.
        if (message == null) {
          message = "";
        }
        view.showError(message);
      }

      @Override
      public Object invoke(final Object p1) {
        handle((PncError) p1);
        return Unit.INSTANCE;
      }
    }

    final class LoadingCallback extends Lambda implements Function1 {
      public LoadingCallback() {
        super(1);
      }

      /**
       * Receives true when the load starts and false when it ends, passing the flag straight to
       * the view.
       */
      public final void handle(boolean z) {
        getView(ManageTransferPresenterImpl.this).setLoading(z);
      }

      @Override
      public Object invoke(final Object p1) {
        handle((Boolean) p1);
        return Unit.INSTANCE;
      }
    }

    // The handlers are attached to the request builder before execute starts the request.
    WireRecipientsDefaultsKt.getRecipients$default(this.repository, false, null, 3, null)
      .onLoading(new LoadingCallback()).onError(new ErrorCallback()).onSuccess(new RecipientsCallback()).execute();
  }

  @Override
  public void onRecipientSelected(@NonNull WireRecipient wireRecipient) {
    Intrinsics.checkNotNullParameter(wireRecipient, "recipient");
    WireRecipientService wireRecipientService = this.repository;
    String payeeIdentifier = wireRecipient.getPayeeIdentifier();
    // checkNotNull throws NullPointerException on a missing identifier before any request is made.
    Intrinsics.checkNotNull(payeeIdentifier);
    // zip emits once, after all three sources succeed, passing values to the combiner as detail,
    // pending, posted. Since fetchTransfers replaces its errors, a failure here can only come from
    // the detail request.
    Single single = Single.zip(
      wireRecipientService.getRecipientDetail(payeeIdentifier),
      fetchTransfers(wireRecipient.getPayeeIdentifier(), PostingState.Pending),
      fetchTransfers(wireRecipient.getPayeeIdentifier(), PostingState.Posted),
      DetailWithTransfersCombiner.INSTANCE
    );
    Intrinsics.checkNotNullExpressionValue(single, "zip(...)");

    final class DetailCallback extends Lambda implements Function1 {
      public DetailCallback() {
        super(1);
      }

      public final void handle(@NonNull RecipientDetailWithTransfers recipientDetailWithTransfers) {
        Intrinsics.checkNotNullParameter(recipientDetailWithTransfers, "it");
        // The merged result goes to the navigator's onFailure callback; the view is not updated
        // with it.
        getNavigator(ManageTransferPresenterImpl.this).onFailure(recipientDetailWithTransfers);
      }

      @Override
      public Object invoke(final Object p1) {
        handle((RecipientDetailWithTransfers) p1);
        return Unit.INSTANCE;
      }
    }

    final class ErrorCallback extends Lambda implements Function1 {
      public ErrorCallback() {
        super(1);
      }

      public final void handle(@NonNull PncError pncError) {
        Intrinsics.checkNotNullParameter(pncError, "it");
        ManageTransferView view = ManageTransferPresenterImpl.getView(ManageTransferPresenterImpl.this);
        String message = pncError.getMessage();
        if (message == null) {
          message = "";
        }
        view.showError(message);
      }

      @Override
      public Object invoke(final Object p1) {
        handle((PncError) p1);
        return Unit.INSTANCE;
      }
    }

    // subscribeWith wraps the request with the loading indicator and routes errors through
    // ResultSubscriber.
    subscribeWith(single, new DetailCallback(), new ErrorCallback());
  }

  @Override
  public void onAddRecipientRequested() {
    this.navigator.onFetchStarted();
  }

  @Override
  public void onRefreshRequested(boolean z) {
    final class ErrorCallback extends Lambda implements Function1 {
      public ErrorCallback() {
        super(1);
      }

      public final void handle(@NonNull PncError pncError) {
        Intrinsics.checkNotNullParameter(pncError, "it");
        ManageTransferView view = ManageTransferPresenterImpl.getView(ManageTransferPresenterImpl.this);
        String message = pncError.getMessage();
        if (message == null) {
          message = "";
        }
        view.showError(message);
      }

      @Override
      public Object invoke(final Object p0) {
        handle((PncError) p0);
        return Unit.INSTANCE;
      }
    }

    final class RecipientsCallback extends Lambda implements Function1 {
      public RecipientsCallback() {
        super(1);
      }

      public final void handle(@NonNull List<WireRecipient> recipients) {
        Intrinsics.checkNotNullParameter(recipients, "it");
        ManageTransferPresenterImpl.this.showRecipients(recipients);
      }

      @Override
      public Object invoke(final Object p0) {
        handle((List<WireRecipient>) p0);
        return Unit.INSTANCE;
      }
    }

    final class LoadingCallback extends Lambda implements Function1 {
      public LoadingCallback() {
        super(1);
      }

      public final void handle(boolean z) {
        getView(ManageTransferPresenterImpl.this).setLoading(z);
      }

      @Override
      public Object invoke(final Object p0) {
        handle((Boolean) p0);
        return Unit.INSTANCE;
      }
    }

    WireRecipientsDefaultsKt.getRecipients$default(this.repository, false, null, 3, null)
      .onLoading(new LoadingCallback()).onSuccess(new RecipientsCallback()).onError(new ErrorCallback()).execute();
  }

  // Maps the raw list for one posting state into TransferLists; any error from the request or the
  // mapping becomes TransferLists(null, null), so this Single does not fail.
  public final Single<TransferLists> fetchTransfers(String str, PostingState postingState) {
    Single<TransferLists> onErrorReturn = this.repository.getRecipientTransfers(str, postingState)
      .map(new TransferListMapper<>(postingState))
      .onErrorReturn(
        ManageTransferPresenterImpl::fetchTransfers$lambda$4
      );
    Intrinsics.checkNotNullExpressionValue(onErrorReturn, "onErrorReturn(...)");
    return onErrorReturn;
  }

  public static final TransferLists fetchTransfers$lambda$4(Throwable th) {
    Intrinsics.checkNotNullParameter(th, "it");
    return new TransferLists(null, null);
  }

  public final void showRecipients(List<WireRecipient> list) {
    // Sorts newest update first and keeps at most three. Example: five recipients show the three
    // newest with the more flag true; exactly three show all with false; none shows the empty
    // state.
    List take = CollectionsKt.take(CollectionsKt.sortedWith(list, new UpdateDateDescComparator()), 3);
    if (take.isEmpty()) {
      this.view.showEmptyState();
    } else {
      this.view.showRecipients(take, list.size() > 3);
    }
  }

  // doOnSubscribe turns loading on when the subscription starts, and doFinally turns it off after
  // success, error or disposal, so the indicator is cleared however the request ends.
  public final <T> void subscribeWith(Single<T> single, final Function1<? super T, Unit> function1, final Function1<? super PncError, Unit> function12) {
    Single onSubscribe = single.doFinally(
        new io.reactivex.rxjava3.functions.Action() {
          public final void run() {
            ManageTransferPresenterImpl.hideLoading(ManageTransferPresenterImpl.this);
          }
        }
      )
      .doOnSubscribe(new Consumer() {
          public final void a(@NonNull Disposable disposable) {
            Intrinsics.checkNotNullParameter(disposable, "it");
            getView(ManageTransferPresenterImpl.this).setLoading(true);
          }

          @Override
          public void accept(final Object p0) {
            a((Disposable) p0);
          }
        }
      );
    // ResultSubscriber parses failures into the error type before calling the error handler.
    onSubscribe.subscribe(new ResultSubscriber(function1, function12));
  }

  public static final ManageTransferView getView(ManageTransferPresenterImpl $this) {
    return $this.view;
  }

  public static final ManageTransferCallbacks getNavigator(ManageTransferPresenterImpl $this) {
    return $this.navigator;
  }

  public static final void showRecipientsFromRefresh(ManageTransferPresenterImpl $this, List it) {
    $this.showRecipients(it);
  }

  // Called from doFinally in subscribeWith.
  public static final void hideLoading(ManageTransferPresenterImpl $this) {
    $this.view.setLoading(false);
  }
}
