/*
 * Supplies static fallbacks that WireRecipientBankPresenter delegates to for its routing status
 * and its bank reset; neither method reads the presenter passed in.
 */
package SelvoFen.wireaccountinfo;

import org.jetbrains.annotations.Nullable;

// Default implementations shared by recipient bank presenters.
public final class WireTransferUtils {

    @Nullable
    public static String getDefaultRoutingStatus(RecipientBankContract.RecipientBankPresenter presenter) {
        return "";
    }

    public static void resetPresenter(RecipientBankContract.RecipientBankPresenter presenter) {}
}
