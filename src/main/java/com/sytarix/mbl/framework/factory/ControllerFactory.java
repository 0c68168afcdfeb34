package com.sytarix.mbl.framework.factory;

import SelvoFen.Plugins.Plugin;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SoftPluginRegistration;

import java.util.List;

/**
 * The older controllers' name for the plugin registry: a controller is created (or the registered
 * instance reused) through {@link PluginRegistry}, so it must have been registered first.
 */
public final class ControllerFactory {

    private ControllerFactory() {
    }

    public static <T extends Plugin> T create(Class<T> cls) {
        return PluginRegistry.getPlugin(cls);
    }

    public static <T extends Plugin> T get(Class<T> cls) {
        return create(cls);
    }

    public static <T extends Plugin> T getController(Class<T> cls) {
        return create(cls);
    }

    public static <T extends Plugin> List<T> getControllers(Class<T> cls) {
        return PluginRegistry.getPlugins(cls);
    }

    public static void register(Class<? extends Plugin> type, Class<? extends Plugin> implementation) {
        PluginRegistry.register(new SoftPluginRegistration(type, implementation));
    }

    public static void registerAt(Class<? extends Plugin> type, Class<? extends Plugin> implementation, int index) {
        PluginRegistry.insertPlugin(type, implementation, index);
    }

    public static void clear() {
        PluginRegistry.clearRegistry();
    }
}
