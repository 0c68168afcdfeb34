/*
 * Holds static no-op bodies for six presenter callbacks. Each takes the presenter as its first
 * argument and never reads it. The ones with object arguments only run Kotlin not-null checks, so
 * a null argument throws, while any non-null input does nothing.
 */
package SelvoFen.wire.detail;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.wire.WireTransferTransactionModel;

import com.sytarix.mbl.functionality.model.transfer.WireTransferDetailResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

public final class WireTransferPresenterStubs {

    /**
     * Checks both arguments for null and returns without touching the presenter.
     */
    public static void onTransferLoaded(WireTransferContract.WireTransferPresenter wireTransferPresenter, @NotNull WireTransfer transfer,
                                        @NotNull WireTransferDetailResponse detail) {
        Intrinsics.checkNotNullParameter(transfer, "transfer");
        Intrinsics.checkNotNullParameter(detail, "detail");
    }

    public static void onResume(WireTransferContract.WireTransferPresenter wireTransferPresenter) {
    }

    public static void onStart(WireTransferContract.WireTransferPresenter wireTransferPresenter) {
    }

    /**
     * Only checks that the model is non-null. onSubmitFailure below does the same, so success and
     * failure behave identically here.
     */
    public static void onSubmitSuccess(WireTransferContract.WireTransferPresenter wireTransferPresenter, @NotNull WireTransferTransactionModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
    }

    public static void onSubmitFailure(WireTransferContract.WireTransferPresenter wireTransferPresenter, @NotNull WireTransferTransactionModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
    }

    public static void onPause(WireTransferContract.WireTransferPresenter wireTransferPresenter) {
    }

    public static void onStop(WireTransferContract.WireTransferPresenter wireTransferPresenter) {
    }
}
