/*
 * Abstract contract that pairs an interface type with an implementation type, supplies a plugin
 * instance on demand, and can drop that instance on release.
 */
package SelvoFen.Plugins;

import org.jetbrains.annotations.NotNull;

public abstract class PluginRegistration {
    public abstract void release();

    @NotNull
    public abstract Class<? extends Plugin> getImplementationType();

    @NotNull
    public abstract Class<? extends Plugin> getInterfaceType();

    @NotNull
    public abstract Plugin getInstance();
}
