/*
 * Registration whose interface type is also the concrete class it instantiates.
 */
package SelvoFen.Plugins;

public class SelfPluginRegistration extends SoftPluginRegistration {
    public SelfPluginRegistration(Class<? extends Plugin> interfaceType) {
        super(interfaceType, interfaceType);
    }
}
