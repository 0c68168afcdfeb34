/*
 * Runs the wire recipients page: it creates the view, loads every recipient, splits them into
 * business and personal lists sorted by name, and hands both to the view. Selecting a recipient
 * starts the detail request and the pending and posted transfer requests together, zips them and,
 * on success, opens the details page, with a loading indicator meanwhile. The view field is set in
 * onCreateView and read by each callback, which skips its work while it is null. When the flag z
 * is false and the page data carries a deletion flag, a success dialog is shown and the list
 * reloads after OK.
 */
package SelvoFen.recipientlist2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.wire4.WireRecipientService;
import SelvoFen.wire4.WireRecipientsDefaultsKt;
import SelvoFen.wire6.RecipientDetailWithTransfers;
import SelvoFen.wire6.TransferLists;
import SelvoFen.wiretransfer.PostingState;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@SourceDebugExtension({"SMAP\nWireRecipientsController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireRecipientsController.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/view/list/WireRecipientsController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,133:1\n1#2:134\n*E\n"})
public final class WireRecipientsController extends BasePage implements WireRecipientNavigator {

    @Nullable
    public WireRecipientsView recipientsView;

    // Loads all recipients and hands them to the view, split and sorted. Throws if the provider
    // has no service, unlike selectRecipient, which does nothing in that case.
    public final void setRecipients() {
        WireRecipientService service = WireRecipientService.getService();
        Intrinsics.checkNotNull(service);
        // Success handler for the recipient load; it reads the view field at call time, so it uses
        // whichever view exists when the response arrives.
        @SourceDebugExtension({"SMAP\nWireRecipientsController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireRecipientsController.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/view/list/WireRecipientsController$setRecipients$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,133:1\n3190#2,10:134\n1#3:144\n*S KotlinDebug\n*F\n+ 1 WireRecipientsController.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/view/list/WireRecipientsController$setRecipients$2\n*L\n56#1:134,10\n*E\n"})
        final class RecipientsLoadedHandler extends Lambda implements Function1 {
            public RecipientsLoadedHandler() {
                super(1);
            }

            public final void onRecipientsLoaded(@NotNull List<WireRecipient> recipients) {
                Intrinsics.checkNotNullParameter(recipients, "recipients");
                Iterable<WireRecipient> iterable = recipients;
                ArrayList business = new ArrayList<>();
                ArrayList personal = new ArrayList<>();
                // Split the recipients into business and personal ones
                for (Object recipient : iterable) {
                    // Only an explicit TRUE counts as business, so a null or FALSE indicator puts
                    // the recipient in the personal list. For example, indicators TRUE, null,
                    // FALSE give one business and two personal recipients.
                    if (Intrinsics.areEqual(((WireRecipient) recipient).getBusinessIndicator(), Boolean.TRUE)) {
                        business.add(recipient);
                        continue;
                    }
                    personal.add(recipient);
                }
                Pair partition = new Pair<>(business, personal);
                List businessRecipients = (List) partition.component1();
                List personalRecipients = (List) partition.component2();
                WireRecipientsView view = WireRecipientsController.this.recipientsView;
                // Without a view, the lists are neither sorted nor shown.
                if (view != null) {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    // Case-insensitive order puts "adams" before "Baker", which natural String
                    // order would reverse because uppercase letters sort first.
                    Comparator lastNameOrder = StringsKt.getCASE_INSENSITIVE_ORDER(stringCompanion);
                    List sortedPersonal = CollectionsKt.sortedWith(personalRecipients, new LastNameComparator<>(lastNameOrder));
                    Comparator businessNameOrder = StringsKt.getCASE_INSENSITIVE_ORDER(stringCompanion);
                    // The view takes the personal list first and the business list second;
                    // sortedWith returns new lists and leaves the loaded list untouched.
                    view.setRecipients(sortedPersonal, CollectionsKt.sortedWith(businessRecipients, new BusinessNameComparator<>(businessNameOrder)));
                }
            }

            @Override
            public Object invoke(Object result) {
                onRecipientsLoaded((List) result);
                return Unit.INSTANCE;
            }
        }
        // Forwards each progress flag from the recipient load to the view's loading indicator, and
        // does nothing while there is no view.
        final class LoadingStateHandler extends Lambda implements Function1 {
            public LoadingStateHandler() {
                super(1);
            }

            public final void onLoadingChanged(boolean loading) {
                WireRecipientsView view = WireRecipientsController.this.recipientsView;
                if (view != null) {
                    view.setLoading(loading);
                }
            }

            @Override
            public Object invoke(Object loading) {
                // Casting to Boolean and unboxing means the progress value must be a non-null
                // Boolean.
                onLoadingChanged((Boolean) loading);
                return Unit.INSTANCE;
            }
        }
        // Both handlers are registered on the request before execute is called.
        WireRecipientsDefaultsKt.getRecipients$default(service, false, null, 3, (Object) null).onProgress(new LoadingStateHandler()).onSuccess(new RecipientsLoadedHandler()).execute();
    }

    // A failed transfer request becomes empty TransferLists instead of an error. A failure for one
    // posting state therefore cannot fail the zip in selectRecipient; only the detail request
    // can surface an error.
    public final Single<TransferLists> fetchTransfers(WireRecipientService wireRecipientService, String str, PostingState postingState) {
        // map runs only on success, wrapping the list with this posting state; because
        // onErrorReturn comes after map, a failure inside the mapping also turns into the fallback
        // lists.
        Single single = wireRecipientService.getRecipientTransfers(str, postingState).map(new StatusTransfersMapper(postingState)).onErrorReturn(it -> emptyTransfers((Throwable) it));
        Intrinsics.checkNotNullExpressionValue(single, "onErrorReturn(...)");
        return single;
    }

    // Builds transfer lists with both fields null and discards the cause, so a failed fetch leaves
    // no trace in the combined result.
    public static final TransferLists emptyTransfers(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TransferLists(null, null);
    }

    // Shows the loading indicator at subscription and hides it when the Single finishes by
    // success, error or disposal. The result or the mapped error goes to the matching callback
    // through RecipientsObserver.
    public final <T> void subscribeWithLoading(Single<T> single, Function1<? super T, Unit> function1, Function1<? super PncError, Unit> function12) {
        WireRecipientsController wireRecipientsController = this;
        // doFinally runs after the observer's callback on success or error, so the indicator is
        // hidden only after navigation or the error dialog has been triggered.
        Single<T> withLoading = single.doFinally(() -> hideLoading$lambda$1(wireRecipientsController)).doOnSubscribe(new Consumer() {
            public final void showLoading(@NotNull Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "it");
                WireRecipientsView access$getRecipientsView$p = WireRecipientsController.this.recipientsView;
                if (access$getRecipientsView$p != null) {
                    access$getRecipientsView$p.setLoading(true);
                }
            }

            @Override
            public void accept(Object disposable) {
                showLoading((Disposable) disposable);
            }
        });
        // Subscribing is what starts the requests; for a zip, all three sources start here.
        withLoading.subscribe(new RecipientsObserver(function1, function12));
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(com.sytarix.ecommerce.mobile.R.string.manage_transfer_full_wire_recipients_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        PageDataBundle pageDataBundle;
        super.onAnimationPrepared(pageData, z);
        // When z is true, recipients are loaded and the page data is not examined.
        if (z) {
            setRecipients();
            return;
        }
        // Page data of any other type, or null, counts as no deletion.
        if (pageData instanceof PageDataBundle) {
            pageDataBundle = (PageDataBundle) pageData;
        } else {
            pageDataBundle = null;
        }
        if (pageDataBundle != null && pageDataBundle.getBoolean("wire_recipient_deleted")) {
            WireRecipientsView wireRecipientsView = this.recipientsView;
            if (wireRecipientsView != null) {
                // Runs when the delete dialog's OK button is pressed and reloads the whole list
                // from the service.
                final class DeleteConfirmedHandler extends Lambda implements Function0 {
                    public DeleteConfirmedHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        reload();
                        return Unit.INSTANCE;
                    }

                    public final void reload() {
                        WireRecipientsController.this.setRecipients();
                    }
                }
                wireRecipientsView.showDeleteSuccessDialog(new DeleteConfirmedHandler());
            }
        }
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The view is not added to the container here; it is exposed through getChildContainer and
        // getPageView instead.
        WireRecipientsView wireRecipientsView = new WireRecipientsView(context);
        // The navigator must be set before the view's setRecipients runs, because that method
        // reads it when building the pager adapter.
        wireRecipientsView.setNavigator(this);
        this.recipientsView = wireRecipientsView;
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        ViewGroup access$getRecipientsView$p = this.recipientsView;
        // Throws if called before onCreateView has set the view.
        Intrinsics.checkNotNull(access$getRecipientsView$p);
        return access$getRecipientsView$p;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        // May return null before onCreateView.
        return this.recipientsView;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void selectRecipient(@NotNull WireRecipient wireRecipient) {
        Intrinsics.checkNotNullParameter(wireRecipient, "recipient");
        WireRecipientService service = WireRecipientService.getService();
        // Without a service this does nothing: no request, no loading indicator and no error
        // dialog.
        if (service != null) {
            String payeeIdentifier = wireRecipient.getPayeeIdentifier();
            // Throws when the recipient has no payee identifier, before any request is made.
            Intrinsics.checkNotNull(payeeIdentifier);
            // zip emits once all three requests have succeeded and passes their values to
            // DetailCombiner in argument order, which that combiner relies on: detail, then
            // pending, then posted.
            Single<RecipientDetailWithTransfers> zip = Single.zip(service.getRecipientDetail(payeeIdentifier), fetchTransfers(service, wireRecipient.getPayeeIdentifier(), PostingState.Pending), fetchTransfers(service, wireRecipient.getPayeeIdentifier(), PostingState.Posted), DetailCombiner.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(zip, "zip(...)");
            // Shows the mapped error's message in a dialog, using an empty string when the message
            // is null.
            final class RecipientErrorHandler extends Lambda implements Function1 {
                public RecipientErrorHandler() {
                    super(1);
                }

                public final void showError(@NotNull PncError error) {
                    Intrinsics.checkNotNullParameter(error, "e");
                    WireRecipientsView view = WireRecipientsController.this.recipientsView;
                    if (view != null) {
                        String message = error.getMessage();
                        view.showErrorDialog(message == null ? "" : message);
                    }
                }

                @Override
                public Object invoke(Object error) {
                    showError((PncError) error);
                    return Unit.INSTANCE;
                }
            }
            RecipientErrorHandler recipientErrorHandler = new RecipientErrorHandler();
            // On success the combined result goes straight to the navigation action, which opens
            // the details page.
            subscribeWithLoading(zip, DetailNavigationAction.INSTANCE, recipientErrorHandler);
        }
    }

    // Hides the loading indicator when the zipped request ends, and does nothing if no view was
    // created.
    public static final void hideLoading$lambda$1(WireRecipientsController wireRecipientsController) {
        Intrinsics.checkNotNullParameter(wireRecipientsController, "this$0");
        WireRecipientsView wireRecipientsView = wireRecipientsController.recipientsView;
        if (wireRecipientsView != null) {
            wireRecipientsView.setLoading(false);
        }
    }
}
