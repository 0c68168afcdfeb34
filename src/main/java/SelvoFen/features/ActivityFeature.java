package SelvoFen.features;

import SelvoFen.Plugins.Plugin;

/**
 * Registry key of the products' activity entries: each navigation item registered under it opens
 * one product's activity page (the Zelle registry puts the Zelle activity there).
 */
public interface ActivityFeature extends Plugin {
}
