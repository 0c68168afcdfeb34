/*
 * Holds one fixed integer layout resource identifier in a nested Layouts holder.
 */
package SelvoFen.Plugins;

public final class PluginResourceIds {

    public static final class Layouts {
        public static final int pluginLayout = 2131952324;
    }
}
