/*
 * Screen contract the presenter drives: up to three recipients with a flag saying more exist, an
 * empty state, and error messages.
 */
package SelvoFen.managetransfer;

import androidx.annotation.NonNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import java.util.List;

public interface ManageTransferView extends LoadableView<ManageTransferPresenter> {

  void showRecipients(@NonNull List<WireRecipient> list, boolean z);

  void showEmptyState();

  void showError(@NonNull String str);

  void clearList();
}
