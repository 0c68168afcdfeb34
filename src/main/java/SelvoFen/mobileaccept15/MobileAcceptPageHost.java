/*
 * Module entry for the accept page: building it creates the page launcher from the module
 * parameters and hooks fragment callbacks onto the activity's fragment manager. The launcher
 * serves both as the module component and as the view-model factory provider.
 */
package SelvoFen.mobileaccept15;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference0Impl;
import SelvoFen.mobileacceptlauncher.MobileAcceptPageLauncher;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import SelvoFen.mobileaccept.module.MobileAcceptModule;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

public final class MobileAcceptPageHost implements MobileAcceptModule {
    @NotNull
    public final MobileAcceptPageLauncher pageLauncher;
    @NotNull
    public final FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks;

    public MobileAcceptPageHost(@NotNull MobileAcceptModule.ModuleParams moduleParams) {
        Intrinsics.checkNotNullParameter(moduleParams, "params");
        this.pageLauncher = MobileAcceptPageLauncher.Companion.create(moduleParams);
        this.lifecycleCallbacks = new MobileAcceptFragmentCallbacks();
        // Non-recursive here, because the callbacks themselves register recursively inside each
        // page's child manager. Each new host registers another callbacks object on the same
        // activity.
        moduleParams.getAppCompatActivity().getSupportFragmentManager().registerFragmentLifecycleCallbacks(this.lifecycleCallbacks, false);
    }

    // Reflective reference to the pageLauncher property.
    public static Object pageLauncherReference(MobileAcceptPageHost host) {
        // Bound to this host; the string gives the property getter's JVM signature.
        return Reflection.property0(new PropertyReference0Impl(host, MobileAcceptPageHost.class, "pageLauncher",
                "getPageLauncher()Lcom/sytarix/mbl/android/feature/mobileaccept/module/ui/page/launcher/MobileAcceptPageLauncher;",
                0));
    }

    @Override
    @NotNull
    public MobileAcceptPageLauncher getComponent() {
        return this.pageLauncher;
    }

    @Override
    @NotNull
    public Function0<ViewModelProvider.Factory> getFactoryProvider() {
        // The launcher itself is the Function0 that supplies the ViewModelProvider.Factory.
        return getComponent();
    }
}
