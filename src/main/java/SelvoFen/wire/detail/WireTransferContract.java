/*
 * Pairs a wire-transfer detail view with its presenter and holds four channel code strings. The
 * view exposes display and navigation callbacks: errors, progress, button states, toasts,
 * confirmation and going back. The presenter receives the loaded transfer with its detail
 * response, confirm clicks, submit outcomes and lifecycle events. The channel codes are declared
 * twice with equal values: once as interface constants and once on ChannelCodes, reachable through
 * CHANNEL_CODES.
 */
package SelvoFen.wire.detail;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.wire.WireTransferTransactionModel;

import android.content.Context;

import com.sytarix.mbl.functionality.model.transfer.WireTransferDetailResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

public interface WireTransferContract {


  /**
   * The type parameter ties this view to WireTransferPresenter through LoadableView.
   */
  interface WireTransferView extends LoadableView<WireTransferContract.WireTransferPresenter> {

    void showErrorMessage(int error);

    void hideProgress();

    /**
     * The two flags are set independently, so either button can be enabled while the other is
     * disabled.
     */
    void setButtonsEnabled(boolean isNextButtonEnabled, boolean isCancelButtonEnabled);

    void showToast(@NotNull String message);

    void showConfirmation(@NotNull final String title, @NotNull final String message,
                          @NotNull final WireTransferTransactionModel wireTransferTransactionModel);

    @NotNull
    Context getApplicationContext();

    void navigateBack();

    /**
     * Takes a string resource id, unlike showToast, which takes text that is already resolved.
     */
    void showStatusMessage(@StringRes int message);

    void showTitleAndMessage(@StringRes int title, @StringRes int message);
  }

  interface WireTransferPresenter {

    void onTransferLoaded(@NotNull WireTransfer transfer, @NotNull WireTransferDetailResponse transferDetailResponse);

    @NotNull
    String formatAmount(@NotNull String amount);

    void onResume();

    void onStart();

    void onConfirmClicked();

    void onTransferUpdated(@NotNull WireTransfer wireTransfer,
                           @NotNull WireTransferDetailResponse wireTransferDetailResponse);

    void onSubmitSuccess(@NotNull WireTransferTransactionModel wireTransaction);

    void onSubmitFailure(@NotNull WireTransferTransactionModel wireTransaction);

    void onPause();

    void onStop();

    void onDestroy();
  }

  @NotNull String MBL_CHANNEL = "MBL";
  @NotNull String WBB_CHANNEL = "WBB";
  @NotNull String WBA_CHANNEL = "WBA";
  @NotNull String OLB_CHANNEL = "OLB";

  /**
   * Shared instance of ChannelCodes. Its fields are static, so it only gives access to the same
   * values as the interface constants.
   */
  @NotNull ChannelCodes CHANNEL_CODES = ChannelCodes.INSTANCE;

  final class ChannelCodes {

    public final static @NotNull String MBL_CHANNEL = "MBL";
    public final static @NotNull String WBA_CHANNEL = "WBA";
    public final static @NotNull String OLB_CHANNEL = "OLB";
    public final static @NotNull String WBB_CHANNEL = "WBB";

    public static final ChannelCodes INSTANCE = new ChannelCodes();
  }
}
