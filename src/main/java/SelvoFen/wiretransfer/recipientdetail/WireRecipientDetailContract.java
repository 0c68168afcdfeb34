/*
 * Pairs the wire recipient detail presenter and view: the presenter receives the selected
 * recipient and the loadable view renders it.
 */
package SelvoFen.wiretransfer.recipientdetail;

import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;

public interface WireRecipientDetailContract {
    public interface Presenter {
        void onRecipientSelected(@NotNull WireManageRecipient wireManageRecipient);
    }

    public interface View2 extends LoadableView<Presenter> {
        void showRecipient(@NotNull WireManageRecipient wireManageRecipient);
    }
}
