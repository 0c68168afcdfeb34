/*
 * Registers seven page, fragment and controller classes with PluginRegistry, each wrapped in a
 * SelfPluginRegistration built from its class object, in the order written.
 */
package SelvoFen.bootstrap.second;

import SelvoFen.Otp2.OtpPage;
import SelvoFen.OtpPhone.OtpPageFragment;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SelfPluginRegistration;
import SelvoFen.addmobile.AddMobileNumberFragment;
import SelvoFen.otp4.EnrollMobileNumberPageController;
import SelvoFen.otp4.PhoneNumberConfirmationController;
import SelvoFen.otp5.OtpFragment;
import SelvoFen.otp7.OtpVerifyPage;

public class SecondaryModuleRegistrar {
    /**
     * Shares no class with StartupModuleRegistrar, so calling both registrars submits thirteen
     * distinct registrations; each call here builds seven new registration objects.
     */
    public static void registerModules() {
        PluginRegistry.register(new SelfPluginRegistration(OtpPageFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(OtpPage.class));
        PluginRegistry.register(new SelfPluginRegistration(PhoneNumberConfirmationController.class));
        PluginRegistry.register(new SelfPluginRegistration(AddMobileNumberFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(OtpVerifyPage.class));
        PluginRegistry.register(new SelfPluginRegistration(EnrollMobileNumberPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(OtpFragment.class));
    }
}
