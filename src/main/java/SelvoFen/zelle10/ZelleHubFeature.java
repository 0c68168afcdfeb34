package SelvoFen.zelle10;

import SelvoFen.Plugins.Plugin;

/**
 * Registry key of the Zelle hub's menu bar: the navigation items registered under it are the
 * buttons ZelleHubLayout puts in its menu bar (HorizontalMenuBar.populateMenu).
 */
public interface ZelleHubFeature extends Plugin {
}
