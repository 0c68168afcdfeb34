/*
 * Due states of a tile, each paired with a string resource; HAS_DUE holds -1 instead of a resource
 * id.
 */
package SelvoFen.accounttile;

import com.sytarix.mbl.android.component.ui.R;

public enum DueStatus {
    NO_DUE(R.string.account_tile_no_due),
    OVERDUE(R.string.account_tile_overdue),
    HAS_DUE(-1);

    private final int labelRes;

    DueStatus(final int labelRes) {
        this.labelRes = labelRes;
    }

    public int getLabelRes() {
        return labelRes;
    }
}
