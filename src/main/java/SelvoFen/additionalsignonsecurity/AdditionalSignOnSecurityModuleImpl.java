/*
 * Wires the additional sign-on security module into a host activity. Construction registers
 * fragment lifecycle callbacks on the activity's support fragment manager. Callers get view models
 * through a producer that builds a factory with one initializer for SignonSecurityViewModel. That
 * initializer later reads the API provider from the stored params, so the params object is shared
 * by the module and every factory it hands out. Whether the security check is required depends
 * only on whether the params report an empty primary phone number.
 */
package SelvoFen.additionalsignonsecurity;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.uk.SignOnSecurityModule;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.sytarix.mbl.android.module.additionalsignonsecurity.ui.SignonSecurityViewModel;

public final class AdditionalSignOnSecurityModuleImpl implements SignOnSecurityModule {
    @NotNull
    public final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks;
    @NotNull
    public final AsosModuleParams params;

    /**
     * Zero-argument function that builds a new factory each time it is invoked. It keeps a
     * reference to the module so the view model initializer can reach the module's params when a
     * view model is created.
     */
    @SourceDebugExtension({"SMAP\nAdditionalSignOnSecurityModuleImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AdditionalSignOnSecurityModuleImpl.kt\ncom/pnc/mbl/android/module/additionalsignonsecurity/internal/framework/di/AdditionalSignOnSecurityModuleImpl$factoryProducer$1\n+ 2 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,101:1\n31#2:102\n63#2,2:103\n*S KotlinDebug\n*F\n+ 1 AdditionalSignOnSecurityModuleImpl.kt\ncom/pnc/mbl/android/module/additionalsignonsecurity/internal/framework/di/AdditionalSignOnSecurityModuleImpl$factoryProducer$1\n*L\n24#1:102\n25#1:103,2\n*E\n"})
    public static final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final AdditionalSignOnSecurityModuleImpl module;

        public FactoryProducer(AdditionalSignOnSecurityModuleImpl additionalSignOnSecurityModuleImpl) {
            // Arity 0 matches the Function0 contract this lambda implements.
            super(0);
            this.module = additionalSignOnSecurityModuleImpl;
        }

        @Override // kotlin.jvm.functions.Function0
        @NotNull
        public final ViewModelProvider.Factory invoke() {
            InitializerViewModelFactoryBuilder viewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
            // Only SignonSecurityViewModel is registered, so the built factory can create that
            // class alone and rejects requests for any other view model class.
            viewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(SignonSecurityViewModel.class), new ViewModelInitializer(this.module));
            return viewModelFactoryBuilder.build();
        }
    }

    public AdditionalSignOnSecurityModuleImpl(@NotNull AsosModuleParams asosModuleParams) {
        // Fails fast with an exception if params is null, before anything is registered.
        Intrinsics.checkNotNullParameter(asosModuleParams, "params");
        this.params = asosModuleParams;
        this.fragmentCallbacks = new SignOnFragmentCallbacks();
        // Registration happens inside the constructor, so the activity must already be reachable
        // through params when the module is built. The recursive flag is false, so only fragments
        // directly managed by the activity's manager reach these callbacks; nested fragments are
        // handled by the toolbar callbacks registered later.
        asosModuleParams.getActivity().getSupportFragmentManager().registerFragmentLifecycleCallbacks(this.fragmentCallbacks, false);
    }

    @Override // SelvoFen.signonsecurity.SignOnSecurityModule
    @NotNull
    public Function0<ViewModelProvider.Factory> getViewModelFactory() {
        // Returns a new producer on each call; each one builds its own factory when invoked.
        return new FactoryProducer(this);
    }

    @Override // SelvoFen.signonsecurity.SignOnSecurityModule
    public boolean isSecurityCheckRequired() {
        // True exactly when the params report an empty primary phone number; no other condition is
        // checked.
        return this.params.isPrimaryPhoneNumberEmpty();
    }

    @NotNull
    public final AsosModuleParams getParams() {
        return this.params;
    }
}
