/*
 * Passes a selected recipient straight to the view it was built with and holds no other state.
 */
package SelvoFen.wiretransfer.recipientdetail;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;

public final class WireRecipientDetailPresenter implements WireRecipientDetailContract.Presenter {

    @NotNull
    public final WireRecipientDetailContract.View2 view;

    public WireRecipientDetailPresenter(@NotNull WireRecipientDetailContract.View2 view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @NotNull
    public final WireRecipientDetailContract.View2 getView() {
        return this.view;
    }

    @Override
    public void onRecipientSelected(@NotNull WireManageRecipient wireManageRecipient) {
        Intrinsics.checkNotNullParameter(wireManageRecipient, "wireManageRecipient");
        this.view.showRecipient(wireManageRecipient);
    }
}
