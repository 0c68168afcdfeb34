/*
 * Exposes one component, network service and SDK service, each with its own type parameter, so
 * callers get concrete types without casts.
 */
package SelvoFen.tas2;

import org.jetbrains.annotations.NotNull;

public interface TasComponentProvider<Component extends TasNetworkComponent, Network extends TasNetworkService, Sdk extends TasSdkService> {
    @NotNull
    Component getComponent();

    @NotNull
    Network getNetworkService();

    @NotNull
    Sdk getSdkService();
}
