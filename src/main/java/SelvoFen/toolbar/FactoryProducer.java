/*
 * Produces the ViewModelProvider.Factory used to create ToolbarViewModel, as a zero-argument
 * function object with one shared instance. ToolbarViewModel hands out this instance through
 * factory() and Companion.getFactory(). Each invoke builds a fresh factory whose only initializer
 * is Initializer.INSTANCE.
 */
package SelvoFen.toolbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

@SourceDebugExtension("SMAP\nToolbarViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ToolbarViewModel.kt\ncom/pnc/mbl/android/module/uicomponents/navigation/toolbar/ToolbarViewModel$Companion$FactoryProducer$1\n+ 2 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,116:1\n31#2:117\n63#2,2:118\n*S KotlinDebug\n*F\n+ 1 ToolbarViewModel.kt\ncom/pnc/mbl/android/module/uicomponents/navigation/toolbar/ToolbarViewModel$Companion$FactoryProducer$1\n*L\n22#1:117\n23#1:118,2\n*E\n")
public final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final FactoryProducer INSTANCE = new FactoryProducer();

    public FactoryProducer() {
        // 0 is the function's arity, matching Function0.
        super(0);
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        // A new builder and factory are made on every call. The initializer is keyed by the Kotlin
        // class of ToolbarViewModel, so only that class is mapped to it.
        InitializerViewModelFactoryBuilder viewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
        Initializer initializer = Initializer.INSTANCE;
        viewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(ToolbarViewModel.class), initializer);
        return viewModelFactoryBuilder.build();
    }
}
