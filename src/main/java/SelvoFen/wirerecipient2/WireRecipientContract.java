/*
 * Pairs the recipient list view with its presenter and holds the wire transfer key used to pass a
 * recipient between pages.
 */
package SelvoFen.wirerecipient2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;

import java.util.List;

public interface WireRecipientContract {

    @NotNull
    static final Holder INSTANCE = Holder.INSTANCE;

    /**
     * Same value as Holder.TRANSFER_TYPE; the two must stay equal for both to name the same bundle
     * key.
     */
    @NotNull
    static final String TRANSFER_TYPE = "WIRE_TRANSFER";

    public static final class Holder {
        @NotNull
        public static final String TRANSFER_TYPE = "WIRE_TRANSFER";
        public static final Holder INSTANCE = new Holder();
    }

    /**
     * The type argument ties LoadableView to RecipientPresenter, and the view receives the full
     * list to show at once.
     */
    public interface RecipientView extends LoadableView<RecipientPresenter> {
        void showRecipients(@NotNull List<WireManageRecipient> listRecipients);
    }

    public interface RecipientPresenter {
        void onRecipientSelected(@NotNull WireManageRecipient wireManageRecipient);
    }
}
