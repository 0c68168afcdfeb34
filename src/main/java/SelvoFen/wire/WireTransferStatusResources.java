/*
 * Supplies the drawable and string resource ids that show a wire transfer's status; only the
 * message depends on a flag.
 */
package SelvoFen.wire;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public interface WireTransferStatusResources {
    @DrawableRes
    int getWireTransferStatusDrawable();

    @StringRes
    int getWireTransferStatusMessage(boolean z);

    @StringRes
    int getWireTransferStatusTitle();
}
