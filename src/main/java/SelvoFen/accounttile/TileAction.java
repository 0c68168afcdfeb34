package SelvoFen.accounttile;

import SelvoFen.gM.l;

import android.view.View;

/**
 * An action on a tile: its text label and how it binds onto a view.
 */
public interface TileAction {
    @l
    String getLabel();

    void bindView(@l View view);
}
