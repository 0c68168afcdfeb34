/*
 * Gets a transfer context and an integer code on progress, plus a boolean on completion.
 */
package SelvoFen.scheduling;

import SelvoFen.transfer.TransferContext;

public interface TransferListener {
    void onTransferComplete(TransferContext transferContext, int code, boolean flag);

    void onTransferProgress(TransferContext transferContext, int code);
}
