/*
 * Exposes whether the terms have been accepted, reading and writing that flag through
 * TermsPreferences with a Context the caller supplies, so the view model holds no instance fields.
 * A static factory, built once when the class loads, lets ViewModelProvider create instances by
 * way of ViewModelFactoryInitializer.
 */
package SelvoFen.mortgageviewmodel;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.ViewModel;
import SelvoFen.mortgage9.TermsPreferences;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

@SourceDebugExtension({"SMAP\nTermsAndConditionsViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TermsAndConditionsViewModel.kt\ncom/pnc/mbl/android/module/mortgage/ui/viewmodel/TermsAndConditionsViewModel\n+ 2 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,29:1\n31#2:30\n63#2,2:31\n*S KotlinDebug\n*F\n+ 1 TermsAndConditionsViewModel.kt\ncom/pnc/mbl/android/module/mortgage/ui/viewmodel/TermsAndConditionsViewModel\n*L\n13#1:30\n14#1:31,2\n*E\n"})
public final class TermsAndConditionsViewModel extends ViewModel {

    @NotNull
    public static final Companion Companion = new Companion(null);

    // Built once in the static block below and shared by every caller of Companion.getFactory.
    @NotNull
    public static final ViewModelProvider.Factory factory;

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ViewModelProvider.Factory getFactory() {
            return TermsAndConditionsViewModel.factory;
        }

        // Constructor used by the static instance above.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Registers one initializer keyed by this class's KClass, so the resulting factory knows
        // how to create only TermsAndConditionsViewModel.
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        ViewModelFactoryInitializer initializer = ViewModelFactoryInitializer.INSTANCE;
        builder.addInitializer(Reflection.getOrCreateKotlinClass(TermsAndConditionsViewModel.class), initializer);
        // Assigned only after addInitializer, so the built factory includes the initializer.
        factory = builder.build();
    }

    public final boolean isAccepted(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The result comes from TermsPreferences on each call; nothing is cached in the view
        // model.
        return TermsPreferences.INSTANCE.isTermsAccepted(context);
    }

    public final void setAccepted(@NotNull Context context, boolean accepted) {
        Intrinsics.checkNotNullParameter(context, "context");
        TermsPreferences.INSTANCE.setTermsAccepted(context, accepted);
    }
}
