/*
 * Pairs the presenter and view interfaces for editing a wire recipient. The view's setPresenter
 * and setLoading come from LoadableView, and the presenter reacts to the confirmations the view
 * collects.
 */
package SelvoFen.wirepayeeedit;

import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;

public class EditRecipientContract {

    public interface Presenter {

        void start();

        void onDeleteConfirmed();

        void onSaveConfirmed();
    }

    public interface EditRecipientView extends LoadableView<Presenter> {
        void showError(@NotNull String error);

        void openUpdateResult(@NotNull WireRecipientDetail updatedPayee);

        void showSaveConfirmation(@NotNull String recipientFullName);

        void setupDetailView(@NotNull String payeeFullName);
    }
}
