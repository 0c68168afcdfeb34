package com.sytarix.mbl.functionality.ux.transfer.actions;

import SelvoFen.Plugins.Plugin;

/**
 * Registry key of the transfer page's contextual-action bar: the actions registered under it
 * (ComponentRegistry's SoftPluginRegistration entries) are the buttons TransferPageController shows.
 */
public interface TransferMenuActions extends Plugin {
}
