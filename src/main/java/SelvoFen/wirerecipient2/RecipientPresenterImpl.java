/*
 * Presenter for the recipient list: when a recipient is chosen, it puts that recipient in a page
 * bundle under the wire transfer key. It then navigates, with animation, to the recipient
 * fragment. The stored view is never called here.
 */
package SelvoFen.wirerecipient2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.wirerecipient.WireRecipientFragment;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;

public final class RecipientPresenterImpl implements WireRecipientContract.RecipientPresenter {
    @NotNull
    public final WireRecipientContract.RecipientView view;

    public RecipientPresenterImpl(@NotNull WireRecipientContract.RecipientView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onRecipientSelected(@NotNull WireManageRecipient wireManageRecipient) {
        Intrinsics.checkNotNullParameter(wireManageRecipient, "wireManageRecipient");
        PageDataBundle navBarsContext = new PageDataBundle();
        // The key equals WireRecipientContract.TRANSFER_TYPE, so the receiving page must read the
        // recipient under that same string.
        navBarsContext.putObject("WIRE_TRANSFER", wireManageRecipient);
        NavigationEngine.newAction().builder().withAnimation(true).withContext(navBarsContext).toPage(WireRecipientFragment.class).navigate();
    }

    @NotNull
    public final WireRecipientContract.RecipientView getView() {
        return this.view;
    }
}
