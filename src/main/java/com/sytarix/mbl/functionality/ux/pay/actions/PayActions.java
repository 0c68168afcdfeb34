package com.sytarix.mbl.functionality.ux.pay.actions;

import SelvoFen.Plugins.Plugin;

/**
 * Registry key of the pay page's contextual actions: the plugins registered under it are the actions
 * a contextual action bar shows for paying (setActions(PayActions.class)).
 */
public interface PayActions extends Plugin {
}
