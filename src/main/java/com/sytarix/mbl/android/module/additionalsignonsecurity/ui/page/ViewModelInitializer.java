/*
 * Supplies the creation function that the page view model's factory calls whenever
 * ViewModelProvider needs a new AdditionalSignonSecurityPageViewModel.
 */
package com.sytarix.mbl.android.module.additionalsignonsecurity.ui.page;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer extends Lambda<AdditionalSignonSecurityPageViewModel> implements Function1<androidx.lifecycle.viewmodel.CreationExtras, AdditionalSignonSecurityPageViewModel> {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        // Arity 1 matches the single CreationExtras argument of Function1.
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final AdditionalSignonSecurityPageViewModel invoke(@org.jetbrains.annotations.NotNull androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
        return new AdditionalSignonSecurityPageViewModel();
    }
}
