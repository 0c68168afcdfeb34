/*
 * Presenter for the wire recipient page: it calls the recipient service, drives loading and error
 * state on the view, and starts navigation through NavigationEngine. loadRecipient asks the
 * service to delete the recipient and receives the result on the main thread. On success it goes
 * back with a deleted flag; on failure the mapped error message is shown on the view.
 * openRecipientTransfers bundles the recipient id, the transfer lists and the recent flag into
 * page data for the transfers page.
 */
package SelvoFen.wire6;

import SelvoFen.Plugins.PluginRegistry;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.api2.ErrorMapper;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.wire4.WireRecipientService;
import SelvoFen.wiretransfers.WireRecipientTransfersController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class WireRecipientPresenter implements WireRecipientContract.Listener {

    @NotNull
    public final WireRecipientContract.PageView pageView;

    @NotNull
    public final WireRecipientService repository;

    /**
     * Both dependencies are checked for null up front and kept for the presenter's lifetime.
     */
    public WireRecipientPresenter(@NotNull WireRecipientContract.PageView pageView, @NotNull WireRecipientService repository) {
        Intrinsics.checkNotNullParameter(pageView, "pageView");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.pageView = pageView;
        this.repository = repository;
    }

    @Override
    public void loadRecipient(@NotNull String payeeId) {
        Intrinsics.checkNotNullParameter(payeeId, "payeeId");
        // Loading is switched off in both onSuccess and onError, so a single result from the
        // service always clears it.
        this.pageView.setLoading(true);
        repository.deleteRecipient(payeeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<Unit>() {
                    @Override
                    public void onSuccess(@NotNull Unit response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        super.onSuccess(response);
                        pageView.setLoading(false);
                        deleteRecipient();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        pageView.setLoading(false);
                        // A null mapped message becomes an empty string because showError takes a
                        // non-null string.
                        String message = ErrorMapper.fromThrowableDefaultContext(e).getMessage();
                        if (message == null) {
                            message = "";
                        }
                        pageView.showError(message);
                    }
                });
    }

    @Override
    public void openRecipientTransfers(@NotNull String payeeId, @NotNull TransferLists transfers, boolean isRecent) {
        Intrinsics.checkNotNullParameter(payeeId, "payeeId");
        Intrinsics.checkNotNullParameter(transfers, "transfers");
        // The transfers page receives the id, the TransferLists object and the recent flag under
        // these three keys.
        PageDataBundle pageData = new PageDataBundle()
                .putString("WIRE_RECIPIENT_ID", payeeId)
                .putObject("WIRE_TRANSFERS", transfers)
                .putBoolean("IS_RECENT_TRANSFERS", isRecent);
        WireRecipientTransfersController recipientTransfersController = PluginRegistry.getPlugin(WireRecipientTransfersController.class);
        NavigationEngine.newAction().
                asForward()
                .withPageData(pageData)
                .withToPageController(recipientTransfersController)
                .navigate();
    }

    /**
     * Pops back to the previous page and passes it a wire_recipient_deleted flag set to true.
     */
    public final void deleteRecipient() {
        NavigationEngine.newAction()
                .asBackward()
                .withPageData(new PageDataBundle("wire_recipient_deleted", true))
                .navigate();
    }

}
