/*
 * Empty marker interface that bounds the classes the plugin registry accepts as keys and
 * instances.
 */
package SelvoFen.Plugins;

public interface Plugin {
}
