/*
 * Carries one-way navigation and reset events from the additional sign-on security page to
 * whatever observes its LiveData. A single factory, built once when the class loads, registers
 * ViewModelInitializer as the way ViewModelProvider creates this view model, and callers reach it
 * through Companion.getFactory(). Every event is posted with setValue, so calls must happen on the
 * main thread. The LiveData keeps the last event, and a newly attached observer receives it again.
 */
package com.sytarix.mbl.android.module.additionalsignonsecurity.ui.page;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;

@SourceDebugExtension("SMAP\nAdditionalSignonSecurityPageViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AdditionalSignonSecurityPageViewModel.kt\ncom/pnc/mbl/android/module/additionalsignonsecurity/ui/page/AdditionalSignonSecurityPageViewModel\n+ 2 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,51:1\n31#2:52\n63#2,2:53\n*S KotlinDebug\n*F\n+ 1 AdditionalSignonSecurityPageViewModel.kt\ncom/pnc/mbl/android/module/additionalsignonsecurity/ui/page/AdditionalSignonSecurityPageViewModel\n*L\n18#1:52\n19#1:53,2\n*E\n")
public final class AdditionalSignonSecurityPageViewModel extends ViewModel {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all callers of getFactory; it holds an initializer for this one class only.
     */
    @NotNull
    public static final ViewModelProvider.Factory factory;
    @NotNull
    public final MutableLiveData<PageEvent> mutableEvents = new MutableLiveData<>();
    /**
     * Same object as mutableEvents, typed as LiveData so observer code gets no setter through it.
     */
    @NotNull
    public final LiveData<PageEvent> events = mutableEvents;

    static {
        InitializerViewModelFactoryBuilder viewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
        // Reflection turns the Java class into the Kotlin class key that addInitializer expects.
        viewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(AdditionalSignonSecurityPageViewModel.class), ViewModelInitializer.INSTANCE);
        factory = viewModelFactoryBuilder.build();
    }

    public static final ViewModelProvider.Factory access$getFactory() {
        return factory;
    }

    @NotNull
    public final LiveData<PageEvent> getEvents() {
        return events;
    }

    public final void reset() {
        // Posts the Reset singleton through sendEvent; the two open methods below set their events
        // directly, with the same effect.
        sendEvent(PageEvent.Reset.INSTANCE);
    }

    public final void openPersonalInformation() {
        mutableEvents.setValue(PageEvent.OpenPersonalInformation.INSTANCE);
    }

    public final void openHelpCenter() {
        mutableEvents.setValue(PageEvent.OpenHelpCenter.INSTANCE);
    }

    /**
     * General entry point for any PageEvent, including ResetOptions.Completely, which has no
     * dedicated method here; a null event throws before it reaches the LiveData.
     */
    public final void sendEvent(@NotNull PageEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        mutableEvents.setValue(event);
    }

    /**
     * getFactory returns the factory field built in the static block, through access$getFactory.
     */
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ViewModelProvider.Factory getFactory() {
            return AdditionalSignonSecurityPageViewModel.access$getFactory();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
